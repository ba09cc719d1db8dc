/*
 * Account screen that shows the signed-in account, manages linking and unlinking of Facebook,
 * Apple and WeChat logins, and runs the logout sequence. Logout starts from a confirmation dialog
 * or an EventBus LogoutState event. It resets trackers, clears caches on a worker thread,
 * unregisters push, and only when that reports back does it clear preferences and sign out on a
 * second thread. It then returns to the main thread to open the login screen and close activities.
 * Linking goes through the login manager's grant flow and then the presenter. The presenter calls
 * back into this fragment, which keeps a map of linked accounts and refreshes the three labels
 * from it.
 */
package com.priberio.main.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Objects;
import androidx.fragment.app.FragmentActivity;

import app.account.ThirdAccountPresenter;
import app.account.ThirdAccountView;
import app.country.FingerprintAuthenticator;
import app.country.FingerprintCallback;
import com.priberio.common.util.SystemUtils;
import app.events.DialogUtils;
import app.language.LanguagePreferences;
import app.login.CloudAccountManager;
import app.login.ErrorCodes2;
import app.login.LogoutState;
import app.login.LoginSupportConfig;
import app.config2.AppConfig;
import app.pay.wechat.WeChatPayHelper;
import app.push.JiGuangManager;
import app.push.PushTextCache;
import app.task.UrlCache;

import com.priberio.common.ads.AdsTracker;
import com.priberio.common.base.HomeFragment;
import com.priberio.common.util.FileUtils;
import com.priberio.common.util.ThumbnailCache;
import com.priberio.common.util.NetworkManager2;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.priberio.main.vimain.ContentActivity;
import com.priberio.upns.NotificationHelper;
import com.priberio.upns.UpnsManager;
import com.priberio.usercenter.activity.AccountChangePasswordActivity;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.priberio.usercenter.presenter.BindingAccountPresenter;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult;
import com.vi.nhe.album.ai.AiLabelRepository;
import com.privarex.devicemanager.PrivarexSDK;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import login.LoginCallback;
import login.LoginManager2;
import login.LoginType;
import login.FacebookLoginProvider;
import login.AppleLoginProvider;
import login.ThirdInfoModel;
import login.ThirdLoginProvider;
import login.WeChatLogin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import face.FaceManager;
import app.preferences.EncryptedPreferences;
import analytics4.StatisticsManager;

@SuppressLint("NewApi")
public class LogoutFragment extends HomeFragment implements FingerprintCallback, ThirdAccountView, LoginCallback {

    private final String logTag = "LogoutFragment";
    private ThirdAccountPresenter presenter;
    private TextView accountText;
    private TextView facebookLinkState;
    private TextView appleLinkState;
    private TextView wxLinkState;
    /**
     * Linked third-party accounts keyed by platform; stays null until the first thirdAccountList
     * callback, and every link click handler returns early while it is null.
     */
    private Map<LoginType, VIoTQueryThirdAccountResult.ThirdAccountInfo> thirdAccounts;
    /**
     * Created in onCreateView; it holds the provider chosen by the last link click and receives
     * activity results, so it must exist before onActivityResult fires.
     */
    private LoginManager2 loginManager;
    /**
     * Shared by the broadcast receiver and the post-logout redirect so the host activity is
     * finished at most once, whichever path gets there first.
     */
    private boolean closeRequested = false;

