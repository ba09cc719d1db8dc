/*
 * Shows the About screen: the installed version, any newer version from the cached update check, a
 * privacy policy link and, on some builds, a store rating entry. The view built in onCreateView is
 * later changed by showLatestVersion, both when it first checks the cached update info and when a
 * local ".ClientAvailable" broadcast arrives. That receiver is registered in onCreateView and
 * unregistered in onDestroyView. Hidden tap sequences open a diagnostics dialog (version row) and
 * toggle log collection (title image). Back and key presses hide the fragment.
 */
package com.priberio.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import app.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priberio.common.base.HomeFragment;
import com.priberio.common.update.UpdateManager;
import com.priberio.common.util.ClickNotifier;
import com.priberio.common.util.WebPageIntents;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.ipc.R;
import com.priberio.main.ProductConfig;
import com.priberio.service.IWebService;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.iot.IOT;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.logger.LogcatHelper;

import app.events.DialogUtils;
import com.priberio.common.util.SystemUtils;
import app.language.LanguagePreferences;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Timer;
import java.util.TimerTask;

public class AboutFragment extends HomeFragment {

    private final String logTag = "AboutFragment";
    private final String fragmentTagName = "about";
    /**
     * Stays null until injection runs at the start of onCreateView; the privacy policy click
     * depends on it.
     */
    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;
    private TextView latestVersionText;
    private View latestVersionLayout;
    private View topLine;
    private View bottomLine;
    private ImageView titleImage;
    /**
     * Taps on the version row; reset to 0 by a timer started on the first tap, or when the
     * diagnostics dialog opens.
     */
    private int clickCount;
    /**
     * Only one reset timer exists at a time; any earlier one is cancelled before a new one is
     * scheduled.
     */
    private Timer clickResetTimer;
    /**
     * Built on the first title tap and reused, so tap state carries across taps.
     */
    private ClickNotifier clickTrigger;
    private BroadcastReceiver clientAvailableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike the check in onCreateView, this path does not compare against the installed
            // version, so a cached version equal to it is still shown.
            if (".ClientAvailable".equals(intent.getAction())) {
                EsdCheckCompatibilityRet updateInfo = UpdateManager.getmUpdateInfo();
                if (updateInfo == null) {
                    return;
                }
                showLatestVersion(updateInfo.getVersion(), updateInfo.getUrl(), updateInfo.getUrltype(), updateInfo.getChecksum(),
                        updateInfo.getClientDesc(), false);
            }
        }
    };

    @Override
    public String getFragmentTag() {
        return fragmentTagName;
    }

    @Override
    public Object getTitle() {
        return R.string.left_drawer_about;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_service_policy) {
                mWebService.openPrivacyPolicy();
            } else if (v.getId() == R.id.about_ll_version) {
                // Example: ten taps within 10 seconds of the first reach 10 and open the dialog;
                // if the timer fires at tap 6, the count restarts from 0.
                clickCount++;
                CLLog.i(logTag, "click count: " + clickCount);
                if (clickCount >= 10) {
                    showSdkInfoDialog();
                }
                // Checked after the dialog branch because showSdkInfoDialog resets the count to 0;
                // the next tap then reaches 1 and starts a new window.
                if (clickCount == 1) {
                    if (clickResetTimer != null) {
                        clickResetTimer.cancel();
                        clickResetTimer = null;
                    }
                    clickResetTimer = new Timer();
                    clickResetTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // This runs on the Timer's own thread, not the UI thread.
                            clickCount = 0;
                        }
                    }, 10000);
                }
            } else if (v.getId() == R.id.about_rate) {
                if (getActivity() != null) {
                    WebPageIntents.openAppMarket(getActivity(), getActivity().getApplicationContext().getPackageName());
                }
                // Runs even when there is no activity and no market was opened.
                onRateComplete();
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes before any listener that can reach mWebService is attached.
        RouterManager.getInstance().inject(this);
        // Inflating with a null parent means the root's layout_ attributes are not applied against
        // the container.
        View content = inflater.inflate(R.layout.about, null);

        content.findViewById(R.id.rl_service_policy).setOnClickListener(clickListener);
        content.findViewById(R.id.about_ll_version).setOnClickListener(clickListener);
        titleImage = (ImageView) content.findViewById(R.id.iv_about_title);
        latestVersionText = (TextView) content.findViewById(R.id.setting_tv_latest_version);
        latestVersionLayout = content.findViewById(R.id.about_latest_version);
        topLine = content.findViewById(R.id.version_top_line);
        bottomLine = content.findViewById(R.id.version_bottom_line);
        titleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickTrigger == null) {
                    clickTrigger = new ClickNotifier(5, 5000, new ClickNotifier.TriggerListener() {
                        @Override
                        public void onTrigger() {
                            // Flips the persisted log flag; turning it on enables SDK debug
                            // logging and starts logcat collection, and turning it off stops both.
                            if (LanguagePreferences.getInstance(getActivity()).getLogOpenStatus()) {
                                LanguagePreferences.getInstance(getActivity()).setLogOpenStatus(false);
                                LogcatHelper.getInstance().stopCollect();
                                IOT.enableDebugLog(false);
                                ToastUtil.showLongDarkToast(getActivity(), getString(R.string.about_close_log));
                            } else {
                                LanguagePreferences.getInstance(getActivity()).setLogOpenStatus(true);
                                IOT.enableDebugLog(true);
                                LogcatHelper.getInstance().collectLogcat();
                                ToastUtil.showLongDarkToast(getActivity(), getString(R.string.about_open_log));
                            }
                        }
                    });
                }
                clickTrigger.onClick();
            }
        });


        // Stays null if the package lookup fails; the comparison below then treats any cached
        // version as newer.
        String currentVersion = null;
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0x4000);
            TextView textView = (TextView) content.findViewById(R.id.setting_tv_version);
            currentVersion = info.versionName;
            textView.setText(currentVersion);
            // Starts as the installed version; showLatestVersion overwrites it when an update is
            // known.
            latestVersionText.setText(currentVersion);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // check if exist new version
        EsdCheckCompatibilityRet mCheck = UpdateManager.getmUpdateInfo();
        if (mCheck != null && !TextUtils.isEmpty(mCheck.getVersion())) {
            String latestVersion = mCheck.getVersion();
            // Example: installed "2.3.1" and cached "2.3.1" keep the row hidden, while cached
            // "2.4.0" reveals it.
            if (!latestVersion.equalsIgnoreCase(currentVersion)) {
                showLatestVersion(latestVersion, mCheck.getUrl(), mCheck.getUrltype(), mCheck.getChecksum(),
                        mCheck.getClientDesc(), false);
            }
        }
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(".ClientAvailable");
        // Must be balanced by the unregister in onDestroyView, or the receiver would keep touching
        // views that no longer exist.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(clientAvailableReceiver, filter2);

        // On phones the bottom view gets an empty click listener and is disabled, so taps there
        // trigger nothing.
        if (SystemUtils.isPhone(getActivity())) {
            View aboutLLBottomView = content.findViewById(R.id.about_ll_bottom_view);
            aboutLLBottomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            aboutLLBottomView.setEnabled(false);
        }
        // && binds tighter than ||, so the rate entry is always shown when SUPPORT_IPC is false;
        // otherwise it requires one of the listed brands and a resolvable market app.
        if (!ProductConfig.SUPPORT_IPC || (SystemUtils.isBluebird() || SystemUtils.isBluebirdJsgd() || SystemUtils.isBluebirdCamgo()
                || SystemUtils.isHisense()) && isMarketAvailable()) {
            content.findViewById(R.id.version_middle_line).setVisibility(View.VISIBLE);
            content.findViewById(R.id.about_rate).setVisibility(View.VISIBLE);
            content.findViewById(R.id.about_rate).setOnClickListener(clickListener);
        }
        return content;
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(clientAvailableReceiver);
        super.onDestroyView();
    }

    private boolean isMarketAvailable() {
        // Builds a market details URI for this package and reports whether any installed activity
        // can view it.
        final Uri uri = Uri.parse("market://details?id=" + getActivity().getApplicationContext().getPackageName());
        PackageManager mgr = getActivity().getPackageManager();
        if (new Intent(Intent.ACTION_VIEW, uri).resolveActivity(mgr) == null) {
            return false;
        }
        return true;
    }

    private void onRateComplete() {
    }

    private void showLatestVersion(final String version, final String updateUrl, final int urlType, final String url, final String clientDesc, final boolean force) {
        // Each call replaces the previous click listener, so the dialog always uses the most
        // recently passed values.
        latestVersionText.setText(version);
        latestVersionLayout.setVisibility(View.VISIBLE);
        topLine.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
        latestVersionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a download is running, a tap only shows a toast instead of opening a
                // second update dialog.
                if (UpdateManager.isDownloading) {
                    ToastUtil.showShortToast(getActivity(), getString(R.string.homepage_updating));
                    return;
                }
                UpdateManager.showUpdateAppDialog(getActivity(), version, updateUrl, urlType, url, clientDesc, force);
            }
        });
    }

    private void showSdkInfoDialog() {
        // Cancels the pending reset so it cannot zero the count of a tap sequence that starts
        // after this dialog.
        if (clickResetTimer != null) {
            clickResetTimer.cancel();
            clickResetTimer = null;
        }
        clickCount = 0;

        String info = "git:31bbad1f4c\nKey: " + ProductConfig.oem.getProductKey() + "\nMAC: "
                + SessionDef.getSelfSrcId(appContext) + IOT.getSDKVersion()
                + "Environment: " + (CLDNS.getServerEnv() == CLDNS.ServerEnv.Stg || CLDNS.getServerEnv() == CLDNS.ServerEnv.StgInt ? "Stg" : "Pro");
        CLLog.i("SDKVersion", info);
        DialogUtils.showTipDialog(getActivity(), getResources().getString(R.string.common_info_title), info);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Throws if the fragment is detached, before hide is reached.
        Objects.requireNonNull(getActivity());
        hide(null, true);
        // Returning true consumes every key, not only Back, once it reaches this fragment.
        return true;
    }

    @Override
    public boolean onBackPressed() {
        Objects.requireNonNull(getActivity());
        hide(null, true);
        return true;
    }
}
