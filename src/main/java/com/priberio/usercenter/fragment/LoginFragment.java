/*
 * Login screen that sends account, token and third-party logins to a LoginPresenter and shows the
 * results it reports back. onCreate opens the GeneralInfo encrypted preferences; onCreateView then
 * builds the presenter, which hands itself back through setPresenter, and calls initView, which
 * wires the widgets, restores the saved account and may start a token login at once. Third-party
 * and one-tap phone flows go through grantLogin and a LoginManager2, whose grantSuccess,
 * grantError and grantCancel callbacks set canGrant back to true. Phone-auth setup, the WeChat
 * icon and the ".start_init" broadcast start only once the SHOW_PRIVACY_POLICY preference is true.
 */
package com.priberio.usercenter.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.RouterManager;

import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.WebPageIntents;
import com.priberio.commonbase.AutoRegister;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.database.model.CountryModel;
import com.priberio.service.IWebService;
import com.priberio.usercenter.R;
import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;
import com.google.android.gms.auth.api.credentials.Credential;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import analytics4.StatisticsManager;
import app.account.LoginPresenter;
import app.account.LoginView;
import app.common.AppBuildConfig;
import app.config2.AppConfig;
import app.country.CountryManager;
import app.country.SmartLockHelper;
import app.events.DialogUtils;
import app.login.LoginSupportConfig;
import app.pay.wechat.WeChatPayHelper;
import event.ThirdLoginEvent;
import login.AppleLoginProvider;
import login.FacebookLoginProvider;
import login.LoginCallback;
import login.LoginManager2;
import login.LoginType;
import login.PhoneClickLoginHelper;
import login.PhoneLoginGrant;
import login.ThirdInfoModel;
import login.ThirdLoginProvider;
import login.WeChatLogin;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import app.preferences.EncryptedPreferences;

import org.greenrobot.eventbus.Subscribe;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 登录界面
 */

@AutoRegister
public class LoginFragment extends HomeFragment implements LoginView, LoginCallback, View.OnFocusChangeListener, PhoneClickLoginHelper.AuthAvailListener {
    private static final String TAG = "LoginFragment";
    /**
     * Values of accountType: TYPE_PHONE makes the account field take a phone number, and
     * TYPE_EMAIL makes it take an email address.
     */
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_EMAIL = 1;

    private ImageView wxImage;
    private ImageView facebookImage;
    private ImageView phoneImage;
    private View accountArea;
    private Button loginButton;
    private TextView forgetPasswordText;
    private TextView welcomeText;
    private TextView countryText;
    private EditText accountInput;
    private EditText passwordInput;
    private TextView registerText;
    private CheckBox showPasswordCheck;
    private ImageView clearAccountButton;
    private EncryptedPreferences preferences;
    /**
     * Account stored under .LoginWith and reloaded by restoreSavedAccount; together with
     * cloudToken it decides whether initView starts a token login.
     */
    private String savedAccount;
    /**
     * Read once in initView. Clearing the stored token while offline leaves this field unchanged,
     * and authAvail starts an automatic phone grant only while it is empty.
     */
    private String cloudToken;
    private LoginPresenter presenter;
    /**
     * Passed as .currentType to the password-reset and register screens, and saved after a login
     * succeeds.
     */
    private int accountType;
    /**
     * True when the arguments carry .fromFingerprint; it blocks both the saved-token auto login
     * and the automatic phone grant.
     */
    private boolean fromFingerprint;
    private ResizeConstraintLayout rootLayout;
    private CountryModel countryModel;
    private TextView apConnectText;
    /**
     * Holds the last provider chosen, so a Facebook retry in grantError and the forwarding in
     * onActivityResult both act on that provider.
     */
    private LoginManager2 loginPlatManager;
    /**
     * Set to false by onPrivacyAgreed just before it starts a phone grant; while false, authAvail
     * will not start a second automatic grant.
     */
    private boolean canGrant = true;
    private ImageView appleImage;
    private View privacyAgreementArea;
    /**
     * Flipped by the agreement icon; it gates the login button and attemptLogin only where the
     * agreement row is shown.
     */
    private boolean privacyAgreed = false;


    @Override
    public void initUI() {
    }

    /**
     * Registration happens here, before updateThirdPartyVisibility asks the same helper whether
     * the WeChat app is installed.
     */
    private void registerWeChat(){
        WeChatPayHelper.INSTANCE.Register(getActivity());
    }

