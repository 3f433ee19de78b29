// Stand-in for the 优量汇 ad SDK
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashAD {
	private final SplashADListener listener;

	public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
		this.listener = listener;
	}

	/**
	 * Fetches nothing, unlike the real SDK; posId and fetchDelay are also ignored.
	 */
	public void fetchAndShowIn(ViewGroup container) {
		if (!GDTAdSdk.isInitialized()) {
			listener.onNoAD(new AdError());
			return;
		}
		TextView view = new TextView(container.getContext());
		view.setText("广告");
		view.setBackgroundColor(0xFFFFCC80);
		container.addView(view, -1, -1);
		container.postDelayed(listener::onADDismissed, 3000);
		listener.onADPresent();
	}
}
