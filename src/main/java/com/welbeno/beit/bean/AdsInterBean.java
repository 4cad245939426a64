/*
 * Tracks one interstitial ad load with the loaded InterstitialAd, a load timestamp and two flags.
 * A new instance starts as loading and not finished, and the flags keep those values until
 * setLoading and setFinish change them.
 */
package com.welbeno.beit.bean;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdsInterBean {
    private InterstitialAd interstitialAd;
    private long loadingTime;
    private boolean isLoading;
    private boolean isFinish;

    /**
     * Marks the holder busy from the moment it is created; interstitialAd stays null and
     * loadingTime stays 0 until their setters run.
     */
    public AdsInterBean() {
        isLoading = true;
        isFinish = false;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public long getLoadingTime() {
        return loadingTime;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setLoadingTime(long loadingTime) {
        this.loadingTime = loadingTime;
    }
}
