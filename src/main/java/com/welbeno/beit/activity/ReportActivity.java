/*
 * Shows one QR record either as a newly created code (type 1) or as scanned text (any other type),
 * with copy, share and save actions and a native ad slot. onCreate reads the intent and fills
 * recordBean, either from a serialized extra or by parsing the scanned text. It then sets the
 * icon, title and text; for created records a worker thread encodes the fields into a bitmap and
 * posts it back to the UI thread. Lifecycle callbacks and EventBus AdEvents share the paused and
 * nativeAdShowing flags to decide when the native ad is bound. Interstitials are tried on open, on
 * back, and when a late event 261 arrives.
 */
package com.welbeno.beit.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.R;
import com.welbeno.beit.bean.AdsNativeBean;
import com.welbeno.beit.bean.RecordBean;
import com.king.zxing.util.CodeUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfig;
import unnamed.AdConfig.AdSlot;
import unnamed.AdEvent;
import unnamed.AdLoadManager;
import unnamed.AdPositionChecker;
import unnamed.BackgroundExecutor;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdCache;
import unnamed.NativeAdStyles;
import unnamed.QrUtils;
import unnamed.ReportLayoutBinding;
import unnamed.SimpleClickListener;

public class ReportActivity extends BaseActivity<ReportLayoutBinding> {

    /**
     * Set in onCreate from the intent or built by initScanRecord; every display and QR method
     * reads it, so it must be non-null before they run.
     */
    public RecordBean recordBean;

    /**
     * Written by the generation thread and read on the UI thread by show, share and save; share
     * and save do nothing while it is still null.
     */
    public Bitmap qrBitmap;

    /**
     * 1 marks a created record; any other value, including the 0 sent by ScanActivity, is treated
     * as a scan result.
     */
    public int type;

    /**
     * Raw scanned text; initScanRecord parses it into recordBean when it is non-empty.
     */
    public String recordContent;

    /**
     * True between onPause and onResume; most ad events that arrive in that window are dropped.
     */
    public boolean paused;

    /**
     * Whether the opening interstitial was shown, so event 261 retries only when the first attempt
     * failed.
     */
    public boolean interAdShown;

    /**
     * Open time in ms, the start of the 1500 ms window in which event 261 may still show the
     * interstitial.
     */
    public long openTime;

    /**
     * Stops showNativeAd from binding the ad view twice. It is cleared on pause and on a click,
     * so the next resume or event can bind again.
     */
    public boolean nativeAdShowing = false;

    /**
     * The native slot for this screen, chosen from type in onCreate and filled by showNativeAd if
     * an event arrives first.
     */
    public AdConfig.AdSlot adPosition;

