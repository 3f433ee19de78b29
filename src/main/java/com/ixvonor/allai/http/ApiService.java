/*
 * Declares the Retrofit GET endpoints the app calls, each returning an RxJava Observable of a
 * string-keyed map.
 */
package com.ixvonor.allai.http;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    @GET("/api/index/h5")
    Observable<Map<String, Object>> h5();
    
	@GET("/api/index/yinsi")
    Observable<Map<String, Object>> yinsi();
    
	@GET("/api/index/fuwu")
    Observable<Map<String, Object>> fuwu();
    
	@GET("/api/guanggaowei/getGuanggaowei")
    Observable<Map<String, Object>> guanggaowei(@Query("id") int id);

	@GET("/api/index/guanggaoId")
    Observable<Map<String, Object>> guanggaoId();

	/**
	 * The Java parameter named id is sent under the query key userId, next to ecpm.
	 */
	@GET("/api/index/callback")
	Observable<Map<String, Object>> callback(@Query("ecpm") String ecpm,@Query("userId") String id);
}
