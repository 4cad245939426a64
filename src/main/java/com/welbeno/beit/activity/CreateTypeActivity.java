/*
 * Shows thirteen creation buttons, a history button and a back button. Each creation button opens
 * CreateActivity with a numeric type in the "type_key" extra. On creation the screen tries an
 * interstitial for its own slot, records the entry time, registers on EventBus and wires the
 * buttons. The native ad is shown through refreshNativeAd, which onResume and the ad events call
 * while the screen is not paused. The nativeAdShown flag stops the same ad from being bound twice;
 * it is cleared on pause and on an ad click, so the next refresh binds again.
 */
package com.welbeno.beit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.bean.AdsNativeBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityCreateTypeBinding;
import unnamed.AdConfig;
import unnamed.AdEvent;
import unnamed.AdLoadManager;
import unnamed.AdPositionChecker;
import unnamed.BackgroundExecutor;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdCache;
import unnamed.NativeAdStyles;
import unnamed.SimpleClickListener;

public class CreateTypeActivity extends BaseActivity<ActivityCreateTypeBinding> {
    /**
     * Set once an ad has been bound to nativeAdView, and while true refreshNativeAd returns at
     * once. It is cleared in onPause and on event code 259.
     */
    public boolean nativeAdShown;
    /**
     * Wall-clock time taken in onCreate; event code 261 retries the entry interstitial only within
     * 1500 ms of this.
     */
    public long enterTime;
    /**
     * Result of the last entry interstitial attempt; once it is true, later 261 events do not try
     * again.
     */
    public boolean interShown;
    /**
     * True between onPause and onResume; every event code except 261 is ignored while it is set.
     */
    public boolean paused;

    @Override
    public ActivityCreateTypeBinding createBinding() {
        return ActivityCreateTypeBinding.inflate(getLayoutInflater());
    }

    /**
     * The type number is the only payload, and CreateActivity reads it from "type_key".
     */
    public final void startCreate(int type) {
        Intent intent = new Intent(this, CreateActivity.class);
        intent.putExtra("type_key", type);
        startActivity(intent);
    }

    /**
     * Static entry point used by the button listeners; it forwards to startCreate on the given
     * activity.
     */
    public static void openCreateWithType(CreateTypeActivity activity, int type) {
        activity.startCreate(type);
    }

    /**
     * Asks AdLoadManager for a fresh ad for this screen's native slot. It runs 1500 ms after code
     * 260, so a new ad can be ready for the next display.
     */
    public static void preloadNativeAd() {
        AdLoadManager.requestNativeAdAsync(AdConfig.AdSlot.CREATE_TYPE_NATIVE_AD);
    }

