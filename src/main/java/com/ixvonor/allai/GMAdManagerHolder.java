/*
 * Initialises the mediation ad SDK with the given app id and name, and skips the call while
 * configLoadSuccess reports true.
 */
package com.ixvonor.allai;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMAdManagerHolder {
	public static void init(Context context, String appId, String appName) {
		if (!GMMediationAdSdk.configLoadSuccess()) {
			GMMediationAdSdk.initialize(context, appId, appName);
		}
	}
}
