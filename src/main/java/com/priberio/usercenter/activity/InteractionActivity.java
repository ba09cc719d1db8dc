/*
 * Abstract base for the account screens. Their pages report results through the
 * interaction-listener callbacks, and this class turns each error code into a dialog, a new page
 * or the post-login navigation. Success codes 0 and 200 lead to storing the session, forwarding
 * the launch extras to the main screen and finishing. Other codes show a warning with the code
 * appended, or open the activation, binding or password-reset flow. onCreate must run first,
 * because it creates the preferences and the loading dialog. All warnings share one tracked
 * dialog, so a new warning replaces the open one.
 */
package com.priberio.usercenter.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.priberio.common.ads.AdsManager;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.ScorePopupManager;
import com.priberio.common.util.UserPasswordUtils;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.usercenter.R;
import com.priberio.usercenter.fragment.BindingAccountFragment;
import com.priberio.usercenter.fragment.BindingAccountSmsFragment;
import com.priberio.usercenter.fragment.ConfirmEmailFragment;
import com.priberio.usercenter.task.SendActivateMailTask;
import com.example.dialog.LoadingDialog;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import app.tracking.UniqueIdTracker;
import analytics4.TrackingFacade;
import app.common.AppBuildConfig;
import app.events.DialogUtils;
import app.login.CloudAccountManager;
import app.login.ErrorCodes2;
import app.login.FragmentNavigator;
import app.login.LoginSupportConfig;
import app.router.RouterManager;
import interaction.FragmentInteractionListener;
import app.preferences.EncryptedPreferences;
import com.priberio.common.ext.ActivityUtil;

import java.util.Locale;

public abstract class InteractionActivity extends BaseActivity implements FragmentInteractionListener {

    public static final String TAG_LOG_LOGIN_ERROR = "登录失败";

    public static final String TAG_LOG_REGISTER_ERROR = "注册失败";

    public static final String TAG_LOG_MODIFY_PWD_ERROR = "修改密码失败";

    /**
     * Opened on the "GeneralInfo" store in onCreate. Subclasses read it too, so it is null until
     * super.onCreate has run.
     */
    protected EncryptedPreferences preferences;

    /**
     * Created once and reused. showLoadingView dismisses it and shows it again with each new
     * message.
     */
    private LoadingDialog loadingDialog;

    /**
     * Holds at most one open warning. Each show method dismisses the previous warning before
     * storing the new one, and the button handlers reset the field to null.
     */
    private Dialog warningDialog;

