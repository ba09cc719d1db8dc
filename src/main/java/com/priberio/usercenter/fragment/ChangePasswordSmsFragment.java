/*
 * Runs a two-step password reset by SMS check code, then logs the user out and sends them to the
 * login screen. In the INPUT_ACCOUNT step the user enters a mobile number and asks for a code, and
 * a countdown on the shared CountdownTimer blocks resending. The operate button then switches to
 * the CHANGE_PASSWORD step without contacting the server, and the code is sent only with the reset
 * request. On success the stored cloud token is cleared and a LogoutState event is posted. The
 * local broadcast receiver waits for a logout-completed action and opens login. The step, password
 * and token fields plus the finished flag are shared between the click handlers, network callbacks
 * and the receiver.
 */
package com.priberio.usercenter.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.UserPasswordUtils;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.usercenter.R;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.priberio.usercenter.task.GetCloudCheckCodeTask;
import com.priberio.usercenter.task.ResetCloudPasswordTask;
import com.example.dialog.LoadingDialog;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import app.login.CloudAccountManager;
import app.login.ErrorCodes2;
import app.login.CountdownListener;
import app.login.CountdownTimer;
import app.login.LogoutState;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.common.AppBuildConfig;

import app.country.CountryManager;

import org.greenrobot.eventbus.EventBus;

import app.preferences.EncryptedPreferences;

import app.events.DialogUtils;

public class ChangePasswordSmsFragment extends HomeFragment {

    private static final String TAG = ChangePasswordSmsFragment.class.getSimpleName();

    /**
     * Set first in onDestroy so that a reset callback arriving later returns before touching views
     * or preferences.
     */
    private boolean destroyed = false;
    /**
     * Guards every activity.finish() call (back press, close broadcast, goToLogin) so the activity
     * is finished at most once even when several of these paths fire.
     */
    private boolean finished = false;

    private EditText mobileInput;
    private EditText codeInput;
    private TextView labelView;
    private CheckBox showPasswordCheck;
    private EditText newPasswordInput;
    private CheckBox showConfirmPasswordCheck;
    private EditText confirmPasswordInput;
    private TextView operateButton;
    private TextView getCodeButton;
    private AlertDialog warningDialog;

    /**
     * Copies kept up to date by the text watchers. doResetPassword sends newPassword, and the
     * logout receiver acts only when both copies are non-empty.
     */
    private String newPassword;
    private String confirmPassword;
    /**
     * Filled from preferences just before the token is cleared. A non-empty value marks that this
     * fragment started the logout, so the logout-completed broadcast should lead to the login
     * screen.
     */
    private String savedToken;

    private LoadingDialog loadingDialog = null;

    /**
     * Drives which views updateStepView shows and what the back and operate buttons do.
     */
    private Step step = Step.INPUT_ACCOUNT;

    enum Step {
        INPUT_ACCOUNT,
        CHANGE_PASSWORD
    }

