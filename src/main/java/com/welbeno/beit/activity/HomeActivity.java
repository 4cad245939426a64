/*
 * Home screen with shortcuts to the about, scan, history and creation type screens, plus four
 * recommended shortcuts that open CreateActivity directly with a fixed type. It sets
 * BeitApplication.isAdShowing in onCreate, listens on EventBus for ad events, and shows the home
 * native ad through refreshNativeAd, guarded by nativeAdShown and paused. The back key is
 * intercepted: when an interstitial bean exists and is not loading, the back interstitial is shown
 * and the key is consumed; otherwise every activity is finished.
 */
package com.welbeno.beit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.bean.AdsInterBean;
import com.welbeno.beit.bean.AdsNativeBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfig;
import unnamed.AdEvent;
import unnamed.AdLoadManager;
import unnamed.AdPositionChecker;
import unnamed.BackgroundExecutor;
import unnamed.HomeLayoutBinding;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdCache;
import unnamed.NativeAdStyles;
import unnamed.SimpleClickListener;

public class HomeActivity extends BaseActivity<HomeLayoutBinding> {
    /**
     * True once the home native ad is bound. It is reset on pause and on event 259, so the next
     * refresh rebinds.
     */
    public boolean nativeAdShown;
    /**
     * Set in onPause and cleared in onResume; all three handled event codes are ignored while it
     * is set.
     */
    public boolean paused;

    /**
     * Uses the same type numbering as the creation type screen, and the number goes into
     * "type_key" for CreateActivity.
     */
    public final void startCreate(int type) {
        Intent intent = new Intent(this, CreateActivity.class);
        intent.putExtra("type_key", type);
        startActivity(intent);
    }

    public static void openCreateWithType(HomeActivity activity, int type) {
        activity.startCreate(type);
    }

    /**
     * Requests a new ad for the home native slot; it runs 1500 ms after event 260.
     */
    public static void preloadNativeAd() {
        AdLoadManager.requestNativeAdAsync(AdConfig.AdSlot.HOME_NATIVE);
    }

    @Override
    public HomeLayoutBinding createBinding() {
        return HomeLayoutBinding.inflate(getLayoutInflater());
    }

    public final void bindClickListeners() {
        // 打开关于页面
        binding.moreImage.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(HomeActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
        // 打开扫描页面
        binding.scanImage.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(HomeActivity.this, ScanActivity.class);
                startActivity(intent);
            }
        });
        // 扫描历史记录列表
        binding.historyImage.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(HomeActivity.this, RecordListActivity.class);
                startActivity(intent);
            }
        });

        binding.createTypeImage.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(HomeActivity.this, CreateTypeActivity.class);
                startActivity(intent);
            }
        });

        // The recommended shortcuts map text to type 0, URL to 1, contact to 3 and email to 4.
        binding.recommendTextText.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(HomeActivity.this,0);
            }
        });
        binding.recommendContactText.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(HomeActivity.this,3);
            }
        });
        binding.recommendEmailText.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(HomeActivity.this,4);
            }
        });
        binding.recommendUrlText.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCreateWithType(HomeActivity.this,1);
            }
        });
    }

    // 显示native广告
    public final void refreshNativeAd() {
        // Nothing changes while BeitApplication.isAdLoaded is set, so the ad views keep their
        // current visibility.
        if (BeitApplication.isAdLoaded) {
            return;
        }

        if (nativeAdShown) return;

        AdConfig.AdSlot position = AdConfig.AdSlot.HOME_NATIVE;

        // A disabled slot hides the ad and both lines. An enabled slot without a usable cached ad
        // leaves the views untouched.
        if (AdPositionChecker.isEnabled(position)) {
            AdsNativeBean adsNativeBean = NativeAdCache.get(position);
            if (adsNativeBean != null && adsNativeBean.getNativeAd() != null) {
                nativeAdShown = true;
                // 显示广告
                binding.nativeAdView.setVisibility(View.VISIBLE);
                // 显示两条分割线
                binding.topLine.setVisibility(View.VISIBLE);
                binding.bottomLine.setVisibility(View.VISIBLE);
                // native广告展示的配置
                NativeAdStyles styles = new NativeAdStyles.Builder().build();

                int isCTA = adsNativeBean.getAdButtonStatus();
                styles.setAdButtonStatus(isCTA);

                binding.nativeAdView.setStyles(styles);
                binding.nativeAdView.setNativeAd(adsNativeBean.getNativeAd());
            }
        } else {
            // 隐藏native广告
            binding.nativeAdView.setVisibility(View.GONE);
            binding.topLine.setVisibility(View.GONE);
            binding.bottomLine.setVisibility(View.GONE);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the application-wide isAdShowing flag on every creation of this screen, after the
        // base onCreate has run.
        BeitApplication.isAdShowing = true;
        // 设置事件监听
        EventBus.getDefault().register(this);
        // 绑定点击事件
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(AdEvent event) {
        // Unlike the creation type and record screens, this handler does not handle codes 261 and
        // 265.
        if (event.getCode() == 258) {
            if (paused) return;
            refreshNativeAd();
        } else if (event.getCode() == 259) {
            if (paused) return;
            AdPositionChecker.markClicked(AdConfig.AdSlot.HOME_NATIVE);
            // Clearing the flag lets the next refresh bind a new ad after a click.
            nativeAdShown = false;
        } else if (event.getCode() == 260) {
            if (paused) return;
            AdPositionChecker.markShown(AdConfig.AdSlot.HOME_NATIVE);
            // Waits 1500 ms before asking for a replacement ad for the home slot.
            BackgroundExecutor.postDelayed(() -> {
                preloadNativeAd();
            },1500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // 重置广告显示状态
        nativeAdShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // 调用刷新
        refreshNativeAd();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with a ready interstitial bean (present and not loading) shows the back
        // interstitial and returns true. The key is consumed and nothing is finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdsInterBean interBean = AdConfig.interAd;
            if (interBean != null && !interBean.isLoading()) {
                InterstitialAdManager.tryShow(this, AdConfig.AdSlot.BACK_INTER);
                return true;
            }
        }
        // Reached for every key other than back, and for back when no interstitial bean is ready.
        // It finishes every activity before the default key handling runs.
        ActivityUtils.finishAllActivities();
        return super.onKeyDown(keyCode, event);
    }
}
