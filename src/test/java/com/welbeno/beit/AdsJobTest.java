/*
 * Drives the app's ad slots under Robolectric against the config served from stubs/ads.json. The
 * tests check that each slot shows its ad, that shows and clicks are counted per slot in MMKV, and
 * that the slot rules hide a slot once its limits are reached. Tests either let a screen start the
 * load or preload through AdLoadManager, then wait with idleUntil and read the stored counts
 * through count. applyConfig rewrites only the home native slot, so its limits can vary while the
 * other slots keep the served values.
 */
package com.welbeno.beit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.welbeno.beit.activity.CreateTypeActivity;
import com.welbeno.beit.activity.HomeActivity;
import com.welbeno.beit.activity.ReportActivity;
import com.welbeno.beit.bean.LocalDataKeyConstants;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;

import unnamed.AdConfig;
import unnamed.AdConfig.AdSlot;
import unnamed.AdLoadManager;
import unnamed.AdPositionChecker;
import unnamed.AdsLoader;
import unnamed.HomeLayoutBinding;

public class AdsJobTest extends AppTestBase {
    /**
     * The tests read this receiver's codes list to see which codes were posted on the default
     * EventBus, and in what order.
     */
    private final AdConfigJobTest.Events events = new AdConfigJobTest.Events();

    @Before
    public void listen() {
        // Registration happens per test because AppTestBase clears the default EventBus instance
        // after each test, which discards any earlier registration.
        EventBus.getDefault().register(events);
    }

    /** Applies the served config with the home slot's fields changed as given (name, value, ...). */
    private static void applyConfig(Object... homeChanges) throws Exception {
        // homeChanges is read as name, value pairs, so an odd count fails with an index error and
        // a non-String name fails with a class cast error. For example, ("showAmount", 2,
        // "totalPressCount", 1) puts both fields on each entry whose adsSeat is the home native
        // code, and an empty call applies the file unchanged.
        JSONArray served = JSON.parseArray(new String(Files.readAllBytes(Paths.get("stubs/ads.json"))));
        for (int i = 0; i < served.size(); i++) {
            if (served.getJSONObject(i).getIntValue("adsSeat") == AdSlot.HOME_NATIVE.getCode()) {
                for (int k = 0; k < homeChanges.length; k += 2) {
                    served.getJSONObject(i).put((String) homeChanges[k], homeChanges[k + 1]);
                }
            }
        }
        AdsLoader.applyAdsData(served.toJSONString(), false);
    }

    private static int count(AdSlot slot, int index) {
        // All counts sit in one JSON object under LOCAL_AD_DATA, keyed by the slot code as a
        // string, and each holds an int array; these tests read index 0 as shows and index 1 as
        // clicks.
        String data = MMKV.defaultMMKV().decodeString(LocalDataKeyConstants.LOCAL_AD_DATA);
        // Missing data or a missing slot entry reads as 0, so a slot that was never counted does
        // not fail.
        JSONObject all = data == null ? new JSONObject() : JSON.parseObject(data);
        int[] counts = all.getObject(String.valueOf(slot.getCode()), int[].class);
        return counts == null ? 0 : counts[index];
    }

    private static void loadInterstitial() {
        AdLoadManager.requestInterstitialAd();
        // This waits only until the holder exists and has stopped loading, and does not check that
        // the load succeeded.
        idleUntil(() -> AdConfig.interAd != null && !AdConfig.interAd.isLoading());
    }

    @Test
    public void homeNativeAdShowsCountsItsImpressionAndClick() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeLayoutBinding b = controller.get().binding;
        // The empty config makes the screen load it, and a home load asks for the home native ad.
        idleUntil(() -> b.nativeAdView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.topLine.getVisibility());
        assertEquals(View.VISIBLE, b.bottomLine.getVisibility());
        assertEquals("Ad native-home", ((android.widget.TextView) b.nativeAdView.findViewById(R.id.native_headline)).getText().toString());
        // The impression is recorded asynchronously, so the count is polled rather than read once.
        idleUntil(() -> count(AdSlot.HOME_NATIVE, 0) == 1);