    @Override
    public ReportLayoutBinding createBinding() {
        return ReportLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 257, which requestSaveImage uses, with the first permission granted
        // leads to saving; a denial does nothing.
        if (requestCode == 257 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveQrImage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing paused lets ad events be handled again, and the bind runs here because onPause
        // cleared nativeAdShowing.
        paused = false;
        showNativeAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Resetting the flag lets the next onResume rebind the ad view.
        nativeAdShowing = false;
    }

    @Override
    public void onBackPressed() {
        // The back interstitial is tried before the default back handling closes the screen.
        InterstitialAdManager.tryShow(this, AdSlot.BACK_INTER);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without the extra the screen behaves as a created record.
        this.type = getIntent().getIntExtra("type_key", 1);
        // Tried before super.onCreate inflates the layout; the result is kept so event 261 can
        // retry within 1500 ms.
        interAdShown = InterstitialAdManager.tryShow(this, type == 1 ? AdSlot.CREATE_REPORT_INTER : AdSlot.SCAN_REPORT_INTER);
        openTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Registered before the early finish paths below, so onDestroy's unregister always has a
        // matching register.
        EventBus.getDefault().register(this);

        enableTextScrolling();
        setClickListeners();

        if (type == 1) {
            // A created record must arrive as a serialized RecordBean; without one the screen
            // closes before any view is filled.
            recordBean = (RecordBean) getIntent().getSerializableExtra("record_bean_key");
            if (recordBean == null) {
                finish();
                return;
            }
            binding.qrCodeImage.setVisibility(View.VISIBLE);
            binding.copyButton.setVisibility(View.VISIBLE);
            binding.actionButton.setImageResource(R.drawable.icon_save_btn);
            // Runs off the UI thread; the image stays empty until the bitmap is posted back.
            startQrGeneration();
            adPosition = AdSlot.CREATE_REPORT_NATIVE;
        } else {
            // The same key may hold either a string or a RecordBean; reading a RecordBean as a
            // string gives null from the Bundle, so that case falls through to the serializable
            // read below.
            recordContent = getIntent().getStringExtra("record_bean_key");
            if (TextUtils.isEmpty(recordContent)) {
                recordBean = (RecordBean) getIntent().getSerializableExtra("record_bean_key");
                if (recordBean == null) {
                    finish();
                    return;
                }
            } else {
                initScanRecord();
            }

            binding.qrCodeImage.setVisibility(View.GONE);
            binding.copyButton.setVisibility(View.GONE);
            binding.actionButton.setImageResource(R.drawable.icon_copy_btn);
            adPosition = AdSlot.SCAN_REPORT_NATIVE;
        }
        // Both calls read recordBean, which every path that reaches here has set.
        setTypeIconAndTitle();
        showContentText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void setClickListeners() {
        binding.copyButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Copies the created record's display text, whose fields are joined by line breaks
                // rather than the encoded separator.
                QrUtils.copyToClipboard(binding.createContentText.getText().toString());
            }
        });
        binding.shareButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (type == 1) {
                    shareQrImage();
                } else {
                    shareContentText();
                }
            }
        });
        binding.actionButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (type == 1) {
                    requestSaveImage();
                } else {
                    QrUtils.copyToClipboard(binding.scanContentText.getText().toString());
                }
            }
        });
        // The top back button tries the back interstitial and then finishes without going through
        // onBackPressed.
        binding.backButton.setOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View v) {
        InterstitialAdManager.tryShow(this, AdSlot.BACK_INTER);
        finish();
    }

    public final void startQrGeneration() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                generateQrBitmap();
            }
        }).start();
    }

    private void generateQrBitmap() {
        // Non-empty fields are joined with the "!&#" separator and the type tag is appended;
        // fields "a", empty, "c", empty give "a!&#c" plus the tag. initScanRecord reverses this by
        // removing the tag and splitting on the separator.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(recordBean.getFirstStr())) {
            builder.append(recordBean.getFirstStr());
        }
        if (!TextUtils.isEmpty(recordBean.getSecondStr())) {
            builder.append("!&#");
            builder.append(recordBean.getSecondStr());
        }
        if (!TextUtils.isEmpty(recordBean.getThirdStr())) {
            builder.append("!&#");
            builder.append(recordBean.getThirdStr());
        }
        if (!TextUtils.isEmpty(recordBean.getForthStr())) {
            builder.append("!&#");
            builder.append(recordBean.getForthStr());
        }
        String typeTag = QrUtils.getTypeTag(recordBean.getCreateType());
        builder.append(typeTag);
        // Encodes at 600 px on this worker thread; views may only be touched on the UI thread,
        // hence runOnUiThread.
        qrBitmap = CodeUtils.createQRCode(builder.toString(), 600);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showQrBitmap();
            }
        });
    }

    private void showQrBitmap() {
        binding.qrCodeImage.setImageBitmap(qrBitmap);
    }

    public final void shareQrImage() {
        try {
            // Does nothing until the generation thread has produced a bitmap.
            if (null != qrBitmap) {
                Intent intent = new Intent();
                Calendar calendar = Calendar.getInstance();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The bitmap is first inserted into the MediaStore images and the returned string
                // used as the stream URI; any failure there, including a null result, is caught
                // below and the share is skipped.
                intent.putExtra(Intent.EXTRA_STREAM,
                        Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), qrBitmap, "IMG" + calendar.getTime(), null)));
                intent = Intent.createChooser(intent, "Share To");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void shareContentText() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Shares the displayed text as plain text, so several fields arrive joined by line
            // breaks.
            intent.putExtra(Intent.EXTRA_TEXT, binding.scanContentText.getText().toString());
            intent = Intent.createChooser(intent, "Share To:");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestSaveImage() {
        // Saving needs write-storage permission; when it is missing, the answer comes back through
        // onRequestPermissionsResult with code 257.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 257);
        } else {
            saveQrImage();
        }
    }

    public final void saveQrImage() {
        try {
            // Skipped if the bitmap is not ready yet; save errors are only printed.
            if (qrBitmap != null) {
                QrUtils.saveImage(this, qrBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initScanRecord() {
        // Scanned records get data type 0, the current time, and a create type derived from the
        // raw text.
        recordBean = new RecordBean();
        recordBean.setDataType(0);
        int createType = QrUtils.getCreateType(recordContent);
        recordBean.setCreateType(createType);
        recordBean.setAddTime(System.currentTimeMillis());
        String typeTag = QrUtils.getTypeTag(createType);
        // replace removes every occurrence of the tag, and split drops trailing empty pieces;
        // "!&#" holds no regex metacharacters, so it splits literally. For "a!&#b" plus the tag,
        // fields become ["a", "b"].
        String payload = recordContent.replace(typeTag, "");
        String[] fields = payload.split("!&#");
        fillRecordFields(fields);
        // Each scan opened with text inserts a new record, off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveRecord();
            }
        }).start();
    }

    private void saveRecord() {
        BeitApplication.recordDao.insert(recordBean);
    }

    public final void enableTextScrolling() {
        binding.createContentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.scanContentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public final void fillRecordFields(String[] fields) {
        // Only the first four pieces are kept; missing ones leave their field unset and extra ones
        // are ignored.
        for (int i = 0; i < fields.length; i++) {
            if (i == 0) {
                recordBean.setFirstStr(fields[0]);
            } else if (i == 1) {
                recordBean.setSecondStr(fields[1]);
            } else if (i == 2) {
                recordBean.setThirdStr(fields[2]);
            } else if (i == 3) {
                recordBean.setForthStr(fields[3]);
            }
        }
    }

    public final void showContentText() {
        // Only the text view for the current type is made visible; the other keeps its layout
        // visibility.
        if (type == 1) {
            binding.createContentText.setVisibility(View.VISIBLE);
            binding.createContentText.setText(buildContentText());
        } else {
            binding.scanContentText.setVisibility(View.VISIBLE);
            binding.scanContentText.setText(buildContentText());
        }
    }

    public final void setTypeIconAndTitle() {
        // Types 0 to 12 each pick an icon and title; any other value leaves the layout's defaults.
        int createType = recordBean.getCreateType();
        switch (createType) {
            case 0:
                binding.typeIcon.setImageResource(R.drawable.icon_type_text);
                binding.typeTitle.setText(R.string.string_qr_type_text);
                break;
            case 1:
                binding.typeIcon.setImageResource(R.drawable.icon_type_url);
                binding.typeTitle.setText(R.string.string_qr_type_url);
                break;
            case 2:
                binding.typeIcon.setImageResource(R.drawable.icon_type_wifi);
                binding.typeTitle.setText(R.string.string_qr_type_wifi);
                break;
            case 3:
                binding.typeIcon.setImageResource(R.drawable.icon_type_contact);
                binding.typeTitle.setText(R.string.string_qr_type_contact);
                break;
            case 4:
                binding.typeIcon.setImageResource(R.drawable.icon_type_email);
                binding.typeTitle.setText(R.string.string_qr_type_email);
                break;
            case 5:
                binding.typeIcon.setImageResource(R.drawable.icon_type_phone);
                binding.typeTitle.setText(R.string.string_qr_type_phone);
                break;
            case 6:
                binding.typeIcon.setImageResource(R.drawable.icon_type_sms);
                binding.typeTitle.setText(R.string.string_qr_type_sms);
                break;
            case 7:
                binding.typeIcon.setImageResource(R.drawable.icon_type_position);
                binding.typeTitle.setText(R.string.string_qr_type_position);
                break;
            case 8:
                binding.typeIcon.setImageResource(R.drawable.icon_type_facebook);
                binding.typeTitle.setText(R.string.string_qr_type_facebook);
                break;
            case 9:
                binding.typeIcon.setImageResource(R.drawable.icon_type_instagram);
                binding.typeTitle.setText(R.string.string_qr_type_instagram);
                break;
            case 10:
                binding.typeIcon.setImageResource(R.drawable.icon_type_youtube);
                binding.typeTitle.setText(R.string.string_qr_type_youtube);
                break;
            case 11:
                binding.typeIcon.setImageResource(R.drawable.icon_type_twitter);
                binding.typeTitle.setText(R.string.string_qr_type_twitter);
                break;
            case 12:
                binding.typeIcon.setImageResource(R.drawable.icon_type_whats_app);
                binding.typeTitle.setText(R.string.string_qr_type_whats_app);
                break;
            default:
                break;
        }
    }

    public final String buildContentText() {
        // Joins non-empty fields with line breaks, so "a", empty, "c" gives "a\nc"; if all are
        // empty the result is an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(recordBean.getFirstStr())) {
            stringBuilder.append(recordBean.getFirstStr());
        }

        if (!TextUtils.isEmpty(recordBean.getSecondStr())) {
            stringBuilder.append("\n");
            stringBuilder.append(recordBean.getSecondStr());
        }

        if (!TextUtils.isEmpty(recordBean.getThirdStr())) {
            stringBuilder.append("\n");
            stringBuilder.append(recordBean.getThirdStr());
        }

        if (!TextUtils.isEmpty(recordBean.getForthStr())) {
            stringBuilder.append("\n");
            stringBuilder.append(recordBean.getForthStr());
        }
        return stringBuilder.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(AdEvent adEvent) {
        // 258 and 265 try to show a cached ad. 259 counts a click. 260 counts a show
        // and, after 1500 ms, requests the next ad for this slot.
        if (adEvent.getCode() == 258) {
            if (paused) {
                return;
            }
            LogUtils.d("ADS_NATIVE", "CreateResult --> EventBus --> LOAD_SUCCESS");
            showNativeAd();
        } else if (adEvent.getCode() == 259) {
            if (paused) {
                return;
            }

            AdPositionChecker.markClicked(adPosition);
            // A click marks the slot as clicked and clears the flag, so the next 258 or 265 event
            // can bind a fresh ad.
            nativeAdShowing = false;
        } else if (adEvent.getCode() == 260) {
            if (paused) {
                return;
            }
            LogUtils.d("ADS_NATIVE", "CreateResult -->EventBus --> SHOW_SUCCESS");
            AdPositionChecker.markShown(adPosition);

            LogUtils.d("ADS_NATIVE", "CreateResult -- > showEvent -- LOAD");
            // Preload the next native ad for this position after a short delay
            BackgroundExecutor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reloadNativeAd();
                }
            }, 1500L);
        } else if (adEvent.getCode() == 261) {
            // Event 261 only matters within 1500 ms of opening and only if the opening
            // interstitial was not shown; unlike the others it is handled even while paused.
            long now = System.currentTimeMillis();
            if (now - openTime < 1500L) {
                if (!interAdShown) {
                    interAdShown = InterstitialAdManager.tryShow(this, type == 1 ? AdSlot.CREATE_REPORT_INTER : AdSlot.SCAN_REPORT_INTER);
                }
            }
        } else if (adEvent.getCode() == 265) {
            if (paused) {
                return;
            }
            showNativeAd();
        }
    }

    private void reloadNativeAd() {
        // Asks AdLoadManager for a new native ad for this slot without waiting for the result.
        AdLoadManager.requestNativeAdAsync(adPosition);
    }

    public final void showNativeAd() {
        // Skips rebinding while an ad is already bound.
        if (nativeAdShowing) {
            return;
        }
        // While BeitApplication.isAdLoaded is true no ad is bound and the views are left as they
        // are.
        if (BeitApplication.isAdLoaded) {
            return;
        }

        if (adPosition == null) {
            // Covers an event that arrives before onCreate chose the slot.
            adPosition = (type == 1 ? AdSlot.CREATE_REPORT_NATIVE : AdSlot.SCAN_REPORT_NATIVE);
        }

        // A disabled slot hides both ad views.
        boolean show = AdPositionChecker.isEnabled(adPosition);
        if (show) {
            AdsNativeBean nativeBean = NativeAdCache.get(adPosition);
            // If there is no cached entry, the entry is still loading, or it holds no ad, the
            // views keep their current visibility. A later 258 or 265 event tries again; with no
            // entry at all, nothing else loads this slot's ad, so it is requested here.
            if (nativeBean == null) {
                reloadNativeAd();
                return;
            }
            if (nativeBean.isLoading()) {
                return;
            }
            if (nativeBean.getNativeAd() == null) {
                return;
            }

            LogUtils.d("ADS_NATIVE", "Create_Result ---> 显示广告>>>> ReportActivity >> position == " + adPosition.name());
            // Set before binding so later events skip until a pause or a click clears it.
            nativeAdShowing = true;
            binding.nativeAdView.setVisibility(View.VISIBLE);
            binding.adContainer.setVisibility(View.VISIBLE);
            // Each bind builds a default style that carries the cached entry's button status.
            NativeAdStyles styles = new NativeAdStyles.Builder().build();
            styles.setAdButtonStatus(nativeBean.getAdButtonStatus());
            binding.nativeAdView.setStyles(styles);
            binding.nativeAdView.setNativeAd(nativeBean.getNativeAd());
        } else {
            binding.nativeAdView.setVisibility(View.GONE);
            binding.adContainer.setVisibility(View.GONE);
        }
    }
}
