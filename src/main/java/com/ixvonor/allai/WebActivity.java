/*
 * Shows a full-screen WebView with JavaScript on, asks the API for the h5 address and loads the
 * returned string; on failure the page stays blank.
 */
package com.ixvonor.allai;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvonor.allai.base.BaseActivity;
import com.ixvonor.allai.http.BaseHttpResponser;

public class WebActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this view instead of handing it to a
		// browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		dealHttp(apiService.h5(), new BaseHttpResponser.OnResultListener() {
			@Override
			public void onSuccess(Object data) {
				webView.loadUrl((String) data);
			}

			@Override
			public void onFail(String code) {
			}
		});
	}
}
