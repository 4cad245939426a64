/*
 * Robolectric tests for the about and privacy screens. The first test runs AboutActivity through
 * its full startup and checks the version text. It checks that the privacy options control is
 * visible and does not close the screen when tapped, that the privacy policy control starts
 * PrivacyActivity, and that back finishes the activity. The second test checks the URL the privacy
 * WebView loaded, that JavaScript is on, that back finishes the activity, and that destroying the
 * activity destroys the WebView.
 */
package com.welbeno.beit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welbeno.beit.activity.AboutActivity;
import com.welbeno.beit.activity.PrivacyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

public class AboutJobTest extends AppTestBase {

    @Test
    public void aboutShowsVersionAndOpensPrivacyOptionsAndPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V 1.0.0", about.binding.versionText.getText().toString());
        assertEquals(View.VISIBLE, about.binding.privacyOptions.getVisibility());
        about.binding.privacyOptions.performClick();
        assertFalse(about.isFinishing());

        about.binding.privacyPolicy.performClick();
        // Returns the intent the click just started; Robolectric records it rather than launching
        // the screen.
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        about.binding.back.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyPageLoadsThePolicyWithJavaScriptAndCloses() {
        ActivityController<PrivacyActivity> controller = Robolectric.buildActivity(PrivacyActivity.class).setup();
        PrivacyActivity privacy = controller.get();
        ShadowWebView web = shadowOf(privacy.binding.webView);
        assertEquals("https://app.example/privacyPolicy.html", web.getLastLoadedUrl());
        assertTrue(privacy.binding.webView.getSettings().getJavaScriptEnabled());
        privacy.binding.backButton.performClick();
        assertTrue(privacy.isFinishing());
        // Drives the activity through pause, stop and destroy in order before the shadow is asked
        // whether the WebView was destroyed.
        controller.pause().stop().destroy();
        assertTrue(web.wasDestroyCalled());
    }
}
