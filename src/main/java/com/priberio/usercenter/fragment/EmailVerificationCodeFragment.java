/*
 * Collects the six-digit code emailed during registration, then moves on to the password screen.
 * Clicks go to a VerificationPresenter that this fragment receives through setPresenter; the
 * presenter calls back into the VerificationView methods. The resend countdown is the
 * CountdownTimer singleton, which reports through onLeftCountMinus and onMinusComplete. Half a
 * second after each view creation, handler message 0 focuses the input and shows the keyboard; the
 * first such message after onCreate also starts a 90-second countdown. Resend asks
 * CloudAccountManager for a new email check code and restarts the countdown on success.
 */
package com.priberio.usercenter.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.NetworkManager2;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.usercenter.R;
import com.priberio.usercenter.presenter.RegisterVerificationPresenter;
import com.priberio.usercenter.task.GetCloudCheckCodeTask;
import com.example.widget.CodeInputView.CodeInputView;

import app.login.CloudAccountManager;
import app.login.CountdownListener;
import app.login.CountdownTimer;
import app.login.FragmentBackListener;
import app.login.FragmentNavigator;

import app.account.VerificationPresenter;
import app.account.VerificationView;

import app.preferences.EncryptedPreferences;

public class EmailVerificationCodeFragment extends HomeFragment implements FragmentBackListener, VerificationView,
        CountdownListener {

    private VerificationPresenter presenter;

    private CodeInputView codeInputView;
    private ImageView backImage;
    private Button nextButton;
    private TextView resendTextView, emailAddressText;

    private String accountName;
    private String password;
    private String verificationCode;

    private int currentType;
    private EncryptedPreferences prefs;
    private boolean fromBindAccount;

    /**
     * Static, so it is shared by all instances; message 1 decrements it and onBackClick puts it
     * back to 90.
     */
    private static int resendSeconds = 90;
    /**
     * Set in onCreate and cleared after the first start, so the countdown starts once per fragment
     * instance, not on every view recreation.
     */
    private boolean pendingTimer = false;

    // 0: focus the code input, 1: countdown tick, 100: fill in a received code
    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Cases fall through: what 1 first updates the label; 100 fills in the code and
            // returns early; 0 and 1 go on to focus the input and maybe start the timer.
            switch (msg.what) {
                case 0:
                case 1:
                    // getString needs an attached fragment, so the label update is skipped when
                    // detached.
                    if (msg.what == 1 && isAdded()) {
                        resendTextView.setText(String.format(getString(R.string.ios_resend_after), --resendSeconds));
                    }
                case 100:
                    if (msg.what == 100) {
                        // For what 100, msg.obj must hold the code as a String.
                        codeInputView.setCode((String) msg.obj);
                        codeInputView.changeContent();
                        SystemUtils.hideSoftKeyboard(getActivity(), codeInputView
                                .getFocusView(verificationCode));
                        return true;
                    }
                    focusAndShowKeyboard(activity, ((EditText) codeInputView.getFocusView(verificationCode)));

                    if (pendingTimer) {
                        // The singleton is reset to 90 seconds and given this fragment as its
                        // listener before starting, so its ticks land in onLeftCountMinus.
                        CountdownTimer.getInstance().setInitResendTimeCount(90);
                        CountdownTimer.getInstance().setListener(EmailVerificationCodeFragment.this);
                        CountdownTimer.getInstance().start();
                        pendingTimer = false;
                    }
            }
            return true;
        }
    };

    private WeakCallbackHandler timerHandler = new WeakCallbackHandler(handlerCallback);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The isUseNewCameraList flag picks between two layouts, which must both contain the view
        // ids looked up in initViews.
        View view = inflater.inflate(ActivityManager.Companion.isUseNewCameraList() ? R.layout
                .fragment_register_email_verification_code_2026 : R.layout.fragment_register_email_verification_code, container, false);
        initViews(view);
        return view;
    }

    public static EmailVerificationCodeFragment newInstance(Bundle bundle) {
        EmailVerificationCodeFragment fragment = new EmailVerificationCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setPresenter(VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingTimer = true;
    }

    private void initViews(@NonNull View view) {
        // Only constructed with this view; the presenter field stays null unless setPresenter is
        // called, and onNextClick and onResendClick dereference it.
        new RegisterVerificationPresenter(this);
        prefs = EncryptedPreferences.getInstance(getActivity(), "GeneralInfo");
        accountName = getArguments().getString(".account", "");
        password = getArguments().getString(".password", "");
        currentType = getArguments().getInt(".currentType", 0);
        fromBindAccount = getArguments().getBoolean(".fromBindAccount", false);
        codeInputView = view.findViewById(R.id.civ_email_verification);
        nextButton = view.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this::onNextClick);
        codeInputView.setOnInputListener(new CodeInputView.OnInputListener() {
            @Override
            public void onInput(int itemCount, char inputChar, String content) {

            }

            @Override
            public void onComplete(String content) {
                // Only a full six-character code hides the keyboard and enables Next, though any
                // completed content is still kept as verificationCode.
                if (content.length() == 6) {
                    SystemUtils.hideSoftKeyboard(activity, codeInputView);
                }
                nextButton.setEnabled(content.length() == 6);
                verificationCode = content;
            }

            @Override
            public void onDelete(String content) {
                // Deleting a character disables Next unless six characters remain.
                nextButton.setEnabled(content.length() == 6);
            }
        });
        resendTextView = view.findViewById(R.id.btn_resend_email);
        resendTextView.setOnClickListener(this::onResendClick);
        resendTextView.setEnabled(true);
        // The label is restored from the singleton, so a countdown still running from earlier
        // keeps resend disabled and shows LEFT_RESEND_TIME seconds.
        if (CountdownTimer.getInstance().isVeirificationCountComplete()) {
            resendTextView.setEnabled(true);
            resendTextView.setText(R.string.login_obtain_captcha);
        } else {
            resendTextView.setEnabled(false);
            resendTextView.setText(String.format(getString(R.string.ios_resend_after), CountdownTimer
                    .getInstance().LEFT_RESEND_TIME));
        }
        // Message 0 runs 500 ms later to focus the code field, show the keyboard and, on first
        // creation, start the countdown.
        timerHandler.sendEmptyMessageDelayed(0, 500);
        backImage = view.findViewById(R.id.iv_back);
        backImage.setOnClickListener(this::onBackClick);
        emailAddressText = view.findViewById(R.id.tv_email_address);
        emailAddressText.setText(getString(R.string.verification_code_not_received_check_spamfolder,
                accountName));
    }

    private void onNextClick(View view) {
        SystemUtils.hideSoftKeyboard(activity, codeInputView);
        presenter.showNextPage();
    }

    private void onResendClick(View view) {
        if (NetworkManager2.isNetworkActive(getActivity())) {
            if (isAdded()) {
                mInteractionListener.showLoadingView(getString(R.string.register_resend_email));
            }
            // The loading view shown above is hidden later, in CheckCodeResultHandler.
            presenter.resendVerification();
        } else {
            mInteractionListener.showNetInvalidDialog();
        }
    }

    private void onBackClick(View view) {
        // Resets the shared counter and cancels queued messages before popping the back stack.
        resendSeconds = 90;
        timerHandler.removeCallbacksAndMessages(null);
        ((FragmentActivity) activity).getSupportFragmentManager().popBackStack();
    }

    @Override
    public void setPresenter(Object presenter) {
        // Cast to VerificationPresenter; any other type throws ClassCastException.
        setPresenter((VerificationPresenter) presenter);
    }

    @Override
    public void showRegisterPasswordPage() {
        if (!isAdded())
            return;
        SystemUtils.hideSoftKeyboard(activity, codeInputView);
        // The fragment's own arguments bundle is changed in place and handed on, so the password
        // screen sees every original key plus the entered code.
        Bundle bundle = getArguments();
        bundle.putString(".account", accountName);
        bundle.putString(".registerVerificationCode", verificationCode);
        // Writes back the existing value, or 0 when the key is absent.
        bundle.putInt(".inputVerificationType", bundle.getInt(".inputVerificationType"));
        bundle.putInt(".currentType", currentType);
        bundle.putBoolean(".fromBindAccount", fromBindAccount);
        InputPasswordFragment fragment = InputPasswordFragment.newInstance(bundle);
        FragmentNavigator.addFragmentToActivity(((FragmentActivity) activity).getSupportFragmentManager()
                , fragment, R.id.contentFrame, "TAG_REGISTER_INPUT_PASSWORD");
    }

    @Override
    public void resendRegisterVerification() {
        if (!isAdded()) {
            return;
        }
        mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg));
        // Asks for a new check code sent by email for the account; the result arrives in
        // CheckCodeResultHandler.
        CloudAccountManager.getCheckCode(accountName, null, "email", 1,
                new CheckCodeResultHandler());
    }

    private class CheckCodeResultHandler implements GetCloudCheckCodeTask.CheckCodeCallback {
        @Override
        public void onEnd(int result, String id, String from) {
            mInteractionListener.hideLoadingView();
            // Both 200 and 0 count as success: the singleton countdown restarts and resend is
            // disabled; any other code goes to the interaction listener.
            if (result == 200 || result == 0) {
                CountdownTimer.getInstance().start();
                resendTextView.setEnabled(false);
            } else {
                if (mInteractionListener != null) {
                    mInteractionListener.processGetVerificationResult(result);
                }
            }
        }
    }

    @Override
    public void onFragmentBack() {
        // Only cancels queued messages; unlike onBackClick it leaves resendSeconds unchanged.
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears queued messages when the view is destroyed, so no focus or label message touches
        // views that no longer exist.
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showResetPasswordPage() {

    }

    @Override
    public void resendResetPasswordVerification() {

    }

    @Override
    public void onLeftCountMinus(int leftTime) {
        if (isAdded()) {
            resendTextView.setEnabled(false);
            resendTextView.setText(String.format(getString(R.string.ios_resend_after), leftTime));
        }
    }

    @Override
    public void onMinusComplete() {
        if (isAdded()) {
            resendTextView.setText(R.string.login_obtain_captcha);
            resendTextView.setEnabled(true);
        }
    }

    /**
     * The parameter shadows the codeInputView field and is the field's focus EditText; it is made
     * focusable, focused, and given the soft keyboard with flags 0.
     */
    private void focusAndShowKeyboard(Activity activity, EditText codeInputView) {
        codeInputView.setFocusable(true);
        codeInputView.setFocusableInTouchMode(true);
        codeInputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.showSoftInput(codeInputView, 0);
    }
}
