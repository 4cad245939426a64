/*
 * Turns the configured ad list into lookups by position and one ad id for each of four groups
 * (native, report native, interstitial, splash), then starts loads for those groups. cacheAdIds
 * must run first, because every request method reads the static ids it fills; until then they are
 * null. Each request method returns unless some slot of its group is enabled. It also skips while
 * that group's ad in AdConfig is loading, and reuses one loaded within the hour by posting an
 * AdEvent on the default EventBus. Interstitial and splash loads, and native loads started through
 * requestNativeAdAsync, run on BackgroundExecutor.
 */
package unnamed;

import android.text.TextUtils;

import com.welbeno.beit.bean.AdsBean;
import com.welbeno.beit.bean.AdsInterBean;
import com.welbeno.beit.bean.AdsNativeBean;
import com.welbeno.beit.bean.OpenAdBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdConfig.AdSlot;

public abstract class AdLoadManager {
    /**
     * Keyed by the same position code that getAdsBean looks up with slot.getCode(); a later bean
     * with the same position replaces an earlier one.
     */
    public static final Map adsByPosition = new ConcurrentHashMap();
    public static String nativeAdId;
    public static String interstitialAdId;
    public static String splashAdId;
    public static String reportNativeAdId;

    public static AdsBean getAdsBean(AdSlot slot) {
        return (AdsBean) adsByPosition.get(slot.getCode());
    }

    /**
     * Walks AdConfig.adList once and stores every bean by position. Within each group only the
     * first bean in list order sets the id, because an id is assigned only while it is still
     * empty: beans HOME_NATIVE with id a, then RECORD_NATIVE with id b, leave nativeAdId at a. A
     * null or empty list changes nothing, and a second call never replaces an id that is already
     * set.
     */
    public static void cacheAdIds() {
        if (AdConfig.adList != null && AdConfig.adList.size() > 0) {
            Iterator iterator = AdConfig.adList.iterator();

            while (iterator.hasNext()) {
                AdsBean ads = (AdsBean) iterator.next();
                adsByPosition.put(ads.getAdsPosition(), ads);
                if (ads.getAdsPosition() == AdSlot.HOME_NATIVE.getCode() || ads.getAdsPosition() == AdSlot.RECORD_NATIVE.getCode() || ads.getAdsPosition() == AdSlot.CREATE_NATIVE.getCode() || ads.getAdsPosition() == AdSlot.CREATE_TYPE_NATIVE_AD.getCode()) {
                    if (TextUtils.isEmpty(nativeAdId)) {
                        nativeAdId = ads.getAdsId();
                    }
                } else if (ads.getAdsPosition() == AdSlot.CREATE_REPORT_NATIVE.getCode() || ads.getAdsPosition() == AdSlot.SCAN_REPORT_NATIVE.getCode()) {
                    if (TextUtils.isEmpty(reportNativeAdId)) {
                        reportNativeAdId = ads.getAdsId();
                    }
                } else if (ads.getAdsPosition() != AdSlot.SPLASH_COLD_OPEN_AD.getCode() && ads.getAdsPosition() != AdSlot.SPLASH_HOT_OPEN_AD.getCode()) {
                    // Positions that are neither native nor splash land here; only the listed
                    // interstitial positions set the id, and any other position is only mapped.
                    if ((ads.getAdsPosition() == AdSlot.RECORD_INTER.getCode() || ads.getAdsPosition() == AdSlot.CREATE_REPORT_INTER.getCode() || ads.getAdsPosition() == AdSlot.SCAN_REPORT_INTER.getCode() || ads.getAdsPosition() == AdSlot.CREATE_INTER.getCode() || ads.getAdsPosition() == AdSlot.CREATE_TYPE_INTER.getCode() || ads.getAdsPosition() == AdSlot.SCAN_INTER.getCode() || ads.getAdsPosition() == AdSlot.BACK_INTER.getCode()) && TextUtils.isEmpty(interstitialAdId)) {
                        interstitialAdId = ads.getAdsId();
                    }
                } else if (TextUtils.isEmpty(splashAdId)) {
                    // Only the cold and hot splash positions reach this branch, since the
                    // condition above excludes exactly those two.
                    splashAdId = ads.getAdsId();
                }
            }
        }
    }

    public static void preloadInterstitial() {
        // Passes interstitialAdId as it stands, which is null if cacheAdIds found no interstitial
        // position.
        InterstitialPreloader.load(interstitialAdId);
    }

    /**
     * Picks the id by slot group, and any slot outside both native groups starts nothing; the load
     * runs on the calling thread.
     */
    public static void loadNativeAd(AdSlot slot) {
        if (slot == AdSlot.HOME_NATIVE || slot == AdSlot.RECORD_NATIVE || slot == AdSlot.CREATE_NATIVE || slot == AdSlot.CREATE_TYPE_NATIVE_AD) {
            requestNativeAd(nativeAdId, slot);
        } else if (slot == AdSlot.CREATE_REPORT_NATIVE || slot == AdSlot.SCAN_REPORT_NATIVE) {
            requestReportNativeAd(reportNativeAdId, slot);
        }

    }