        // adCondition 1: only the call-to-action takes the ad's taps.
        b.nativeAdView.findViewById(R.id.native_headline).performClick();
        // A tap on the headline leaves the click count at 0.
        assertEquals(0, count(AdSlot.HOME_NATIVE, 1));
        b.nativeAdView.findViewById(R.id.native_call_to_action).performClick();
        assertEquals(1, count(AdSlot.HOME_NATIVE, 1));
        assertFalse(controller.get().nativeAdShown);
        // The flag is false while the screen is up, although AppTestBase sets it to true after
        // each test.
        assertFalse(BeitApplication.isTrimMemory);
        // After the ad's click, hiding the UI leaves home open; leavingTheAppClosesItsScreens
        // makes the same call with no click and sees home finish.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void slotWhoseShowsReachedShowAmountStaysHidden() throws Exception {
        // showAmount 1 allows a single show, and the ad is preloaded so the screen displays it as
        // soon as it opens.
        applyConfig("showAmount", 1);
        AdLoadManager.requestNativeAdAsync(AdSlot.HOME_NATIVE);
        idleUntil(() -> AdConfig.primaryNativeAd != null && !AdConfig.primaryNativeAd.isLoading());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeLayoutBinding b = controller.get().binding;
        assertEquals(View.VISIBLE, b.nativeAdView.getVisibility());
        idleUntil(() -> count(AdSlot.HOME_NATIVE, 0) == 1);
        // Pausing and resuming re-checks the slot, and because the show count of 1 has reached
        // showAmount 1, the ad and its separator line are hidden.
        controller.pause().resume();
        assertEquals(View.GONE, b.nativeAdView.getVisibility());
        assertEquals(View.GONE, b.topLine.getVisibility());
    }

    @Test
    public void slotRulesFollowTheConfigAndTodaysCounts() throws Exception {
        // No config has been applied yet, so the slot is disabled.
        assertFalse(AdPositionChecker.isEnabled(AdSlot.HOME_NATIVE));
        applyConfig("isPresent", 0);
        assertFalse(AdPositionChecker.isEnabled(AdSlot.HOME_NATIVE));
        // Each call starts again from the file. With showAmount 2, one show keeps the slot enabled
        // and a second show disables it, because 2 reaches 2.
        applyConfig("showAmount", 2, "totalPressCount", 1);
        assertTrue(AdPositionChecker.isEnabled(AdSlot.HOME_NATIVE));
        AdPositionChecker.markShown(AdSlot.HOME_NATIVE);
        assertTrue(AdPositionChecker.isEnabled(AdSlot.HOME_NATIVE));
        AdPositionChecker.markShown(AdSlot.HOME_NATIVE);
        assertFalse(AdPositionChecker.isEnabled(AdSlot.HOME_NATIVE));

        // Moving the stored show time back a full day makes the earlier counts stale, so the slot
        // is enabled again.
        MMKV.defaultMMKV().encode(LocalDataKeyConstants.AD_SHOW_TIME, System.currentTimeMillis() - 24L * 60 * 60 * 1000);
        assertTrue(AdPositionChecker.isEnabled(AdSlot.HOME_NATIVE));
        // The day change has cleared the counts, so shows read 0, yet one click reaches
        // totalPressCount 1 and disables the slot.
        AdPositionChecker.markClicked(AdSlot.HOME_NATIVE);
        assertEquals(0, count(AdSlot.HOME_NATIVE, 0));
        assertFalse(AdPositionChecker.isEnabled(AdSlot.HOME_NATIVE));
    }

    @Test
    public void typeListEntryShowsTheInterstitialThenLoadsTheNext() throws Exception {
        applyConfig();
        loadInterstitial();
        // Clearing the list here means it starts with what the type list's entry posts, not with
        // what the preload posted.
        events.codes.clear();

        CreateTypeActivity list = Robolectric.buildActivity(CreateTypeActivity.class).setup().get();
        assertTrue(list.interShown);
        assertTrue(BeitApplication.isAdLoaded);
        assertEquals(1, count(AdSlot.CREATE_TYPE_INTER, 0));

        // This advances the main looper by the ad's display time, so the ad closes itself.
        watchFullScreenAd();
        assertFalse(BeitApplication.isAdLoaded);
        // 265 must be the first code posted after the show, and 261 must follow once the next
        // interstitial has loaded.
        assertEquals(265, (int) events.codes.get(0));
        idleUntil(() -> events.codes.contains(261));
        assertNotNull(AdConfig.interAd.getInterstitialAd());
    }

    @Test
    public void homeBackShowsALoadedInterstitialElseClosesAllScreens() throws Exception {
        applyConfig();
        loadInterstitial();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The key is consumed by showing the loaded interstitial, which counts a BACK_INTER show
        // and keeps home open.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(BeitApplication.isAdLoaded);
        assertEquals(1, count(AdSlot.BACK_INTER, 0));
        assertFalse(home.isFinishing());

        // With no interstitial held, the same key finishes the home screen.
        AdConfig.interAd = null;
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void reportScreenLoadsAndShowsTheSecondaryNativeAd() throws Exception {
        applyConfig();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("record_bean_key", "text").putExtra("type_key", 0)).setup().get();
        idleUntil(() -> report.binding.nativeAdView.getVisibility() == View.VISIBLE);
        // The report screen's ad comes through a separate holder, so the primary holder stays
        // empty.
        assertNull(AdConfig.primaryNativeAd);
        assertEquals("Ad native-report", ((android.widget.TextView) report.binding.nativeAdView.findViewById(R.id.native_headline)).getText().toString());
        idleUntil(() -> count(AdSlot.SCAN_REPORT_NATIVE, 0) == 1);
    }

    @Test
    public void leavingTheAppClosesItsScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No ad was clicked, so hiding the UI finishes the home screen.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(home.isFinishing());
    }
}
