/*
 * Base activity that gives each subclass a Retrofit ApiService and dealHttp, which hands a
 * response map to a BaseHttpResponser on the main thread.
 */
package com.ixvonor.allai.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixvonor.allai.http.ApiConfig;
import com.ixvonor.allai.http.ApiService;
import com.ixvonor.allai.http.BaseHttpResponser;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.schedulers.Schedulers;

public class BaseActivity extends Activity {
	protected ApiService apiService = new Retrofit.Builder()
			.baseUrl(System.getProperty("api.url", ApiConfig.BASE_URL))
			.addConverterFactory(GsonConverterFactory.create())
			.addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
			.build().create(ApiService.class);

	protected void dealHttp(Observable<Map<String, Object>> observable, BaseHttpResponser.OnResultListener listener) {
		// Requests run on the io scheduler; posting through a main-looper Handler makes the
		// listener callbacks run on the UI thread.
		observable.observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
				.subscribe(new BaseHttpResponser(listener));
	}
}
