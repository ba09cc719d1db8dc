/*
 * Runs a change-password screen: three masked fields filter each edit and copy the accepted text
 * into oldPassword, newPassword and confirmPassword, which the submit listener validates before
 * calling modifyUserPassword. On a success code the screen clears the saved token, shows a
 * logging-out dialog and posts a LogoutState event on EventBus. It then waits for a local
 * logout-completed broadcast, which actionReceiver turns into a jump to NewLoginActivity plus a
 * close-activities broadcast. The destroyed flag keeps late network callbacks away from a
 * torn-down screen, and the finishing flag makes every exit path finish the activity at most once.
 */
package com.priberio.usercenter.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.common.base.HomeFragment;
import com.priberio.common.ext.ActivityUtil;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.UserPasswordUtils;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.usercenter.R;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.example.dialog.LoadingDialog;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;

import app.common.AppBuildConfig;
import app.events.DialogUtils;
import app.login.ErrorCodes2;
import app.login.LogoutState;
import org.greenrobot.eventbus.EventBus;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.preferences.EncryptedPreferences;

public class ChangePasswordFragment extends HomeFragment {

    private static final String TAG = ChangePasswordFragment.class.getSimpleName();
    /**
     * Each holds the last text its field's watcher accepted; a field never edited stays null, and
     * submit treats null and empty alike.
     */
    private String oldPassword, newPassword, confirmPassword;
    /**
     * Set in onDestroy and checked by the UI-thread parts of the network callbacks, so a reply
     * arriving after teardown does not touch dialogs or resources.
     */
    private boolean destroyed = false;
    /**
     * Shared by the back button, the close-activities broadcast and goToLoginScreen so that
     * activity.finish() runs at most once.
     */
    private boolean finishing = false;
    private AlertDialog alertDialog;
    private TextView accountUpdateView;
    /**
     * At most one loading dialog exists at a time, because showLoading dismisses the previous one
     * before creating another.
     */
    private LoadingDialog loadingDialog = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; listeners and the broadcast receiver are
        // set up later in onViewCreated.
        View view = inflater.inflate(R.layout.account_change_password, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        // Raised before anything else so that runnables already queued by the network callbacks
        // return early.
        destroyed = true;
        dismissLoadingDialog();
        // Unregisters the same receiver instance that onViewCreated registered, since
        // actionReceiver is a field.
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(actionReceiver);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        // The receiver acts on three of these actions; NetworkStateChanged is matched but triggers
        // nothing.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(".logoutcompleted");
        intentFilter.addAction(".UpnsLogoutCompleted");
        intentFilter.addAction(".close.activities");
        intentFilter.addAction(".NetworkStateChanged");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(actionReceiver, intentFilter);
    }

