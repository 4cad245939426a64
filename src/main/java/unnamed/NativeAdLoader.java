package unnamed;

import android.text.TextUtils;

import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.bean.AdsNativeBean;

public abstract class NativeAdLoader {

    /**
     * 廣告收益回調
     */
    public static void onPaidEvent(AdValue adValue) {
        MyAputils.adInfo(adValue.a(), adValue.b());
    }

    public static void onNativeAdLoaded(String adUnitId, boolean isPrimary, int adButtonStatus, NativeAd nativeAd) {
        com.blankj.utilcode.util.d.j("", "", "" + adUnitId);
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
        EventBus.c().k(adEvent);
    }

    public static void loadNativeAd(final String adUnitId, boolean offLine, int adButtonStatus) {
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(adUnitId.trim())) {
            com.blankj.utilcode.util.d.j("", "", "");
            return;
        }
        com.blankj.utilcode.util.d.j("", "", "" + adUnitId);
        if (offLine) {
            AdConfig.primaryNativeAd = new AdsNativeBean();
            AdConfig.primaryNativeAd.setLoading(true);
            AdConfig.primaryNativeAd.setAdButtonStatus(adButtonStatus);
        } else {
            AdConfig.secondaryNativeAd = new AdsNativeBean();
            AdConfig.secondaryNativeAd.setLoading(true);
            AdConfig.secondaryNativeAd.setAdButtonStatus(adButtonStatus);
        }
        AdRequest adRequest = new AdRequest.Builder().c();

        AdLoader.Builder builder = new AdLoader.Builder(BeitApplication.appContext, adUnitId);
        builder.c(nativeAd -> {
                    onNativeAdLoaded(adUnitId, offLine, adButtonStatus, nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        com.blankj.utilcode.util.d.j("", "", "" + loadAdError.c() + "" + adUnitId);
                        if (offLine) {
                            AdConfig.primaryNativeAd = null;
                        } else {
                            AdConfig.secondaryNativeAd = null;
                        }
                    }

                    @Override
                    public void m0() {
                        super.m0();
                        BeitApplication.isTrimMemory = false;
                        EventBus.c().k(new AdEvent(259));
                    }

                    @Override
                    public void n() {
                        super.n();
                        EventBus.c().k(new AdEvent(260));
                    }
                })
                .a().loadAd(adRequest);
    }
}
