/*
 * Starts loading an app-open ad for a given ad unit and tracks its progress in the shared
 * AdConfig.openAd slot. Other code can see there that a load is under way, read the ad and its
 * load time, or find the slot empty after a failure. Success is also announced on the default
 * EventBus.
 */
package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.bean.OpenAdBean;

import org.greenrobot.eventbus.EventBus;

public abstract class SplashPreloader {
    /**
     * Fills AdConfig.openAd with a loading bean, then with the ad and its load time, and posts
     * 262. A failed load clears the bean.
     */
    public static void load(String adId) {
        // The bean is placed in AdConfig.openAd before the request starts, so a caller checking
        // during the load sees isLoading true rather than no bean.
        OpenAdBean bean = new OpenAdBean();
        bean.setLoading(true);
        AdConfig.openAd = bean;
        AppOpenAd.load(BeitApplication.appContext, adId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Fields are set on the same bean object that was published, and loading is
                // cleared only after the ad and its time are in place.
                bean.setAppOpenAd(ad);
                bean.setLoadTime(System.currentTimeMillis());
                bean.setLoading(false);
                EventBus.getDefault().post(new AdEvent(262));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No event is posted on failure; the slot becomes null instead.
                LogUtils.d("ADS_OPEN", loadAdError.getMessage());
                AdConfig.openAd = null;
            }
        });
    }
}
