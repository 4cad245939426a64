/*
 * Shows an input form for one QR content type, chosen by the int extra "type_key". It validates
 * the input, stores the entry as a RecordBean through the shared Room DAO, then hands the same
 * bean to ReportActivity and closes. setupTypeView inflates only the binding for that type and
 * saveRecord reads only that binding, so both switches must keep the same case numbers. Alongside
 * the form it keeps a native ad slot in step with AdEvent messages from EventBus, using isPaused
 * and isNativeAdShown to avoid binding while hidden or binding twice, and it tries interstitials
 * on entry and on leaving.
 */
package com.welbeno.beit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welbeno.beit.BeitApplication;
import com.welbeno.beit.R;
import com.welbeno.beit.bean.AdsNativeBean;
import com.welbeno.beit.bean.RecordBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfig.AdSlot;
import unnamed.AdEvent;
import unnamed.AdLoadManager;
import unnamed.AdPositionChecker;
import unnamed.BackgroundExecutor;
import unnamed.ContactTypeBinding;
import unnamed.CreateBinding;
import unnamed.EmailTypeBinding;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdCache;
import unnamed.NativeAdStyles;
import unnamed.PhoneTypeBinding;
import unnamed.PositionTypeBinding;
import unnamed.SimpleClickListener;
import unnamed.SmsTypeBinding;
import unnamed.SocialTypeBinding;
import unnamed.TextTypeBinding;
import unnamed.TouchUtils;
import unnamed.UrlTypeBinding;
import unnamed.WifiTypeBinding;

public class CreateActivity extends BaseActivity<CreateBinding> {

    /**
     * Creation time in milliseconds. It limits the interstitial retry to the first 1.5 s after
     * opening.
     */
    public long createTime;
    /**
     * Type index from 0 to 12. 0 (text) is also the fallback when the extra is missing.
     */
    public int qrType = 0;

    /**
     * Only the binding that matches qrType is inflated; all the others stay null.
     */
    public TextTypeBinding textBinding;//文本生成
    public UrlTypeBinding urlBinding;//URL生成
    public WifiTypeBinding wifiBinding;//Wifi生成
    public ContactTypeBinding contactBinding;//联系人生成
    public EmailTypeBinding emailBinding;//邮件生成
    public PhoneTypeBinding phoneBinding;//电话生成
    public SmsTypeBinding smsBinding;//短信生成
    public PositionTypeBinding positionBinding;//经纬度生成
    /**
     * Shared by types 8 to 12, which differ only in icon, title and prefilled text.
     */
    public SocialTypeBinding socialBinding;//社交生成

    /**
     * Label of the selected Wi-Fi encryption button, or empty for no encryption. It is set only
     * for type 2.
     */
    public String encryptionType;//加密类型

    /**
     * True once an ad has been bound during the current visible period. It is cleared on pause and
     * on an ad click, so the next update can bind again.
     */
    public boolean isNativeAdShown;

    /**
     * Records whether an interstitial was shown for this screen, so the retry on event 261 cannot
     * show a second one.
     */
    public boolean isInterAdLoaded;