    /**
     * Handles two kinds of message: what 100 carries a code in obj to fill in, and any other what
     * starts the resend countdown. The success callback for the code request sends what 0.
     */
    Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                // 自动填充验证码
                codeInput.setText("" + msg.obj);
                SystemUtils.hideSoftKeyboard(getActivity(), codeInput);
            } else {
                // Each start resets the singleton timer to 60 seconds and replaces its listener
                // with one bound to this fragment's button.
                CountdownTimer.getInstance().setInitResendTimeCount(60);
                CountdownTimer.getInstance().setListener(new CountdownListener() {
                    @SuppressLint("StringFormatMatches")
                    @Override
                    public void onLeftCountMinus(int leftSec) {
                        // The timer is a singleton and may tick after this fragment is detached.
                        // Fragment.getString needs an attached context, so the tick is dropped
                        // instead.
                        if (!isAdded()) return;
                        getCodeButton.setEnabled(false);
                        getCodeButton.setText(String.format(getString(R.string.ios_resend_after), leftSec));
                    }

                    @Override
                    public void onMinusComplete() {
                        // resend count is 0 and can get captcha again
                        if (!isAdded()) return;
                        getCodeButton.setText(R.string.login_obtain_captcha);
                        getCodeButton.setEnabled(true);
                    }
                });
                CountdownTimer.getInstance().start();
            }
            return true;
        }
    };

    /**
     * Messages posted here are cleared in onDestroy so a delayed countdown start cannot run after
     * the fragment is gone.
     */
    private WeakCallbackHandler countdownHandler = new WeakCallbackHandler(handlerCallback);

    /**
     * Arguments are an empty bundle because the fragment reads its account from VIoTUserInfoCenter
     * and preferences, not from arguments.
     */
    public static ChangePasswordSmsFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordSmsFragment fragment = new ChangePasswordSmsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_change_password_by_code, container, false);
    }

    @Override
    public void onDestroy() {
        // Flag first, then dialog, receiver, pending handler messages and the shared timer's
        // messages, so no later callback can update a destroyed fragment.
        destroyed = true;
        dismissLoadingDialog();
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(logoutReceiver);
        countdownHandler.removeCallbacksAndMessages(null);
        CountdownTimer.getInstance().removeAllMessage();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        // Both logout actions lead to the same goToLogin path. The close action only finishes the
        // activity, and the network action is received but ignored.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(".logoutcompleted");
        intentFilter.addAction(".UpnsLogoutCompleted");
        intentFilter.addAction(".close.activities");
        intentFilter.addAction(".NetworkStateChanged");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(logoutReceiver, intentFilter);
    }

    private void bindViews(View view) {
        view.findViewById(R.id.chpw_tv_back_logo).setOnClickListener(this::onBackClicked);
        mobileInput = view.findViewById(R.id.chpwd_dlg_tv_mobile);
        // Prefills the current account, so the get-code button state is set by the watcher below
        // as soon as the text changes.
        mobileInput.setText(VIoTUserInfoCenter.getInstance().getAccount());
        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The get-code button is enabled only at exactly 11 characters: 10 or 12
                // characters disable it. This is independent of the operate button, which
                // refreshWatcher handles.
                getCodeButton.setEnabled(mobileInput.getText().toString().length() == 11);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        codeInput = view.findViewById(R.id.chpwd_dlg_tv_code);
        labelView = view.findViewById(R.id.tv_label);
        showPasswordCheck = view.findViewById(R.id.iv_show_password);
        showConfirmPasswordCheck = view.findViewById(R.id.iv_show_confirm_password);
        newPasswordInput = view.findViewById(R.id.chpwd_dlg_tv_new_password);
        newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable textViewContent) {
                // editStart is the index of the character just before the caret, normally the one
                // just typed. For text "ab1" with the caret at 3, editStart is 2 and '1' is
                // tested. With the caret at 0, index 0 is tested.
                int editStart = 0;
                if (textViewContent.length() > 0) {
                    if (newPasswordInput.getSelectionStart() >= 1) {
                        editStart = newPasswordInput.getSelectionStart() - 1;
                    }
                    char newChar = textViewContent.charAt(editStart);

                    // The multi-byte test scans the whole text and removes the first multi-byte
                    // character it finds. The later per-character tests then run on the next pass.
                    if (UserPasswordUtils.containMultiByteChar(textViewContent.toString())) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_multi_bytes_et));
                        int badPos = UserPasswordUtils.indexOfMultiByteChar(textViewContent, editStart);
                        // Deleting Character.charCount code units removes a whole surrogate pair
                        // (2 units) rather than leaving half of it. Editing the Editable here
                        // fires the watchers again.
                        textViewContent.delete(badPos, badPos + Character.charCount(Character.codePointAt(textViewContent, badPos)));
                        return;
                    }
                    if (!UserPasswordUtils.isValidPasswordChar(newChar)) {
                        // 字符不合法，删除并且提示用户输入不合法
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_pw_symbol_et));
                        textViewContent.delete(editStart, editStart + 1);
                        return;
                    }
                    if (UserPasswordUtils.isChinese(newChar)) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_chinese_et));
                        textViewContent.delete(editStart, editStart + 1);
                        return;
                    }
                }
                // Reached only when no character was removed. An empty field stores "", and
                // String.format turns the Editable into a plain String.
                newPassword = String.format("%s", textViewContent);
            }
        });
        confirmPasswordInput = view.findViewById(R.id.chpwd_dlg_tv_confirm_password);
        confirmPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable textViewContent) {
                int editStart = 0;
                if (textViewContent.length() > 0) {
                    if (confirmPasswordInput.getSelectionStart() >= 1) {
                        editStart = confirmPasswordInput.getSelectionStart() - 1;
                    }
                    char newChar = textViewContent.charAt(editStart);

                    // Same checks as the new-password watcher, applied to the confirmation field.
                    if (UserPasswordUtils.containMultiByteChar(textViewContent.toString())) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_multi_bytes_et));
                        int badPos = UserPasswordUtils.indexOfMultiByteChar(textViewContent, editStart);
                        textViewContent.delete(badPos, badPos + Character.charCount(Character.codePointAt(textViewContent, badPos)));
                        return;
                    }
                    if (!UserPasswordUtils.isValidPasswordChar(newChar)) {
                        // 字符不合法，删除并且提示用户输入不合法
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_pw_symbol_et));
                        textViewContent.delete(editStart, editStart + 1);
                        return;
                    }
                    if (UserPasswordUtils.isChinese(newChar)) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_chinese_et));
                        textViewContent.delete(editStart, editStart + 1);
                        return;
                    }
                    // Assigned only inside the non-empty branch, so clearing this field leaves the
                    // previous confirmPassword value in place.
                    confirmPassword = String.format("%s", textViewContent);
                }
            }
        });
        getCodeButton = view.findViewById(R.id.btn_get_code);
        getCodeButton.setOnClickListener(this::onGetCodeClicked);
        operateButton = view.findViewById(R.id.account_operate);
        operateButton.setOnClickListener(new OperateClickListener());
        // Added after the validating watchers on all four inputs, so every change re-evaluates the
        // operate button's label, visibility and enabled state for the current step.
        TextWatcher refreshWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isAdded()) updateStepView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mobileInput.addTextChangedListener(refreshWatcher);
        codeInput.addTextChangedListener(refreshWatcher);
        newPasswordInput.addTextChangedListener(refreshWatcher);
        confirmPasswordInput.addTextChangedListener(refreshWatcher);
        showPasswordCheck.setOnCheckedChangeListener(this::onShowPasswordChanged);
        showConfirmPasswordCheck.setOnCheckedChangeListener(this::onShowConfirmPasswordChanged);
        // Initial render for the INPUT_ACCOUNT step, with operate disabled until both mobile and
        // code have text.
        updateStepView();
    }

    /**
     * In the first step this leaves the screen, finishing only once. In the second step it returns
     * to the first step and keeps the entered mobile and code.
     */
    private void onBackClicked(View view) {
        if (step == Step.INPUT_ACCOUNT) {
            if (!finished) {
                finished = true;
                SystemUtils.hideSoftKeyboard(appContext, activity.getWindow().getDecorView());
                activity.finish();
            }
        } else {
            step = Step.INPUT_ACCOUNT;
            updateStepView();
        }
    }

    private void onGetCodeClicked(View view) {
        requestCheckCode();
    }

    /**
     * Switches between plain-visible and masked password input types for the new-password field.
     */
    private void onShowPasswordChanged(CompoundButton button, boolean checked) {
        if (checked) {
            newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    private void onShowConfirmPasswordChanged(CompoundButton button, boolean checked) {
        if (checked) {
            confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Toggles the first-step views. The dividers are looked up through getView(), so this needs
     * the view to exist.
     */
    private void setInputViewsVisible(boolean visible) {
        mobileInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        codeInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        getCodeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.v_divider2).setVisibility(visible ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.v_divider3).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setPasswordViewsVisible(boolean visible) {
        newPasswordInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        confirmPasswordInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        labelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        showPasswordCheck.setVisibility(visible ? View.VISIBLE : View.GONE);
        showConfirmPasswordCheck.setVisibility(visible ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.v_divider4).setVisibility(visible ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.v_divider5).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setOperateEnabled(boolean enabled) {
        operateButton.setEnabled(enabled);
    }

    /**
     * The operate button is enabled only when both fields of the current step have text. For
     * example, a filled mobile with an empty code leaves "next" disabled.
     */
    private void updateStepView() {
        if (step == Step.INPUT_ACCOUNT) {
            operateButton.setText(getString(R.string.common_next));
            setInputViewsVisible(true);
            setPasswordViewsVisible(false);
            setOperateEnabled(!(mobileInput.getText().toString().isEmpty() ||
                    codeInput.getText().toString().isEmpty()));
        } else {
            operateButton.setText(getString(R.string.homepage_update_lowercase));
            setInputViewsVisible(false);
            setPasswordViewsVisible(true);
            setOperateEnabled(!(newPasswordInput.getText().toString().isEmpty() ||
                    confirmPasswordInput.getText().toString().isEmpty()));
        }
    }

    /**
     * All three request branches send the same request. SUPPORT_IPC always sends it. Otherwise the
     * country saved under ".selectCountry" (default "") or the phone-number support check decides,
     * and if both fail only a warning is shown and no request is made.
     */
    private void requestCheckCode() {
        if (AppBuildConfig.SUPPORT_IPC) {
            showLoadingDialog(R.string.common_connecting_msg);
            SystemUtils.hideSoftKeyboard(appContext, mobileInput);
            CloudAccountManager.getCheckCode(mobileInput.getText().toString(), null, "mobile", 2, new CheckCodeListener());
        } else {
            EncryptedPreferences editor = EncryptedPreferences.getInstance(getActivity(), "GeneralInfo");
            if (AppBuildConfig.isBluebirdEn() && CountryManager.getInstance().isSupportUsePhoneAndEmail(editor.getString(".selectCountry", ""))) {
                showLoadingDialog(R.string.common_connecting_msg);
                SystemUtils.hideSoftKeyboard(appContext, mobileInput);
                CloudAccountManager.getCheckCode(mobileInput.getText().toString(), null, "mobile", 2, new CheckCodeListener());
            } else if (CountryManager.getInstance().isSupportUsePhoneNumber()) {
                showLoadingDialog(R.string.common_connecting_msg);
                SystemUtils.hideSoftKeyboard(appContext, mobileInput);
                CloudAccountManager.getCheckCode(mobileInput.getText().toString(), null, "mobile", 2, new CheckCodeListener());
            } else {
                showWarningM(getString(R.string.common_careful), getString(R.string.country_not_support));
            }
        }
    }

    /**
     * Any earlier dialog is dismissed first, so loadingDialog refers to at most one shown dialog.
     */
    private void showLoadingDialog(int msgResId) {
        dismissLoadingDialog();
        loadingDialog = DialogUtils.createLoadingDialog(activity, getString(msgResId), false);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The dialog is dismissed before the isAdded check, so it is cleared even when the fragment is
     * detached. Codes 200 and 0 both count as success.
     */
    private class CheckCodeListener implements GetCloudCheckCodeTask.CheckCodeCallback {
        @Override
        public void onEnd(int errorCode, String checkCode, String uuid) {
            dismissLoadingDialog();
            if (!isAdded()) return;
            if (errorCode == 200 || errorCode == 0) {
                String codePromptText = String.format(getString(R.string.register_already_send_verification_code), mobileInput.getText().toString());
                ToastUtil.showShortToast(appContext, codePromptText);
                // Message what 0 reaches the else branch of handlerCallback, starting the
                // 60-second resend countdown half a second after the toast.
                countdownHandler.sendEmptyMessageDelayed(0, 500);
            } else {
                processGetVerificationResult(errorCode);
            }
        }
    }

    /**
     * Uses the error-code mapping with the "send captcha failed" text as its fallback, then shows
     * it with the code appended.
     */
    public void processGetVerificationResult(int errorCode) {
        String showText = ErrorCodes2.obtainErrorMessage(activity, errorCode, getString(R.string.login_send_captcha_failed_ed), false);
        showWarningM(getString(R.string.common_info_title), showText, errorCode);
    }

    /**
     * Does nothing when the activity is finishing or destroyed, so no dialog is attached to a
     * closing window.
     */
    public void showWarningM(String title, String message) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DialogUtils.showNoTitleTipDialog(activity, message);
    }

    public void showWarningM(String title, String message, int errorCode) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Appends a line with the formatted error code, e.g. the message followed by "\n" and the
        // code-label string filled with "1001".
        message += ("\n" + String.format(getString(R.string.login_error_code_ed), String.valueOf(errorCode)));
        DialogUtils.showNoTitleTipDialog(activity, message);
    }

    /**
     * In the first step a click only switches to the password step and clears both password
     * fields, which also runs the watchers and resets newPassword to "".
     */
    private class OperateClickListener implements View.OnClickListener {
        @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
        @Override
        public void onClick(View view) {
            if (step == Step.INPUT_ACCOUNT) {
                step = Step.CHANGE_PASSWORD;
                newPasswordInput.setText("");
                confirmPasswordInput.setText("");
                updateStepView();
            } else {
                // These locals shadow the fields. Validation runs on the current text, while
                // doResetPassword sends the newPassword field kept by the watcher.
                String newPassword = newPasswordInput.getText().toString();
                String confirmPassword = confirmPasswordInput.getText().toString();

                if (newPassword == null || newPassword.length() == 0) {
                    ToastUtil.showShortToast(appContext, getString(R.string.change_pw_new_pw_empty_et));
                    return;
                }
                if (confirmPassword == null || confirmPassword.length() == 0) {
                    ToastUtil.showShortToast(appContext, getString(R.string.change_pw_not_match_et));
                    return;
                }
                // Checks run in order: empty new, empty confirm, mismatch, complexity. Each
                // failure shows a message and returns before the keyboard is hidden.
                if (!newPassword.equals(confirmPassword)) {
                    ToastUtil.showShortToast(appContext, getString(R.string.change_pw_not_match_et));
                    return;
                }
                if (!UserPasswordUtils.isMatchComplexPassword(newPassword)) {
                    // The complexity message is formatted with the minimum and maximum allowed
                    // lengths.
                    DialogUtils.showNoTitleTipDialog(activity, String.format(getString(R.string.register_pw_not_match_reg_ed), UserPasswordUtils.getMinPasswordLength(), UserPasswordUtils.getMaxPasswordLength()));
                    return;
                }

                doResetPassword();
            }
            SystemUtils.hideSoftKeyboard(appContext, activity.getWindow().getDecorView());
        }
    }

    private void doResetPassword() {
        // The account key comes from ".LoginWith" and the check code from the still-filled code
        // input of the first step.
        String userAppkey = EncryptedPreferences.getInstance(appContext, "GeneralInfo").getString(".LoginWith", "");
        showLoadingDialog(R.string.common_connecting_msg);
        CloudAccountManager.resetPassword(userAppkey, "mobile", newPassword, codeInput.getText().toString(), new ResetPasswordListener());
    }

    /**
     * On success the token is read into savedToken before clearSavedToken empties it. That order
     * lets the logout receiver see a non-empty savedToken and continue to login.
     */
    private class ResetPasswordListener implements ResetCloudPasswordTask.ResetPasswordCallback {
        @Override
        public void onEnd(int errorCode) {
            dismissLoadingDialog();
            // Stops here after onDestroy, so a late network result neither clears preferences nor
            // starts a logout.
            if (destroyed) return;
            if (errorCode == 0 || errorCode == 200) {
                dismissLoadingDialog();
                savedToken = EncryptedPreferences.getInstance(appContext, "GeneralInfo").getString(".cloudtoken", "");
                clearSavedToken();
                UserPasswordUtils.clearToken(appContext);
                doLogout();
            } else {
                dismissLoadingDialog();
                processResetPasswordResult(errorCode);
            }
        }
    }

    /**
     * Only the failure branch is reached from ResetPasswordListener, which calls this only for
     * codes other than 0 and 200.
     */
    public void processResetPasswordResult(int errorCode) {
        if (errorCode == 0 || errorCode == 200) {
            ToastUtil.showShortToast(activity, getString(R.string.change_pw_success));
            return;
        }

        String showText = ErrorCodes2.obtainErrorMessage(activity, errorCode, getString(R.string.change_pw_failed_et), false);
        showWarningM(getString(R.string.common_info_title), showText, errorCode);
    }

    BroadcastReceiver logoutReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equalsIgnoreCase(".logoutcompleted")) {
                CLLog.i(TAG, "receiver P2PLogout broadcast");
                // Runs only for a logout started by a successful reset here, which needs
                // savedToken and both password copies to be non-empty. Emptying them below makes
                // goToLogin run once even if both logout actions arrive.
                if (TextUtils.isEmpty(savedToken) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
                    return;
                }
                // clear loadingdialog
                dismissLoadingDialog();
                if (warningDialog != null) {
                    warningDialog.dismiss();
                    warningDialog = null;
                }
                savedToken = "";
                newPassword = "";
                confirmPassword = "";
                // navigate to login
                goToLogin();
            } else if (action.equalsIgnoreCase(".close.activities")) {
                // goToLogin itself broadcasts this action, which this receiver also gets. The
                // finished flag stops a second finish.
                CLLog.i(TAG, "receiver close activity broadcast");
                if (!finished) {
                    finished = true;
                    activity.finish();
                }
            } else if (action.equalsIgnoreCase(".UpnsLogoutCompleted")) {
                CLLog.i(TAG, "receiver upns Logout broadcast");
                // Same handling as the other logout-completed action, with the same one-shot
                // guard.
                if (TextUtils.isEmpty(savedToken) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
                    return;
                }
                // clear loadingdialog
                dismissLoadingDialog();
                if (warningDialog != null) {
                    warningDialog.dismiss();
                    warningDialog = null;
                }
                savedToken = "";
                newPassword = "";
                confirmPassword = "";
                // navigate to login
                goToLogin();
            } else if (action.equalsIgnoreCase(".NetworkStateChanged")) {
            }
        }
    };

    /**
     * Shows the logging-out dialog and posts LogoutState(true) on the default EventBus. Completion
     * comes back through logoutReceiver, which then opens login.
     */
    private void doLogout() {
        showLoadingDialog(R.string.account_logging_out);
        showLoadingDialog(R.string.account_logging_out);
        EventBus.getDefault().post(new LogoutState(true));
    }

    /**
     * Opens login with ".passwordchanged" set to true, finishes this activity once, then
     * broadcasts the close action to every local receiver of it.
     */
    private void goToLogin() {
        Intent intent = new Intent(appContext, NewLoginActivity.class);
        intent.putExtra(".passwordchanged", true);
        startActivity(intent);
        if (!finished) {
            finished = true;
            activity.finish();
        }
        Intent logoutintent = new Intent(".close.activities");
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(logoutintent);
    }

    /**
     * Empties ".cloudtoken" in the "GeneralInfo" preferences and commits, so the stored token is
     * no longer readable after the password change.
     */
    private void clearSavedToken() {
        EncryptedPreferences editor = EncryptedPreferences.getInstance(appContext, "GeneralInfo");
        editor.putString(".cloudtoken", "");
        editor.commit();
        CLLog.i(TAG, "savePassword, editor token null");
    }
}
