/*
 * Runs the screen where the user enters a verification code, either to register an account or to
 * reset a password, chosen by the .inputVerificationType argument. onCreateView inflates the
 * layout, and initViews builds the matching presenter, wires up the code input, the resend link
 * and the Next button, then posts a delayed message to delayedHandler. That message focuses the
 * input, shows the keyboard and, on the first view after onCreate, starts the shared 90-second
 * resend countdown. Clicks go to the presenter through resendVerification and showNextPage. The
 * view methods implemented here either open the password page with an updated argument bundle or
 * request a new code from CloudAccountManager. The countdown singleton reports back through
 * onLeftCountMinus and onMinusComplete.
 */
package com.priberio.usercenter.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.usercenter.R;
import com.priberio.usercenter.presenter.RegisterVerificationPresenter;
import com.priberio.usercenter.presenter.ResetVerificationPresenter;
import com.priberio.usercenter.task.GetCloudCheckCodeTask;
import com.example.widget.CodeInputView.CodeInputView;
import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;

import app.login.CloudAccountManager;
import app.login.CountdownListener;
import app.login.CountdownTimer;
import app.login.FragmentBackListener;
import app.login.FragmentNavigator;

import app.account.VerificationPresenter;
import app.account.VerificationView;

import app.common.AppBuildConfig;

import app.country.CountryManager;

import app.preferences.EncryptedPreferences;

/**
 * 输入验证码的fragment
 */
public class VerificationCodeFragment extends HomeFragment implements VerificationView, FragmentBackListener, CountdownListener {

    /**
     * Assigned only in setPresenter, not from the presenter objects created in initViews, so it
     * stays null until that call and the click handlers rely on it having been made.
     */
    private VerificationPresenter presenter;

    private String account;
    private boolean fromBindAccount;

    private ResizeConstraintLayout rootLayout;

    private TextView titleView;
    private ImageView backButton;
    private TextView passwordTipView;
    private CodeInputView codeInputView;
    private TextView captchaView;
    private Button nextButton;
    private EncryptedPreferences preferences;

    // 注册验证码界面
    public static final int INPUT_VERIFICATION_REGISTER_ACCOUNT = 1;
    // 重置密码验证码界面
    public static final int INPUT_VERIFICATION_RESET_PASSWORD = 2;

    /**
     * Input mode read from the arguments; it is forwarded as .currentType only in some build
     * configurations, as the two page methods below show.
     */
    private int currentType;

    /**
     * Last code reported by onComplete. A deletion does not clear it, but Next is disabled again
     * once fewer than six characters remain. It is passed on to the password page.
     */
    private String registerVerificationCode;
    // 是否需要在界面显示后启动倒计时
    private boolean countdownPending = false;