    @Override
    public boolean isSystemPaddingTop() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = EncryptedPreferences.getInstance(this, "GeneralInfo");
        loadingDialog = DialogUtils.createLoadingDialog(this, "", true);
    }


    /**
     * Copies the account, token and unified id from the user info center into preferences;
     * loginType is not read. Example: a stored username "a@x" and a new account "B@x" differ even
     * when case is ignored, so the token is cleared. A change of the ".LoginWith" account also
     * drops the saved camera list order. An empty account skips both checks but is still written
     * as the username.
     */
    private void saveLoginInfo(int loginType) {
        String account = VIoTUserInfoCenter.getInstance().getAccount();
        // a different account than the stored one invalidates the saved token
        if (!TextUtils.isEmpty(account) && !account.equalsIgnoreCase(preferences.getString(".username", ""))) {
            UserPasswordUtils.clearToken(this);
        }
        if (!TextUtils.isEmpty(account)) {
            if (!account.equalsIgnoreCase(preferences.getString(".LoginWith", ""))) {
                preferences.remove(".CameraListOrder");
                preferences.putString(".LoginWith", account);
            }
        }
        preferences.putString(".username", account);
        preferences.putString(".cloudtoken", VIoTUserInfoCenter.getInstance().getToken());
        preferences.putString(".unifiedID", VIoTUserInfoCenter.getInstance().getUnifiedId());
        preferences.commit();
    }

    @Override
    public void processGetVerificationResult(int errorCode) {
        // The send-captcha-failed text is given as the default message, and the code is appended
        // by showWarningM.
        String tip = ErrorCodes2.obtainErrorMessage(this, errorCode, getString(R.string.login_send_captcha_failed_ed), false);
        showWarningM(getString(R.string.common_info_title), tip, errorCode);
    }

    @Override
    public void processRegisterAccountResult(int errorCode) {
        String msg = ErrorCodes2.obtainRegisterCodeErrorMessage(this, errorCode, getString(R.string.register_create_account_failed_ed), false);
        showWarningM(getString(R.string.login_sign_up_failed_title_ed), msg, errorCode);
        Log.d("InteractionActivity", TAG_LOG_REGISTER_ERROR);
    }


    /**
     * Offers to resend the activation mail to the current account. On success it opens the
     * confirm-email page, unless that page is already on top. On failure it shows the error. Both
     * buttons clear warningDialog, so a later warning does not try to dismiss a dialog that is
     * already closed.
     */
    private void showNotActivatedDialog(int errorCode) {
        if (warningDialog != null) {
            warningDialog.dismiss();
            warningDialog = null;
        }
        warningDialog = DialogUtils.showNoTitleMsgDialog(this, getString(R.string.confirm_email_user_not_activate_ed) + '\n' + String.format(getString(R.string.login_error_code_ed), String.valueOf(errorCode)),
                getString(R.string.common_btn_continue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoadingView(getString(R.string.register_sending_email));
                        CloudAccountManager.sendActivateMail(VIoTUserInfoCenter.getInstance().getAccount(), new SendActivateMailTask.SendActivateMailCallback() {
                            @Override
                            public void onSendActivateMailCompleted(int errorCode) {
                                hideLoadingView();
                                if (errorCode == 0) {
                                    FragmentManager fm = getSupportFragmentManager();
                                    // The top fragment is looked up by the name of the last
                                    // back-stack entry, which only works when entries are named
                                    // after their fragment tags. With an empty stack, fg stays
                                    // null and the page is opened.
                                    int entryCount = fm.getBackStackEntryCount();
                                    Fragment fg = null;
                                    if (entryCount > 0) {
                                        FragmentManager.BackStackEntry backEntry = fm.getBackStackEntryAt(entryCount - 1);
                                        String tag = backEntry.getName();
                                        fg = fm.findFragmentByTag(tag);
                                    }
                                    // only open the confirm page if it is not already on top
                                    if (!(fg instanceof ConfirmEmailFragment)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(".account", VIoTUserInfoCenter.getInstance().getAccount());
                                        bundle.putString(".password", VIoTUserInfoCenter.getInstance().getPassword());

                                        FragmentNavigator.addFragmentToActivity(getSupportFragmentManager(), ConfirmEmailFragment.newInstance(bundle), R.id.contentFrame, "TAG_REGISTER_CONFIRM_EMAIL");

                                    }
                                } else {
                                    String text = ErrorCodes2.obtainErrorMessage(InteractionActivity.this, errorCode, getString(R.string.register_send_email_failed_ed), false);
                                    showWarningAlertDialog(getString(R.string.common_info_title), text);
                                }
                            }
                        });
                        // This runs as soon as the send call has been made, before its callback.
                        // The warning slot is therefore free while the mail is being sent.
                        warningDialog = null;
                    }
                }, getString(R.string.common_btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        warningDialog = null;
                    }
                });

    }

    @Override
    public void showNetInvalidDialog() {
        String title = getString(R.string.common_cant_connect);
        // APP_NAME fills the placeholder in the no-connection text, formatted with the default
        // locale.
        String msg = String.format(Locale.getDefault(), getString(R.string.common_wifi_3g_invalid), AppBuildConfig.APP_NAME);
        showWarningM(title, msg);
    }

    @Override
    public void showWarningAlertDialog(String title, String content) {
        showWarningM(title, content);
    }

    @Override
    public void processResendEmailResult(int errorCode) {
        String text = ErrorCodes2.obtainErrorMessage(this, errorCode, getString(R.string.register_resend_email_failed_ed), false);
        showWarningM(getString(R.string.common_info_title), text, errorCode);

    }


    @Override
    public void processResetPasswordResult(int errorCode) {
        // Both 0 and 200 count as success, as in processLoginResult. Flag 0 pops only the entries
        // above "TAG_LOGIN" and keeps that entry. The activity then finishes anyway.
        if (errorCode == 0 || errorCode == 200) {
            ToastUtil.showShortToast(this, getString(R.string.change_pw_success));
            getSupportFragmentManager().popBackStack("TAG_LOGIN", 0);
            finish();
        } else {
            String text = ErrorCodes2.obtainErrorMessage(this, errorCode, getString(R.string.change_pw_failed_et), false);
            showWarningM(getString(R.string.common_info_title), text, errorCode);
            Log.d("InteractionActivity", TAG_LOG_MODIFY_PWD_ERROR);
        }
    }

    @Override
    public void processLoginResult(int errorCode, int loginType, final String account) {
        CLLog.d("InteractionActivity", String.format("processLoginResult, result = %s, login type = %s", errorCode, loginType));
        // A result can arrive after the screen has started closing. Returning early keeps the code
        // from touching dialogs or the intent of a dead activity.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        hideLoadingView();
        if (errorCode == 0 || errorCode == 200) {
            ScorePopupManager.getInstance().countLoginSuccess();
            saveLoginInfo(loginType);
            CloudAccountManager.loginSuccess();
            // Adverts are requested only when the recorded last request time is 0.
            if (AdsManager.getInstance().getLastAdRequestTime() == 0) {
                AdsManager.getInstance().requestUserAdverts();
            }

            // Each launch extra is copied onto a new intent, so the main screen gets the same
            // notification, widget and link data that opened this screen. Missing extras become
            // null, 0, -1 or false.
            Intent intent = getIntent();
            String src = intent.getStringExtra(".src");
            int startResult = intent.getIntExtra(".startresult", 0);
            long eventStartTime = intent.getLongExtra(".EventStartTime", -1);
            String type = intent.getStringExtra(".UpnsRingCallType");
            String comType = intent.getStringExtra("common_notification_reply_type");
            String tplKey = intent.getStringExtra("tplKey");
            String url = intent.getStringExtra("linkUrl");
            boolean isAppWidgetClick = intent.getBooleanExtra("appwidgetClick", false);
            CLLog.d("InteractionActivity","xxxxxxxx1 url = "+url +",aaa = "+intent);
            // forward the launch extras to the home screen
            Intent homeIntent = new Intent();
            homeIntent.putExtra(".src", src);
            homeIntent.putExtra(".startresult", startResult);
            homeIntent.putExtra(".EventStartTime", eventStartTime);
            homeIntent.putExtra(".UpnsRingCallType", type);
            homeIntent.putExtra("common_notification_reply_type", comType);
            homeIntent.putExtra("COMMON_MSG_URL", getIntent().getStringExtra("COMMON_MSG_URL"));
            homeIntent.putExtra("tplKey", tplKey);
            homeIntent.putExtra("appwidgetClick", isAppWidgetClick);
            // Login type 1 alone sets the save-account flag. Types 1, 3, 4 and 5 set the
            // password-login flag, so type 2 and any other value give false.
            homeIntent.putExtra(".isSaveAccountToGoogle", loginType == 1);
            homeIntent.putExtra(".isLoginWithPassword", loginType == 1
                    || loginType == 3
                    || loginType == 4
                    || loginType == 5);
            homeIntent.putExtra("linkUrl",url);
            // The camera-list setting picks the main route, and both routes get the same extras.
            boolean useNewCameraList = ActivityManager.Companion.isUseNewCameraList();
            if (useNewCameraList) {
                RouterManager.getInstance().navigation("/main/NewPriberioMainActivity", homeIntent.getExtras());
            } else {
                RouterManager.getInstance().navigation("/main/NewMainActivity", homeIntent.getExtras());
            }

            // Type 2 is reported as 2, and every other login type is reported as 1.
            TrackingFacade.INSTANCE.traceUserLogin(loginType == 2 ? 2 : 1);
            UniqueIdTracker.getInstance().setUserUniqueID(VIoTUserInfoCenter.getInstance().getCid(), VIoTUserInfoCenter.getInstance().getUid());
            finish();
        } else {
            // account exists but its email has not been activated yet
            if (errorCode == 10011 || errorCode == 36082) {
                showNotActivatedDialog(errorCode);
                Log.d("InteractionActivity", TAG_LOG_LOGIN_ERROR);
            }
            else if (errorCode == 36134) {
                // third-party login needs an account to be bound first
                Bundle bundle = new Bundle();
                // The binding page receives the login type under ".platform". SUPPORT_IPC selects
                // the SMS variant of the page.
                bundle.putInt(".platform", loginType);
                if (AppBuildConfig.SUPPORT_IPC) {
                    FragmentNavigator.addFragmentToActivity(getSupportFragmentManager(), BindingAccountSmsFragment.Companion.newInstance(bundle), R.id.contentFrame, "TAG_BINDING_ACCOUNT");
                } else {
                    FragmentNavigator.addFragmentToActivity(getSupportFragmentManager(), BindingAccountFragment.Companion.newInstance(bundle), R.id.contentFrame, "TAG_BINDING_ACCOUNT");
                }
                Log.d("InteractionActivity", TAG_LOG_LOGIN_ERROR);
            } else {
                // For code 36091 the password-security tip is the default message. Pressing OK
                // opens the forget-password route with the failed account and ".resetPwd" set to
                // true.
                if (errorCode == 36091) {
                    String msg = ErrorCodes2.obtainLoginCodeErrorMessage(this, errorCode, getString(R.string.login_password_security_tip), false);
                    showWarningM(getString(R.string.login_failed_ed), msg, errorCode, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle bundle = new Bundle();
                            int type;
                            // Account type 2 maps to ".currentType" 0, and any other account type
                            // maps to 1.
                            if (LoginSupportConfig.getSupportAccountType() == 2) {
                                type = 0;
                            } else {
                                type = 1;
                            }
                            bundle.putInt(".currentType", type);
                            bundle.putString(".account", account);
                            bundle.putBoolean(".resetPwd", true);
                            RouterManager.getInstance().navigation("/user/password/forget", bundle);
                        }
                    });
                } else {
                    String msg2 = ErrorCodes2.obtainLoginCodeErrorMessage(this, errorCode, getString(R.string.login_default_ed), false);
                    showWarningM(getString(R.string.login_failed_ed), msg2, errorCode);
                }
                Log.d("InteractionActivity", TAG_LOG_LOGIN_ERROR);
            }
        }
    }

    @Override
    public void processBindAccountResult(int errorCode, int type) {
        // Only 200 counts as success here. It is forwarded to processLoginResult as code 0 with
        // the binding type, so the whole login success path runs. Code 11307 counts as
        // not-activated in this method only.
        if (errorCode == 200) {
            processLoginResult(0, type, VIoTUserInfoCenter.getInstance().getAccount());
        } else if (errorCode == 10011 || errorCode == 11307
                || errorCode == 36082) {
            showNotActivatedDialog(errorCode);
        } else {
            String tipMsg = ErrorCodes2.obtainErrorMessage(this, errorCode, getString(R.string.failed_to_link_account), false);
            // For 36144 the tip is used as a format string, and the platform name fills its
            // placeholder. Types 3 and 4 use fixed names, type 5 uses a localized string, and any
            // other type leaves the name empty.
            if (errorCode == 36144) {
                String platformName = "";
                if (type == 3) {
                    platformName = "FaceBook";
                } else if (type == 4) {
                    platformName = "Apple";
                } else if (type == 5) {
                    platformName = getString(R.string.wechat);
                }
                String text = String.format(tipMsg, platformName);
                showWarningM(getString(R.string.common_info_title), text, errorCode);
            } else {
                showWarningM(getString(R.string.common_info_title), tipMsg, errorCode);
            }
        }
    }

    @Override
    public void showLoadingView(String message) {
        // Nothing is shown once the activity is no longer running. Dismissing first lets the same
        // dialog be shown again with the new text while it is already visible.
        if (!ActivityUtil.isActivityRunning(this)) {
            return;
        }
        loadingDialog.dismiss();
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void hideLoadingView() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The dialog can still be null if this runs before onCreate has created it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Does nothing on a closing screen. Otherwise it replaces any open warning and appends the
     * error code on a new line. For example, content "X" with code 36091 becomes "X" + '\n' + the
     * formatted code text.
     */
    public void showWarningM(String title, String content, int errorCode) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (warningDialog != null) {
            warningDialog.dismiss();
            warningDialog = null;
        }
        content += '\n' + String.format(getString(R.string.login_error_code_ed), String.valueOf(errorCode));
        warningDialog = DialogUtils.showNoTitleTipDialog(this, content);
    }

    public void showWarningM(String title, String content) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (warningDialog != null) {
            warningDialog.dismiss();
            warningDialog = null;
        }
        warningDialog = DialogUtils.showNoTitleTipDialog(this, content);
    }

    /**
     * Unlike the other overloads, this dialog gets an OK button. Its handler calls confirmListener
     * first, when one is given, then dismisses the dialog and frees the warning slot.
     */
    public void showWarningM(String title, String content, int errorCode, final DialogInterface.OnClickListener confirmListener) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (warningDialog != null) {
            warningDialog.dismiss();
            warningDialog = null;
        }
        content += '\n' + String.format(getString(R.string.login_error_code_ed), String.valueOf(errorCode));
        warningDialog = DialogUtils.showNoTitleTipDialog(this, content, getString(com.example.widget.R.string.common_btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (confirmListener != null) {
                    confirmListener.onClick(dialog, which);
                }
                dialog.dismiss();
                warningDialog = null;
            }
        });

    }
}
