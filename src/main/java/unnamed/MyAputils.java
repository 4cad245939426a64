package unnamed;

import com.blankj.utilcode.util.LogUtils;

/**
 * Ad revenue reports. The analytics service they went to is not part of this app, so each report
 * is a log line.
 */
public abstract class MyAputils {
    public static void adInfo(long valueMicros, String currencyCode) {
        LogUtils.d("AD_REVENUE", valueMicros + " " + currencyCode);
    }
}
