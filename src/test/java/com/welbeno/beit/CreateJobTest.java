/*
 * Exercises the QR code creation flow. The type list opens one form per type, and each form saves
 * a created record through Room and hands off to the report screen, whose code decodes back to the
 * entered fields. A payload is the form's label:value fields joined with "!&#" and followed by
 * QrUtils.getTypeTag for the type, while the report text joins the same fields with newlines.
 * Refused forms are checked for their toast, for no started screen and for no saved record, and
 * records reads the DAO off the main thread.
 */
package com.welbeno.beit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.king.zxing.util.CodeUtils;
import com.welbeno.beit.activity.CreateActivity;
import com.welbeno.beit.activity.CreateTypeActivity;
import com.welbeno.beit.activity.RecordListActivity;
import com.welbeno.beit.activity.ReportActivity;
import com.welbeno.beit.bean.RecordBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import unnamed.ActivityCreateTypeBinding;
import unnamed.QrUtils;

public class CreateJobTest extends AppTestBase {

    @Test
    public void typeListOpensEachFormAndHistory() {
        CreateTypeActivity list = Robolectric.buildActivity(CreateTypeActivity.class).setup().get();
        ActivityCreateTypeBinding b = list.binding;
        // The button order follows the type numbers, so index i must start CreateActivity with
        // type_key i, from 0 through 12.
        TextView[] buttons = {b.createType0Button, b.createType1Button, b.createType2Button, b.createType3Button,
                b.createType4Button, b.createType5Button, b.createType6Button, b.createType7Button, b.createType8Button,
                b.createType9Button, b.createType10Button, b.createType11Button, b.createType12Button};
        for (int type = 0; type < buttons.length; type++) {
            buttons[type].performClick();
            // getNextStartedActivity takes the queued intent off the queue, so each pass sees only
            // the intent its own click started.
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(CreateActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(type, started.getIntExtra("type_key", -1));
        }
        b.historyButton.performClick();
        assertEquals(RecordListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        b.backButton.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void eachTypeSavesItsRecordAndShowsADecodableCode() throws Exception {
        // There is one row per type, in type order, holding the fields as the report shows them;
        // the first field is what the record stores as its first string.
        String[][] fields = {
                {"hello"},
                {"https://example.org"},
                {"Encryption:WPA", "Network name:home", "Password:secret"},
                {"First Name:Ann", "Last Name:Lee", "Phone:123", "Email:ann@example.org"},
                {"Email:ann@example.org", "Theme:Hi", "information:Body"},
                {"Phone:555"},
                {"Phone:555", "Message:hey"},
                {"Latitude:1.5", "Longitude:2.5"},
                {"https://www.facebook.com/me"},
                {"https://www.instagram.com/me"},
                {"https://www.youtube.com/me"},
                {"https://twitter.com/me"},
                {"https://wa.me/me"},
        };
        for (int type = 0; type < fields.length; type++) {
            CreateActivity create = Robolectric.buildActivity(CreateActivity.class,
                    new Intent().putExtra("type_key", type)).setup().get();
            fill(create, type);
            // A filled form saves a record and starts the report screen with type_key 1, the
            // created data type.
            create.binding.create.performClick();

            Intent report = shadowOf(create).getNextStartedActivity();
            assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
            assertEquals(1, report.getIntExtra("type_key", -1));
            int createType = type;
            // The save is asynchronous, and each pass adds one record, so pass 0 waits for 1
            // created record, pass 1 waits for 2, and so on.
            idleUntil(() -> records(1).size() == createType + 1);
            // Index 0 is the newest record, because the DAO lists records by add time, newest
            // first.
            RecordBean saved = records(1).get(0);
            assertEquals(type, saved.getCreateType());
            assertEquals(fields[type][0], saved.getFirstStr());

            ReportActivity result = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
            idleUntil(() -> result.binding.qrCodeImage.getDrawable() != null);
            Bitmap code = ((BitmapDrawable) result.binding.qrCodeImage.getDrawable()).getBitmap();
            // For type 2, the code must decode to Encryption:WPA!&#Network
            // name:home!&#Password:secret followed by that type's tag.
            assertEquals(String.join("!&#", fields[type]) + QrUtils.getTypeTag(type), CodeUtils.parseQRCode(code));
            assertEquals(String.join("\n", fields[type]), result.binding.createContentText.getText().toString());
        }
    }

    @Test
    public void emptyRequiredFieldsShowTheirMessageAndSaveNothing() throws Exception {
        // Each call builds a fresh form, so untouched fields stay at their defaults; types 7 and 8
        // use the callback so that exactly one required field is empty.
        assertRefused(0, "Content is empty", null);
        assertRefused(2, "Network name or Password is empty!", null);
        assertRefused(3, "First Name is Empty!", null);
        assertRefused(4, "Email is Empty!", null);
        assertRefused(5, "Phone is Empty", null);
        assertRefused(6, "Phone is Empty", null);
        assertRefused(7, "Latitude or Longitude is Empty", c -> text(c.positionBinding.latitudeInput, "1.5"));
        // The social input starts with text that must be cleared here, because fill only appends
        // to it.
        assertRefused(8, "Content is empty", c -> text(c.socialBinding.contentInput, ""));
        // Without encryption the Wi-Fi name and password may stay empty.
        CreateActivity open = Robolectric.buildActivity(CreateActivity.class, new Intent().putExtra("type_key", 2)).setup().get();
        // Choosing no encryption lets create go ahead with both Wi-Fi fields empty and leaves only
        // that option selected.
        open.wifiBinding.noEncryption.performClick();
        open.binding.create.performClick();
        assertNotNull(shadowOf(open).getNextStartedActivity());
        assertTrue(open.wifiBinding.noEncryption.isSelected());
        assertFalse(open.wifiBinding.wpa.isSelected());
    }

    @Test
    public void createdResultCopiesSavesAndSharesTheCode() throws Exception {
        // A created text record is passed straight in, so the screen draws its code without a
        // form.
        RecordBean bean = new RecordBean();
        bean.setDataType(1);
        bean.setCreateType(0);
        bean.setFirstStr("hello");
        ReportActivity result = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("record_bean_key", bean).putExtra("type_key", 1)).setup().get();
        // The code bitmap is made asynchronously, so the test waits for it before pressing the
        // buttons.
        idleUntil(() -> result.qrBitmap != null);

        result.binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the plain first string on the clipboard, without the type tag.
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Once storage permission is granted, the action button writes exactly one image into the
        // app's external Pictures directory, and that image decodes to the text plus the type tag.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        result.binding.actionButton.performClick();
        File[] saved = result.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertEquals("hello" + QrUtils.getTypeTag(0), CodeUtils.parseQRCode(saved[0].getPath()));

        result.binding.shareButton.performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    /**
     * The callback fills a form before assertRefused presses create; passing null leaves the form
     * as built.
     */
    private interface Form {
        void fill(CreateActivity create);
    }

    /**
     * Each refusal must show the exact toast text, start no screen and leave no created record.
     * Because records(1) is checked on every call, a save from an earlier call in the same test
     * also fails here.
     */
    private void assertRefused(int type, String message, Form form) throws Exception {
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class, new Intent().putExtra("type_key", type)).setup().get();
        if (form != null) {
            form.fill(create);
        }
        create.binding.create.performClick();
        // The latest toast's view must contain android.R.id.message, or this line throws.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(message, toast.getText().toString());
        assertNull(shadowOf(create).getNextStartedActivity());
        assertTrue(records(1).isEmpty());
    }

    private static void text(EditText input, String value) {
        input.setText(value);
    }

    /**
     * Enters the values that the fields table expects, type by type. Every other type, 8 to 12
     * here, appends me to the social input, so that input must already hold the site's address
     * prefix.
     */
    private static void fill(CreateActivity c, int type) {
        switch (type) {
            case 0: text(c.textBinding.contentInput, "hello"); break;
            case 1: text(c.urlBinding.urlInput, "https://example.org"); break;
            case 2: text(c.wifiBinding.networkNameInput, "home"); text(c.wifiBinding.passwordInput, "secret"); break;
            case 3:
                text(c.contactBinding.firstNameInput, "Ann");
                text(c.contactBinding.lastNameInput, "Lee");
                text(c.contactBinding.phoneInput, "123");
                text(c.contactBinding.emailInput, "ann@example.org");
                break;
            case 4:
                text(c.emailBinding.emailInput, "ann@example.org");
                text(c.emailBinding.themeInput, "Hi");
                text(c.emailBinding.contentInput, "Body");
                break;
            case 5: text(c.phoneBinding.phoneInput, "555"); break;
            case 6: text(c.smsBinding.phoneInput, "555"); text(c.smsBinding.messageInput, "hey"); break;
            case 7: text(c.positionBinding.latitudeInput, "1.5"); text(c.positionBinding.longitudeInput, "2.5"); break;
            default: c.socialBinding.contentInput.append("me"); break;
        }
    }

    /**
     * The dataType argument is 1 for created records and 0 for scanned records in these tests, and
     * the list comes back newest first.
     */
    static List<RecordBean> records(int dataType) {
        try {
            // Checked failures are rethrown as AssertionError, so this can be called inside
            // idleUntil lambdas.
            return offMain(() -> BeitApplication.recordDao.findByDataType(dataType));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
