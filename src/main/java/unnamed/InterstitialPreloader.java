package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.bean.AdsInterBean;

import org.greenrobot.eventbus.EventBus;

public abstract class InterstitialPreloader {
    /**
     * Fills AdConfig.interAd with a loading bean, then with the ad and its load time, and posts
     * 261. A failed load clears the bean so the next request starts again.
     */
    public static void load(String adId) {
        AdsInterBean bean = new AdsInterBean();
        AdConfig.interAd = bean;
        InterstitialAd.load(BeitApplication.appContext, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                bean.setInterstitialAd(ad);
                bean.setLoadingTime(System.currentTimeMillis());
                bean.setLoading(false);
                EventBus.getDefault().post(new AdEvent(261));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                LogUtils.d("ADS_INTER", loadAdError.getMessage());
                AdConfig.interAd = null;
            }
        });
    }
}
