/*
 * Builds and drives the account settings screen, which shows the account name, display name,
 * theme, an optional cache-cleaning row and a fingerprint-login switch. onCreateView binds the
 * views, registers a local broadcast receiver and wires the fingerprint switch to the shared
 * FingerprintAuthenticator, whose callbacks this fragment implements. onResume refreshes the theme
 * text, the switch state, the cache size and the display name each time the screen returns.
 * Turning fingerprint login on goes from the switch listener to the verify dialog to
 * authenticate(), and the authenticator's success or error callback then sets the switch's final
 * state. Every programmatic switch change goes through setFingerprintSwitch so that it never
 * re-enters the listener.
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Objects;
import androidx.fragment.app.FragmentActivity;

import app.common.AppBuildConfig;
import app.country.FingerprintAuthenticator;
import app.country.FingerprintCallback;
import app.events.DialogUtils;
import app.login.CancelClickListener;
import app.task.ThreadPoolManager2;
import app.theme.ThemeManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priberio.common.base.HomeFragment;
import com.priberio.common.ext.ActivityUtil;
import com.priberio.common.util.CacheUtils;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.priberio.main.setting.DisplayNameActivity;
import com.priberio.main.setting.MultilingualActivity;
import com.priberio.main.vimain.ContentActivity;
import com.priberio.usercenter.FingerprintVerifyDialog;
import com.v2.nhe.AsyncTask;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

/**
 * Acts as its own switch listener and fingerprint callback, so onCheckedChanged, the dialogs and
 * the authentication callbacks all share the switch, the two dialogs and the fingerprintCancelled
 * flag.
 */
