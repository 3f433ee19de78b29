/*
 * Robolectric tests run WelcomeActivity and WebActivity against a local HTTP server that answers
 * from the shared settings, which tests edit between launches; startServer runs first, and the
 * helpers launch with a stored consent flag, click a dialog button and read the next started
 * activity.
 */
package com.ixvonor.allai.base;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.*;
import android.text.style.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import apiserver.ApiServer;
import com.blankj.utilcode.util.SPUtils;
import com.ixvonor.allai.*;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static final Properties settings = new Properties();
	static final String WEB = WebActivity.class.getName();

	@BeforeClass
	public static void startServer() throws IOException {
		settings.load(new FileReader("stubs/apiserver/api.properties"));
		// Port 0 picks a free port; the URL must be set before any activity is created, since each
		// activity reads api.url at that point.
		System.setProperty("api.url", "http://127.0.0.1:" + ApiServer.start(0, settings).getAddress().getPort());
		// Requests then run on the calling thread, which leaves only dealHttp's main-looper posts
		// for idleMainLooper to run.
		RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
	}

	static WelcomeActivity launch(boolean agreed) {
		SPUtils.getInstance().put("isAgreePrivate", agreed);
		WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
		idleMainLooper();
		return activity;
	}

	static AlertDialog click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idleMainLooper();
		return getLatestAlertDialog();
	}

	static String started(WelcomeActivity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// A URLSpan click starts a view intent that carries the URL as data and has no component,
		// so the data string is compared.
		return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
	}

	@Test
	public void consentLinksAndDeclining() {
		WelcomeActivity activity = launch(false);
		AlertDialog consent = getLatestAlertDialog();
		TextView message = consent.findViewById(android.R.id.message);
		Spanned text = (Spanned) message.getText();
		for (String[] link : new String[][]{{"《服务协议》", "fuwu"}, {"《隐私政策》", "yinsi"}}) {
			int at = text.toString().indexOf(link[0]);
			// Clicks the span that covers the title's first character.
			text.getSpans(at, at, ClickableSpan.class)[0].onClick(message);
			assertTrue(settings.getProperty(link[1]).contains(started(activity)));
		}
		// Declining opens a second dialog; agreeing there must close it and leave the consent
		// dialog open.
		AlertDialog ask = click(consent, BUTTON_NEGATIVE);
		click(ask, BUTTON_POSITIVE);
		assertTrue(consent.isShowing() && !ask.isShowing());
		// Declining twice more must lead to a dialog with no visible message, and declining that
		// one finishes the activity.
		AlertDialog again = click(click(consent, BUTTON_NEGATIVE), BUTTON_NEGATIVE);
		assertFalse(again.findViewById(android.R.id.message).isShown());
		click(again, BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void agreeingThenWeChatAndEmptySlot() {
		// An empty appid is served as the ad setting; agreeing must still start WebActivity and
		// register a receiver for the refresh action.
		settings.setProperty("getGuanggaowei.1", "{\"appid\":\"\"}");
		WelcomeActivity activity = launch(false);
		click(getLatestAlertDialog(), BUTTON_POSITIVE);
		assertTrue(SPUtils.getInstance().getBoolean("isAgreePrivate"));
		assertEquals(WEB, started(activity));
		Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
		assertTrue(shadowOf(activity.getApplication()).hasReceiverForIntent(refresh));
	}

	@Test
	public void splashAdThenWeb() {
		for (String data : new String[]{"1", "2"}) {
			settings.setProperty("getGuanggaowei.1", "{\"appid\":\"1\",\"guanggaoweiId\":\"2\",\"data\":\"" + data + "\"}");
			WelcomeActivity activity = launch(true);
			assertEquals(1, ((ViewGroup) activity.findViewById(R.id.splash_container)).getChildCount());
			// The ad must be dismissed after three seconds, the delay that both ad SDK stubs post,
			// before WebActivity starts.
			idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
			assertEquals(WEB, started(activity));
		}
		// Without the setting the server answers code 0, and the launch must still end in
		// WebActivity.
		settings.remove("getGuanggaowei.1");
		assertEquals(WEB, started(launch(true)));
	}

	@Test
	public void webPageAndFailures() {
		WebActivity activity = Robolectric.setupActivity(WebActivity.class);
		idleMainLooper();
		WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(settings.getProperty("h5").contains(shadowOf(web).getLastLoadedUrl()));
		// Points requests at port 1 so that the welcome activity's requests fail; the returned
		// previous value is restored once that activity has built its apiService.
		String url = System.setProperty("api.url", "http://127.0.0.1:1");
		WelcomeActivity welcome = launch(false);
		System.setProperty("api.url", url);
		click(getLatestAlertDialog(), BUTTON_POSITIVE);
		assertEquals(WEB, started(welcome));
	}
}
