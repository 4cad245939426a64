/*
 * Holds an app-open ad with its load time and an in-progress flag, all starting at Java defaults
 * (null, 0, false) because there is no constructor.
 */
package com.welbeno.beit.bean;

import java.io.Serializable;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAdBean implements Serializable {
    private AppOpenAd appOpenAd;
    private long loadTime;
    /**
     * Starts false here, unlike AdsInterBean and AdsNativeBean, whose constructors start their
     * loading flag at true.
     */
    private boolean isLoading;

    public AppOpenAd getAppOpenAd() {
        return appOpenAd;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setAppOpenAd(AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
