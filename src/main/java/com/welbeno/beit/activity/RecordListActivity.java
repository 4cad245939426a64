/*
 * Lists stored records in two tabs, scanned and created. They are read through
 * BeitApplication.recordDao on a new thread and pushed to the views by updateList on the UI
 * thread. Tapping a record opens ReportActivity. A delete request opens a confirmation overlay on
 * the page, and confirming deletes the record on a background thread and reloads both lists.
 * showNativeAd shows the record-slot native ad from onResume, tab switches and ad events, while
 * updateList adjusts its visibility for the current tab's size.
 */
package com.welbeno.beit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.R;
import com.welbeno.beit.bean.AdsNativeBean;
import com.welbeno.beit.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityRecordListBinding;
import unnamed.AdConfig;
import unnamed.AdEvent;
import unnamed.AdLoadManager;
import unnamed.AdPositionChecker;
import unnamed.BackgroundExecutor;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdCache;
import unnamed.NativeAdStyles;
import unnamed.RecordListAdapter;
import unnamed.SimpleClickListener;

/**
 * Two tabs over stored records: tab 0 shows findByDataType(0) and tab 1 shows findByDataType(1).
 * The native ad is allowed only when the current list is empty or has at least 5 entries.
 */
public class RecordListActivity extends BaseActivity<ActivityRecordListBinding> {
    /**
     * One adapter serves both tabs, and updateList swaps its data to the current tab's list.
     */
    public RecordListAdapter adapter;
    /**
     * 0 is the scan tab and 1 the create tab, matching the data type passed to findByDataType.
     */
    public int currentTab = 0;
    /**
     * Both lists start empty, and loadRecords replaces each one whole rather than changing it.
     */
    public List<RecordBean> scanRecords = new ArrayList<>();    // 扫描记录
    public List<RecordBean> createRecords = new ArrayList<>();
    public boolean nativeAdShown;
    /**
     * The record waiting for confirmation in the delete overlay; null once the overlay is
     * cancelled or confirmed.
     */
    public RecordBean selectedRecord;
    public boolean paused;
    public long enterTime;
    public boolean interShown;

    @Override
    public ActivityRecordListBinding createBinding() {
        return ActivityRecordListBinding.inflate(getLayoutInflater());
    }

    /**
     * Clearing the flag first lets showNativeAd inside switchTab bind the ad again for the new
     * tab.
     */
    private void onCreateTabClick(View v) {
        nativeAdShown = false;
        switchTab(1);
    }

    /**
     * With no records, the action opens the screen that produces records for the current tab and
     * closes this list. CreateActivity gets no type extra here.
     */
    private void onEmptyAddClick(View v) {
        if (currentTab == 0) {
            startActivity(new Intent(this, ScanActivity.class));
        } else {
            startActivity(new Intent(this, CreateActivity.class));
        }
        finish();
    }

    private void onCancelDeleteClick(View v) {
        binding.deleteDialog.setVisibility(View.GONE);
        selectedRecord = null;
    }

    /**
     * The record is handed to the background thread before the field is cleared, so clearing it
     * does not affect the delete.
     */
    private void onDeleteClick(View v) {
        deleteRecordAsync(selectedRecord);
        selectedRecord = null;
        binding.deleteDialog.setVisibility(View.GONE);
    }

    /**
     * Runs on the thread started by deleteRecordAsync. The reload starts another thread and ends
     * with updateList on the UI thread.
     */
    private void removeRecord(RecordBean record) {
        BeitApplication.recordDao.delete(record);
        reloadRecords();
    }

    public final void reloadRecords() {
        new Thread(this::loadRecords).start();
    }

    /**
     * Both DAO queries run off the main thread; only updateList, which touches views, is posted
     * back with runOnUiThread.
     */
    private void loadRecords() {
        scanRecords = BeitApplication.recordDao.findByDataType(0);
        createRecords = BeitApplication.recordDao.findByDataType(1);
        runOnUiThread(this::updateList);
    }

    public final void deleteRecordAsync(RecordBean record) {
        new Thread(() -> removeRecord(record)).start();
    }

    public static void preloadNativeAd() {
        AdLoadManager.requestNativeAdAsync(AdConfig.AdSlot.RECORD_NATIVE);
    }