    /**
     * 生成一个带参数的Fragment对象
     * @param args
     *  args.putInt(".inputVerificationType", INPUT_VERIFICATION_REGISTER_ACCOUNT); 输入注册验证码页面
     *  args.putInt(".inputVerificationType", INPUT_VERIFICATION_RESET_PASSWORD); 输入重置密码验证码页面
     */
    public static VerificationCodeFragment newInstance(Bundle args) {
        VerificationCodeFragment fragment = new VerificationCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View root, Bundle args) {
        // Any value other than 1 or 2 throws, including a missing key, because getInt then returns
        // 0.
        if (args.getInt(".inputVerificationType") == INPUT_VERIFICATION_REGISTER_ACCOUNT) {
            new RegisterVerificationPresenter(this);
        } else if (args.getInt(".inputVerificationType") == INPUT_VERIFICATION_RESET_PASSWORD) {
            new ResetVerificationPresenter(this);
        } else {
            throw new RuntimeException("VerificationCodeFragment init:the type is undefined");
        }
        preferences = EncryptedPreferences.getInstance(getActivity(), "GeneralInfo");
        // Defaults to an empty string when absent; the account is also inserted into the tip text
        // and highlighted below.
        account = args.getString(".account", "");
        currentType = args.getInt(".currentType");
        // Reads from getArguments(), which is the same bundle onCreateView passes in as args.
        fromBindAccount = getArguments().getBoolean(".fromBindAccount", false);


        rootLayout = (ResizeConstraintLayout)root.findViewById(R.id.rcl_root);
        // The fragment itself is the layout's resize listener, which is what hideAreaForSoftInput
        // and showAreaWhenSoftInputHide serve.
        rootLayout.setOnResizeListener(this);
        titleView = (TextView)root.findViewById(R.id.tv_register_input_verification_code_title);
        passwordTipView = (TextView)root.findViewById(R.id.tv_register_input_password_tip);
        String verificationTipFormat = getString(R.string.register_already_send_verification_code);
        String verificationTip = String.format(verificationTipFormat, account);
        SpannableString spannableString = new SpannableString(verificationTip);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.theme_btn));
        // Colors only the first occurrence of the account in the formatted tip. For account
        // 13800000000 (11 characters), the span runs from indexOf(account) to that index plus 11.
        spannableString.setSpan(span, verificationTip.indexOf(account), verificationTip.indexOf(account) + account.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        passwordTipView.setText(spannableString);
        backButton = (ImageView)root.findViewById(R.id.iv_back);
        backButton.setOnClickListener(v -> onBackClicked(v));
        codeInputView = (CodeInputView)root.findViewById(R.id.civ_verification);
        codeInputView.setOnInputListener(new CodeInputView.OnInputListener() {

            @Override
            public void onInput(int itemCount, char inputChar, String content) {
            }

            @Override
            public void onComplete(String content) {
                // Next is enabled only at exactly six characters, and the code is stored only when
                // input completes.
                nextButton.setEnabled(content.length() == 6);
                registerVerificationCode = content;
            }

            @Override
            public void onDelete(String content) {
                // Re-checks the length after a deletion, so Next turns off as soon as the code is
                // shorter than six characters.
                nextButton.setEnabled(content.length() == 6);
            }
        });
        captchaView = (TextView)root.findViewById(R.id.tv_get_captcha);
        captchaView.setOnClickListener(v -> onGetCaptchaClicked(v));
        nextButton = (Button)root.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(v -> onNextClicked(v));
        // 倒计时未结束时显示剩余秒数并禁用“获取验证码”
        if (CountdownTimer.getInstance().isVeirificationCountComplete()) {
            captchaView.setEnabled(true);
            captchaView.setText(R.string.login_obtain_captcha);
        } else {
            captchaView.setEnabled(false);
            captchaView.setText(String.format(getString(R.string.ios_resend_after), CountdownTimer.getInstance().LEFT_RESEND_TIME));
        }
        // Message 0 runs after 500 ms; it focuses the input and may start the countdown.
        delayedHandler.sendEmptyMessageDelayed(0, 500);
    }

    private void onBackClicked(View v) {
        SystemUtils.hideSoftKeyboard(activity, codeInputView);
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        manager.popBackStack();
    }

    private void onGetCaptchaClicked(View v) {
        // Without an active network no request is made; the listener shows its dialog instead.
        if (!NetworkManager2.isNetworkActive(getActivity())) {
            mInteractionListener.showNetInvalidDialog();
            return;
        }
        presenter.resendVerification();
    }

    private void onNextClicked(View v) {
        SystemUtils.hideSoftKeyboard(activity, codeInputView);
        presenter.showNextPage();
    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException if the object passed is not a VerificationPresenter.
        this.presenter = (VerificationPresenter) presenter;
    }

    @Override
    public void hideAreaForSoftInput() {
        // Hides the back button and title; showAreaWhenSoftInputHide sets both back to VISIBLE.
        backButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
    }

    @Override
    public void showAreaWhenSoftInputHide() {
        backButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLeftCountMinus(int leftCount) {
        // The singleton timer may still tick after this fragment is detached; isAdded guards both
        // getString and the view update.
        if (isAdded()) {
            captchaView.setEnabled(false);
            captchaView.setText(String.format(getString(R.string.ios_resend_after), leftCount));
        }
    }

    @Override
    public void onMinusComplete() {
        if (isAdded()) {
            captchaView.setText(R.string.login_obtain_captcha);
            captchaView.setEnabled(true);
        }
    }

    @Override
    public void onFragmentBack() {
        // Drops pending delayed messages so the focus and countdown start cannot run after
        // navigating back.
        delayedHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showRegisterPasswordPage() {
        if (!isAdded()) {
            return;
        }
        SystemUtils.hideSoftKeyboard(activity, codeInputView);
        // Reuses and changes this fragment's own arguments bundle, so earlier keys such as
        // .inputVerificationType travel to the next page with the new ones.
        Bundle registerArgs = getArguments();
        registerArgs.putString(".account", account);
        registerArgs.putString(".registerVerificationCode", registerVerificationCode);
        registerArgs.putBoolean(".fromBindAccount", fromBindAccount);
        // Only a Bluebird En build whose saved country allows phone and email keeps the incoming
        // currentType. Otherwise SUPPORT_IPC true gives .currentType 0, and false gives 1.
        if(AppBuildConfig.isBluebirdEn()) {
            String country = preferences.getString(".selectCountry", "");
            boolean isEnableEmailRegister = CountryManager.getInstance().isSupportUsePhoneAndEmail(country);
            if(isEnableEmailRegister){
                registerArgs.putInt(".currentType", currentType);
            } else {
                registerArgs.putInt(".currentType", AppBuildConfig.SUPPORT_IPC ? 0 : 1);
            }
        }else{
            registerArgs.putInt(".currentType", AppBuildConfig.SUPPORT_IPC ? 0 : 1);
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        InputPasswordFragment fragment = InputPasswordFragment.newInstance(registerArgs);
        // The tag differs from the reset path's TAG_INPUT_PASSWORD, which keeps the two password
        // pages apart in the fragment manager.
        FragmentNavigator.addFragmentToActivity(manager,
                fragment,
                R.id.contentFrame, "TAG_REGISTER_INPUT_PASSWORD");
    }

    @Override
    public void showResetPasswordPage() {
        if (!isAdded()) {
            return;
        }
        SystemUtils.hideSoftKeyboard(activity, codeInputView);
        Bundle registerArgs = getArguments();
        registerArgs.putString(".account", account);
        registerArgs.putString(".registerVerificationCode", registerVerificationCode);
        int inputType;
        // Unlike the register path, Bluebird En builds keep currentType with no country check, and
        // .fromBindAccount is not rewritten here.
        if(AppBuildConfig.isBluebirdEn()) {
            inputType = currentType;
        }else {
            inputType = AppBuildConfig.SUPPORT_IPC ? 0 : 1;
        }
        registerArgs.putInt(".currentType", inputType);

        FragmentManager manager = ((FragmentActivity)activity).getSupportFragmentManager();
        InputPasswordFragment fragment = InputPasswordFragment.newInstance(registerArgs);
        FragmentNavigator.addFragmentToActivity(manager,
                fragment,
                R.id.contentFrame, "TAG_INPUT_PASSWORD");
    }

    /**
     * Dispatches on msg.what: 0 is the delayed focus posted from initViews, and 100 fills in a
     * code carried as a String in msg.obj.
     */
    private WeakCallbackHandler delayedHandler = new WeakCallbackHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    focusAndShowKeyboard(activity, (EditText) codeInputView.getFocusView(registerVerificationCode));
                    // countdownPending is set in onCreate and cleared here, so the 90-second
                    // countdown starts once per fragment instance and not again when the view is
                    // recreated from the back stack.
                    if (countdownPending) {
                        CountdownTimer.getInstance().setInitResendTimeCount(90);
                        // The listener is set before start so that the first tick already reaches
                        // this fragment.
                        CountdownTimer.getInstance().setListener(VerificationCodeFragment.this);
                        CountdownTimer.getInstance().start();
                        countdownPending = false;
                    }
                    break;
                case 100: {
                    // Puts the code into the input, refreshes its content, then hides the
                    // keyboard.
                    codeInputView.setCode((String)msg.obj);
                    codeInputView.changeContent();
                    SystemUtils.hideSoftKeyboard(getActivity(), codeInputView.getFocusView(registerVerificationCode));
                }
                default:
                    break;
            }
            // Returning true marks every message, including unknown ones, as handled.
            return true;
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arms the countdown for the first delayed message after the view is created.
        countdownPending = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_register_get_verification_code,
                container,
                false);
        initViews(root, getArguments());
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a pending focus message could touch views that have already been
        // destroyed.
        delayedHandler.removeCallbacksAndMessages(null);
    }

    private void focusAndShowKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with no extra options.
        imm.showSoftInput(editText, 0);
    }

    /**
     * Receives the result of a resend request from either resend method below.
     */
    private class ResendCheckCodeCallback implements GetCloudCheckCodeTask.CheckCodeCallback {

        @Override
        public void onEnd(int resultCode, String resendTimes, String requestId) {
            mInteractionListener.hideLoadingView();
            // Both 200 and 0 count as success. The shared timer restarts without a new length or
            // listener being set here, and the link is disabled at once.
            if (resultCode == 200 || resultCode == 0) {
                CountdownTimer.getInstance().start();
                captchaView.setEnabled(false);
            } else {
                // Any other result code goes to the listener for handling.
                if (mInteractionListener != null) {
                    mInteractionListener.processGetVerificationResult(resultCode);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private boolean resendEnabled = true;

    @Override
    public void resendRegisterVerification() {
        if (!isAdded()) {
            return;
        }
        mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
        // Request type 1 here and 2 in the reset path, the same values as the two
        // INPUT_VERIFICATION constants; both calls send the kind "mobile".
        CloudAccountManager.getCheckCode(account, null, "mobile", 1, new ResendCheckCodeCallback());
    }

    @Override
    public void resendResetPasswordVerification() {
        if (!isAdded()) {
            return;
        }
        mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
        CloudAccountManager.getCheckCode(account, null, "mobile", 2, new ResendCheckCodeCallback());
    }
}
