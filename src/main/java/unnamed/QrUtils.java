package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public abstract class QrUtils {
    private static final int TYPE_COUNT = 13;

    /**
     * The marker appended to a created payload, one for each of the 13 types. No marker is part
     * of another, so a scanned text names at most one type.
     */
    public static String getTypeTag(int createType) {
        return "#QR" + createType + "#";
    }

    /**
     * The type whose marker the text carries, or 0 (plain text) when it carries none.
     */
    public static int getCreateType(String text) {
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (text.contains(getTypeTag(type))) {
                return type;
            }
        }
        return 0;
    }

    public static void copyToClipboard(String text) {
        ClipboardUtils.copyText(text);
        ToastUtils.showShort("Copied");
    }

    /**
     * Writes the bitmap as a PNG into the app's pictures folder.
     */
    public static void saveImage(Context context, Bitmap bitmap) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "QR_" + System.currentTimeMillis() + ".png");
        if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
            ToastUtils.showShort("Saved to " + file.getPath());
        } else {
            ToastUtils.showShort("Save failed");
        }
    }
}
