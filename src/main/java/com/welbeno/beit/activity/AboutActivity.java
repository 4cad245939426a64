/*
 * About screen. It shows the app version and a privacy policy link that opens PrivacyActivity. A
 * privacy options link reopens the consent form, and it is shown only when the consent manager
 * reports that such options are required.
 */
package com.welbeno.beit.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.ump.FormError;

import unnamed.AboutBinding;
import unnamed.ConsentManager;
import unnamed.SimpleClickListener;

public class AboutActivity extends BaseActivity<AboutBinding> {

    @Override
    public AboutBinding createBinding() {
        return AboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.back.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });

        binding.versionText.setText("V " + AppUtils.getAppVersionName());

        binding.privacyOptions.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Visibility is decided once, in onCreate. A change in the consent requirement while this
        // screen stays open does not show or hide the link.
        if (ConsentManager.getInstance(AboutActivity.this).isPrivacyOptionsRequired()) {
            binding.privacyOptions.setVisibility(View.VISIBLE);
        } else {
            binding.privacyOptions.setVisibility(View.GONE);
        }

        binding.privacyOptions.setOnClickListener(this::showConsentForm);

        binding.privacyPolicy.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                startActivity(new Intent(AboutActivity.this, PrivacyActivity.class));
            }
        });
    }

    private void showConsentForm(View view) {
        // The activity is passed as the host for the form, and the result goes to the static
        // onConsentResult.
        ConsentManager.getInstance(AboutActivity.this).showPrivacyOptionsForm(AboutActivity.this, AboutActivity::onConsentResult);
    }

    public static void onConsentResult(FormError error) {

    }
}
