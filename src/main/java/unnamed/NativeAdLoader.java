/*
 * Loads native ads into one of two static AdConfig slots, primary or secondary, chosen by
 * isPrimary. loadNativeAd puts a bean marked loading into the slot, then builds an AdLoader whose
 * native-ad callback runs onNativeAdLoaded and whose listener clears the slot on failure.
 * onNativeAdLoaded stores the ad, button status and load time, routes paid events to onPaidEvent
 * and posts an AdEvent on the default EventBus. Clicks and impressions post their own AdEvent
 * codes.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.bean.AdsNativeBean;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import org.greenrobot.eventbus.EventBus;

public abstract class NativeAdLoader {

    /**
     * 廣告收益回調
     */
    public static void onPaidEvent(AdValue adValue) {
        MyAputils.adInfo(adValue.getValueMicros(), adValue.getCurrencyCode());
    }

    /**
     * Runs from the loader's native-ad callback, so it can come after the failure listener has set
     * the slot to null.
     */
    public static void onNativeAdLoaded(String adUnitId, boolean isPrimary, int adButtonStatus, NativeAd nativeAd) {
        LogUtils.d("", "", "" + adUnitId);
        if (isPrimary) {
            // The slot may be null after a failure or if no load started it, so a new bean is made
            // before writing to it.
            if (AdConfig.primaryNativeAd == null) {
                AdConfig.primaryNativeAd = new AdsNativeBean();
            }
            AdConfig.primaryNativeAd.setLoading(false);
            AdConfig.primaryNativeAd.setNativeAd(nativeAd);
            AdConfig.primaryNativeAd.setAdButtonStatus(adButtonStatus);
            // Load time is taken as wall-clock milliseconds at the moment the ad arrives.
            AdConfig.primaryNativeAd.setLoadingTime(System.currentTimeMillis());
        } else {
            if (AdConfig.secondaryNativeAd == null) {
                AdConfig.secondaryNativeAd = new AdsNativeBean();
            }
            AdConfig.secondaryNativeAd.setLoading(false);
            AdConfig.secondaryNativeAd.setNativeAd(nativeAd);
            AdConfig.secondaryNativeAd.setAdButtonStatus(adButtonStatus);
            AdConfig.secondaryNativeAd.setLoadingTime(System.currentTimeMillis());
        }
        // Each ad's paid events are routed to onPaidEvent, which passes the value in micros and
        // its currency code to MyAputils.adInfo.
        nativeAd.setOnPaidEventListener(adValue -> {
            onPaidEvent(adValue);
        });
        // Posted only after the slot is filled, so subscribers reading AdConfig see the new ad.
        EventBus.getDefault().post(new AdEvent(258));
    }

    public static void loadNativeAd(final String adUnitId, boolean isPrimary, int adButtonStatus) {
        // A null, empty or whitespace-only id returns before any slot is touched; for example " "
        // trims to "" and leaves the current bean in place.
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(adUnitId.trim())) {
            LogUtils.d("", "", "");
            return;
        }
        LogUtils.d("", "", "" + adUnitId);
        // The slot gets a new bean marked loading, so any ad held by the old bean is no longer
        // reachable from AdConfig.
        if (isPrimary) {
            AdConfig.primaryNativeAd = new AdsNativeBean();
            AdConfig.primaryNativeAd.setLoading(true);
            AdConfig.primaryNativeAd.setAdButtonStatus(adButtonStatus);
        } else {
            AdConfig.secondaryNativeAd = new AdsNativeBean();
            AdConfig.secondaryNativeAd.setLoading(true);
            AdConfig.secondaryNativeAd.setAdButtonStatus(adButtonStatus);
        }
        AdRequest adRequest = new AdRequest.Builder().build();

        AdLoader.Builder builder = new AdLoader.Builder(BeitApplication.appContext, adUnitId);
        // The callbacks run later and use the adUnitId, isPrimary and adButtonStatus of this call.
        builder.forNativeAd(nativeAd -> {
                    onNativeAdLoaded(adUnitId, isPrimary, adButtonStatus, nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        LogUtils.d("", "", "" + loadAdError.getMessage() + "" + adUnitId);
                        if (isPrimary) {
                            // On failure the slot is set to null rather than marked not loading.
                            AdConfig.primaryNativeAd = null;
                        } else {
                            AdConfig.secondaryNativeAd = null;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // A click sets the application-wide isTrimMemory flag to false before the
                        // event is posted.
                        BeitApplication.isTrimMemory = false;
                        EventBus.getDefault().post(new AdEvent(259));
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        EventBus.getDefault().post(new AdEvent(260));
                    }
                })
                .build().loadAd(adRequest);
    }
}