    public final void bindClickListeners() {
        // 返回按钮
        binding.backButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The interstitial is only attempted, and finish runs whether or not it was shown.
                InterstitialAdManager.tryShow(CreateTypeActivity.this, AdConfig.AdSlot.BACK_INTER);
                finish();
            }
        });

        binding.historyButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(CreateTypeActivity.this, RecordListActivity.class);
                startActivity(intent);
            }
        });

        // Buttons createType0 to createType12 pass their own index as the type, so button 5 opens
        // CreateActivity with type 5.
        binding.createType0Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,0);
            }
        });
        binding.createType1Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this, 1);
            }
        });
        binding.createType2Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,2);
            }
        });
        binding.createType3Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,3);
            }
        });
        binding.createType4Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,4);
            }
        });
        binding.createType5Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,5);
            }
        });
        binding.createType6Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,6);
            }
        });
        binding.createType7Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,7);
            }
        });
        binding.createType8Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,8);
            }
        });
        binding.createType9Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,9);
            }
        });
        binding.createType10Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,10);
            }
        });
        binding.createType11Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,11);
            }
        });
        binding.createType12Button.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(CreateTypeActivity.this,12);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same as the toolbar back button: try the back interstitial, then let the default
        // handling close the screen.
        InterstitialAdManager.tryShow(this, AdConfig.AdSlot.BACK_INTER);
        super.onBackPressed();
    }

    // 显示native广告
    public final void refreshNativeAd() {
        // Returns without touching any view while BeitApplication.isAdLoaded is set.
        if (BeitApplication.isAdLoaded){ return;}

        if (nativeAdShown) return;

        AdConfig.AdSlot position = AdConfig.AdSlot.CREATE_TYPE_NATIVE_AD;

        // A disabled slot hides the ad and both divider lines. An enabled slot with no cached
        // bean, or a bean without a native ad, leaves the views as they already are.
        if (AdPositionChecker.isEnabled(position)) {
            AdsNativeBean adsNativeBean = NativeAdCache.get(position);
            if (adsNativeBean != null&&adsNativeBean.getNativeAd()!=null) {
                // The flag is set before binding, so an event that arrives while this ad is shown
                // does not bind it again.
                nativeAdShown = true;
                // 显示广告
                binding.nativeAdView.setVisibility(View.VISIBLE);
                // 显示两条分割线
                binding.adTopLine.setVisibility(View.VISIBLE);
                binding.adBottomLine.setVisibility(View.VISIBLE);
                // native广告展示的配置
                NativeAdStyles styles = new NativeAdStyles.Builder().build();

                // The style is built with defaults, and only the call-to-action button status is
                // copied from the cached bean.
                int isCTA = adsNativeBean.getAdButtonStatus();
                styles.setAdButtonStatus(isCTA);

                binding.nativeAdView.setStyles(styles);
                binding.nativeAdView.setNativeAd(adsNativeBean.getNativeAd());
            }
        } else {
            // 隐藏native广告
            binding.nativeAdView.setVisibility(View.GONE);
            binding.adTopLine.setVisibility(View.GONE);
            binding.adBottomLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The interstitial is tried before super.onCreate. Its result is kept so that a 261 event
        // can retry once if this first try failed.
        interShown = InterstitialAdManager.tryShow(this, AdConfig.AdSlot.CREATE_TYPE_INTER);
        enterTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // 设置事件监听
        EventBus.getDefault().register(this);
        // 绑定点击事件
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate, so the bus stops delivering events to this
        // instance once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(AdEvent event) {
        // The handler looks only at the event code, and each branch acts on this screen's own
        // slots.
        if (event.getCode() == 258) {
            if (paused) return;
            LogUtils.d("ADS_NATIVE", "EventBus --> LOAD_SUCCESS");
            refreshNativeAd();
        } else if (event.getCode() == 259) {
            if (paused) return;
            AdPositionChecker.markClicked(AdConfig.AdSlot.CREATE_TYPE_NATIVE_AD);
            // Clearing the flag lets the next refresh bind a new ad after the current one was
            // clicked.
            nativeAdShown = false;
        } else if (event.getCode() == 260) {
            if (paused) return;
            AdPositionChecker.markShown(AdConfig.AdSlot.CREATE_TYPE_NATIVE_AD);
            // Marks the slot as shown, then after 1500 ms on BackgroundExecutor requests a
            // replacement ad.
            BackgroundExecutor.postDelayed(() -> {
                preloadNativeAd();
            },1500);

        } else if (event.getCode() == 261) {
            // Late retry of the entry interstitial. Example: entering at time t and receiving 261
            // at t+900 ms with interShown false tries again, while at t+1600 ms nothing happens.
            // This branch has no paused check.
            if (System.currentTimeMillis() - enterTime < 1500) {
                if (!interShown) {
                    interShown = InterstitialAdManager.tryShow(this, AdConfig.AdSlot.CREATE_TYPE_INTER);
                }
            }
        } else if (event.getCode() == 265) {
            if (paused) return;
            refreshNativeAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting the flag here means onResume's refreshNativeAd binds the cached ad again
        // instead of returning early.
        paused = true;
        // 重置广告显示状态
        nativeAdShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the refresh, so events received after the resume are handled again.
        paused = false;
        // 调用刷新
        refreshNativeAd();
    }
}
