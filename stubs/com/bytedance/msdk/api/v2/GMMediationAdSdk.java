// Stand-in for the GroMore ad SDK
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk {
	static String appId;

	public static void initialize(Context context, String id, String appName) {
		appId = id;
	}

	public static boolean configLoadSuccess() {
		return appId != null;
	}
}
