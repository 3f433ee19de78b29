// Stand-in for the 优量汇 ad SDK
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
	private static String appId;

	public static void init(Context context, String id) {
		appId = id;
	}

	public static boolean isInitialized() {
		return appId != null;
	}
}
