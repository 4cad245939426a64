/*
 * Holds one native ad with its load time, an in-progress flag and an int ad condition. The
 * constructor sets only isLoading, to true; nativeAd starts null and adButtonStatus and
 * loadingTime start at 0 until their setters run.
 */
package com.welbeno.beit.bean;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdsNativeBean {
    private long loadingTime;
    private boolean isLoading;
    private int adButtonStatus;//广告条件
    private NativeAd nativeAd;

    public AdsNativeBean() {
        isLoading = true;
    }

    public int getAdButtonStatus() {
        return adButtonStatus;
    }

    public long getLoadingTime() {
        return loadingTime;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setAdButtonStatus(int adButtonStatus) {
        this.adButtonStatus = adButtonStatus;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setLoadingTime(long loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
