package unnamed;

import android.text.TextUtils;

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

    public static void onNativeAdLoaded(String adUnitId, boolean isPrimary, int adButtonStatus, NativeAd nativeAd) {
        com.blankj.utilcode.util.LogUtils.d("", "", "" + adUnitId);
        if (isPrimary) {
            if (AdConfig.primaryNativeAd == null) {
                AdConfig.primaryNativeAd = new AdsNativeBean();
            }
            AdConfig.primaryNativeAd.setLoading(false);
            AdConfig.primaryNativeAd.setNativeAd(nativeAd);
            AdConfig.primaryNativeAd.setAdButtonStatus(adButtonStatus);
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
        nativeAd.setOnPaidEventListener(adValue -> {
            onPaidEvent(adValue);
        });
        AdEvent adEvent = new AdEvent(258);
        EventBus.getDefault().post(adEvent);
    }

    public static void loadNativeAd(final String adUnitId, boolean offLine, int adButtonStatus) {
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(adUnitId.trim())) {
            com.blankj.utilcode.util.LogUtils.d("", "", "");
            return;
        }
        com.blankj.utilcode.util.LogUtils.d("", "", "" + adUnitId);
        if (offLine) {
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
        builder.forNativeAd(nativeAd -> {
                    onNativeAdLoaded(adUnitId, offLine, adButtonStatus, nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        com.blankj.utilcode.util.LogUtils.d("", "", "" + loadAdError.getMessage() + "" + adUnitId);
                        if (offLine) {
                            AdConfig.primaryNativeAd = null;
                        } else {
                            AdConfig.secondaryNativeAd = null;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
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
