/*
 * Robolectric tests of the ad configuration flow through AdsLoader, the AdConfig statics, MMKV
 * storage under ads_data and ads_data_last_load_time, and AdEvent codes on the default EventBus.
 * An Events collector is registered before each test, and the tests check the codes it gathers.
 * The tests cover a fresh fetch compared against stubs/ads.json and reuse of that data within the
 * hour. They also cover refetching an older cache, falling back to the cached list on bad answers
 * or an unreachable server, and the code posted for empty data.
 */
package com.welbeno.beit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.welbeno.beit.bean.AdsBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdConfig;
import unnamed.AdEvent;
import unnamed.AdsLoader;
import unnamed.ApiConstants;

public class AdConfigJobTest extends AppTestBase {
    /**
     * A one-entry list whose posterKey is "cached", so firstId() shows whether this list, rather
     * than a served one, was applied.
     */
    private static final String CACHED = "[{\"adsSeat\":35,\"posterKey\":\"cached\",\"isPresent\":1}]";

    /** Collects the codes of the ad events, on the posting thread. */
    public static class Events {
        /**
         * CopyOnWriteArrayList, so adds from the posting thread and reads from the test thread can
         * overlap without a ConcurrentModificationException.
         */
        public final List<Integer> codes = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(AdEvent event) {
            codes.add(event.getCode());
        }
    }

    private final Events events = new Events();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    /**
     * Seeds MMKV as a past load would have left it: the raw JSON text and its load time in
     * milliseconds.
     */
    private static void cache(String data, long time) {
        MMKV.defaultMMKV().encode("ads_data", data);
        MMKV.defaultMMKV().encode("ads_data_last_load_time", time);
    }

    /**
     * Assumes adList holds AdsBean objects and is not empty; an empty list throws
     * IndexOutOfBoundsException.
     */
    private static String firstId() {
        return ((AdsBean) AdConfig.adList.get(0)).getAdsId();
    }

    @Test
    public void loadStoresAndAppliesTheServedConfigThenReusesIt() throws Exception {
        AdsLoader.loadAdsAsync(false);
        idleUntil(() -> events.codes.contains(257));

        // Expected values are read as UTF-8 from the stub file, so the test follows whatever that
        // file holds.
        JSONArray served = JSON.parseArray(new String(Files.readAllBytes(Paths.get("stubs/ads.json")), StandardCharsets.UTF_8));
        assertEquals(served.size(), AdConfig.adList.size());
        for (int i = 0; i < served.size(); i++) {
            JSONObject entry = served.getJSONObject(i);
            AdsBean bean = (AdsBean) AdConfig.adList.get(i);
            // Maps each JSON field to a bean getter: adsSeat to getAdsPosition, posterKey to
            // getAdsId, showAmount to getMaxShowNum, and totalPressCount to getMaxClickNum.
            assertEquals(entry.getIntValue("adsSeat"), bean.getAdsPosition());
            assertEquals(entry.getString("posterKey"), bean.getAdsId());
            assertEquals(entry.getIntValue("showAmount"), bean.getMaxShowNum());
            assertEquals(entry.getIntValue("totalPressCount"), bean.getMaxClickNum());
        }
        // Both sides are parsed and serialized again, so differences in whitespace in the stored
        // text do not matter.
        assertEquals(served.toJSONString(), JSON.parseArray(MMKV.defaultMMKV().decodeString("ads_data")).toJSONString());
        long loadedAt = MMKV.defaultMMKV().decodeLong("ads_data_last_load_time");
        assertTrue(loadedAt > 0);

        // Within the hour the cache is applied at once, with no request; a home load then asks
        // for the interstitial and the home native ad instead of posting 257.
        AdConfig.adList.clear();
        AdsLoader.loadAds(true);
        assertEquals(served.size(), AdConfig.adList.size());
        assertEquals(1, events.codes.size());
        idleUntil(() -> AdConfig.interAd != null && AdConfig.primaryNativeAd != null);
        // An unchanged timestamp confirms the stored config was not fetched and written again.
        assertEquals(loadedAt, MMKV.defaultMMKV().decodeLong("ads_data_last_load_time"));
    }

    @Test
    public void cacheOlderThanAnHourIsFetchedAgain() {
        long now = System.currentTimeMillis();
        // One millisecond past the hour, 3,600,001 ms before now, so the cache counts as stale.
        cache(CACHED, now - 60 * 60 * 1000 - 1);
        AdsLoader.loadAds(false);
        // No event is posted during the call for a stale cache. The 257 arrives only after the
        // fetch, shown by the new first id and the later timestamp.
        assertTrue(events.codes.isEmpty());
        idleUntil(() -> events.codes.contains(257));
        assertEquals("native-home", firstId());
        assertTrue(MMKV.defaultMMKV().decodeLong("ads_data_last_load_time") >= now);
    }

    @Test
    public void badAnswersAndNoServerLeaveTheCachedConfig() throws Exception {
        // Answers are Base64-encoded JSON. With returnStatus 500, the cached text passed as the
        // second argument is what gets applied.
        String status500 = Base64.encodeToString("{\"returnStatus\":500}".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        AdsLoader.onAdsResponse(false, CACHED, status500);
        assertEquals("cached", firstId());

        AdConfig.adList.clear();
        AdsLoader.onAdsResponse(false, CACHED, "not Base64 %%%");
        assertEquals("cached", firstId());

        AdConfig.adList.clear();
        // A load time of 0 lets the check after the failed connection show that no path wrote a
        // new time.
        cache(CACHED, 0L);
        String notAList = Base64.encodeToString("{\"returnStatus\":200,\"gen\":\"not a list\"}".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        AdsLoader.onAdsResponse(false, CACHED, notAList);
        assertEquals("cached", firstId());
        assertEquals(CACHED, MMKV.defaultMMKV().decodeString("ads_data"));

        AdConfig.adList.clear();
        String url = ApiConstants.ADS_URL;
        // Binding port 0 takes a free port from the system. Closing the socket at the end of the
        // try leaves nothing listening there, so the request cannot connect.
        try (ServerSocket free = new ServerSocket(0)) {
            ApiConstants.ADS_URL = "http://127.0.0.1:" + free.getLocalPort() + "/ads";
        }
        try {
            events.codes.clear();
            AdsLoader.loadAds(false);
            idleUntil(() -> events.codes.contains(257));
            assertEquals("cached", firstId());
            assertEquals(0L, MMKV.defaultMMKV().decodeLong("ads_data_last_load_time"));
        } finally {
            ApiConstants.ADS_URL = url;
        }
    }

    @Test
    public void emptyConfigPosts264() {
        AdsLoader.applyAdsData("", false);
        // Comparing with List.of(264) also proves no other code, such as 257, was posted.
        assertEquals(List.of(264), events.codes);
        assertTrue(AdConfig.adList.isEmpty());
    }
}
