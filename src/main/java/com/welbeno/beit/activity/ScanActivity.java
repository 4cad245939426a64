package com.welbeno.beit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welbeno.beit.BeitApplication;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfig.AdSlot;
import unnamed.AdEvent;
import unnamed.BackgroundExecutor;
import unnamed.GalleryImageEngine;
import unnamed.InterstitialAdManager;
import unnamed.LayoutIds;
import unnamed.SimpleClickListener;
import unnamed.ViewIds;
import unnamed.b6;
import unnamed.fm;
import unnamed.hm;
import unnamed.m61;
import unnamed.ow0;
import unnamed.ue;
import unnamed.zf0;
import unnamed.zs;

/**
 * Camera scanner that passes decoded text, from the camera or a picked image, to ReportActivity in
 * scan mode (type 0).
 */
public class ScanActivity extends CaptureActivity {

    public long openTime;

    public boolean adShown;

    public boolean cameraStarted;

    @Override
    public int h() {
        return LayoutIds.scan_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // cameraStarted makes onResume start the scanner only once per instance. k() sets it too,
        // so a start made through k() is not repeated here.
        if (BeitApplication.isAdLoaded || cameraStarted) {
            return;
        }
        cameraStarted = true;
        super.k();
        initScanner();
    }

    @Override
    public void k() {
        if (BeitApplication.isAdLoaded) {
            return;
        }
        cameraStarted = true;
        super.k();
        initScanner();
    }

    private boolean handleScanResult(ow0 result) {
        // The result goes as a String under "record_bean_key", which ReportActivity reads as
        // scanned text rather than a RecordBean.
        startActivity(new Intent(this, ReportActivity.class)
                .putExtra("record_bean_key", result.f())
                .putExtra("type_key", 0));
        finish();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The interstitial is requested before super.onCreate. openTime starts the 1500 ms window
        // in which onEvent may retry it.
        adShown = InterstitialAdManager.show(this, AdSlot.SCAN_INTER);
        openTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        zs.c().o(this);

        setClickListeners();
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.show(this, AdSlot.BACK_INTER);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        zs.c().q(this);
    }

    public final void setClickListeners() {
        findViewById(ViewIds.scan_back_iv).setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InterstitialAdManager.show(ScanActivity.this, AdSlot.BACK_INTER);
                finish();
            }
        });

        findViewById(ViewIds.scan_photo_iv).setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openGallery2();
            }
        });
    }

    public final void openGallery2() {
        BeitApplication.isTrimMemory = false;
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
            // Decoding the picked image runs off the main thread.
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
        // Only the first selected image is used.
        LocalMedia media = result.get(0);
        String realPath = media.getRealPath();
        String path = ue.j(realPath);
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                // If the decoded text is null or empty, ReportActivity finds no RecordBean either
                // and closes at once.
                openReportWithText(path);
            }
        });
    }

    private void openReportWithText(String path) {
        startActivity(new Intent(this, ReportActivity.class)
                .putExtra("record_bean_key", path)
                .putExtra("type_key", 0));
        finish();
    }

    public final void initScanner() {
        fm scanConfig = new fm();
        scanConfig.p(hm.c)
                .m(0.8f)
                .o(false)
                .n(0)
                .l(0);
        f()
                .i(true)
                .f(new b6(this))
                .g(true)
                .e(new zf0(scanConfig))
                .h(result -> handleScanResult(result));
        f().a();
        super.r();
    }

    @m61(threadMode = ThreadMode.MAIN)
    public void onEvent(AdEvent adEvent){
        if(adEvent.getCode() == 261){
            long now = System.currentTimeMillis();
            if(now - openTime < 1500L){
                // Retries the entry interstitial until one shows, and only within 1500 ms of
                // onCreate.
                if(!adShown){
                    adShown = InterstitialAdManager.show(this, AdSlot.SCAN_INTER);
                }
            }
        }
   }
}
