/*
 * Common base for the app's screens. onCreate applies the status bar style and inflates the
 * subclass's view binding. onResume re-arms the trim-memory shutdown and starts an ad load when
 * the shared ad list is empty. Subclasses supply createBinding and may override the two boolean
 * hooks.
 */
package com.welbeno.beit.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.welbeno.beit.BeitApplication;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import unnamed.AdConfig;
import unnamed.AdsLoader;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public boolean isStatusBarDarkFont() {
        return true;
    }

    public boolean shouldRefreshAds() {
        return true;
    }

    public T binding;

    public abstract T createBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(BaseActivity.this).statusBarDarkFont(isStatusBarDarkFont()).init();

        // binding is null until this line, so subclasses may use it only after super.onCreate
        // returns.
        binding = createBinding();

        setContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("BeitQR >>> activity === " + getLocalClassName());
        BeitApplication.isTrimMemory = true;

        if (shouldRefreshAds()) {
            reloadAdsIfNeeded();
        }
    }

    public final void reloadAdsIfNeeded() {
        List<?> adList = AdConfig.adList;
        // Loads only when the list is missing or empty, so resuming while ads are already present
        // does nothing.
        if (adList == null || adList.size() == 0) {
            AdsLoader.loadAdsAsync(true);
        }
    }
}
