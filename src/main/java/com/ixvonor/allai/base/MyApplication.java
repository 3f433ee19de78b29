/*
 * Records the application instance in onCreate, so getInstance returns null before then, and
 * initialises the utilcode helpers such as SPUtils.
 */
package com.ixvonor.allai.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class MyApplication extends Application {
	private static MyApplication instance;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		Utils.init(this);
	}
}
