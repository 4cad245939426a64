/*
 * Shows the privacy policy page in a WebView with JavaScript enabled. The back button closes the
 * screen, and onDestroy destroys the WebView.
 */
package com.welbeno.beit.activity;

import android.os.Bundle;
import android.view.View;

import unnamed.ActivityPrivacyBinding;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    @Override
    public ActivityPrivacyBinding createBinding() {
        return ActivityPrivacyBinding.inflate(getLayoutInflater());
    }

    /**
     * Method-reference target for the back button; the clicked view is not used.
     */
    private void closePage(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 点击返回关闭页面
        binding.backButton.setOnClickListener(this::closePage);
        // 启用 JavaScript
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 加载网页
        binding.webView.loadUrl("https://app.example/privacyPolicy.html");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its resources once the activity is gone.
        binding.webView.destroy();
    }
}
