package com.welbeno.beit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welbeno.beit.activity.HomeActivity;
import com.welbeno.beit.activity.WelComeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class StartJobTest extends AppTestBase {

    @Test
    public void launcherGoesFromWelcomeThroughAppOpenAdToHome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welbeno.beit");
        assertEquals(WelComeActivity.class.getName(), launch.getComponent().getClassName());
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(welcome);
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        System.out.println("debug=" + unnamed.AdConfig.debugEnabled + " list=" + unnamed.AdConfig.adList.size());
    }
}
