// Stand-in for the GroMore ad SDK
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
	private GMSplashAdListener listener;
	private GMAdSlotSplash slot;

	public GMSplashAd(Activity activity, String adUnitId) {
	}

	public void setAdSplashListener(GMSplashAdListener listener) {
		this.listener = listener;
	}

	/**
	 * In this stub no ad is fetched: success is reported at once if initialised, unlike the real
	 * SDK.
	 */
	public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo info, GMSplashAdLoadCallback callback) {
		slot = adSlot;
		if (GMMediationAdSdk.configLoadSuccess()) {
			callback.onSplashAdLoadSuccess();
		} else {
			callback.onSplashAdLoadFail(new AdError(-1, "not initialised"));
		}
	}

	public void showAd(ViewGroup container) {
		TextView view = new TextView(container.getContext());
		view.setText("广告");
		view.setBackgroundColor(0xFF80CBC4);
		container.addView(view, slot.width, slot.height);
		container.postDelayed(listener::onAdDismiss, 3000);
		listener.onAdShow();
	}
}
