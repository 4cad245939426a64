package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.bean.AdsInterBean;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdConfig.AdSlot;

public abstract class InterstitialAdManager {
    /**
     * Shows the loaded interstitial when the slot is enabled, and returns whether it showed.
     * BeitApplication.isAdLoaded is set while it shows; on close the bean is dropped, 265 is posted
     * and the next ad is requested.
     */
    public static boolean tryShow(Activity activity, AdSlot slot) {
        AdsInterBean bean = AdConfig.interAd;
        if (bean == null || bean.isLoading() || bean.getInterstitialAd() == null || !AdPositionChecker.isEnabled(slot)) {
            return false;
        }
        InterstitialAd ad = bean.getInterstitialAd();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                BeitApplication.isAdLoaded = false;
                AdConfig.interAd = null;
                EventBus.getDefault().post(new AdEvent(265));
                AdLoadManager.requestInterstitialAd();
            }
        });
        BeitApplication.isAdLoaded = true;
        AdPositionChecker.markShown(slot);
        ad.show(activity);
        return true;
    }
}
