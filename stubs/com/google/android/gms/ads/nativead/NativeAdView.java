// Stand-in for the Google Mobile Ads SDK, which is not served here: the frame a native ad is shown
// in. Setting the ad records its impression; a tap on a registered view reports a click.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = register(headlineView, view);
    }

    public void setBodyView(View view) {
        bodyView = register(bodyView, view);
    }

    public void setCallToActionView(View view) {
        callToActionView = register(callToActionView, view);
    }

    private static View register(View old, View view) {
        if (old != null && old != view) {
            old.setOnClickListener(null);
            old.setClickable(false);
        }
        return view;
    }

    public void setNativeAd(NativeAd nativeAd) {
        for (View view : new View[]{headlineView, bodyView, callToActionView}) {
            if (view != null) {
                view.setOnClickListener(v -> nativeAd.performClick());
            }
        }
        nativeAd.recordImpression();
    }
}
