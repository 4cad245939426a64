package com.welbeno.beit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.google.android.gms.ads.FullScreenAd;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import adconfig.AdConfigServer;
import unnamed.AdConfig;
import unnamed.AdLoadManager;

/**
 * Runs each test in the app as Robolectric hosts it, with the ad-config stand-in serving
 * stubs/ads.json, and drops the app's static ad state afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static final AdConfigServer SERVER;
    private static final ExecutorService DATABASE_THREAD = Executors.newSingleThreadExecutor();

    static {
        try {
            SERVER = AdConfigServer.start(Paths.get("stubs/ads.json"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("ads.url", SERVER.url());
    }

    @Before
    public void startHostParts() {
        // The host creates the manifest's providers; utilcode's one initialises utilcode.
        Robolectric.buildContentProvider(UtilsFileProvider.class).create();
    }

    @After
    public void dropStaticState() throws Exception {
        AdConfig.openAd = null;
        AdConfig.interAd = null;
        AdConfig.primaryNativeAd = null;
        AdConfig.secondaryNativeAd = null;
        AdConfig.adList = new ArrayList<>();
        AdLoadManager.adsByPosition.clear();
        AdLoadManager.nativeAdId = null;
        AdLoadManager.interstitialAdId = null;
        AdLoadManager.splashAdId = null;
        AdLoadManager.reportNativeAdId = null;
        BeitApplication.isAdLoaded = false;
        BeitApplication.isAdShowing = false;
        BeitApplication.isTrimMemory = true;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds; work on other threads goes on meanwhile. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the shown full-screen ad stay its time, as its viewer would, until it closes. */
    protected static void watchFullScreenAd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FullScreenAd.SHOWN_MILLIS));
    }

    /** Room refuses the main thread, which is the test's own thread here. */
    protected static <T> T offMain(Callable<T> call) throws Exception {
        return DATABASE_THREAD.submit(call).get();
    }
}
