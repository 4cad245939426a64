package com.welbeno.beit.bean;

import java.io.Serializable;

import unnamed.LoadedAppOpenAd;

/**
 * Unlike the other ad holders this has no constructor, so isLoading starts false and appOpenAd
 * null until set.
 */
public class OpenAdBean implements Serializable {
    private LoadedAppOpenAd appOpenAd;
    private long loadTime;
    private boolean isLoading;

    public LoadedAppOpenAd getAppOpenAd() {
        return appOpenAd;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setAppOpenAd(LoadedAppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
