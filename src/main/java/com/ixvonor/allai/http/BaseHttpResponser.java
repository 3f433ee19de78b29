/*
 * Turns each response map into one listener call: code 1 passes data to onSuccess, and any other
 * code or a stream error goes to onFail as text.
 */
package com.ixvonor.allai.http;

import java.util.Map;

import rx.Observer;

public class BaseHttpResponser implements Observer<Map<String, Object>> {
	private final OnResultListener listener;

	public BaseHttpResponser(OnResultListener listener) {
		this.listener = listener;
	}

	@Override
	public void onNext(Map<String, Object> response) {
		// Gson reads JSON numbers into a Map as Double, hence Number; {"code":0} gives
		// onFail("0").
		int code = ((Number) response.get("code")).intValue();
		if (code == 1) {
			listener.onSuccess(response.get("data"));
		} else {
			listener.onFail(String.valueOf(code));
		}
	}

	@Override
	public void onError(Throwable e) {
		listener.onFail(String.valueOf(e));
	}

	@Override
	public void onCompleted() {
	}

	public interface OnResultListener {
		void onSuccess(Object data);

		void onFail(String code);
	}
}
