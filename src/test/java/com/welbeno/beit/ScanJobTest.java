/*
 * Covers the scanning side. The scanner turns a decoded code into a report intent carrying the raw
 * text, and a picked image is decoded the same way. The report screen splits a payload's
 * !&#-separated fields onto lines, saves it as a scanned record and offers copy and share, while
 * QrUtils type tags map a payload back to its create type. Camera results are fed by calling
 * CameraScan's stored callback directly, and gallery picks by calling the picture selector's
 * result listener, so no camera or picker UI runs.
 */
package com.welbeno.beit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welbeno.beit.activity.ReportActivity;
import com.welbeno.beit.activity.ScanActivity;
import com.welbeno.beit.bean.RecordBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.QrUtils;

public class ScanJobTest extends AppTestBase {

    private ScanActivity openScan() {
        // The camera permission is granted before the screen is built, so its check passes when
        // the screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(ScanActivity.class).setup().get();
    }

    @Test
    public void cameraResultOpensTheScannedResult() throws Exception {
        ScanActivity scan = openScan();
        assertFalse(scan.isFinishing());
        // Reflection reaches CameraScan's private result callback, which is then handed a decoded
        // result as the camera pipeline would hand it.
        Field callback = scan.getCameraScan().getClass().getDeclaredField("mOnScanResultCallback");
        callback.setAccessible(true);
        ((CameraScan.OnScanResultCallback) callback.get(scan.getCameraScan()))
                .onScanResultCallback(new Result("hello" + QrUtils.getTypeTag(0), null, null, BarcodeFormat.QR_CODE));

        // The report gets type_key 0 and the raw decoded string, tag included, and the scanner
        // finishes.
        Intent report = shadowOf(scan).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(0, report.getIntExtra("type_key", -1));
        assertEquals("hello" + QrUtils.getTypeTag(0), report.getStringExtra("record_bean_key"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void scanScreenClosesWithoutCameraPermission() {
        // The screen is built without the camera permission granted, so it asks for it.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Answering with a denial finishes the scanner.
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(scan.isFinishing());
    }

    @Test
    public void pickedImageOfACreatedContactOpensItsFieldsAndSavesIt() throws Exception {
        // A contact payload as the create side builds it: four label:value fields joined with !&#
        // and followed by the tag for type 3.
        String payload = "First Name:Ann!&#Last Name:Lee!&#Phone:123!&#Email:ann@example.org" + QrUtils.getTypeTag(3);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "contact.png");
        // The payload is saved as a 600-pixel code image in the cache dir, for the picker to
        // return.
        ImageUtils.save(CodeUtils.createQRCode(payload, 600), png, Bitmap.CompressFormat.PNG);

        ScanActivity scan = openScan();
        // Advances Robolectric's clock by one second before the tap on the photo button.
        SystemClock.sleep(1000);
        scan.findViewById(R.id.scan_photo_iv).performClick();
        // The tap starts the picture selector's activity rather than picking an image directly.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        assertFalse(BeitApplication.isTrimMemory);
        LocalMedia picked = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), png.getPath());
        // The real path is set to the file explicitly, and the list is handed to the selector's
        // result listener as if the user had chosen it.
        picked.setRealPath(png.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

        Intent[] report = new Intent[1];
        // Decoding is asynchronous, so the test polls for the started intent and keeps it in the
        // array for use after the lambda.
        idleUntil(() -> (report[0] = shadowOf(scan).getNextStartedActivity()) != null);
        assertEquals(payload, report[0].getStringExtra("record_bean_key"));
        ReportActivity shown = Robolectric.buildActivity(ReportActivity.class, report[0]).setup().get();
        // The report shows each field on its own line without the tag, and hides the code image
        // for a scanned record.
        assertEquals("First Name:Ann\nLast Name:Lee\nPhone:123\nEmail:ann@example.org",
                shown.binding.scanContentText.getText().toString());
        assertEquals(View.GONE, shown.binding.qrCodeImage.getVisibility());

        // The report screen saves the scan as data type 0, with create type 3 taken from the tag
        // and the email field as its fourth string.
        idleUntil(() -> CreateJobTest.records(0).size() == 1);
        RecordBean saved = CreateJobTest.records(0).get(0);
        assertEquals(3, saved.getCreateType());
        assertEquals("Email:ann@example.org", saved.getForthStr());
    }

    @Test
    public void scannedPlainTextIsCopiedAndShared() {
        ReportActivity shown = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("record_bean_key", "just text").putExtra("type_key", 0)).setup().get();
        // Plain text with type_key 0 is titled with the text type's string.
        assertEquals(getString(R.string.string_qr_type_text), shown.binding.typeTitle.getText().toString());

        // For a scanned record the action button copies the text, whereas on the created report it
        // saves an image.
        shown.binding.actionButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) shown.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("just text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shown.binding.shareButton.performClick();
        Intent chooser = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, which carries the text as EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("just text", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void typeTagsNameTheirTypeAndPlainTextIsText() {
        // For each type from 0 to 12, the tag appended to a two-field payload maps back to that
        // type.
        for (int type = 0; type < 13; type++) {
            assertEquals(type, QrUtils.getCreateType("a!&#b" + QrUtils.getTypeTag(type)));
        }
        // The bare string #QR# reads as type 0.
        assertEquals(0, QrUtils.getCreateType("#QR#"));
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