    /**
     * Registered in onCreateView for the four local actions added to the filter there; two of them
     * only log, the others finish the activity or toggle the logout button.
     */
    BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent receiverIntent) {
            String action = receiverIntent.getAction();
            if (".logoutcompleted".equalsIgnoreCase(action)) {
                CLLog.i(logTag, "receiver P2PLogout broadcast");
            } else if (".close.activities".equalsIgnoreCase(action)) {
                CLLog.i(logTag, "receiver close activity broadcast");
                // A close broadcast can arrive after logoutAndRedirect has already finished the
                // activity; the flag stops a second finish call.
                if (!closeRequested) {
                    closeRequested = true;
                    getActivity().finish();
                }
            } else if (".UpnsLogoutCompleted".equalsIgnoreCase(action)) {
                CLLog.i(logTag, "receiver upns Logout broadcast");
            } else if (".NetworkStateChanged".equalsIgnoreCase(action)) {
                // Keeps the logout button usable only while a network is active, continuing the
                // check made when the view was created.
                logoutButton.setEnabled(NetworkManager2.isNetworkActive(IPCamApplication.getContext()));
            }
        }
    };

    /**
     * True once onFragmentReady has unregistered the receiver; onDestroyView reads it to avoid
     * unregistering twice and resets it afterwards.
     */
    private boolean receiverUnregistered = false;
    private Button logoutButton;
    /**
     * Holds the most recent dialog, reassigned by both the logout confirmation and the unlink
     * dialog.
     */
    private Dialog dialog;

    @Override
    public void initUI() {

    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onFragmentReady() {
        // Unregisters the local receiver at most once; logoutAndRedirect calls this before it
        // sends the close broadcast, so this fragment never reacts to its own close-activities
        // broadcast.
        if (!receiverUnregistered) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(logoutReceiver);
            receiverUnregistered = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both key and back handling fail fast if the fragment has no activity, then hand off to
        // hide and report the event as consumed.
        Objects.requireNonNull(getActivity());
        hide(null, true);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        Objects.requireNonNull(getActivity());
        hide(null, true);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters from the container are not applied to
        // the root.
        View rootView = inflater.inflate(R.layout.log_out, null);
        configureLinkVisibility(rootView);
        // Viewing this screen clears the AI label repository and AI goods config whether or not
        // the user goes on to log out.
        AiLabelRepository.INSTANCE.clear();
        AppConfig.INSTANCE.setAiGoods(null);
        logoutButton = (Button) rootView.findViewById(R.id.setting_btn_logout);
        logoutButton.setOnClickListener(v -> logout());
        accountText = (TextView) rootView.findViewById(R.id.tv_account);
        accountText.setText(VIoTUserInfoCenter.getInstance().getAccount());
        facebookLinkState = (TextView) rootView.findViewById(R.id.tv_facebook_link_state);
        facebookLinkState.setOnClickListener(view -> onFacebookLinkClicked(view));
        appleLinkState = (TextView) rootView.findViewById(R.id.tv_apple_link_state);
        appleLinkState.setOnClickListener(view -> onAppleLinkClicked(view));
        wxLinkState = (TextView) rootView.findViewById(R.id.tv_wx_link_state);
        wxLinkState.setOnClickListener(view -> onWxLinkClicked(view));
        rootView.findViewById(R.id.rl_change_password).setOnClickListener(view -> onChangePasswordClicked(view));
        rootView.findViewById(R.id.rl_cancel_account).setOnClickListener(view -> onCancelAccountClicked(view));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(".logoutcompleted");
        intentFilter.addAction(".UpnsLogoutCompleted");
        intentFilter.addAction(".close.activities");
        intentFilter.addAction(".NetworkStateChanged");
        // The local receiver and the EventBus registration are paired with the unregister calls in
        // onDestroyView and onFragmentReady; adding a registration here without a matching release
        // would leak this fragment.
        LocalBroadcastManager.getInstance(activity).registerReceiver(logoutReceiver, intentFilter);
        EventBus.getDefault().register(this);

        // Network state is checked when the view is created, and the network-change broadcast
        // updates the button afterwards.
        if (!NetworkManager2.isNetworkActive(IPCamApplication.getContext())) {
            logoutButton.setEnabled(false);
        }

        // On devices that the utility does not treat as phones the logout button is removed
        // entirely, so the dialog and cleanup path are reachable only through the EventBus event.
        if (!SystemUtils.isPhone(getActivity())) {
            logoutButton.setVisibility(View.GONE);
        }
        // A new presenter query is started on every view creation; its result arrives in
        // thirdAccountList, which builds the account map and sets the labels. The presenter field
        // itself is assigned only through setPresenter.
        loginManager = new LoginManager2();
        new BindingAccountPresenter(this).queryThirdAccountList();
        return rootView;
    }

    public void logout() {
        // Only shows the confirmation; nothing is cleared until the OK button reaches
        // onLogoutConfirmed.
        dialog = DialogUtils.showNoTitleMsgDialog(getActivity(),
                getString(R.string.account_confirm_exit),
                getString(R.string.common_btn_ok), (dialog, which) -> onLogoutConfirmed(dialog, which),
                getString(R.string.common_btn_cancel), (dialog, which) -> onCancelClicked(dialog, which));
    }

    private void onChangePasswordClicked(View view) {
        if (isAdded()) {
            Intent changPasswordIntent = new Intent(getActivity(), AccountChangePasswordActivity.class);
            startActivity(changPasswordIntent);
        }
    }

    private void onCancelAccountClicked(View view) {
        if (isAdded()) {
            StatisticsManager.getInstance().onCountTimes("1_Mine_Account_cancel_click");
            Intent intent = new Intent(getActivity(), ContentActivity.class);
            intent.putExtra(".fragmentType", 13);
            startActivity(intent);
        }
    }

    private void onWxLinkClicked(View view) {
        // Ignored until the account list has loaded, so a click cannot start a second link for a
        // platform that is already linked.
        if (thirdAccounts == null) {
            return;
        }

        if (thirdAccounts.containsKey(LoginType.WX)) {
            showUnbindDialog(LoginType.WX);
        } else {
            // Linking WeChat needs the WeChat app installed; otherwise a toast is shown and no
            // grant starts.
            if (!WeChatPayHelper.INSTANCE.isWXAppInstalled(getActivity())) {
                ToastUtil.showShortToast(getActivity(), getString(R.string.ios_install_wetchat_first));
                return;
            }
            // The grant result returns through grantSuccess, grantCancel or grantError on this
            // fragment, which is passed as both arguments.
            loginManager.setLoginPlat(new WeChatLogin());
            loginManager.grant(this, this);
        }
    }

    private void onFacebookLinkClicked(View view) {
        if (thirdAccounts == null) {
            return;
        }

        if (thirdAccounts.containsKey(LoginType.FACEBOOK)) {
            showUnbindDialog(LoginType.FACEBOOK);
        } else {
            loginManager.setLoginPlat(new FacebookLoginProvider());
            loginManager.grant(this, this);
        }
    }

    private void onAppleLinkClicked(View view) {
        if (thirdAccounts == null) {
            return;
        }

        if (thirdAccounts.containsKey(LoginType.APPLE)) {
            showUnbindDialog(LoginType.APPLE);
        } else {
            loginManager.setLoginPlat(new AppleLoginProvider());
            loginManager.grant(this, this);
        }
    }

    private void onKeepItClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        // Progress is shown before cleanup starts and is hidden only in the posted main-thread
        // block at the end of logoutAndRedirect.
        showProgress(R.string.account_logging_out);
        performLogoutCleanup();
        dialog.dismiss();
    }

    private void performLogoutCleanup() {
        AdsTracker.INSTANCE.reset();
        StatisticsManager.getInstance().reset();
        // File and cache deletion runs on its own worker thread and is not waited for; it can
        // still be running when the login screen opens.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UrlCache.deleteCache();
                // Clear the preview thumbnail folder
                File sdCardDirectory = new File(SystemUtils.getPreviewThumbDirectory(IPCamApplication.getContext()));
                FileUtils.deleteFolderFile(sdCardDirectory);
                FaceManager.getInstance().destroy();
                ThumbnailCache.getInstace().clear();
                NotificationHelper.getInstance().clearAllNotify();
            }
        }).start();

        // The rest of logout is chained to this callback: preferences and the account are cleared
        // only once push unregistration responds through onResponse.
        UpnsManager.getInstance(IPCamApplication.getContext()).unregister(new CLCallback<NHEBaseModel>() {
            @Override
            public void onResponse(NHEBaseModel nheBaseModel) {
                p2pLogout();
            }
        });
        // These two SDK logouts run right away, without waiting for the push callback above.
        PrivarexSDK.INSTANCE.logout();
        JiGuangManager.INSTANCE.logout();
    }

    private void p2pLogout() {
        // If the fragment has been detached by the time push unregistration responds, the
        // remaining logout steps and the redirect are skipped.
        if (!isAdded()) {
            return;
        }

        final Context context = IPCamApplication.getContext();

        // The application context is captured before leaving the main thread, so the worker does
        // not rely on the fragment's activity for its own calls.
        new Thread(() -> logoutAndRedirect(context)).start();
    }

    private void logoutAndRedirect(Context context) {
        // Steps run in order and any exception stops the rest. Example: if
        // CloudAccountManager.logout throws, fingerprint close, component release and the
        // completion broadcast are skipped, but the finally block still redirects.
        try {
            clearLocalPreferences();
            UpnsManager.getInstance(context).logout();
            CloudAccountManager.logout();
            FingerprintAuthenticator.INSTANCE.closeFingerprint();
            DeviceComponents.getInstance().release();
            // This broadcast is sent only when every step above succeeded.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".logoutcompleted"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // UI work is posted to the main looper because this method runs on a worker thread; it
            // is skipped when the fragment is no longer attached.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (activity != null && isAdded()) {
                    hideProgress();
                    // Unregisters this fragment's receiver before the close broadcast below, so
                    // only other receivers act on it.
                    onFragmentReady();
                    Intent intent = new Intent();
                    intent.putExtra(".fromAccount", true);
                    // The extra marks that the login screen was opened from this account screen.
                    intent.setClass(context, NewLoginActivity.class);
                    startActivity(intent);
                    if (!closeRequested) {
                        closeRequested = true;
                        getActivity().finish();
                    }
                    // Sent after this activity has been asked to finish, so other screens
                    // listening for the action close too.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".close.activities"));
                }
            });
        }
    }

    private void clearLocalPreferences() {
        // Both stores are opened by name; GeneralInfo has selected keys overwritten, while
        // AdvertCache is wiped completely below.
        EncryptedPreferences preferenceStore = EncryptedPreferences.getInstance(getActivity(), "GeneralInfo");
        EncryptedPreferences advertPreferences = EncryptedPreferences.getInstance(getActivity(), "AdvertCache");

        // Token, login method and unified ID are overwritten with empty strings and the rate
        // timestamp with -1, not removed, so readers see these values after logout.
        preferenceStore.putString(".cloudtoken", "");
        preferenceStore.putString(".LoginWith", "");
        preferenceStore.putString(".unifiedID", "");
        preferenceStore.putLong("RateTimestamp", -1L);
        preferenceStore.putBoolean(".switchAlgorithm", false);
        preferenceStore.commit();
        // The trial dialog time is reset to -1 in a separate preference store.
        LanguagePreferences.getInstance(getActivity()).setTrialDialogShowTime(-1L);

        CLLog.i(logTag, "clearCache, editor token null");
        advertPreferences.clear().commit();
        PushTextCache.INSTANCE.clearCache();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the active login provider can finish a grant that went through
        // another activity.
        loginManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAuthenticationHelper(int helpId, String helpString) {
        CLLog.i(logTag, "helpString = " + helpString);
    }

    @Override
    public void onAuthenticationError(int errMsgId, String errString) {
        CLLog.i(logTag, "errorString = " + errString);
    }

    @Override
    public void onAuthenticationSucceeded(String userName) {
        CLLog.i(logTag, "onAuthenticationSucceeded");
        ToastUtil.showShortToast(activity, getString(R.string.fingerprint_login_available));
    }

    @Override
    public void onAuthenticationFail() {
        CLLog.i(logTag, "onAuthenticationFail");
    }

    @Override
    public void onDestroyView() {
        // Each registration from onCreateView is released here unless onFragmentReady already
        // released the receiver, in which case only the flag is reset for the next view.
        EventBus.getDefault().unregister(this);
        FragmentActivity at = getActivity();
        if (at != null) {
            if (!receiverUnregistered) {
                LocalBroadcastManager.getInstance(at).unregisterReceiver(logoutReceiver);
            } else {
                receiverUnregistered = false;
            }
        }
        super.onDestroyView();
    }

    @Override
    public String getFragmentTag() {
        return "logout";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoadingView() {
        showProgress(R.string.common_connecting_msg);
    }

    @Override
    public void hideLoadingView() {
        hideProgress();
    }

    @Override
    public void showBindingView() {
        showProgress(R.string.linking_loading);
    }

    @Override
    public void showLoggingView() {
        showProgress(R.string.login_loading_text);
    }

    @Override
    public void bindAccountResult(int errCode, LoginType type) {
        // A bind result always ends the progress shown by showBindingView or showLoadingView
        // before success or error handling.
        hideLoadingView();
        // 200 is handled as success. The local entry is built from the login manager's stored
        // grant model, then the list is queried again, and thirdAccountList clears and rebuilds
        // the map from the server's answer.
        if (errCode == 200) {
            VIoTQueryThirdAccountResult.ThirdAccountInfo info = new VIoTQueryThirdAccountResult.ThirdAccountInfo();
            if (type == LoginType.FACEBOOK) {
                info.setLoginType(LoginType.FACEBOOK.toString());
                info.setExtra(LoginManager2.Companion.getThirdInfoModel().getExtra());
                info.setThirdUniqueKey(LoginManager2.Companion.getThirdInfoModel().getThirdUniqueKey());
                thirdAccounts.put(LoginType.FACEBOOK, info);
            } else if (type == LoginType.APPLE) {
                info.setLoginType(LoginType.APPLE.toString());
                info.setExtra(LoginManager2.Companion.getThirdInfoModel().getExtra());
                info.setThirdUniqueKey(LoginManager2.Companion.getThirdInfoModel().getThirdUniqueKey());
                thirdAccounts.put(LoginType.APPLE, info);
            } else if (type == LoginType.WX) {
                info.setLoginType(LoginType.WX.toString());
                info.setExtra(LoginManager2.Companion.getThirdInfoModel().getExtra());
                info.setThirdUniqueKey(LoginManager2.Companion.getThirdInfoModel().getThirdUniqueKey());
                thirdAccounts.put(LoginType.WX, info);
            }
            presenter.queryThirdAccountList();
        } else {
            String errorReason = ErrorCodes2.obtainErrorMessage(getActivity(), errCode, getString(R.string.failed_to_link_account), false);
            // For error 36144 the message text is a format string that is filled with the
            // platform's display name; other errors show the text as returned.
            if (errCode == 36144) {
                showWarningMessage(getString(R.string.common_info_title), String.format(errorReason, toPlatformDisplayName(type.getValue())), errCode);
            } else {
                showWarningMessage(getString(R.string.common_info_title), errorReason, errCode);
            }
        }
    }

    /**
     * Maps the platform value to a label: WeiXin becomes the localized WeChat name, Apple and
     * Facebook pass through, and anything else yields null.
     */
    private String toPlatformDisplayName(String rawPlatform) {
        switch (rawPlatform) {
            case "WeiXin":
                return getString(R.string.wechat);
            case "Apple":
            case "Facebook":
                return rawPlatform;
            default:
                return null;
        }
    }

    @Override
    public void unBindAccountResult(int errCode, LoginType type) {
        hideLoadingView();
        // 36143 is handled the same as 200: the label shows not linked, loses its selected state
        // and the map entry is removed.
        if (errCode == 200 || errCode == 36143) {
            if (type == LoginType.FACEBOOK) {
                setLinkState(facebookLinkState, getString(R.string.account_not_link), false);
            } else if (type == LoginType.APPLE) {
                setLinkState(appleLinkState, getString(R.string.account_not_link), false);
            } else if (type == LoginType.WX) {
                setLinkState(wxLinkState, getString(R.string.account_not_link), false);
            }
            thirdAccounts.remove(type);
        } else {
            showWarningMessage(getString(R.string.common_info_title), getString(R.string.something_went_wrong_try_again), errCode);
        }
    }

    @Override
    public void thirdAccountList(int errorCode, List<VIoTQueryThirdAccountResult.ThirdAccountInfo> thirdAccounts) {
        // Results that arrive after the fragment is detached are dropped, since the labels and
        // getString need an attached fragment.
        if (!isAdded()) {
            return;
        }

        if (this.thirdAccounts == null) {
            this.thirdAccounts = new HashMap<>();
        }
        // The map is rebuilt from scratch on each result. On a non-200 code, a null list or an
        // empty list it stays empty, and every platform is shown as not linked.
        this.thirdAccounts.clear();
        if (errorCode == 200 && thirdAccounts != null && !thirdAccounts.isEmpty()) {
            for (VIoTQueryThirdAccountResult.ThirdAccountInfo info : thirdAccounts) {
                // Login types match case-insensitively against each platform value; unknown types
                // are skipped, and a later entry for the same platform replaces an earlier one.
                if (LoginType.FACEBOOK.getValue().equalsIgnoreCase(info.getLoginType())) {
                    this.thirdAccounts.put(LoginType.FACEBOOK, info);
                } else if (LoginType.APPLE.getValue().equalsIgnoreCase(info.getLoginType())) {
                    this.thirdAccounts.put(LoginType.APPLE, info);
                } else if (LoginType.WX.getValue().equalsIgnoreCase(info.getLoginType())) {
                    this.thirdAccounts.put(LoginType.WX, info);
                }
            }
        }

        // Each label's text comes from the map and its selected state marks whether the platform
        // is linked, which the view can style.
        setLinkState(facebookLinkState,
                getThirdAccountDisplayName(LoginType.FACEBOOK),
                this.thirdAccounts.containsKey(LoginType.FACEBOOK));
        setLinkState(appleLinkState,
                getThirdAccountDisplayName(LoginType.APPLE),
                this.thirdAccounts.containsKey(LoginType.APPLE));
        setLinkState(wxLinkState,
                getThirdAccountDisplayName(LoginType.WX),
                this.thirdAccounts.containsKey(LoginType.WX));
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (ThirdAccountPresenter) presenter;
    }

    @Override
    public Object getTitle() {
        return R.string.left_drawer_account;
    }

    private void showUnbindDialog(LoginType type) {
        // The message uses the localized WeChat name for WX and the raw platform value for the
        // others.
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.confirm_unbind_account_dialog, null);
        TextView title = (TextView) content.findViewById(R.id.tv_confirm_unbind_account_title);
        TextView message = (TextView) content.findViewById(R.id.tv_confirm_unbind_account_message);
        TextView confirm = (TextView) content.findViewById(R.id.tv_confirm_unbind_account_message_confirm);
        title.setText(R.string.account_unlink);
        message.setText(String.format(getString(R.string.unlink_account_unable_login_with_wechat),
                type == LoginType.WX ? getString(R.string.wechat) : type.getValue()));
        confirm.setText(getString(R.string.confirm_to_unlink));
        // The dialog cannot be cancelled by back or outside touch, so the user must pick unlink or
        // keep it; setCancelable is applied again on the created dialog.
        dialog = DialogUtils.createAlertBuilder(getActivity())
                .setView(content)
                .setNeedSoftInput(false)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.account_unlink), (dialog, which) -> unbindThirdAccount(type, dialog, which))
                .setPositiveButton(getString(R.string.keep_it), (dialog, which) -> onKeepItClicked(dialog, which))
                .create();

        dialog.setCancelable(false);
        dialog.show();
    }

    private void unbindThirdAccount(LoginType type, DialogInterface dialog, int which) {
        // If the platform vanished from the map after the dialog opened, no unbind request is
        // sent.
        VIoTQueryThirdAccountResult.ThirdAccountInfo info = thirdAccounts.get(type);
        if (info != null) {
            presenter.unBindingAccount(type, info.getThirdUniqueKey());
        }
    }

    private String getThirdAccountDisplayName(LoginType type) {
        // Unlinked platforms get the not-linked text. Linked ones get a name parsed from the JSON
        // extra, falling back to the account_unlink text when the extra is null, unparseable or
        // gives a blank name.
        if (thirdAccounts.containsKey(type)) {
            VIoTQueryThirdAccountResult.ThirdAccountInfo info = thirdAccounts.get(type);
            if (info != null && info.getExtra() != null) {
                try {
                    String name = "";
                    JSONObject json;
                    switch (type) {
                        case FACEBOOK:
                            json = new JSONObject(info.getExtra());
                            name = json.optString("name", "");
                            break;
                        case APPLE:
                            json = new JSONObject(info.getExtra());
                            // Apple's name can be an object or a plain string. Example:
                            // {"name":{"firstName":"Ann","lastName":"Lee"}} gives AnnLee with no
                            // space, while {"name":"Ann"} gives Ann.
                            JSONObject fullName = json.optJSONObject("name");
                            if (fullName == null) {
                                name = json.optString("name", "");
                            } else {
                                name = fullName.optString("firstName", "")
                                        + fullName.optString("lastName", "");
                            }
                            break;
                        case WX:
                            json = new JSONObject(info.getExtra());
                            name = json.optString("nickname", "");
                            // WeChat prefers nickname and falls back to name only when nickname is
                            // missing or empty.
                            if (TextUtils.isEmpty(name)) {
                                name = json.optString("name", "");
                            }
                            break;
                        default:
                            break;
                    }
                    // The blank check trims, but the returned name keeps its original spacing.
                    return TextUtils.isEmpty(name.trim()) ? getString(R.string.account_unlink) : name;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return getString(R.string.account_unlink);
                }
            } else {
                return getString(R.string.account_unlink);
            }
        } else {
            return getString(R.string.account_not_link);
        }
    }

    private void setLinkState(TextView textView, String stateMessage, boolean linked) {
        textView.setText(stateMessage);
        textView.setSelected(linked);
    }

    private void configureLinkVisibility(View root) {
        // This block hides the title and all rows when third-party login is off. The per-platform
        // checks below still run and set each row again, so each row's visibility follows its own
        // flag, and only the title stays hidden from this block.
        if (!LoginSupportConfig.supportThirdLogin()) {
            root.findViewById(R.id.tv_link_account_title).setVisibility(View.GONE);
            root.findViewById(R.id.ll_facebook_account).setVisibility(View.GONE);
            root.findViewById(R.id.ll_apple_account).setVisibility(View.GONE);
            root.findViewById(R.id.ll_wx_account).setVisibility(View.GONE);
        }

        if (LoginSupportConfig.supportWxLogin()) {
            root.findViewById(R.id.ll_wx_account).setVisibility(View.VISIBLE);
        } else {
            root.findViewById(R.id.ll_wx_account).setVisibility(View.GONE);
        }
        if (LoginSupportConfig.supportFacebookLogin()) {
            root.findViewById(R.id.ll_facebook_account).setVisibility(View.VISIBLE);
        } else {
            root.findViewById(R.id.ll_facebook_account).setVisibility(View.GONE);
        }
        if (LoginSupportConfig.supportAppleLogin()) {
            root.findViewById(R.id.ll_apple_account).setVisibility(View.VISIBLE);
        } else {
            root.findViewById(R.id.ll_apple_account).setVisibility(View.GONE);
        }
    }

    private void showProgress(int stringId) {
        // Progress helpers do nothing while detached, because they are reached from async
        // callbacks that can outlive the view.
        if (!isAdded()) {
            return;
        }

        DialogUtils.showProgressCircle(activity, getString(stringId));
    }

    private void hideProgress() {
        if (!isAdded()) {
            return;
        }

        DialogUtils.hideProgressCircle();
    }

    private void showWarningMessage(String title, String message, int errCode) {
        // Warnings are dropped when the host activity is missing, finishing or destroyed, so a
        // late server result cannot open a dialog on a dead window.
        if (activity != null) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // Appends the error code on a new line.
                message += "\n" + String.format(getString(R.string.login_error_code_ed), String.valueOf(errCode));
                DialogUtils.showNoTitleTipDialog(activity, message);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutMessage(LogoutState logoutState) {
        // The event-driven path runs the same cleanup chain as the dialog, but without the
        // progress dialog; hideProgress at the end still runs.
        if (logoutState.isLogout()) {
            performLogoutCleanup();
        }
    }

    @Override
    public void grantSuccess(ThirdLoginProvider thirdLoginProvider, ThirdInfoModel model) {
        // The third argument is a fresh random ID with dashes removed, 32 hex characters, made per
        // bind request; the result comes back in bindAccountResult.
        presenter.bindingAccount(model.getPlatform(), model.getThirdUniqueKey(), UUID.randomUUID().toString().replaceAll("-", ""), model.getExtra(), true);
    }

    @Override
    public void grantCancel(ThirdLoginProvider thirdLoginProvider, LoginType type) {
        CLLog.d(logTag, type.toString() + " grant cancel");
    }

    @Override
    public void grantError(ThirdLoginProvider thirdLoginProvider, LoginType type, int code, String msg) {
        CLLog.d(logTag, type.toString() + " grant error,code : " + code + " message : " + msg);
        // A Facebook grant error with code -1 starts the grant again at once; the failure toast is
        // shown in every case, including that retry.
        if (type == LoginType.FACEBOOK && code == -1) {
            loginManager.grant(this, this);
        }

        ToastUtil.showShortToast(getActivity(), getString(R.string.authorization_fail));
    }
}
