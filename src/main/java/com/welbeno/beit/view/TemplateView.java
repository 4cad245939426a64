/*
 * Shows a native ad's headline, body and call-to-action in a layout inflated into this frame, and
 * registers those text views with the ad SDK's NativeAdView. setStyles only swaps the style
 * object, and setNativeAd reads it at call time, so a style change affects only ads set after it.
 */
package com.welbeno.beit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welbeno.beit.R;

import unnamed.NativeAdStyles;

/**
 * The native-ad template: the ad's headline, body and call-to-action inside the SDK's
 * NativeAdView.
 */
public class TemplateView extends FrameLayout {
    private final NativeAdView nativeAdView;
    private final TextView headlineView;
    private final TextView bodyView;
    private final TextView callToActionView;
    /**
     * Starts from a default built style, so setNativeAd works even if setStyles is never called.
     */
    private NativeAdStyles styles = new NativeAdStyles.Builder().build();

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root puts the layout's children under this frame, which
        // is why the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.native_template_view, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.native_headline);
        bodyView = findViewById(R.id.native_body);
        callToActionView = findViewById(R.id.native_call_to_action);
    }

    public void setStyles(NativeAdStyles styles) {
        this.styles = styles;
    }

    /**
     * With adButtonStatus 1 only the call-to-action takes the ad's taps; otherwise every part of
     * the template does.
     */
    public void setNativeAd(NativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
        boolean callToActionOnly = styles.getAdButtonStatus() == 1;
        nativeAdView.setHeadlineView(callToActionOnly ? null : headlineView);
        nativeAdView.setBodyView(callToActionOnly ? null : bodyView);
        nativeAdView.setCallToActionView(callToActionView);
        // The ad is handed over last, after the asset views are registered, so the ad view already
        // knows which views belong to the ad when it takes it.
        nativeAdView.setNativeAd(nativeAd);
    }
}
