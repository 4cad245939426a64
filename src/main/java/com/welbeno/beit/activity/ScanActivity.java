/*
 * Runs the camera QR scanner and an image-picker path, and either way opens ReportActivity with
 * the decoded text as a scan result (type 0), then finishes. onCreate tries the scan interstitial
 * before the base setup. cameraStarted, shared by initUI and onResume, keeps the scanner from
 * being configured twice. While BeitApplication.isAdLoaded is true both entry points skip starting
 * the camera, so a later onResume with the flag false starts it. EventBus event 261 gives one more
 * interstitial try within 1500 ms of opening.
 */
package com.welbeno.beit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.R;
import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.king.zxing.config.ResolutionCameraConfig;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfig.AdSlot;
import unnamed.AdEvent;
import unnamed.BackgroundExecutor;
import unnamed.GalleryImageEngine;
import unnamed.InterstitialAdManager;
import unnamed.SimpleClickListener;

public class ScanActivity extends CaptureActivity {

    /**
     * Open time in ms, the start of the 1500 ms retry window for event 261.
     */
    public long openTime;

    /**
     * Whether the scan interstitial has been shown, so event 261 retries only after a failed
     * attempt.
     */
    public boolean adShown;

    public boolean cameraStarted;

    @Override
    public int getLayoutId() {
        return R.layout.scan_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // cameraStarted makes onResume start the scanner only once per instance. initUI() sets it
        // too, so a start made through initUI() is not repeated here.
        if (BeitApplication.isAdLoaded || cameraStarted) {
            return;
        }
        cameraStarted = true;
        // super.initUI sets up the base capture screen before initScanner configures and starts
        // the camera.
        super.initUI();
        initScanner();
    }

    @Override
    public void initUI() {
        if (BeitApplication.isAdLoaded) {
            return;
        }
        cameraStarted = true;
        super.initUI();
        initScanner();
    }

    private boolean handleScanResult(Result result) {
        // Passes the raw text under the key ReportActivity reads as a string, with type 0, so it
        // is parsed and saved as a scan.
        startActivity(new Intent(this, ReportActivity.class)
                .putExtra("record_bean_key", result.getText())
                .putExtra("type_key", 0));
        finish();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tried before super.onCreate; the result gates the retry in onEvent.
        adShown = InterstitialAdManager.tryShow(this, AdSlot.SCAN_INTER);
        openTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        setClickListeners();
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.tryShow(this, AdSlot.BACK_INTER);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void setClickListeners() {
        findViewById(R.id.scan_back_iv).setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InterstitialAdManager.tryShow(ScanActivity.this, AdSlot.BACK_INTER);
                finish();
            }
        });

        findViewById(R.id.scan_photo_iv).setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openGallery();
            }
        });
    }

    public final void openGallery() {
        BeitApplication.isTrimMemory = false;
        // Opens an image-only picker without its camera entry; the chosen list goes to
        // processGalleryResult, and cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GalleryImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        processGalleryResult(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public final void processGalleryResult(ArrayList<LocalMedia> result) {
        try {
            // Decoding a file runs on a new thread, away from the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    decodeGalleryImage(result);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void decodeGalleryImage(ArrayList<LocalMedia> result) {
        // Only the first selected image is decoded.
        LocalMedia media = result.get(0);
        String realPath = media.getRealPath();
        // If the decoded text is null or empty, ReportActivity finds neither a string nor a
        // RecordBean under the key and closes at once.
        String text = CodeUtils.parseQRCode(realPath);
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                openReportWithText(text);
            }
        });
    }

    private void openReportWithText(String text) {
        startActivity(new Intent(this, ReportActivity.class)
                .putExtra("record_bean_key", text)
                .putExtra("type_key", 0));
        finish();
    }

    public final void initScanner() {
        DecodeConfig scanConfig = new DecodeConfig();
        // Decodes QR codes only, within a centred area of ratio 0.8 with no offsets rather than
        // the whole frame.
        scanConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setAreaRectRatio(0.8f)
                .setFullAreaScan(false)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0);
        // Beep and vibration confirm a hit, and each result goes to handleScanResult, which opens
        // the report and finishes this screen.
        getCameraScan()
                .setPlayBeep(true)
                .setCameraConfig(new ResolutionCameraConfig(this))
                .setVibrate(true)
                .setAnalyzer(new QRCodeAnalyzer(scanConfig))
                .setOnScanResultCallback(result -> handleScanResult(result));
        super.startCamera();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdEvent adEvent){
        // Same rule as in ReportActivity: one more interstitial attempt, only within 1500 ms of
        // opening and only if the first attempt failed.
        if(adEvent.getCode() == 261){
            long now = System.currentTimeMillis();
            if(now - openTime < 1500L){
                if(!adShown){
                    adShown = InterstitialAdManager.tryShow(this, AdSlot.SCAN_INTER);
                }
            }
        }
   }
}
