/*
 * Splash screen that gathers ad consent, starts the Mobile Ads SDK once on a worker thread,
 * requests the home ads and then opens HomeActivity. onCreate starts an ad load and the consent
 * flow, and AdEvents drive the rest. Event 257 sets adConfigLoaded and may request ads, 262 shows
 * the open ad, 263 goes home, and 264 goes home when offline or loads again when online. Home ads
 * are requested by the event handler or the consent callback, whichever runs when the other
 * condition already holds. A 10 s timeout, armed when consent completes, goes home if no 262
 * arrives; setting timeoutHandler to null marks the wait as over.
 */
package com.welbeno.beit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.NetworkUtils;
import com.welbeno.beit.BeitApplication;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfig.AdSlot;
import unnamed.AdEvent;
import unnamed.AdLoadManager;
import unnamed.AdsLoader;
import unnamed.BackgroundExecutor;
import unnamed.ConsentManager;
import unnamed.OpenAdManager;
import unnamed.WelcomeLayoutBinding;

public class WelComeActivity extends BaseActivity<WelcomeLayoutBinding> {

    public ConsentManager consentManager;

    /**
     * Set by event 257; the consent callback checks it to know whether it must request the home
     * ads itself.
     */
    public boolean adConfigLoaded;

    /**
     * startMobileAdsInit is reached from both gatherConsent and the consent callback. getAndSet
     * lets only the first call start the init thread.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    public boolean paused;

    /**
     * Set once the consent flow calls back, even with an error, which lets event 257 request ads
     * even if canRequestAds is false.
     */
    public boolean consentGathered = false;

    /**
     * Message 257 is the wait limit. It is posted for 10000 ms once consent completes, and removed
     * when event 262 or an offline 264 arrives, or when this screen is destroyed.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 257){
                // 超过最大等待时间，进入首页
                WelComeActivity.this.navigateToHome();
            }
        }
    };

    @Override
    public WelcomeLayoutBinding createBinding() {
        return WelcomeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean shouldRefreshAds() {
        return false;
    }

    public final void startMobileAdsInit() {
        if (initStarted.getAndSet(true)) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                initMobileAds();
            }
        }).start();
    }

    private void initMobileAds() {
        // Runs on the worker thread; ad audio is set to 0.3 of the app volume scale.
        MobileAds.initialize(this);
        MobileAds.setAppVolume(0.3F);
    }

    public final void gatherConsent() {
        consentManager = ConsentManager.getInstance(this);
        // The callback runs later; if consent already permits ads, initialization starts now
        // without waiting for it.
        consentManager.gatherConsent(this, error -> onConsentGathered(error));

        if(consentManager.canRequestAds()){
            startMobileAdsInit();
        }
    }

    private void onConsentGathered(FormError error) {
        consentGathered = true;
        // Once 262 or an offline 264 has ended the wait the handler is null, so a late callback
        // arms nothing and starts nothing.
        if(timeoutHandler != null){
            // 开始发送超时消息
            timeoutHandler.sendEmptyMessageDelayed(257, 10000L);
            startMobileAdsInit();
            if(adConfigLoaded){
                loadHomeAds();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        AdsLoader.loadAdsAsync(false);
        gatherConsent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(257);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(AdEvent adEvent){
        int eventCode = adEvent.getCode();
        // This AdEvent code 257 is unrelated to the handler's message 257.
        if(eventCode == 257){
            adConfigLoaded = true;
            if( (consentManager != null && consentManager.canRequestAds()) || consentGathered){
                loadHomeAds();
            }
        } else if(eventCode == 262){
            // A 262 that arrives while paused is dropped, and the timeout stays armed. One that
            // arrives after the wait has ended is dropped too.
            if(paused || timeoutHandler == null){
                return;
            }
            // 取消倒计时
            timeoutHandler.removeMessages(257);
            timeoutHandler = null;

            // 显示开屏广告
            BackgroundExecutor.post(new Runnable() {
                @Override
                public void run() {
                    showSplashAd();
                }
            });
        } else if(eventCode == 263){
            // Goes home directly, whatever the state of the wait.
            navigateToHome();
        } else if(eventCode == 264){
           // Offline: stop waiting and go home at once unless the wait already ended; online:
           // request the ads again.
           if(!NetworkUtils.isConnected()){
               if(timeoutHandler == null){
                   return;
               }
               // 直接跳转，不在等待广告结果
               // 取消倒计时
              timeoutHandler.removeMessages(257);
              timeoutHandler = null;
              navigateToHome();
               return;
          }
          AdsLoader.loadAdsAsync(false);
        }
    }

    private void showSplashAd() {
        // The hot slot is used while BeitApplication.isAdShowing is true, otherwise the cold slot.
        AdSlot slot = BeitApplication.isAdShowing ? AdSlot.SPLASH_HOT_OPEN_AD : AdSlot.SPLASH_COLD_OPEN_AD;
        // 展示开屏广告
        OpenAdManager.show(slot, this);
    }

    public final void navigateToHome(){
        // Stops the loading animation before leaving; this screen is not finished here.
        binding.loadingView.cancelAnimation();
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    public final void loadHomeAds() {
       // Requests the splash, interstitial and home native ads without waiting for them.
       AdLoadManager.requestSplashAd();
       AdLoadManager.requestInterstitialAd();
       AdLoadManager.requestNativeAdAsync(AdSlot.HOME_NATIVE);
    }
}