    /**
     * Nulling the field after dismiss lets this be called repeatedly, for example from both
     * onDestroy and a callback, without a second dismiss.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void bindViews(View view) {
        // back
        view.findViewById(R.id.chpw_tv_back_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps during finishing are ignored.
                if (!finishing) {
                    finishing = true;
                    SystemUtils.hideSoftKeyboard(appContext, activity.getWindow().getDecorView());
                    activity.finish();
                }
            }
        });

        // old password
        final EditText oldPasswordView = (EditText) view.findViewById(R.id.chpwd_dlg_tv_cur_password);
        Typeface typeface = Typeface.DEFAULT;
        oldPasswordView.setTypeface(typeface);
        oldPasswordView.setTransformationMethod(new PasswordTransformationMethod());
        oldPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // pos is the character just before the cursor, normally the one just typed: with
                // text "ab1" and the cursor at 3, pos is 2 and '1' is checked. A cursor at 0 falls
                // back to checking the first character.
                if (s.length() > 0) {
                    int pos = 0;
                    if (oldPasswordView.getSelectionStart() >= 1) {
                        pos = oldPasswordView.getSelectionStart() - 1;
                    }
                    char lastInputDigit = s.charAt(pos);
                    // The multi-byte check scans the whole text and deletes the first multi-byte
                    // character it finds. Editing the Editable here fires afterTextChanged again,
                    // so each pass removes one more such character until the text passes. While
                    // text is rejected, oldPassword keeps its previous value.
                    if (UserPasswordUtils.containMultiByteChar(s.toString())) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_multi_bytes_et));
                        int badPos = UserPasswordUtils.indexOfMultiByteChar(s, pos);
                        s.delete(badPos, badPos + Character.charCount(Character.codePointAt(s, badPos)));
                    } else if (!UserPasswordUtils.isValidPasswordChar(lastInputDigit)) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_pw_symbol_et));
                        s.delete(pos, pos + 1);
                    } else if (UserPasswordUtils.isChinese(lastInputDigit)) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_chinese_et));
                        s.delete(pos, pos + 1);
                    } else {
                        // Copies the Editable's current contents into an immutable String, so
                        // later edits do not change the stored value.
                        oldPassword = String.format("%s", s);
                    }
                } else {
                    // Clearing the field stores an empty string, which makes submit report the old
                    // password as empty.
                    oldPassword = "";
                }
            }
        });

        // new password
        final EditText newPasswordView = (EditText) view.findViewById(R.id.chpwd_dlg_tv_new_password);
        newPasswordView.setTypeface(typeface);
        newPasswordView.setTransformationMethod(new PasswordTransformationMethod());
        newPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the other two watchers, each rejection here returns early, so newPassword
                // keeps its previous value, while empty text falls through and stores "".
                if (s.length() > 0) {
                    int pos = 0;
                    if (newPasswordView.getSelectionStart() >= 1) {
                        pos = newPasswordView.getSelectionStart() - 1;
                    }
                    char lastInputDigit = s.charAt(pos);
                    if (UserPasswordUtils.containMultiByteChar(s.toString())) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_multi_bytes_et));
                        int badPos = UserPasswordUtils.indexOfMultiByteChar(s, pos);
                        s.delete(badPos, badPos + Character.charCount(Character.codePointAt(s, badPos)));
                        return;
                    } else if (!UserPasswordUtils.isValidPasswordChar(lastInputDigit)) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_pw_symbol_et));
                        s.delete(pos, pos + 1);
                        return;
                    } else if (UserPasswordUtils.isChinese(lastInputDigit)) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_chinese_et));
                        s.delete(pos, pos + 1);
                        return;
                    }
                }
                newPassword = String.format("%s", s);
            }
        });

        // confirm password
        final EditText confirmPasswordView = (EditText) view.findViewById(R.id.chpwd_dlg_tv_confirm_password);
        confirmPasswordView.setTypeface(typeface);
        confirmPasswordView.setTransformationMethod(new PasswordTransformationMethod());
        confirmPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same filtering as the old-password field; a rejected edit leaves confirmPassword
                // unchanged and an empty field stores "".
                if (s.length() > 0) {
                    int pos = 0;
                    if (confirmPasswordView.getSelectionStart() >= 1) {
                        pos = confirmPasswordView.getSelectionStart() - 1;
                    }
                    char lastInputDigit = s.charAt(pos);
                    if (UserPasswordUtils.containMultiByteChar(s.toString())) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_multi_bytes_et));
                        int badPos = UserPasswordUtils.indexOfMultiByteChar(s, pos);
                        s.delete(badPos, badPos + Character.charCount(Character.codePointAt(s, badPos)));
                    } else if (!UserPasswordUtils.isValidPasswordChar(lastInputDigit)) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_pw_symbol_et));
                        s.delete(pos, pos + 1);
                    } else if (UserPasswordUtils.isChinese(lastInputDigit)) {
                        ToastUtil.showShortToast(appContext, getResources().getString(R.string.register_invalid_chinese_et));
                        s.delete(pos, pos + 1);
                    } else {
                        confirmPassword = String.format("%s", s);
                    }
                } else {
                    confirmPassword = "";
                }
            }
        });

        // submit button
        accountUpdateView = (TextView) view.findViewById(R.id.account_update);
        // Validation and the network call are driven from PasswordSubmitListener.
        accountUpdateView.setOnClickListener(new PasswordSubmitListener());
    }


    /**
     * Checks run in order (old empty, new empty, confirm empty, new differs from confirm,
     * complexity) and the first failure shows its message and stops. An empty confirmation reuses
     * the not-match message.
     */
    private class PasswordSubmitListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (oldPassword == null || oldPassword.length() == 0) {
                ToastUtil.showShortToast(appContext, getString(R.string.change_pw_old_pw_empty_et));
                return;
            }

