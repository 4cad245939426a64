/*
 * Loads the ad configuration, reusing a cached copy under one hour old or else fetching it with
 * Volley, and applies it. loadAdsAsync runs loadAds on a new thread, and a network fetch ends in
 * onAdsResponse or onAdsError. Every path ends in applyAdsData, which replaces AdConfig.adList,
 * calls AdLoadManager.cacheAdIds, and then either starts the home ad requests or posts an AdEvent.
 * The cached JSON and its save time live in the default MMKV store.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import com.welbeno.beit.bean.AdsBean;
import com.welbeno.beit.bean.LocalDataKeyConstants;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * 加载广告配置数据
 */
public abstract class AdsLoader {

    /**
     * 异步加载广告配置数据
     *
     * @param isHomeLoad 是否为首页加载
     */
    public static void loadAdsAsync(boolean isHomeLoad) {
        new Thread(() -> loadAds(isHomeLoad)).start();
    }

    public static void onAdsResponse(boolean isHomeLoad, String adsDefaultData, String result){
        try {
            JSONObject json = JSON.parseObject(ChannelUtil.decode(result));
            int code = json.getIntValue("returnStatus");
            if (code == 200) {
                String adsData = json.getString("gen");
                // The data and timestamp are stored only once applying succeeds. If applying throws,
                // the catch applies the older cached data, which stays cached.
                applyAdsData(adsData, isHomeLoad);
                MMKV.defaultMMKV().encode(LocalDataKeyConstants.ADS_DATA, adsData);
                MMKV.defaultMMKV().encode(LocalDataKeyConstants.ADS_DATA_LAST_LOAD_TIME, System.currentTimeMillis());
            } else {
                // Any returnStatus other than 200 falls back to the earlier cached string, which
                // may be stale, null or empty.
                applyAdsData(adsDefaultData, isHomeLoad);
            }
        } catch (Exception e) {
            e.printStackTrace();
            applyAdsData(adsDefaultData, isHomeLoad);
        }
    }

    public static void onAdsError(String adsDefaultData, boolean isHomeLoad, VolleyError volleyError){
        applyAdsData(adsDefaultData, isHomeLoad);
    }

    public static void loadAds(boolean isHomeLoad) {
        long lastLoadTime = MMKV.defaultMMKV().decodeLong(LocalDataKeyConstants.ADS_DATA_LAST_LOAD_TIME);
        String adsDefaultData = MMKV.defaultMMKV().decodeString(LocalDataKeyConstants.ADS_DATA);
        // Example: data saved 30 minutes ago gives 1,800,000 < 3,600,000 ms, so no request is
        // sent. An empty cached string always forces a request.
        if (System.currentTimeMillis() - lastLoadTime < 60 * 60 * 1000 && !TextUtils.isEmpty(adsDefaultData)) {
            applyAdsData(adsDefaultData, isHomeLoad);
            return;
        }
        Request stringRequest = new AdsRequest(ApiConstants.ADS_URL,
                response -> onAdsResponse(isHomeLoad, adsDefaultData,response)
                , error -> onAdsError(adsDefaultData, isHomeLoad, error));
        // Sets a 15000 ms initial timeout, up to 3 retries, and a backoff multiplier of 1.0.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F));
        RequestQueueManager.getInstance().addRequest(stringRequest);
    }

    /**
     * @param adsData    广告数据
     * @param isHomeLoad 是否为首页加载
     */
    public static void applyAdsData(String adsData, boolean isHomeLoad) {
        LogUtils.d("ADS_DATA == " + adsData);
        // A null or empty string keeps the previous AdConfig.adList and only posts AdEvent(264).
        if (!TextUtils.isEmpty(adsData)) {
            // A string that is not a JSON array of AdsBean makes JSON.parseArray throw out of this
            // method.
            AdConfig.adList = JSON.parseArray(adsData, AdsBean.class);
            AdLoadManager.cacheAdIds();

            if (isHomeLoad) {
                AdLoadManager.requestInterstitialAd();
                AdLoadManager.requestNativeAdAsync(AdConfig.AdSlot.HOME_NATIVE);
            } else {
                EventBus.getDefault().post(new AdEvent(257));
            }
        } else {
            EventBus.getDefault().post(new AdEvent(264));
        }
    }
}
