/*
 * Robolectric tests that drive the app's start screen and home screen. The first test launches the
 * start screen through the package's launch intent. It waits for the application's ad-loaded flag,
 * calls the base class's watchFullScreenAd, then polls until an activity is started, and checks
 * the stored ad counts and the cleared app-open ad. Two tests seed MMKV with an empty ad list
 * before the start screen is built, then check that the start screen's exit leads to home at most
 * once, or not at all once the screen is destroyed. A helper clicks each home button and checks
 * the screen it opens.
 */
package com.welbeno.beit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.welbeno.beit.activity.AboutActivity;
import com.welbeno.beit.activity.CreateActivity;
import com.welbeno.beit.activity.CreateTypeActivity;
import com.welbeno.beit.activity.HomeActivity;
import com.welbeno.beit.activity.RecordListActivity;
import com.welbeno.beit.activity.ScanActivity;
import com.welbeno.beit.activity.WelComeActivity;
import com.welbeno.beit.bean.LocalDataKeyConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import unnamed.AdConfig;
import unnamed.AdEvent;
import unnamed.HomeLayoutBinding;

public class StartJobTest extends AppTestBase {

    @Test
    public void launcherGoesFromWelcomeThroughAppOpenAdToHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welbeno.beit");
        // Fails first if the manifest's launcher is not the start screen, before any ad logic is
        // exercised.
        assertEquals(WelComeActivity.class.getName(), launch.getComponent().getClassName());
        ShadowActivity welcome = shadowOf(Robolectric.buildActivity(WelComeActivity.class, launch).setup().get());

        idleUntil(() -> BeitApplication.isAdLoaded);
        watchFullScreenAd();
        // A one-slot array lets the polling lambda keep the intent it found, since lambdas capture
        // only effectively final locals. getNextStartedActivity consumes the intent it returns, so
        // the first non-null read must be stored.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = welcome.getNextStartedActivity()) != null);

        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        // Home came from the app-open ad closing (the 10 s timeout needs the clock to move):
        // the ad was counted for the cold-start slot and dropped once closed.
        String counts = MMKV.defaultMMKV().decodeString(LocalDataKeyConstants.LOCAL_AD_DATA);
        // The stored string is the assertion message, so a failure prints the whole saved counts.
        assertTrue(counts, counts.contains("\"" + AdConfig.AdSlot.SPLASH_COLD_OPEN_AD.getCode() + "\""));
        assertNull(AdConfig.openAd);
        System.out.println("Started: " + launch.getComponent().getShortClassName() + " -> "
                + next[0].getComponent().getShortClassName());
    }

    /** The cached config has no app-open slot, so only the test posts the ad-loaded event. */
    private static ActivityController<WelComeActivity> startWithoutAppOpenAd() {
        MMKV.defaultMMKV().encode("ads_data", "[]");
        MMKV.defaultMMKV().encode("ads_data_last_load_time", System.currentTimeMillis());
        return Robolectric.buildActivity(WelComeActivity.class).setup();
    }

    @Test
    public void startScreenPausedOnceTakesTheAdLoadedEventOnce() {
        ActivityController<WelComeActivity> controller = startWithoutAppOpenAd();
        // Pausing and resuming before the event is posted means it arrives at a start screen that
        // has already been paused once.
        controller.pause().resume();
        controller.get().onEventMessage(new AdEvent(262));
        ShadowActivity welcome = shadowOf(controller.get());
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = welcome.getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());

        // The wait has ended, so a second loaded event changes nothing.
        controller.get().onEventMessage(new AdEvent(262));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(welcome.getNextStartedActivity());
    }

    @Test
    public void startScreenLeftBeforeItsTimeoutOpensNothing() {
        ActivityController<WelComeActivity> controller = startWithoutAppOpenAd();
        controller.pause().stop().destroy();
        // Moving the main looper clock by ten seconds covers the start screen's timeout; because
        // the activity is already destroyed, no intent may appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeLayoutBinding binding = home.binding;
        assertOpens(home, binding.moreImage, AboutActivity.class, -1);
        assertOpens(home, binding.scanImage, ScanActivity.class, -1);
        assertOpens(home, binding.historyImage, RecordListActivity.class, -1);
        assertOpens(home, binding.createTypeImage, CreateTypeActivity.class, -1);
        // The text recommendations carry an int type_key extra: text 0, URL 1, contact 3, email 4.
        assertOpens(home, binding.recommendTextText, CreateActivity.class, 0);
        assertOpens(home, binding.recommendUrlText, CreateActivity.class, 1);
        assertOpens(home, binding.recommendContactText, CreateActivity.class, 3);
        assertOpens(home, binding.recommendEmailText, CreateActivity.class, 4);
    }

    /**
     * Each click's intent is consumed here, so the next call sees only its own button's intent.
     * Passing -1 as the type means the intent has no type_key extra, because -1 is also the
     * default given to getIntExtra.
     */
    private static void assertOpens(HomeActivity home, View button, Class<?> screen, int type) {
        button.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(type, started.getIntExtra("type_key", -1));
    }
}