            if (newPassword == null || newPassword.length() == 0) {
                ToastUtil.showShortToast(appContext, getString(R.string.change_pw_new_pw_empty_et));
                return;
            }

            if (confirmPassword == null || confirmPassword.length() == 0) {
                ToastUtil.showShortToast(appContext, getString(R.string.change_pw_not_match_et));
                return;
            }

            if (!newPassword.equals(confirmPassword)) {
                ToastUtil.showShortToast(appContext, getString(R.string.change_pw_not_match_et));
                return;
            }

            // The rule text is filled with the minimum and maximum password length from
            // UserPasswordUtils.
            if (!UserPasswordUtils.isMatchComplexPassword(newPassword)) {
                DialogUtils.showNoTitleTipDialog(activity, String.format(
                        getString(R.string.register_pw_not_match_reg_ed),
                        UserPasswordUtils.getMinPasswordLength(),
                        UserPasswordUtils.getMaxPasswordLength()));
                return;
            }

            // The loading dialog is shown inside updatePassword before the keyboard is hidden.
            updatePassword();
            SystemUtils.hideSoftKeyboard(appContext, activity.getWindow().getDecorView());
        }
    }

    /**
     * Reads the login identifier from the GeneralInfo preferences, defaulting to an empty string,
     * and sends it with the stored old and new passwords. Both callbacks move their work onto the
     * UI thread with runOnUiThread before touching dialogs or toasts.
     */
    private void updatePassword() {
        String loginWith = EncryptedPreferences.getInstance(getContext(), "GeneralInfo").getString(".LoginWith", "");
        showLoading(R.string.common_connecting_msg);
        CLLog.i(TAG, String.format("updatePassword enter: %s", loginWith));
        ComponentProvider.getUserInstance().modifyUserPassword(
                loginWith,
                oldPassword,
                newPassword,
                new OnResultListener<NHEBaseModel>() {
                    @Override
                    public void onError(final NHEError error) {
                        // Without a context no message can be built, so the error is dropped and
                        // the loading dialog stays up.
                        if (appContext == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (destroyed) {
                                    return;
                                }
                                dismissLoadingDialog();
                                // The error code is turned into user text, with the generic
                                // change-failed string passed as the fallback.
                                String msg = ErrorCodes2.obtainPwdErrorMessage(appContext, error.getErrorCode(), getString(R.string.change_pw_failed_et));
                                ToastUtil.showShortToast(appContext, msg);
                            }
                        });
                    }

                    @Override
                    public void onResult(final NHEBaseModel response) {
                        // A reply for an activity that is no longer running is dropped.
                        if (!ActivityUtil.isActivityRunning(activity)) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (destroyed) {
                                    return;
                                }
                                // Both 0 and 200 count as success; any other code is treated as a
                                // failure and shown as a toast.
                                if (response.getCode() == 0 || response.getCode() == 200) {
                                    // Only builds where isBluebirdEn is true also show a
                                    // log-in-again notice.
                                    if (AppBuildConfig.isBluebirdEn()) {
                                        DialogUtils.showNoTitleTipDialog(appContext, getString(R.string.password_change_login_again));
                                    }
                                    dismissLoadingDialog();
                                    // The token is cleared both in GeneralInfo and through
                                    // UserPasswordUtils, and then logout waits for the completion
                                    // broadcast.
                                    clearSavedToken();
                                    UserPasswordUtils.clearToken(appContext);
                                    logout();
                                } else {
                                    dismissLoadingDialog();
                                    String msg = ErrorCodes2.obtainPwdErrorMessage(appContext, response.getCode(), getString(R.string.change_pw_failed_et));
                                    ToastUtil.showShortToast(appContext, msg);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Overwrites the saved cloud token with an empty string in the GeneralInfo store and commits
     * the change.
     */
    private void clearSavedToken() {
        EncryptedPreferences pref;

        pref = EncryptedPreferences.getInstance(appContext, "GeneralInfo");
        pref.putString(".cloudtoken", "");

        // Filesave
        pref.commit();

        CLLog.i(TAG, "savePassword, editor token null");
    }

    /**
     * Replaces any loading dialog already showing with a new one whose message comes from the
     * given string resource.
     */
    private void showLoading(int title_id) {
        dismissLoadingDialog();
        loadingDialog = DialogUtils.createLoadingDialog(activity, getString(title_id), false);
        loadingDialog.show();
    }

    /**
     * Swaps the connecting dialog for a logging-out one and posts LogoutState(true);
     * actionReceiver handles the completion broadcast that follows and dismisses this dialog.
     */
    private void logout() {
        showLoading(R.string.account_logging_out);
        EventBus.getDefault().post(new LogoutState(true));
    }

    /**
     * Starts the login screen with the passwordchanged extra, finishes this activity once, then
     * asks other listening screens to close. If this fragment's receiver still gets that close
     * broadcast, the finishing flag makes it return.
     */
    private void goToLoginScreen() {
        Intent intent = new Intent(appContext, NewLoginActivity.class);
        intent.putExtra(".passwordchanged", true);
        startActivity(intent);
        if (!finishing) {
            finishing = true;
            activity.finish();
        }
        Intent closecActivitiesintent = new Intent(".close.activities");
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(closecActivitiesintent);
    }

    /**
     * Registered only between onViewCreated and onDestroy.
     */
    BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equalsIgnoreCase(".logoutcompleted")) {
                CLLog.i(TAG, "receiver P2PLogout broadcast");
                // Only a logout that follows a completed form (all three values non-empty, as
                // after a successful submit) leads to the login screen; other logouts are ignored
                // here.
                if (TextUtils.isEmpty(oldPassword) ||
                        TextUtils.isEmpty(newPassword) ||
                        TextUtils.isEmpty(confirmPassword)) {
                    return;
                }
                dismissLoadingDialog();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    alertDialog = null;
                }
                // Clearing the values means a second completion broadcast, such as the UPNS one
                // after the regular one, fails the check above and does not navigate twice.
                confirmPassword = "";
                newPassword = "";
                oldPassword = "";
                goToLoginScreen();
            } else if (action.equalsIgnoreCase(".close.activities")) {
                CLLog.i(TAG, "receiver close activity broadcast");
                // Already finishing, whether from goToLoginScreen or the back button, so a second
                // finish is skipped.
                if (finishing) {
                    return;
                }
                finishing = true;
                activity.finish();
            } else if (action.equalsIgnoreCase(".UpnsLogoutCompleted")) {
                CLLog.i(TAG, "receiver upns Logout broadcast");
                // Same handling as the regular logout-completed action.
                if (TextUtils.isEmpty(oldPassword) ||
                        TextUtils.isEmpty(newPassword) ||
                        TextUtils.isEmpty(confirmPassword)) {
                    return;
                }
                dismissLoadingDialog();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    alertDialog = null;
                }
                confirmPassword = "";
                newPassword = "";
                oldPassword = "";
                goToLoginScreen();
            } else if (action.equalsIgnoreCase(".NetworkStateChanged")) {

            }

        }
    };

    /**
     * The fragment is created with an empty arguments Bundle.
     */
    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