    public static void preloadSplash() {
        SplashPreloader.load(splashAdId);
    }

    public static void requestNativeAd(String adId, AdSlot adSlot) {
        // Passes if any of the four main native slots is enabled, whichever slot was requested.
        if (!AdPositionChecker.isEnabled(AdSlot.HOME_NATIVE) && !AdPositionChecker.isEnabled(AdSlot.RECORD_NATIVE) && !AdPositionChecker.isEnabled(AdSlot.CREATE_NATIVE) && !AdPositionChecker.isEnabled(AdSlot.CREATE_TYPE_NATIVE_AD)) {
            return;
        }
        AdsNativeBean primaryNativeAd = AdConfig.primaryNativeAd;
        if (primaryNativeAd != null) {
            if (primaryNativeAd.isLoading()) {
                return;
            }

            // A cached ad younger than an hour is reused
            if (System.currentTimeMillis() - AdConfig.primaryNativeAd.getLoadingTime() < 3600000L) {
                // A primary ad loaded 30 minutes ago is 1,800,000 ms old, under 3,600,000, so only
                // the event goes out and no request is made; at two hours old it falls through and
                // loads again.
                EventBus.getDefault().post(new AdEvent(258));
                return;
            }
        }

        AdsBean adsBean = getAdsBean(adSlot);
        // With no bean for the slot, the button status defaults to 2; the second argument is true
        // here and false in requestReportNativeAd.
        NativeAdLoader.loadNativeAd(adId, true, adsBean == null ? 2 : adsBean.getAdsButtonStatus());
    }


    public static void requestInterstitialAd() {
        if (!AdPositionChecker.isEnabled(AdSlot.RECORD_INTER) && !AdPositionChecker.isEnabled(AdSlot.CREATE_REPORT_INTER) && !AdPositionChecker.isEnabled(AdSlot.CREATE_INTER) && !AdPositionChecker.isEnabled(AdSlot.SCAN_REPORT_INTER) && !AdPositionChecker.isEnabled(AdSlot.CREATE_TYPE_INTER) && !AdPositionChecker.isEnabled(AdSlot.SCAN_INTER) && !AdPositionChecker.isEnabled(AdSlot.BACK_INTER)) {
            return;
        }
        AdsInterBean interAd = AdConfig.interAd;
        if (interAd != null) {
            if (interAd.isLoading()) {
                return;
            }

            if (System.currentTimeMillis() - AdConfig.interAd.getLoadingTime() < 3600000L) {
                EventBus.getDefault().post(new AdEvent(261));
                return;
            }
        }

        // Only the load leaves the calling thread; the checks above have already run on it.
        BackgroundExecutor.execute(AdLoadManager::preloadInterstitial);
    }


    public static void requestNativeAdAsync(AdSlot adSlot) {
        // Moves the whole native path, checks included, onto BackgroundExecutor.
        BackgroundExecutor.execute(() -> loadNativeAd(adSlot));
    }

    public static void requestSplashAd() {
        if (!AdPositionChecker.isEnabled(AdSlot.SPLASH_COLD_OPEN_AD) && !AdPositionChecker.isEnabled(AdSlot.SPLASH_HOT_OPEN_AD)) {
            return;
        }
        OpenAdBean openAd = AdConfig.openAd;
        if (openAd != null) {
            if (openAd.isLoading()) {
                return;
            }

            // The splash bean's age comes from getLoadTime, the other beans' from getLoadingTime;
            // the one-hour window is the same.
            if (System.currentTimeMillis() - AdConfig.openAd.getLoadTime() < 3600000L) {
                EventBus.getDefault().post(new AdEvent(262));
                return;
            }
        }

        BackgroundExecutor.execute(AdLoadManager::preloadSplash);
    }


    public static void requestReportNativeAd(String adId, AdSlot adSlot) {
        if (!AdPositionChecker.isEnabled(AdSlot.CREATE_REPORT_NATIVE) && !AdPositionChecker.isEnabled(AdSlot.SCAN_REPORT_NATIVE)) {
            return;
        }
        AdsNativeBean secondaryNativeAd = AdConfig.secondaryNativeAd;
        if (secondaryNativeAd != null) {
            if (secondaryNativeAd.isLoading()) {
                return;
            }

            if (System.currentTimeMillis() - AdConfig.secondaryNativeAd.getLoadingTime() < 3600000L) {
                // Posts the same event code as requestNativeAd, so the code alone does not say
                // which native ad was reused.
                EventBus.getDefault().post(new AdEvent(258));
                return;
            }
        }

        AdsBean adsBean = getAdsBean(adSlot);
        NativeAdLoader.loadNativeAd(adId, false, adsBean == null ? 2 : adsBean.getAdsButtonStatus());
    }


}
