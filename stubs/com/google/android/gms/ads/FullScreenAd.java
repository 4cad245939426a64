// Stand-in for the Google Mobile Ads SDK, which is not served here: what its interstitial and
// app-open ads share. A load answers on the main looper, with an ad or, for a blank ad unit id,
// an error; a show is dismissed five seconds later, as if the viewer closed it then.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Supplier;

public abstract class FullScreenAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final long SHOWN_MILLIS = 5000L;

    private FullScreenContentCallback callback;

    protected static <T> void answer(String adUnitId, AdLoadCallback<T> loadCallback, Supplier<T> make) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(adUnitId.trim())) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: " + adUnitId));
            } else {
                loadCallback.onAdLoaded(make.get());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown == null) {
            return;
        }
        MAIN.postDelayed(shown::onAdDismissedFullScreenContent, SHOWN_MILLIS);
    }
}