    /**
     * Reads preferences and presenter, so onCreate and the presenter construction in onCreateView
     * must already have run.
     */
    private void initView(View view) {
        CLLog.i(TAG, "LoginFragment initView");
        // The country stored under .selectCountry becomes the current model; attemptLogin later
        // sends its country code.
        countryModel = CountryManager.getInstance().getLocaleModel(preferences.getString(".selectCountry", ""));
        CountryManager.getInstance().setCurrentModel(countryModel);
        // Support type 2 gives accountType 0 (TYPE_PHONE), and attemptLogin then demands a
        // domestic phone number; any other value gives 1 (TYPE_EMAIL).
        if (LoginSupportConfig.getSupportAccountType() == 2) {
            accountType = 0;
        } else {
            accountType = 1;
        }

        // Works on the view directly, because the icon fields are assigned further down.
        updateThirdPartyVisibility(view);
        accountArea = view.findViewById(R.id.cl_email_password_area);

        //如果是从生物识别页面跳转过来的
        fromFingerprint = false;
        if (getArguments() != null) {
            fromFingerprint = getArguments().getBoolean(".fromFingerprint", false);
        }

        rootLayout = view.findViewById(R.id.rcl_root);
        rootLayout.setOnResizeListener(this);
        // Top padding equal to the status bar height keeps the content clear of the status bar.
        rootLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        welcomeText = view.findViewById(R.id.tv_welcome);
        welcomeText.setOnClickListener(this::onSecretTap);
        countryText = view.findViewById(R.id.tv_country);
        if (AppBuildConfig.isBluebirdEn()) {
            countryText.setCompoundDrawablesWithIntrinsicBounds(
                    appContext.getResources().getDrawable(R.drawable.country_address_blue), null,
                    appContext.getResources().getDrawable(R.drawable.ico_ap_local_arrow), null);
        }
        // INVISIBLE rather than GONE keeps the country row's space when country choice is turned
        // off.
        countryText.setVisibility(LoginSupportConfig.isShowCountryChoose() ? View.VISIBLE : View.INVISIBLE);
        countryText.setText(countryModel.getCountryName());
        countryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put(".fromLogin", Boolean.TRUE);
                RouterManager.getInstance().navigation("/main/CountryActivity");
            }
        });
        accountInput = view.findViewById(R.id.et_login_account);
        passwordInput = view.findViewById(R.id.et_login_password);
        // The input type is forced only when the build cannot accept both phone and email for the
        // chosen country; otherwise the layout's own input type stays.
        if (!AppBuildConfig.isBluebirdEn() || !CountryManager.getInstance().isSupportUsePhoneAndEmail(preferences.getString(".selectCountry", ""))) {
            if (accountType == TYPE_PHONE) {
                accountInput.setInputType(InputType.TYPE_CLASS_PHONE);
            } else {
                accountInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
        }
        clearAccountButton = view.findViewById(R.id.iv_clear_account);
        clearAccountButton.setOnClickListener(this::onClearAccountClick);

        showPasswordCheck = view.findViewById(R.id.iv_show_password);
        showPasswordCheck.setOnCheckedChangeListener(this::onShowPasswordChanged);

        forgetPasswordText = view.findViewById(R.id.tv_forget_password);
        forgetPasswordText.setOnClickListener(this::onForgetPasswordClick);

        loginButton = view.findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this::onLoginClick);

        // Both fields share this watcher: any edit re-evaluates the login button, while the clear
        // icon follows only the account text, even when the edit was to the password.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshLoginState();
                String account = accountInput.getText().toString();
                clearAccountButton.setVisibility(TextUtils.isEmpty(account) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        accountInput.addTextChangedListener(watcher);
        passwordInput.addTextChangedListener(watcher);

        accountInput.setOnFocusChangeListener(this);
        passwordInput.setOnFocusChangeListener(this);

        registerText = view.findViewById(R.id.tv_register);
        registerText.setOnClickListener(this::onRegisterClick);

        // Runs after the watcher is attached, so the restored text refreshes the button, and
        // before the auto-login check, which reads savedAccount.
        restoreSavedAccount();

        cloudToken = preferences.getString(".cloudtoken", "");

        passwordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN counts, so one Enter press, which also sends ACTION_UP, starts
                // a single login; returning true stops the field from handling the key.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        clearAccountButton.setVisibility(TextUtils.isEmpty(savedAccount) ? View.GONE : View.VISIBLE);

        // Phone availability is checked here only if the privacy policy was accepted on an earlier
        // run; on first run onPrivacyAgreed starts it. The result arrives in authAvail or
        // authUnAvail.
        if (preferences.getBoolean("SHOW_PRIVACY_POLICY", false) && LoginSupportConfig.supportPhoneLogin()) {
            PhoneClickLoginHelper instance = PhoneClickLoginHelper.INSTANCE;
            instance.init(getActivity());
            instance.checkPhoneAuthAvailable(this);
        }

        facebookImage = view.findViewById(R.id.iv_login_with_facebook);
        appleImage = view.findViewById(R.id.iv_login_with_apple);
        wxImage = view.findViewById(R.id.iv_login_with_wx);
        phoneImage = view.findViewById(R.id.iv_login_with_phone);
        facebookImage.setOnClickListener(this::onFacebookClick);
        appleImage.setOnClickListener(this::onAppleClick);
        wxImage.setOnClickListener(this::onWxClick);
        phoneImage.setOnClickListener(this::onHotKeyLoginClick);

        //只要有网络就执行自动登录
        if (NetworkManager2.isNetworkActive(getActivity())) {
            // A non-empty getDebugTokenNoTrace token takes precedence and logs in with an empty
            // account; otherwise the saved account and token are used, unless the user came from
            // the fingerprint screen.
            if (!TextUtils.isEmpty(AppConfig.INSTANCE.getDebugTokenNoTrace())) {
                presenter.loginWithToken("", AppConfig.INSTANCE.getDebugTokenNoTrace());
            } else if (!TextUtils.isEmpty(savedAccount) && !TextUtils.isEmpty(cloudToken) && !fromFingerprint) {
                presenter.loginWithToken(savedAccount, cloudToken);
            }
        } else {
            // While offline, the stored token is wiped and committed so a later start cannot reuse
            // it.
            preferences.putString(".cloudtoken", "").commit();
        }
        // The intent is processed and the presenter started only if the presenter registered
        // itself during onCreateView.
        if (presenter != null) {
            presenter.processActivityIntent(activity.getIntent());
            presenter.start();
        }
        // Must run before any attemptLogin, which reads privacyAgreementArea.
        initPrivacyArea(view);
        if (!preferences.getBoolean("SHOW_PRIVACY_POLICY", false)) {
            // Accepting this dialog runs onPrivacyAgreed, which sets the flag checked just above.
            SystemUtils.showPrivacyDialog(getActivity(), this::onPrivacyAgreed);
        }

        apConnectText = view.findViewById(R.id.tv_ap_connect);
        // Config can only reveal the AP entry here; it is never hidden by this code.
        if (LoginSupportConfig.isSupportAp()) {
            apConnectText.setVisibility(View.VISIBLE);
        }
        apConnectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the AP entry with source 0, then opens the camera list screen.
                StatisticsManager.getInstance().onCountTimes("1_APConnect_Confirmation_Page"
                        , "source", "0");
                RouterManager.getInstance().navigation("/main/cameraListActivity");
            }
        });
        TextView service_policy = view.findViewById(R.id.tv_services_policy);
        // Looked up once and captured by the click listener below.
        IWebService webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
        service_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webService.openPrivacyPolicy();
            }
        });


        String s = getString(R.string.services_policy);

        SpannableString spannableString = new SpannableString(s);
        // 设置下划线样式
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The span covers the label from index 0 to its full length, so the whole label is
        // underlined.
        spannableString.setSpan(underlineSpan, 0, s.length(), 0);

        service_policy.setText(spannableString);
        // Hidden in isBluebird builds, which show the agreement row from initPrivacyArea instead.
        service_policy.setVisibility(AppBuildConfig.isBluebird() ? View.GONE : View.VISIBLE);
    }

    // 许可协议
    private void onPrivacyAgreementClick(View view, View clickView) {
        // Each tap flips agreement and swaps the icon, then re-evaluates the button, which in
        // isBluebird builds needs the agreement.
        privacyAgreed = !privacyAgreed;
        ImageView img_agreement = view.findViewById(R.id.iv_privacy_policy_agreement_status);
        if (privacyAgreed) {
            img_agreement.setImageResource(R.drawable.ic_privacy_agreement_selected);
        } else {
            img_agreement.setImageResource(R.drawable.ic_privacy_agreement_unselect);
        }
        refreshLoginState();
    }

    // 许可协议
    private void openPrivacyPolicy(View clickview) {
        WebPageIntents.createPrivacyPolicyIntent(getContext());
    }

    private void onSecretTap(View view) {
        // Taps add up until the tenth one, which opens the dialog and starts the count again from
        // zero.
        ++secretTapCount;
        //点击welcome 10次触发环境切换
        if (secretTapCount == 10) {
            secretTapCount = 0;
            EncryptedPreferences accountPreference = EncryptedPreferences.getInstance(activity, "GeneralInfo");
            EncryptedPreferences advertCache = EncryptedPreferences.getInstance(activity, "AdvertCache");
            // True is treated as Stg and false as Pro; for example, true gives a prompt to switch
            // from Stg to Pro.
            boolean isStg = accountPreference.getBoolean("Environment", false);
            String msg = String.format("当前%s环境，是否切换至%s?", isStg ? "Stg" : "Pro", isStg ? "Pro" : "Stg");
            // Confirming runs switchEnvironment with the isStg value read now, so the flag is
            // inverted from this snapshot.
            DialogUtils.showNoTitleMsgDialog(getContext(), msg, "切换", (dialog, which) -> switchEnvironment(accountPreference, advertCache, isStg, dialog, which), "取消", null);
        }
    }

    private void switchEnvironment(EncryptedPreferences accountPreference, EncryptedPreferences advertCache, boolean isStg, DialogInterface dialog, int which) {
        // GeneralInfo is the same store the fragment reads its saved account, token and privacy
        // flag from; it is wiped together with the advert and web caches.
        accountPreference.clear();
        advertCache.clear();
        EncryptedPreferences webLocalCache = EncryptedPreferences.getInstance(activity, "WebLocalCache");
        webLocalCache.clear();
        // The flag is written after the clear: Stg (true) becomes false and Pro (false) becomes
        // true.
        if (isStg) {
            accountPreference.putBoolean("Environment", false);
            ToastUtil.showShortToast(activity, "已切换到Pro");
        } else {
            accountPreference.putBoolean("Environment", true);
            ToastUtil.showShortToast(activity, "已切换到Stg");
        }
        accountPreference.commit();
        // The process ends through ExitAppTask 2000 ms after the toast is shown.
        new Timer().schedule(new ExitAppTask(this), 2000);
    }

    private void onHotKeyLoginClick(View view) {
        StatisticsManager.getInstance().onCountTimes("1_Login_HotKey_Login"
                , "type", PhoneClickLoginHelper.INSTANCE.getVendorStatistic());
        // Tap-started grants pass false and automatic ones pass true; grantError shows a toast
        // only when getAuto() is false.
        grantLogin(new PhoneLoginGrant(false));
    }

    private void onPrivacyAgreed(DialogInterface dialog, int which) {
        // Committed at once so the checks in updateThirdPartyVisibility and authAvail see the
        // acceptance.
        preferences.putBoolean("SHOW_PRIVACY_POLICY", true).commit();
        if (LoginSupportConfig.supportPhoneLogin()) {
            // Cleared before the availability check so that authAvail does not start a second
            // grant next to the one started just below.
            canGrant = false;
            PhoneClickLoginHelper instance = PhoneClickLoginHelper.INSTANCE;
            instance.init(getActivity());
            instance.checkPhoneAuthAvailable(this);
            grantLogin(new PhoneLoginGrant(true));
        }

        // Runs again now that the flag is true, which can reveal the WeChat icon; the null check
        // covers a dialog closed after the view is gone.
        if (getView() != null) {
            updateThirdPartyVisibility(getView());
        }

        LocalBroadcastManager helper = LocalBroadcastManager.getInstance(getActivity());
        // Sends a local broadcast to receivers in this app only.
        helper.sendBroadcast(new Intent(".start_init"));
    }

    private void onClearAccountClick(View view) {
        accountInput.getText().clear();
    }

    private void onShowPasswordChanged(CompoundButton button, boolean isChecked) {
        new Properties();

        // Checked shows the password as plain text; unchecked masks it again.
        if (isChecked) {
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the caret back at the end of the text after the input type change.
        passwordInput.setSelection(passwordInput.getText().toString().length());
    }

    private void onForgetPasswordClick(View view) {
        Bundle bundle = new Bundle();
        // The reset screen receives the account type and the trimmed account text.
        bundle.putInt(".currentType", accountType);
        bundle.putString(".account", accountInput.getText().toString().trim());
        RouterManager.getInstance().navigation("/user/password/forget", bundle);
    }

    private void onLoginClick(View view) {
        attemptLogin();
    }

    private void onRegisterClick(View view) {
        StatisticsManager.getInstance().onCountTimes("1_Login_EnterRegister");
        Bundle bundle = new Bundle();
        bundle.putInt(".currentType", accountType);
        bundle.putBoolean(".fromBindAccount", false);
        RouterManager.getInstance().navigation("/user/register", bundle);
    }

    private void onFacebookClick(View view) {
        StatisticsManager.getInstance().onCountTimes("1_Login_Facebook_Click");
        grantLogin(new FacebookLoginProvider());
    }

    private void onAppleClick(View view) {
        grantLogin(new AppleLoginProvider());
    }


    private void onWxClick(View view) {
        StatisticsManager.getInstance().onCountTimes("1_Login_Wx_Click");
        grantLogin(new WeChatLogin());
    }

    private void attemptLogin() {
        // Reached from the button and from the Enter key, which ignores whether the button is
        // enabled, so the checks are repeated here.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SystemUtils.hideSoftKeyboard(activity, passwordInput);
        // A blank or whitespace-only account shows a tip and stops.
        if (CommonUtils2.isBlank(accountInput.getText().toString().trim())) {
            DialogUtils.showNoTitleTipDialog(activity, getString(R.string.login_invalid_name_ed));
            return;
        }
        boolean support = CountryManager.getInstance().isSupportUsePhoneAndEmail(preferences.getString(".selectCountry", ""));
        // Phone validation applies only to support type 2, and is skipped in isBluebirdEn builds
        // when the country takes both phone and email; a non-domestic number shows a tip.
        if ((!AppBuildConfig.isBluebirdEn() || !support)
                && LoginSupportConfig.getSupportAccountType() == 2
                && !CommonUtils2.isDomesticPhone(accountInput.getText().toString().trim())) {
            DialogUtils.showNoTitleTipDialog(activity, getString(R.string.setting_share_wrong_number_content_ed));
            return;
        }
        // Without agreement the attempt ends with no message while the row is visible; where the
        // row is GONE, no agreement is needed.
        if (privacyAgreementArea.getVisibility() == View.VISIBLE && !privacyAgreed) {
            return;
        }

        accountInput.clearFocus();
        passwordInput.clearFocus();

        // The account is trimmed but the password is sent exactly as typed, so its leading or
        // trailing spaces count.
        presenter.loginWithAccount(accountInput.getText().toString().trim(), passwordInput.getText().toString(), countryModel.getCountryCode());
    }

    private void refreshLoginState() {
        String account = accountInput.getText().toString();
        String passwd = passwordInput.getText().toString();
        // Example: account "a" with password "b" and no agreement gives a disabled button in
        // isBluebird builds and an enabled one in other builds.
        loginButton.setEnabled(!TextUtils.isEmpty(passwd) && !TextUtils.isEmpty(account) && (AppBuildConfig.isBluebird() ? privacyAgreed : true));
    }

    @Override
    public void showPasswordChangeByAnotherOneDialog() {
        // The warning needs the host's interaction listener; with none set, nothing is shown.
        if (mInteractionListener != null) {
            mInteractionListener.showWarningAlertDialog(getString(R.string.common_uh_oh), getString(R.string.login_password_changed_ed));
        }
    }

    public void hideAccountArea() {
        // Guards calls that come before initView has assigned the area.
        if (accountArea != null) {
            Log.i(TAG, "hideAccountArea");
            accountArea.setVisibility(View.GONE);
        }
    }

    public void showAccountArea() {
        if (accountArea != null) {
            Log.i(TAG, "showAccountArea");
            accountArea.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRegisterView() {
        registerText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAccountDeletedDialog() {
        if (mInteractionListener != null) {
            mInteractionListener.showWarningAlertDialog(getString(R.string.account_delete_success_dialog_title), getString(R.string.account_delete_success_dialog_content));
        }
    }

    @Override
    public void showCountryNotSupportTip() {
        mInteractionListener.showWarningAlertDialog(getString(R.string.common_careful), getString(R.string.country_not_support));
    }

    @Override
    public void hideAreaForSoftInput() {
        welcomeText.setVisibility(View.GONE);
        countryText.setVisibility(View.GONE);
    }

    @Override
    public void showAreaWhenSoftInputHide() {
        welcomeText.setVisibility(View.VISIBLE);
        countryText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public void showLoadingView() {
        // getString needs an attached fragment, so calls made after detach are dropped.
        if (!isAdded()) {
            return;
        }
        mInteractionListener.showLoadingView(getString(R.string.login_loading_text));
    }

    @Override
    public void hideLoadingView() {
        if (!isAdded()) {
            return;
        }
        if (activity != null) {
            mInteractionListener.hideLoadingView();
        }
    }

    @Override
    public void showLoginResult(int resultCode, int autoLogin) {
        mInteractionListener.hideLoadingView();
        // For these two codes, the typed account and password are handed to the user info center
        // before the listener processes the result.
        if (resultCode == 10011 || resultCode == 36082) {
            VIoTUserInfoCenter.getInstance().setAccount(accountInput.getText().toString().trim());
            VIoTUserInfoCenter.getInstance().setPassword(passwordInput.getText().toString());
        }
        //保存当前的登录方式
        if (resultCode == 0 || resultCode == 200) {
            // Only codes 0 and 200 store the account type.
            preferences.putInt(".currentType", accountType).commit();
        }

        // Only an automatic login (autoLogin 1) that fails with 10005 or 36081, in a build with
        // smart lock, deletes the stored credential for the trimmed account.
        if (getActivity() != null && autoLogin == 1 && (resultCode == 10005 || resultCode == 36081)
                && AppBuildConfig.SUPPORT_SMART_LOCK) {
            SmartLockHelper.INSTANCE.deleteCredential(getActivity(), accountInput.getText().toString().trim(), null);
        }

        // The listener gets the untrimmed account text; the uid is read and saved after it has
        // processed the result.
        mInteractionListener.processLoginResult(resultCode, autoLogin, accountInput.getText().toString());
        preferences.putLong(".loginUid", VIoTUserInfoCenter.getInstance().getUid()).commit();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The superclass restores the field text first; clearing it afterwards keeps a restored
        // password out of the field.
        passwordInput.setText("");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-reads .LoginWith, which either refills the account field or clears both
        // fields.
        restoreSavedAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "LoginFragment onResume");
        // Re-read on every resume so the label and current model follow the stored .selectCountry
        // when coming back from another screen.
        countryModel = CountryManager.getInstance().getLocaleModel(preferences.getString(".selectCountry", ""));
        CountryManager.getInstance().setCurrentModel(countryModel);
        countryText.setText(countryModel.getCountryName());
    }

    public static LoginFragment newInstance(Bundle extras) {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    private void initPrivacyArea(View rootView) {
        privacyAgreementArea = rootView.findViewById(R.id.ll_privacy_policy_agreement);
        // Only isBluebird builds show the agreement row; elsewhere it is GONE, so attemptLogin
        // skips the agreement check.
        if (!AppBuildConfig.isBluebird()) {
            privacyAgreementArea.setVisibility(View.GONE);
            return;
        }
        privacyAgreementArea.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.iv_privacy_policy_agreement_status).setOnClickListener((v) -> onPrivacyAgreementClick(rootView, v));
        rootView.findViewById(R.id.tv_privacy_policy).setOnClickListener((v -> openPrivacyPolicy(v)));
    }

    private void grantLogin(ThirdLoginProvider loginPlat) {
        if (loginPlatManager == null) {
            loginPlatManager = new LoginManager2();
        }
        // Each call replaces the provider, so only the latest flow gets retries and activity
        // results; this fragment acts both as host and as LoginCallback.
        loginPlatManager.setLoginPlat(loginPlat);
        loginPlatManager.grant(this, this);
    }

    @Override
    public void grantSuccess(ThirdLoginProvider plat, ThirdInfoModel info) throws JSONException {
        CLLog.d(TAG, info.getPlatform().getValue() + " grant success");
        // The presenter performs the account login from the provider's info; for phone sign-in the
        // helper's auth page is closed afterwards.
        presenter.loginWithThird(info);

        if (info.getPlatform() == LoginType.PHONE) {
            PhoneClickLoginHelper instance = PhoneClickLoginHelper.INSTANCE;
            instance.closeAuthPage();
        }

        canGrant = true;
    }

    // 授权错误。plat 第三方，type 平台标识，code 错误码，msg 错误描述.
    @Override
    public void grantError(ThirdLoginProvider plat, LoginType type, int code, String msg) {
        CLLog.d(TAG, type.getValue() + " grant error,code : " + code + " message : " + msg);

        if (type == LoginType.FACEBOOK) {
            // Facebook code -1 starts the same grant again through loginPlatManager; other
            // Facebook codes end here.
            if (code == -1) {
                loginPlatManager.grant(this, this);
            }
        } else if (type == LoginType.APPLE) {

        } else if (type == LoginType.WX) {
            // WeChat errors are counted with result 2, and cancellations with result 1.
            StatisticsManager.getInstance().onCountTimes("1_Login_WeChat_LoginResult", "result", "2");
        } else if (type == LoginType.PHONE) {
            // Phone errors show msg only for grants that were not automatic and only for the
            // listed codes; all others are just logged.
            if (!plat.getAuto() && (code == 600002 || code == 600007 || code == 600008 || code == 600011 || code == 600021 || code == 600015)) {
                ToastUtil.showShortToast(getActivity(), msg);
            }
        }

        // Set back to true on every error, even right after a Facebook retry has started.
        canGrant = true;
    }

    @Override
    public void grantCancel(ThirdLoginProvider plat, LoginType type) {
        CLLog.d(TAG, type.getValue() + " grant cancel");
        if (type == LoginType.FACEBOOK) {

        } else if (type == LoginType.APPLE) {

        } else if (type == LoginType.WX) {
            StatisticsManager.getInstance().onCountTimes("1_Login_WeChat_LoginResult", "result", "1");
        }

        canGrant = true;
    }

    @Override
    public void authAvail(@NonNull TokenRet tokenRet) {
        if (LoginSupportConfig.supportPhoneLogin()) {
            // Auto-grants only when there is no cloud token, the user did not come from
            // fingerprint, the policy is accepted and onPrivacyAgreed has not already started a
            // grant.
            if (TextUtils.isEmpty(cloudToken) && !fromFingerprint && preferences.getBoolean("SHOW_PRIVACY_POLICY", false) && canGrant) {
                grantLogin(new PhoneLoginGrant(true));
            }

            // The view can be gone by the time the check finishes, and then the icon updates are
            // skipped.
            if (getView() != null) {
                if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep() || AppBuildConfig.isIecame()) {
                    getView().findViewById(R.id.login_with_left_line).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.tv_login_with).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.login_with_right_line).setVisibility(View.VISIBLE);
                }

                getView().findViewById(R.id.iv_login_with_phone).setVisibility(View.VISIBLE);
                // The vendor name is upper-cased before matching, so any letter case picks the
                // same icon; an unmatched vendor keeps the layout's default image.
                switch (PhoneClickLoginHelper.INSTANCE.getVendor().toUpperCase()) {
                    case "CMCC":
                        ((ImageView) getView().findViewById(R.id.iv_login_with_phone)).setImageResource(R.drawable.ico_phone_cmcc);
                        break;
                    case "CTCC":
                        ((ImageView) getView().findViewById(R.id.iv_login_with_phone)).setImageResource(R.drawable.ico_phone_ctcc);
                        break;
                    case "CUCC":
                        ((ImageView) getView().findViewById(R.id.iv_login_with_phone)).setImageResource(R.drawable.ico_phone_cucc);
                        break;
                    default:
                        break;
                }
            }

            // Result 0 marks the check as available; authUnAvail records its error code instead.
            StatisticsManager.getInstance().onCountTimes("1_Login_HotKey_CheckResult"
                    , "result"
                    , "0");

        }
    }

    @Override
    public void authUnAvail(@NonNull String errorCode) {
        StatisticsManager.getInstance().onCountTimes("1_Login_HotKey_CheckResult"
                , "result"
                , errorCode);
    }

    private void updateLoginWithLines(View view) {
        // 按版本显示或隐藏第三方登录分割线
        if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn() || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isBoyKeep() || AppBuildConfig.isHisense()) {
            view.findViewById(R.id.login_with_left_line).setVisibility(View.GONE);
            view.findViewById(R.id.tv_login_with).setVisibility(View.GONE);
            view.findViewById(R.id.login_with_right_line).setVisibility(View.GONE);
            view.findViewById(R.id.v_password_divider).setVisibility(View.VISIBLE);
        }
        // isIecame and isPriberio builds get the header lines and no password divider, whatever
        // provider icons are visible.
        if (AppBuildConfig.isIecame() || AppBuildConfig.isPriberio()) {
            view.findViewById(R.id.login_with_left_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_login_with).setVisibility(View.VISIBLE);
            view.findViewById(R.id.login_with_right_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.v_password_divider).setVisibility(View.GONE);
        }
        if (AppBuildConfig.isBoyKeep()) {
            view.findViewById(R.id.v_password_divider).setVisibility(View.GONE);
        }
    }

    private void updateThirdPartyVisibility(View view) {
        // Each enabled provider shows its icon plus the shared header lines; nothing here hides an
        // icon, so calling it again can only add entries.
        if (LoginSupportConfig.supportFacebookLogin()) {
            view.findViewById(R.id.login_with_left_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_login_with).setVisibility(View.VISIBLE);
            view.findViewById(R.id.login_with_right_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_login_with_facebook).setVisibility(View.VISIBLE);
        }
        if (LoginSupportConfig.supportAppleLogin()) {
            view.findViewById(R.id.login_with_left_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_login_with).setVisibility(View.VISIBLE);
            view.findViewById(R.id.login_with_right_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_login_with_apple).setVisibility(View.VISIBLE);
        }
        // WeChat needs the accepted policy and an installed WeChat app; registration comes before
        // the install check.
        if (preferences.getBoolean("SHOW_PRIVACY_POLICY", false) && LoginSupportConfig.supportWxLogin()) {
            registerWeChat();
            // 判断微信是否安装
            if (WeChatPayHelper.INSTANCE.isWXAppInstalled(getActivity())) {
                view.findViewById(R.id.login_with_left_line).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_login_with).setVisibility(View.VISIBLE);
                view.findViewById(R.id.login_with_right_line).setVisibility(View.VISIBLE);
                view.findViewById(R.id.iv_login_with_wx).setVisibility(View.VISIBLE);
            }

        }

        // Runs last so the build rules can hide header lines the providers above have just shown.
        updateLoginWithLines(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this fragment from the PhoneClickLoginHelper singleton, so availability results
        // stop arriving after the view is destroyed.
        PhoneClickLoginHelper.INSTANCE.removeCheckAuthAvailListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Either layout has to provide every id that initView looks up.
        if (ActivityManager.Companion.isUseNewCameraList()) {
            view = inflater.inflate(R.layout.fragment_login_page_2026, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_login_page, container, false);
        }

        // the presenter registers itself through setPresenter
        new com.priberio.usercenter.presenter.LoginPresenter(this);
        initView(view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here because initView, called from onCreateView, reads it first thing.
        preferences = EncryptedPreferences.getInstance(getActivity(), "GeneralInfo");
        loginPlatManager = new LoginManager2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the current provider's flow receive its activity result.
        loginPlatManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus entering a form whose fields are both empty, in a build with smart lock,
        // fetches a saved credential; filling the fields fires the watcher, which enables the
        // login button.
        if ((v.getId() == R.id.et_login_account || v.getId() == R.id.et_login_password) && hasFocus) {
            if (TextUtils.isEmpty(accountInput.getText().toString()) && TextUtils.isEmpty(passwordInput.getText().toString())) {
                if (AppBuildConfig.SUPPORT_SMART_LOCK) {
                    SmartLockHelper.INSTANCE.retrieveCredential(activity, new SmartLockHelper.RetrieveCallback() {
                        @Override
                        public void retrieveResult(boolean isSuccess, Credential credential) {
                            String account = credential.getId();
                            String password = credential.getPassword();
                            CLLog.d(TAG, "account=" + account + " password is null ? =" + TextUtils.isEmpty(password));
                            // A null id or password leaves that field as it was.
                            if (account != null) {
                                accountInput.setText(account);
                            }
                            if (password != null) {
                                passwordInput.setText(password);
                            }
                        }

                        @Override
                        public void retrieveFailure(int errorCode) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Counts taps for onSecretTap; it goes back to 0 on the tenth tap.
     */
    private int secretTapCount;

    private void restoreSavedAccount() {
        savedAccount = preferences.getString(".LoginWith", "");
        // A saved account fills the field with the caret at its end; with none, both fields are
        // cleared.
        if (!TextUtils.isEmpty(savedAccount)) {
            accountInput.setText(savedAccount);
            accountInput.setSelection(savedAccount.length());
        } else {
            accountInput.setText("");
            passwordInput.setText("");
        }
    }

    /**
     * EventBus delivers this on the main thread, so views can be touched; each platform starts the
     * same grant as its icon, with phone treated as tap-started (false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thirdLogin(ThirdLoginEvent event) {
        switch (event.getPlatform()) {
            case FACEBOOK:
                grantLogin(new FacebookLoginProvider());
                break;
            case APPLE:
                grantLogin(new AppleLoginProvider());
                break;
            case WX:
                grantLogin(new WeChatLogin());
                break;
            case PHONE:
                grantLogin(new PhoneLoginGrant(false));
                break;
            // Other platforms are ignored.
            default:
                break;

        }
    }

}