@SuppressLint("NewApi")
public class AccountFragment extends HomeFragment implements FingerprintCallback,
        CompoundButton.OnCheckedChangeListener {

    private TextView tvAccount;
    private TextView tvDisplayName;
    private TextView tvTheme;
    private View dividerView;

    private LinearLayout llTheme;
    private LinearLayout llCleanCache;
    private TextView tvCacheSize;

    /**
     * Log tag passed to every CLLog call in this fragment.
     */
    private final String tag = "AccountFragment";
    private Switch fingerprintSwitch;
    private TextView tvFingerLogin;

    // 指纹登录
    private FingerprintAuthenticator fingerprintHelper;
    private FingerprintVerifyDialog fingerprintDialog; // 验证指纹Dialog
    private Dialog fingerprintOffDialog; // 关闭指纹登录Dialog

    /**
     * Set on the first close-activities broadcast so that a repeated broadcast never calls
     * finish() a second time.
     */
    private boolean closing = false;
    /**
     * Handles logout and close-activities broadcasts.
     */
    BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (".logoutcompleted".equalsIgnoreCase(action)) {
                CLLog.i(tag, "receiver P2PLogout broadcast");
            } else if (".close.activities".equalsIgnoreCase(action)) {
                CLLog.i(tag, "receiver close activity broadcast");
                if (!closing) {
                    closing = true;
                    getActivity().finish();
                }
            } else if (".UpnsLogoutCompleted".equalsIgnoreCase(action)) {
                CLLog.i(tag, "receiver upns Logout broadcast");
            } else if (".NetworkStateChanged".equalsIgnoreCase(action)) {
                // no action needed
            }
        }
    };

    /**
     * Records that onFragmentReady already removed the receiver, so onDestroyView does not
     * unregister it again.
     */
    private boolean receiverUnregistered = false;

    /**
     * Set only by the verify dialog's cancel button; if an error callback arrives afterwards, its
     * toast is skipped, and the flag is cleared again there.
     */
    private boolean fingerprintCancelled = false;

    /**
     * Returned by getFragmentTag.
     */
    private final String fragmentTag = "account";


    @Override
    protected void onFragmentReady() {
        // The receiver that onCreateView registers is removed here at most once per view;
        // onDestroyView resets the flag for the next view.
        if (!receiverUnregistered) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(logoutReceiver);
            receiverUnregistered = true;
        }
    }

    @Override
    protected void onShow() {

    }

    @Override
    public String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    public Object getTitle() {
        return R.string.left_drawer_account;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAuthenticationError(int errMsgId, String errString) {
        CLLog.i(tag, "errorString = " + errString);
        // Any error ends the attempt: the dialog closes, authentication stops and the switch
        // returns to off.
        fingerprintDialog.dismiss();
        fingerprintHelper.stopAuthenticate();
        if (!fingerprintCancelled) {
            ToastUtil.showShortToast(activity, errString);
        }
        setFingerprintSwitch(false);
        fingerprintCancelled = false;
    }

    @Override
    public void onAuthenticationFail() {
        CLLog.i(tag, "onAuthenticationFail");
        // A failed match only updates the dialog text; the dialog stays open and the attempt goes
        // on until success, error or cancel.
        fingerprintDialog.setContentText(getString(R.string.fingerprint_authenticate_fail));
    }

    @Override
    public void onAuthenticationHelper(int helpMsgId, String helpString) {
        fingerprintDialog.setContentText(helpString);
        CLLog.i(tag, "helpString = " + helpString);
    }

    @Override
    public void onAuthenticationSucceeded(String toastText) {
        CLLog.i(tag, "onAuthenticationSucceeded");
        // The login is enabled only after a successful match, and the switch is then set to on
        // without calling the listener again.
        fingerprintHelper.openFingerprint();
        fingerprintDialog.dismiss();
        setFingerprintSwitch(true);
        ToastUtil.showShortToast(activity, getString(R.string.fingerprint_login_available));
    }

    @Override
    public boolean onBackPressed() {
        Objects.requireNonNull(getActivity());
        // Consumes the back press in every case; returning true keeps it from going any further.
        hide(null, true);
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new isChecked value is ignored and the action depends on the authenticator's stored
        // state: if it is on, confirm turning it off; if it is off, verify a fingerprint or ask
        // the user to enrol one.
        if (fingerprintHelper.isFingerprintOpen()) {
            fingerprintOffDialog.show();
        } else {
            if (fingerprintHelper.hasEnrolledFingerprints()) {
                fingerprintDialog.setContentText(getString(R.string.fingerprint_authenticate));
                fingerprintDialog.show();
                fingerprintHelper.authenticate();
            } else {
                CLLog.i(tag, "去录指纹");
                DialogUtils.showNoTitleMsgDialog(activity,
                        getString(R.string.fingerprint_no_fingerprint_yet),
                                getString(R.string.permission_go_to_set), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (null != activity && (!activity.isFinishing())) {
                                            // Opens the system settings screen so the user can
                                            // enrol a fingerprint; the switch stays as the user
                                            // left it until onResume syncs it.
                                            Intent intent = new Intent("android.settings.SETTINGS");
                                            activity.startActivity(intent);
                                        }
                                    }
                                },
                                getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Cancelling the enrol prompt puts the switch back to off,
                                        // since nothing was enabled.
                                        setFingerprintSwitch(false);
                                    }
                                }
                        );
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The authenticator is a shared singleton, so setting this fragment as its callback
        // replaces any earlier one until onDestroy clears it.
        fingerprintHelper = FingerprintAuthenticator.INSTANCE;
        fingerprintHelper.setSimpleCallback(this);
        // Inflated with no parent, so the layout's root layout parameters are not applied against
        // the container.
        View root = inflater.inflate(R.layout.account, null);
        tvAccount = root.findViewById(R.id.tv_account);
        tvAccount.setText(VIoTUserInfoCenter.getInstance().getAccount());
        tvDisplayName = root.findViewById(R.id.tv_display_name);
        tvTheme = root.findViewById(R.id.tv_theme);
        dividerView = root.findViewById(R.id.v_divider3);
        llTheme = root.findViewById(R.id.ll_theme);
        llCleanCache = root.findViewById(R.id.ll_clean_cache);
        tvCacheSize = root.findViewById(R.id.tv_cache_size);
        // The theme row and its divider are always shown, whatever the build.
        dividerView.setVisibility(View.VISIBLE);
        llTheme.setVisibility(View.VISIBLE);

        // The cache row is shown only for these two build types; onResume uses the same check
        // before it measures the cache size.
        if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            View view = root.findViewById(R.id.v_divider4);
            view.setVisibility(View.VISIBLE);
            llCleanCache.setVisibility(View.VISIBLE);
        }

        root.findViewById(R.id.tv_security).setOnClickListener(v -> openContentPage(9));
        root.findViewById(R.id.tv_multilingual).setOnClickListener(v -> openMultilingual(v));
        root.findViewById(R.id.ll_account).setOnClickListener(v -> openAccountDetail(v));
        root.findViewById(R.id.ll_display_name).setOnClickListener(v -> openDisplayName(v));
        llTheme.setOnClickListener(v -> openThemeSetting(v));
        llCleanCache.setOnClickListener(v -> onCleanCacheClick(v));
        fingerprintDialog = new FingerprintVerifyDialog(activity);
        createFingerprintOffDialog();

        // Only the close-activities action changes state in the receiver; the other three actions
        // just log or do nothing.
        IntentFilter filter = new IntentFilter();
        filter.addAction(".logoutcompleted");

        filter.addAction(".UpnsLogoutCompleted");
        filter.addAction(".close.activities");
        filter.addAction(".NetworkStateChanged");


        LocalBroadcastManager.getInstance(activity).registerReceiver(logoutReceiver, filter);

        fingerprintSwitch = root.findViewById(R.id.btn_finger_login);
        tvFingerLogin = root.findViewById(R.id.tv_finger_login);
        if (fingerprintHelper.isHardwareDetected()) {
            tvFingerLogin.setVisibility(View.VISIBLE);
            fingerprintSwitch.setVisibility(View.VISIBLE);
            // The cancel button marks the attempt as cancelled before stopping it, so a later
            // error callback shows no toast.
            fingerprintDialog.setOnCancelClickListener(new CancelClickListener() {
                // 取消按钮
                @Override
                public void onCancelClick(View view) {
                    fingerprintCancelled = true;
                    fingerprintHelper.stopAuthenticate();
                    setFingerprintSwitch(false);
                }
            });
            // Starts the switch in the stored state without calling onCheckedChanged.
            setFingerprintSwitch(fingerprintHelper.isFingerprintOpen());
            fingerprintSwitch.setOnCheckedChangeListener(this);
        } else {
            // Without fingerprint hardware, both the label and the switch are removed from the
            // layout.
            tvFingerLogin.setVisibility(View.GONE);
            fingerprintSwitch.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the shared authenticator so that it no longer calls back into
        // a destroyed fragment.
        fingerprintHelper.setSimpleCallback(null);
    }

    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        if (null != activity) {
            // Unregisters only if onFragmentReady has not done so already; otherwise it just
            // clears the flag so the receiver registered by the next onCreateView can be removed
            // again.
            if (!receiverUnregistered) {
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(logoutReceiver);
            } else {
                receiverUnregistered = false;
            }
        }
        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Objects.requireNonNull(getActivity());
        // Any key press is consumed in the same way as a back press, whatever the key code.
        hide(null, true);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tvTheme.setText(getString(ThemeManager.getInstance().getCurrentThemeTextResId()));
        // Re-reads the stored state because fingerprint login may have changed on another screen.
        if (fingerprintHelper.isHardwareDetected()) {
            setFingerprintSwitch(fingerprintHelper.isFingerprintOpen());
        }
        if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            ThreadPoolManager2.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    // The cache size is measured on a pool thread, and the label is then set on
                    // the UI thread.
                    final String cacheSize = CacheUtils.getTotalCacheSize(IPCamApplication.getContext());
                    // The fragment may have been detached while the size was measured, so the
                    // update is dropped if it is no longer added.
                    if (isAdded() && getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvCacheSize.setText(cacheSize);
                            }
                        });
                    }
                }
            });
        }
        String nickName;
        // With no nickname, the account text before the first "@" is used: "abc@def" shows "abc",
        // "12345" shows in full, and "@def" shows an empty name.
        if (TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getNickName())) {
            String account = VIoTUserInfoCenter.getInstance().getAccount();
            int atIndex = account.indexOf("@");
            // Accounts without "@" are shown in full
            nickName = atIndex >= 0 ? account.substring(0, atIndex) : account;
        } else {
            nickName = VIoTUserInfoCenter.getInstance().getNickName();
        }
        tvDisplayName.setText(nickName);
    }

    private void setFingerprintSwitch(boolean enabled) {
        // Returns early if called before onCreateView has bound the switch.
        if (fingerprintSwitch == null) {
            return;
        }
        // Detach the listener so programmatic changes don't trigger onCheckedChanged
        fingerprintSwitch.setOnCheckedChangeListener(null);
        fingerprintSwitch.setChecked(enabled);
        fingerprintSwitch.setOnCheckedChangeListener(this);
    }

    private void createFingerprintOffDialog() {
        // Built once in onCreateView and reused each time onCheckedChanged finds fingerprint login
        // already on.
        fingerprintOffDialog = DialogUtils.createNoTitleMsgDialog(activity, getString(R.string.fingerprint_close_login),
                getString(R.string.common_btn_ok), (dialog, which) -> {
                    ToastUtil.showShortToast(activity, getString(R.string.fingerprint_already_close));
                    // OK turns the stored login off and then sets the switch to off; Cancel sets
                    // it back to on because the user's tap had already unchecked it.
                    fingerprintHelper.closeFingerprint();
                    setFingerprintSwitch(false);
                },
                getString(R.string.common_cancel), (dialog, which) -> {
                    dialog.dismiss();
                    setFingerprintSwitch(true);
                });
    }

    private void openDisplayName(View view) {
        Intent intent = new Intent(getActivity(), DisplayNameActivity.class);
        // Passes the name currently shown, including an account prefix used in place of a missing
        // nickname.
        intent.putExtra("extra_display_name", tvDisplayName.getText().toString());
        startActivity(intent);
    }

    private void openThemeSetting(View view) {
        // Opens ContentActivity with page type 12; openContentPage is shared with the security and
        // account rows.
        openContentPage(12);
    }

    private void onCleanCacheClick(View view){
        showCleanCacheDialog();
    }

    private void clearCache(){
        // Does nothing unless the activity is running, since both the progress dialog and the
        // toast need a live activity.
        if (!ActivityUtil.isActivityRunning(getActivity())) {
            return;
        }
        DialogUtils.showProgressCircle(getActivity(), getString(R.string.cleaning_cache));
        // The clearing starts one second after the progress circle appears; the Handler posts to
        // the thread that calls clearCache, which here is a dialog click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        CacheUtils.clearAllCache(IPCamApplication.getContext());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);
                        // The progress circle is hidden before the isAdded check, so it is removed
                        // even if the fragment has gone.
                        DialogUtils.hideProgressCircle();
                        if (!isAdded()) {
                            return;
                        }
                        // The size is measured again after clearing, so the label shows whatever
                        // cache is left rather than a fixed zero.
                        tvCacheSize.setText(CacheUtils.getTotalCacheSize(getActivity()));
                        ToastUtil.showShortToastWithIcon(getActivity(),
                                getString(R.string.cache_cleaned), R.drawable.me_sucess_n);
                    }

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }
                }.execute();
            }
        }, 1000L);
    }

    private void showCleanCacheDialog(){
        // No dialog is shown if the activity is gone or finishing.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        DialogUtils.showNoTitleMsgDialog(getActivity(), getString(R.string.confirm_clean_cache_content),
                getString(R.string.common_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clearCache runs its own activity check before it shows the progress
                        // circle.
                        clearCache();
                        dialog.dismiss();
                    }
                },
                getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    private void openContentPage(int pageType) {
        Intent intent = new Intent(getActivity(), ContentActivity.class);
        // The page type goes to ContentActivity as an int extra, which that activity uses to pick
        // its content.
        intent.putExtra(".fragmentType", pageType);
        startActivity(intent);
    }

    private void openMultilingual(View view) {
        Intent intent = new Intent(getActivity(), MultilingualActivity.class);
        startActivity(intent);
    }

    private void openAccountDetail(View view) {
        // Opens ContentActivity with page type 11.
        openContentPage(11);
    }
}
