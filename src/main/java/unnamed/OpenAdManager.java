/*
 * Shows the preloaded app-open ad held in AdConfig.openAd; BeitApplication.isAdLoaded stays true
 * while it is on screen.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.bean.OpenAdBean;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdConfig.AdSlot;

public abstract class OpenAdManager {
    /**
     * Shows the loaded app-open ad when the slot is enabled. 263 is posted when it closes, or at
     * once when it cannot show.
     */
    public static void show(AdSlot slot, Activity activity) {
        OpenAdBean bean = AdConfig.openAd;
        // Any of these, a missing or still-loading bean, no ad, or a disabled slot, skips showing.
        if (bean == null || bean.isLoading() || bean.getAppOpenAd() == null || !AdPositionChecker.isEnabled(slot)) {
            EventBus.getDefault().post(new AdEvent(263));
            return;
        }
        AppOpenAd ad = bean.getAppOpenAd();
        // Set before show so the dismissal is caught; on close the flag is reset and the bean
        // dropped, and no new app-open ad is requested here.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                BeitApplication.isAdLoaded = false;
                AdConfig.openAd = null;
                EventBus.getDefault().post(new AdEvent(263));
            }
        });
        BeitApplication.isAdLoaded = true;
        AdPositionChecker.markShown(slot);
        ad.show(activity);
    }
}
