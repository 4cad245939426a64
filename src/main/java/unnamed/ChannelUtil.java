/*
 * Reads the CHANNEL manifest meta-data, turns a Base64 response body into UTF-8 text, and builds a
 * fresh header map holding the channel, package name and version name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.blankj.utilcode.util.AppUtils;
import com.welbeno.beit.BeitApplication;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class ChannelUtil {

    /**
     * The CHANNEL meta-data of the manifest, or an empty string when it is missing.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all, and get gives null
            // for a missing key, so both are checked before reading.
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // String.valueOf also turns a non-string value, such as a numeric meta-data entry,
                // into text.
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The config server answers in Base64. A body that is not Base64 throws.
     */
    public static String decode(String body) {
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static Map<String, String> buildHeaders() {
        // A new map each call, so a caller may add or change entries without affecting other
        // requests.
        Map<String, String> headers = new HashMap<>();
        headers.put("channel", BeitApplication.channel);
        headers.put("packageName", AppUtils.getAppPackageName());
        headers.put("versionName", AppUtils.getAppVersionName());
        return headers;
    }
}
