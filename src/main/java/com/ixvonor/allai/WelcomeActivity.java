/*
 * Startup screen that makes the app wait for a stored privacy consent flag, then shows a splash ad
 * and hands off to WebActivity. On a first run it fetches the privacy and service agreement URLs
 * one after the other, and each step continues even when its request fails. It then shows the
 * consent dialog, and agreeing stores the flag and runs initData. initData registers with WeChat,
 * builds the ad callbacks and asks the server which ad SDK to use. Dismissal, skip, a failed load,
 * a missing ad configuration or a failed request all lead to goToMainActivity.
 */
package com.ixvonor.allai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.ixvonor.allai.Util.SplashUtils;
import com.ixvonor.allai.base.AppConstant;
import com.ixvonor.allai.base.BaseActivity;
import com.ixvonor.allai.base.MyApplication;
import com.ixvonor.allai.http.BaseHttpResponser;
import com.ixvonor.allai.http.bean.AdSettingBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WelcomeActivity extends BaseActivity{
    /**
     * The same id creates the WeChat API handle and registers it, both at start and on every
     * refresh broadcast.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    /**
     * Set only inside regToWx, so it stays null until consent is given; onDestroy relies on that
     * null.
     */
    private BroadcastReceiver receiver;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mSplashContainer = findViewById(R.id.splash_container);
        // The flag defaults to false, so a fresh install or cleared preferences goes through the
        // consent flow before any SDK is set up.
        if (SPUtils.getInstance().getBoolean("isAgreePrivate",false)){
            initData();
        }else {
            yinsi();

        }
    }

    /**
     * Order matters: initListener must run before guanggaowei, because loadSplashAd passes
     * mGMSplashAdLoadCallback and mSplashAdListener to the ad SDK, and they would still be null
     * otherwise.
     */
    private void initData() {
        regToWx();
        initListener();
        initAdLoader();
        guanggaowei();
    }

    /**
     * Starts the consent chain yinsi, then fuwu, then getPrivacyPolicy; a failed request only
     * leaves its URL unset and never stops the dialog from appearing.
     */
    private void yinsi() {
        dealHttp(apiService.yinsi(), new BaseHttpResponser.OnResultListener() {
            @Override
            public void onSuccess(Object data) {
                // The cast assumes the endpoint's data is a string; the URL is kept in a static
                // field of AppConstant.
                AppConstant.PRIVATE_URL=(String)data;
                fuwu();

            }

            @Override
            public void onFail(String code) {
                fuwu();
            }
        });
    }

    private void fuwu() {
        dealHttp(apiService.fuwu(), new BaseHttpResponser.OnResultListener() {
            @Override
            public void onSuccess(Object data) {
                AppConstant.PROTOCOL_URL=(String)data;
                getPrivacyPolicy();


            }

            @Override
            public void onFail(String code) {
                getPrivacyPolicy();
            }
        });
    }

    /**
     * The true argument asks the WeChat SDK to check the app signature.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID,true);
        // 将应用的appId注册到微信
        api.registerApp(APP_ID);

        //建议动态监听微信启动广播进行注册到微信
        registerReceiver(receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Registers again whenever WeChat broadcasts its refresh action, so registration
                // still takes effect if WeChat starts after this app.
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
    /**
     * Index 0 from this dialog is treated as refusal, and any other index as acceptance.
     */
    private void getPrivacyPolicy() {
        PrivateDialog dialog = new PrivateDialog(WelcomeActivity.this, "感谢您信任并使用我们的APP,我们非常 重视您的个人信息和隐私保护，在您使用该 软件之前，请您务必阅读并了解我们的\u201C服 务协议\u201D 和\u201C隐私政策\u201D各条款 ，并充分理 解协议条款内容，包括但不限于：为了向您提 供即时通讯、内容分享、账号登录等服务，我 们需要收集您的设备信息、操作日志等个人信 息，您可以在\u201C设置\u201D中查看、变更、删除、 个人信息并管理您的授权。我们将严格按照您 同意的各项条款使用您的个人信息，我们承诺 未经过您的授权，我们不会使用您的个人信息 用于您未授权的其他途径或目的。您点击\u201C同意或拒绝\u201D，即表示您已阅读并同意更新后的《服务协议》和《隐私政策》", new PrivateDialog.onDialogClickListener() {
            @Override
            public void onclickIntBack(int index) {
                //不同意时弹出二次确认
                if(index==0){
                    // On refusal, index 0 from this first confirmation opens a second one, and
                    // index 0 from that one finishes the activity; other indices do nothing in
                    // this code and store no consent.
                    CommonDialog dialog1 = new CommonDialog(WelcomeActivity.this, new CommonDialog.onDialogClickListener() {
                        @Override
                        public void onclickIntBack(int index) {
                            if(index==0){
                                CommonDialog dialog2 = new CommonDialog(WelcomeActivity.this, new CommonDialog.onDialogClickListener() {
                                    @Override
                                    public void onclickIntBack(int index) {
                                        if(index==0){
                                            finish();
                                        }
                                    }
                                }, "要不要再想想？", "", "再次查看", "退出应用");
                                dialog2.show();
                            }
                        }
                    }, "您需要同意本隐私权政策才能继续\n使用本APP", "若您不同意本隐私权政策，很遗憾\n我们将无法为您提供服务。", "查看协议", "仍不同意");

                    dialog1.show();
                }else {

                    // Saved before initData so that later launches skip the dialog entirely.
                    SPUtils.getInstance().put("isAgreePrivate", true);
                    initData();
                }

            }
        });
        dialog.show();

    }
    /**
     * Host view for both ad SDKs' splash views; it is cleared in goToMainActivity.
     */
    private FrameLayout mSplashContainer;

    /**
     * Assigned in loadSplashAd before loadAd, which lets the load-success callback call showAd on
     * it.
     */
    private GMSplashAd mSplashAd;
    private GMSplashAdLoadCallback mGMSplashAdLoadCallback;
    private GMSplashAdListener mSplashAdListener;

    private void guanggaowei() {
        // The literal 1 is sent as the id query parameter.
        dealHttp(apiService.guanggaowei(1), new BaseHttpResponser.OnResultListener() {
            @Override
            public void onSuccess(Object data) {
                // Round-trips the untyped response through JSON to map it onto AdSettingBean.
                AdSettingBean adSettingBean = GsonUtils.fromJson(GsonUtils.toJson(data), AdSettingBean.class);
                // Both SDK paths need an app id and a slot id; if either is empty, no ad is tried
                // and the app moves straight on.
                if (!StringUtils.isEmpty(adSettingBean.getAppid())&&!StringUtils.isEmpty(adSettingBean.getGuanggaoweiId())){
                    // The value "1" selects the com.qq.e SplashAD SDK; any other value goes to the
                    // bytedance GMSplashAd path, whose init also takes the bean's name.
                    if (adSettingBean.getData().equals("1")){
                        GDTAdSdk.init(MyApplication.getInstance(),adSettingBean.getAppid());

                        showYouLiangAd(adSettingBean.getGuanggaoweiId());
                    }else {
                        GMAdManagerHolder.init(MyApplication.getInstance(), adSettingBean.getAppid(), adSettingBean.getName());
                        loadSplashAd(adSettingBean.getGuanggaoweiId());
                    }
                }else {
                    goToMainActivity();
                }

            }

            @Override
            public void onFail(String code) {
                // A network or server failure skips the ad rather than holding up startup.
                goToMainActivity();
            }
        });
    }

    /**
     * 初始化监听
     */
    public void initListener() {
        mGMSplashAdLoadCallback = new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.e("", "load splash ad error : " + adError.code + ", " + adError.message);
                // A failed load moves straight on so the user is not left on an empty splash.
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                //load成功后，需要在onSplashAdLoadSuccess里面加入到您的布局中
                mSplashAd.showAd(mSplashContainer);
            }

            @Override
            public void onAdLoadTimeout() {

            }
        };

        // Only dismissal and skip end the splash; show, show-failure and click events are ignored.
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdShowFail(AdError adError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismiss() {
                goToMainActivity();
            }

            @Override
            public void onAdSkip() {
                goToMainActivity();
            }
        };
    }

    public void initAdLoader() {

    }


    private void showYouLiangAd(String guanggaoweiId) {
        // The ad is fetched and rendered straight into mSplashContainer with 3000 as the fetch
        // delay; dismissal and no-ad both lead on to WebActivity, and the other events are
        // ignored.
        new SplashAD(this, guanggaoweiId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                goToMainActivity();
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                goToMainActivity();
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long l) {

            }
        }, 3000).fetchAndShowIn(mSplashContainer);
    }
    /**
     * 加载开屏广告
     */
    public void loadSplashAd(String guanggaoweiId) {
        //step1:创建GMSplashAd对象，传入的广告代码位id是必须的
        mSplashAd = new GMSplashAd(this, guanggaoweiId);
        //step2:设置mSplashAdListener，非必须
        mSplashAd.setAdSplashListener(mSplashAdListener);

        //创建开屏广告请求参数AdSlot,具体参数含义参考文档
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(DisplayUtil.getScreenWidth(this), DisplayUtil.getScreenHeight(this))
                .build();
        SplashUtils.getGMNetworkRequestInfo();
        //step3:调用loadAd，执行广告加载，不传聚合网络请求参数
        mSplashAd.loadAd(adSlot, null, mGMSplashAdLoadCallback);
    }

    /**
     * Finishing after starting WebActivity takes this screen off the back stack, so Back does not
     * return to the splash.
     */
    private void goToMainActivity() {
        startActivity(new Intent(WelcomeActivity.this,WebActivity.class));
        mSplashContainer.removeAllViews();
        finish();
    }

    protected void onDestroy() {
        super.onDestroy();
        // The receiver exists only after consent, so the check avoids unregistering one that was
        // never registered.
        if (receiver != null) unregisterReceiver(receiver);
    }

}
