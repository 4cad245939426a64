/*
 * String keys for locally stored ad data, ad show time and last ad-data load time.
 */
package com.welbeno.beit.bean;

public interface LocalDataKeyConstants {
    String LOCAL_AD_DATA = "local_ad_data";
    String ADS_DATA = "ads_data";
    String AD_SHOW_TIME = "ad_show_time";
    String ADS_DATA_LAST_LOAD_TIME = "ads_data_last_load_time";
}