    public boolean isPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tried before super.onCreate, so the attempt does not depend on the binding. The result
        // gates the later retry.
        isInterAdLoaded = InterstitialAdManager.tryShow(this, AdSlot.CREATE_INTER);
        createTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so the binding already exists when the first ad event
        // arrives. It is unregistered in onDestroy.
        EventBus.getDefault().register(CreateActivity.this);
        qrType = getIntent().getIntExtra("type_key", 0);
        setupClickListeners();
        setupTypeView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(CreateActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(AdEvent event) {
        // 258 and 265 refresh the native ad. 259 counts a click and lets the ad be bound again. 260
        // counts a show and requests the next ad 1.5 s later. 261 retries the interstitial.
        // Every code except 261 is ignored while paused.
        if (event.getCode() == 258) {
            if (isPaused) {
                return;
            }
            updateNativeAd();
        } else if (event.getCode() == 259) {
            if (isPaused) {
                return;
            }
            AdPositionChecker.markClicked(AdSlot.CREATE_NATIVE);
            isNativeAdShown = false;
        } else if (event.getCode() == 260) {
            if (isPaused) {
                return;
            }
            AdPositionChecker.markShown(AdSlot.CREATE_NATIVE);
            BackgroundExecutor.postDelayed(CreateActivity::requestNativeAd, 1500L);
        } else if (event.getCode() == 261) {
            // Retries only inside the first 1.5 s, and only if the first try failed. An event 900
            // ms after creation retries; one at 2000 ms is ignored.
            if (System.currentTimeMillis() - createTime < 1500L) {
                if (!isInterAdLoaded) {
                    isInterAdLoaded = InterstitialAdManager.tryShow(this, AdSlot.CREATE_INTER);
                }
            }
        } else if (event.getCode() == 265) {
            if (isPaused) {
                return;
            }
            updateNativeAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // Clearing the flag lets onResume bind whatever ad is cached at that point.
        isNativeAdShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Runs after super.onResume, which may already have started a general ad load through
        // BaseActivity.
        updateNativeAd();
    }

    @Override
    public CreateBinding createBinding() {
        return CreateBinding.inflate(getLayoutInflater());
    }

    public final void setupClickListeners() {
        binding.back.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // An interstitial attempt comes before every back exit: this button here, and the
                // system back in onBackPressed.
                InterstitialAdManager.tryShow(CreateActivity.this, AdSlot.BACK_INTER);
                finish();
            }
        });
        binding.recordList.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                startActivity(new Intent(CreateActivity.this, RecordListActivity.class));
                // Finishing removes this form from the back stack.
                finish();
            }
        });
        binding.create.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                saveRecord();
            }
        });
    }

    /**
     * Each case sets the header icon and title, inflates the type's layout into contentLayout and
     * keeps its binding for saveRecord. Cases 8 to 12 reuse SocialTypeBinding with a prefilled
     * link string. An unknown type leaves the form empty and every type binding null.
     */
    public final void setupTypeView() {
        switch (qrType) {
            case 0:
                binding.typeIcon.setImageResource(R.drawable.icon_type_text);
                binding.typeTitle.setText(R.string.string_qr_type_text);
                textBinding = TextTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                binding.contentLayout.addView(textBinding.getRoot());
                break;
            case 1:
                binding.typeIcon.setImageResource(R.drawable.icon_type_url);
                binding.typeTitle.setText(R.string.string_qr_type_url);
                urlBinding = UrlTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                binding.contentLayout.addView(urlBinding.getRoot());
                break;
            case 2:
                binding.typeIcon.setImageResource(R.drawable.icon_type_wifi);
                binding.typeTitle.setText(R.string.string_qr_type_wifi);
                wifiBinding = WifiTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                binding.contentLayout.addView(wifiBinding.getRoot());
                // Only the Wi-Fi form needs extra listeners, and they can be attached only after
                // wifiBinding exists.
                setupWifiListeners();
                break;
            case 3:
                binding.typeIcon.setImageResource(R.drawable.icon_type_contact);
                binding.typeTitle.setText(R.string.string_qr_type_contact);
                contactBinding = ContactTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                binding.contentLayout.addView(contactBinding.getRoot());
                break;
            case 4:
                binding.typeIcon.setImageResource(R.drawable.icon_type_email);
                binding.typeTitle.setText(R.string.string_qr_type_email);
                emailBinding = EmailTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                binding.contentLayout.addView(emailBinding.getRoot());
                break;
            case 5:
                binding.typeIcon.setImageResource(R.drawable.icon_type_phone);
                binding.typeTitle.setText(R.string.string_qr_type_phone);
                phoneBinding = PhoneTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                binding.contentLayout.addView(phoneBinding.getRoot());
                break;
            case 6:
                binding.typeIcon.setImageResource(R.drawable.icon_type_sms);
                binding.typeTitle.setText(R.string.string_qr_type_sms);
                smsBinding = SmsTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                binding.contentLayout.addView(smsBinding.getRoot());
                break;
            case 7:
                binding.typeIcon.setImageResource(R.drawable.icon_type_position);
                binding.typeTitle.setText(R.string.string_qr_type_position);
                positionBinding = PositionTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                binding.contentLayout.addView(positionBinding.getRoot());
                break;
            case 8:
                binding.typeIcon.setImageResource(R.drawable.icon_type_facebook);
                binding.typeTitle.setText(R.string.string_qr_type_facebook);
                socialBinding = SocialTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                socialBinding.contentInput.setText(R.string.string_facebook_url);
                binding.contentLayout.addView(socialBinding.getRoot());
                break;
            case 9:
                binding.typeIcon.setImageResource(R.drawable.icon_type_instagram);
                binding.typeTitle.setText(R.string.string_qr_type_instagram);
                socialBinding = SocialTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                socialBinding.contentInput.setText(R.string.string_instagram_url);
                binding.contentLayout.addView(socialBinding.getRoot());
                break;
            case 10:
                binding.typeIcon.setImageResource(R.drawable.icon_type_youtube);
                binding.typeTitle.setText(R.string.string_qr_type_youtube);
                socialBinding = SocialTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                socialBinding.contentInput.setText(R.string.string_you_tobe_url);
                binding.contentLayout.addView(socialBinding.getRoot());
                break;
            case 11:
                binding.typeIcon.setImageResource(R.drawable.icon_type_twitter);
                binding.typeTitle.setText(R.string.string_qr_type_twitter);
                socialBinding = SocialTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                socialBinding.contentInput.setText(R.string.string_twitter_url);
                binding.contentLayout.addView(socialBinding.getRoot());
                break;
            case 12:
                binding.typeIcon.setImageResource(R.drawable.icon_type_whats_app);
                binding.typeTitle.setText(R.string.string_qr_type_whats_app);
                socialBinding = SocialTypeBinding.inflate(LayoutInflater.from(CreateActivity.this));
                socialBinding.contentInput.setText(R.string.string_whats_ap_url);
                binding.contentLayout.addView(socialBinding.getRoot());
                break;
            default:
                break;
        }
    }

    /**
     * WPA starts selected, and encryptionType is seeded from its label, so the saved value matches
     * the preselection even if the user never taps a button.
     */
    public final void setupWifiListeners() {
        wifiBinding.wpa.setSelected(true);
        encryptionType = wifiBinding.wpa.getText().toString();
        wifiBinding.noEncryption.setOnClickListener(CreateActivity.this::onNoEncryptionSelected);
        wifiBinding.wep.setOnClickListener(CreateActivity.this::onWepSelected);
        wifiBinding.wpa.setOnClickListener(CreateActivity.this::onWpaSelected);
    }

    private void onNoEncryptionSelected(View v) {
        // INVISIBLE keeps the field's space in the layout. The empty encryptionType makes
        // saveRecord skip the name and password check.
        wifiBinding.passwordInput.setVisibility(View.INVISIBLE);
        wifiBinding.noEncryption.setSelected(true);
        wifiBinding.wep.setSelected(false);
        wifiBinding.wpa.setSelected(false);
        encryptionType = "";
    }

    /**
     * Each handler selects its own button, clears the other two and stores its label, so exactly
     * one option is selected at a time.
     */
    private void onWepSelected(View v) {
        wifiBinding.passwordInput.setVisibility(View.VISIBLE);
        wifiBinding.wep.setSelected(true);
        wifiBinding.noEncryption.setSelected(false);
        wifiBinding.wpa.setSelected(false);
        encryptionType = wifiBinding.wep.getText().toString();
    }

    private void onWpaSelected(View v) {
        wifiBinding.passwordInput.setVisibility(View.VISIBLE);
        wifiBinding.wep.setSelected(false);
        wifiBinding.noEncryption.setSelected(false);
        wifiBinding.wpa.setSelected(true);
        encryptionType = wifiBinding.wpa.getText().toString();
    }

    /**
     * On ACTION_DOWN, the keyboard is hidden first when TouchUtils.shouldHideKeyboard reports true
     * for the focused view, and then the event takes the normal Activity path. Every other action
     * goes straight to the window, and then to onTouchEvent if the window does not consume it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (TouchUtils.shouldHideKeyboard(getCurrentFocus(), ev)) {
                hideKeyboard(CreateActivity.this);
            }
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev)
                || onTouchEvent(ev);
    }

    /**
     * Does nothing when no view has focus, because the window token comes from that view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        if (v == null) {
            return;
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.tryShow(this, AdSlot.BACK_INTER);
        super.onBackPressed();
    }

    /**
     * Builds a record from the current type's inputs. A missing required field shows a toast and
     * returns before anything is saved or opened. Stored strings carry an English label prefix,
     * and the label stays even when an optional field is blank. For example, a contact with first
     * name Ann and nothing else gives "First Name:Ann", "Last Name:", "Phone:" and "Email:".
     */
    public final void saveRecord() {
        final RecordBean bean = new RecordBean();
        bean.setDataType(1);
        bean.setCreateType(qrType);
        bean.setAddTime(System.currentTimeMillis());
        switch (qrType) {
            case 0:
                String text = textBinding.contentInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("Content is empty");
                    return;
                }
                bean.setFirstStr(text);
                break;
            case 1:
                String url = urlBinding.urlInput.getText().toString().trim();
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort("Content is empty");
                    return;
                }
                bean.setFirstStr(url);
                break;
            case 2:
                // firstStr joins the localised encryption label and the chosen type with a colon.
                // With no encryption, the string ends at the colon.
                String wifiType = getString(R.string.string_encryption) + ":" + encryptionType;
                String wifiName = wifiBinding.networkNameInput.getText().toString().trim();
                String wifiPassword = wifiBinding.passwordInput.getText().toString().trim();
                // Name and password are required only when an encryption type is chosen.
                if (!TextUtils.isEmpty(encryptionType)) {
                    if (TextUtils.isEmpty(wifiName) || TextUtils.isEmpty(wifiPassword)) {
                        ToastUtils.showLong("Network name or Password is empty!");
                        return;
                    }
                }
                bean.setFirstStr(wifiType);
                bean.setSecondStr("Network name:" + wifiName);
                bean.setThirdStr("Password:" + wifiPassword);
                break;
            case 3:
                String firstName = contactBinding.firstNameInput.getText().toString().trim();
                String lastName = contactBinding.lastNameInput.getText().toString().trim();
                String phone = contactBinding.phoneInput.getText().toString().trim();
                String contactEmail = contactBinding.emailInput.getText().toString().trim();
                if (TextUtils.isEmpty(firstName)) {
                    ToastUtils.showLong("First Name is Empty!");
                    return;
                }
                bean.setFirstStr("First Name:" + firstName);
                bean.setSecondStr("Last Name:" + lastName);
                bean.setThirdStr("Phone:" + phone);
                bean.setForthStr("Email:" + contactEmail);
                break;
            case 4:
                String email = emailBinding.emailInput.getText().toString().trim();
                String theme = emailBinding.themeInput.getText().toString().trim();
                String emailContent = emailBinding.contentInput.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showLong("Email is Empty!");
                    return;
                }
                bean.setFirstStr("Email:" + email);
                bean.setSecondStr("Theme:" + theme);
                bean.setThirdStr("information:" + emailContent);
                break;
            case 5:
                String phoneNumber = phoneBinding.phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showLong("Phone is Empty");
                    return;
                }
                bean.setFirstStr("Phone:" + phoneNumber);
                break;
            case 6:
                String smsPhone = smsBinding.phoneInput.getText().toString().trim();
                String smsContent = smsBinding.messageInput.getText().toString().trim();
                if (TextUtils.isEmpty(smsPhone)) {
                    ToastUtils.showLong("Phone is Empty");
                    return;
                }
                bean.setFirstStr("Phone:" + smsPhone);
                bean.setSecondStr("Message:" + smsContent);
                break;
            case 7:
                String latitude = positionBinding.latitudeInput.getText().toString().trim();
                String longitude = positionBinding.longitudeInput.getText().toString().trim();
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    ToastUtils.showLong("Latitude or Longitude is Empty");
                    return;
                }
                bean.setFirstStr("Latitude:" + latitude);
                bean.setSecondStr("Longitude:" + longitude);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                String social = socialBinding.contentInput.getText().toString().trim();
                if (TextUtils.isEmpty(social)) {
                    ToastUtils.showShort("Content is empty");
                    return;
                }
                bean.setFirstStr(social);
                break;
            // An unknown type still saves a bean that holds only the data type, the create type
            // and the time.
            default:
                break;
        }

        // The insert runs on its own thread because Room by default rejects database access on the
        // main thread. It runs alongside the activity switch, so ReportActivity gets the bean from
        // the intent rather than from the database.
        new Thread(() -> insertRecord(bean)).start();
        startActivity(new Intent(CreateActivity.this, ReportActivity.class)
                .putExtra("record_bean_key", bean).putExtra("type_key", 1));
        // Finishing means back from the report does not return to this form.
        finish();
    }

    /**
     * Static, so the background lambda captures only the bean. It depends on recordDao having been
     * set in BeitApplication.onCreate.
     */
    public static void insertRecord(RecordBean bean) {
        BeitApplication.recordDao.insert(bean);
    }

    /**
     * Static and argument-free, so the handler for event 260 can post it as a method reference.
     */
    public static void requestNativeAd() {
        AdLoadManager.requestNativeAdAsync(AdSlot.CREATE_NATIVE);
    }

    /**
     * Binds the cached native ad for CREATE_NATIVE at most once per visible period, and returns
     * early if an ad is already shown or BeitApplication.isAdLoaded is set. When the slot is
     * enabled, it binds only an ad that is present and not loading, and otherwise leaves the views
     * as they are. When the slot is disabled, it hides both ad views.
     */
    public final void updateNativeAd() {
        if (isNativeAdShown) {
            return;
        }
        if (BeitApplication.isAdLoaded) {
            return;
        }

        AdSlot slot = AdSlot.CREATE_NATIVE;

        if (AdPositionChecker.isEnabled(slot)) {
            AdsNativeBean nativeBean = NativeAdCache.get(slot);
            if (nativeBean != null && !nativeBean.isLoading() && nativeBean.getNativeAd() != null) {
                // Marked as shown first, so later calls from events or onResume return early until
                // a pause or a click clears the flag.
                isNativeAdShown = true;
                binding.nativeAdView.setVisibility(View.VISIBLE);
                binding.adContainer.setVisibility(View.VISIBLE);
                // A new style object is built on each bind and carries only the ad's button
                // status.
                NativeAdStyles styles = new NativeAdStyles.Builder().build();

                styles.setAdButtonStatus(nativeBean.getAdButtonStatus());
                binding.nativeAdView.setStyles(styles);
                binding.nativeAdView.setNativeAd(nativeBean.getNativeAd());
            }
        } else {
            binding.nativeAdView.setVisibility(View.GONE);
            binding.adContainer.setVisibility(View.GONE);
        }
    }
}