    public final void setupAdapter() {
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.recordRecycler.setLayoutManager(layoutManager);

        adapter = new RecordListAdapter();
        adapter.setOnRecordClickListener(new RecordListAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(RecordBean recordBean) {
                // Passes the record and its data type, so the report screen gets the same type
                // number as the tab it came from.
                Intent intent = new Intent(RecordListActivity.this,ReportActivity.class).
                        putExtra("record_bean_key",recordBean)
                        .putExtra("type_key",recordBean.getDataType());
                startActivity(intent);
            }

            @Override
            public void onDeleteRequest(RecordBean recordBean) {
                binding.deleteDialog.setVisibility(View.VISIBLE);
                selectedRecord = recordBean;
            }
        });
        binding.recordRecycler.setAdapter(adapter);

        // The initial selection matches currentTab, which starts at 0.
        binding.scanTab.setSelected(true);
        binding.createTab.setSelected(false);
    }

    private void onScanTabClick(View v) {
        nativeAdShown = false;
        switchTab(0);
    }


    /**
     * Example: 3 scan records show the list and hide the ad. 7 records show the ad only if
     * nativeAdShown is already true. 0 records show the empty layout with the scan images.
     */
    public final void updateList() {
        if (currentTab == 0) {
            if (scanRecords.size() > 0) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.recordRecycler.setVisibility(View.VISIBLE);
                adapter.setData(scanRecords);
                if (scanRecords.size() >= 5 && nativeAdShown) {
                    binding.nativeAdView.setVisibility(View.VISIBLE);
                    binding.adLine.setVisibility(View.VISIBLE);
                } else {
                    binding.nativeAdView.setVisibility(View.GONE);
                    binding.adLine.setVisibility(View.GONE);
                }
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.recordRecycler.setVisibility(View.GONE);
                binding.emptyImage.setImageResource(R.drawable.icon_scan_record_empty);
                binding.emptyActionImage.setImageResource(R.drawable.icon_empty_scan);
                // In the empty case the ad is only ever shown here, never hidden, so a hidden ad
                // stays hidden until showNativeAd binds one.
                if (nativeAdShown) {
                    binding.nativeAdView.setVisibility(View.VISIBLE);
                    binding.adLine.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (createRecords.size() > 0) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.recordRecycler.setVisibility(View.VISIBLE);
                adapter.setData(createRecords);
                if (createRecords.size() >= 5 && nativeAdShown) {
                    binding.nativeAdView.setVisibility(View.VISIBLE);
                    binding.adLine.setVisibility(View.VISIBLE);
                } else {
                    binding.nativeAdView.setVisibility(View.GONE);
                    binding.adLine.setVisibility(View.GONE);
                }
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.recordRecycler.setVisibility(View.GONE);
                binding.emptyImage.setImageResource(R.drawable.icon_record_empty_create);
                binding.emptyActionImage.setImageResource(R.drawable.icon_empty_create);
                if (nativeAdShown) {
                    binding.nativeAdView.setVisibility(View.VISIBLE);
                    binding.adLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void bindClickListeners() {
        // 返回按钮
        binding.backButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                InterstitialAdManager.tryShow(RecordListActivity.this, AdConfig.AdSlot.BACK_INTER);
                finish();
            }
        });

        binding.scanTab.setOnClickListener(this::onScanTabClick);
        binding.createTab.setOnClickListener(this::onCreateTabClick);
        binding.emptyActionImage.setOnClickListener(this::onEmptyAddClick);

        binding.cancelButton.setOnClickListener(this::onCancelDeleteClick);
        binding.deleteButton.setOnClickListener(this::onDeleteClick);
        // A null listener still makes the overlay clickable, so taps on it are consumed instead of
        // reaching the list underneath.
        binding.deleteDialog.setOnClickListener(null);
    }

    // 切换扫描和制作历史条目
    public final void switchTab(int tab) {
        // Clicks on the current tab stop here, although the tab click handlers have already
        // cleared nativeAdShown.
        if (currentTab == tab) {
            return;
        }
        currentTab = tab;

        binding.scanTab.setSelected(currentTab == 0);
        binding.createTab.setSelected(currentTab == 1);

        // updateList runs first so the ad visibility matches the new tab's size; then showNativeAd
        // may bind an ad if the size rule allows it.
        updateList();
        showNativeAd();
    }

    public void showNativeAd() {
        if (nativeAdShown) return;

        // Returns while BeitApplication.isAdLoaded is set, and the log line notes that an
        // interstitial is showing.
        if (BeitApplication.isAdLoaded) {
            LogUtils.d("RecordNativeAd >>> 插页广告正在显示");
            return;
        }
        if (currentTab == 0) {
            // Example: 3 records return here, while 0 or 6 records go on to the slot check.
            if (scanRecords.size() < 5 && scanRecords.size() != 0) return;
        } else {
            if (createRecords.size() < 5 && createRecords.size() != 0) return;
        }
        AdConfig.AdSlot position = AdConfig.AdSlot.RECORD_NATIVE;

        if (AdPositionChecker.isEnabled(position)) {
            AdsNativeBean adsNativeBean = NativeAdCache.get(position);
            // Unlike the home and creation type screens, this check also skips a bean that is
            // still loading.
            if (adsNativeBean != null&&!adsNativeBean.isLoading()&&adsNativeBean.getNativeAd()!=null) {
                LogUtils.d("ADS_NATIVE", "显示广告>>>> homeFragment");

                nativeAdShown = true;
                // 显示广告
                binding.nativeAdView.setVisibility(View.VISIBLE);
                binding.adLine.setVisibility(View.VISIBLE);

                // native广告展示的配置
                NativeAdStyles styles = new NativeAdStyles.Builder()
                        .build();
                // CTA button
                int isCTA = adsNativeBean.getAdButtonStatus();
                styles.setAdButtonStatus(isCTA);

                binding.nativeAdView.setStyles(styles);
                binding.nativeAdView.setNativeAd(adsNativeBean.getNativeAd());
            }
        } else {
            // 隐藏native广告
            binding.nativeAdView.setVisibility(View.GONE);
            binding.adLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // While the delete overlay is open, back only closes it and forgets the selected record.
        if (binding.deleteDialog.getVisibility() == View.VISIBLE) {
            binding.deleteDialog.setVisibility(View.GONE);
            selectedRecord = null;
        } else {
            InterstitialAdManager.tryShow(this, AdConfig.AdSlot.BACK_INTER);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tried before super.onCreate; the result decides whether a 261 event within 1500 ms
        // retries it.
        interShown = InterstitialAdManager.tryShow(this, AdConfig.AdSlot.RECORD_INTER);
        enterTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // 设置事件监听
        EventBus.getDefault().register(this);
        // 初始化adapter
        setupAdapter();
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
        // Only the event code is read, and codes 258 and 265 both lead to showNativeAd while the
        // screen is not paused.
        if (event.getCode() == 258) {
            if (paused) return;
            LogUtils.d("ADS_NATIVE", "History --> EventBus --> LOAD_SUCCESS");
            showNativeAd();
        } else if (event.getCode() == 259) {
            if (paused) return;
            AdPositionChecker.markClicked(AdConfig.AdSlot.RECORD_NATIVE);
            nativeAdShown = false;
        } else if (event.getCode() == 260) {
            // 预加载页面广告
            if (paused) return;
            LogUtils.d("ADS_NATIVE", "History -->EventBus --> SHOW_SUCCESS");
            AdPositionChecker.markShown(AdConfig.AdSlot.RECORD_NATIVE);
            LogUtils.d("ADS_NATIVE", "History -- > showEvent -- LOAD");
            BackgroundExecutor.postDelayed(() -> {
                preloadNativeAd();
            }, 1500);
        } else if (event.getCode() == 261) {
            // Example: a 261 event 1200 ms after entry with interShown false retries the record
            // interstitial, while at 2000 ms it is ignored. This branch has no paused check.
            if (System.currentTimeMillis() - enterTime < 1500) {
                if (!interShown) {
                    interShown = InterstitialAdManager.tryShow(this, AdConfig.AdSlot.RECORD_INTER);
                }
            }
        } else if (event.getCode() == 265) {
            if (paused) return;
            showNativeAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, every code except 261 is ignored.
        paused = true;
        // 重置广告显示状态
        nativeAdShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // reloadRecords only starts a thread, so showNativeAd below checks the list sizes from
        // before this reload. On the first resume these are the empty initial lists, and
        // updateList applies the fresh data later.
        paused = false;
        // 重新加载缓存到本地的数据
        reloadRecords();
        // 调用刷新
        showNativeAd();
    }
}
