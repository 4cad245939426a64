package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a tap to onSingleClick only when no tap passed in the last 500 ms, so a double tap opens
 * one screen.
 */
public abstract class SimpleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500L;

    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
