/*
 * Gives splash ad loading its network request info, always null here.
 */
package com.ixvonor.allai.Util;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class SplashUtils {
	// 不设聚合兜底
	public static GMNetworkRequestInfo getGMNetworkRequestInfo() {
		return null;
	}
}
