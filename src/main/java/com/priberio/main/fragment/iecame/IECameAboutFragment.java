/*
 * Shows the About screen: the installed version, links to legal and privacy pages through the
 * injected web service, an optional rate row, and a row offering a newer version. Update info from
 * UpdateManager is checked when the view is built and again on each local ".ClientAvailable"
 * broadcast. The receiver for that broadcast is registered in onCreateView and unregistered in
 * onDestroyView. There are two hidden tap gestures. Ten taps on the version row within ten seconds
 * of the first tap open an SDK info dialog, and a ClickNotifier on the title image switches logcat
 * collection on or off. Back and key presses hide the fragment and report the event as handled.
 */
package com.priberio.main.fragment.iecame;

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

public class IECameAboutFragment extends HomeFragment {

    private final String logTag = "AboutFragment";

    private final String tag = "about";

    /**
     * A single listener serves every row and picks its action by the clicked view's id.
     */
    private View.OnClickListener clickListener;


    private TextView eulaText, latestVersionText;

    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    private View privacyRow, latestVersionRow, versionTopLine, versionBottomLine;

    private ImageView titleImage;

    /**
     * Runs the ten-second reset of clickCount. It is started on the first tap of a sequence, and
     * the TimerTask runs on the Timer's own thread.
     */
    private Timer timer;

    /**
     * Taps on the version row; reset ten seconds after the first tap,
     * ten taps show the SDK info dialog.
     */
    private int clickCount;


    /**
     * Created on the first title-image tap and reused afterwards, so its count carries across
     * taps.
     */
    private ClickNotifier tapCounter;


    public IECameAboutFragment() {
        // The receiver is built in the constructor so it already exists when onCreateView
        // registers it and onDestroyView unregisters it.
        clientAvailableReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter admits only this action, and the check here repeats that limit.
                if (".ClientAvailable".equals(intent.getAction())) {
                    final EsdCheckCompatibilityRet upgradeInfo = UpdateManager.getmUpdateInfo();
                    if (upgradeInfo == null) {
                        return;
                    }
                    // Unlike onCreateView, this path does not compare against the installed
                    // version; it shows whatever version UpdateManager currently holds.
                    showUpdateNotice(upgradeInfo.getVersion(), upgradeInfo.getUrl(), upgradeInfo.getUrltype(), upgradeInfo.getChecksum(), upgradeInfo.getClientDesc(), false);
                }
            }
        };

        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tutorial row opens the legal notices page and the about row opens the user
                // agreement.
                if (v.getId() == R.id.setting_ll_tutorial) {
                    mWebService.openLegalNoticesPage();
                } else if (v.getId() == R.id.setting_ll_about) {
                    mWebService.openUserAgreementPage();
                } else if (v.getId() == R.id.about_ll_version) {
                    clickCount++;
                    CLLog.i(logTag, "click count: " + clickCount);
                    // showSdkInfoDialog sets clickCount back to zero, so the tenth tap shows the
                    // dialog and counting starts over.
                    if (clickCount >= 10) {
                        showSdkInfoDialog();
                    }
                    // Only the first tap starts a timer, so the window runs from that tap. For
                    // example, nine taps over ten seconds let the timer zero the count, and the
                    // next tap starts a new window.
                    if (clickCount == 1) {
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                clickCount = 0;
                            }
                        }, 10000);
                    }
                } else if (v.getId() == R.id.about_rate) {
                    if (getActivity() != null) {
                        WebPageIntents.openAppMarket(getActivity(), getActivity().getApplicationContext().getPackageName());
                    }
                    onRated();
                } else if (v.getId() == R.id.setting_ll_privacy) {
                    mWebService.openPrivacyPolicyPage();
                }else if(v.getId() == R.id.setting_ll_third_privacy_agreement) {
                    mWebService.openThirdPrivacyAgreementPage();
                }
            }
        };
    }


    /**
     * Builds a market link for this app's package and reports whether any installed activity can
     * open it. It needs an attached activity.
     */
    private boolean isMarketAvailable() {
        Uri uri = Uri.parse("market://details?id=" + getActivity().getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        return goToMarket.resolveActivity(getActivity().getPackageManager()) != null;
    }

    private void onRated() {

    }

    /**
     * Puts the offered version in the latest-version row, reveals that row and its two separator
     * lines, and binds a click that opens the update dialog with these arguments. Both callers
     * pass mustUpgrade as false.
     */
    private void showUpdateNotice(final String version, final String url, final int urlType, final String checksum, final String description, final boolean mustUpgrade) {
        latestVersionText.setText(version);
        latestVersionRow.setVisibility(View.VISIBLE);
        versionTopLine.setVisibility(View.VISIBLE);
        versionBottomLine.setVisibility(View.VISIBLE);

        latestVersionRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While a download is running, a click only shows a toast, so a second update
                // dialog cannot start.
                if (UpdateManager.isDownloading) {
                    ToastUtil.showShortToast(getActivity(), getString(R.string.homepage_updating));
                    return;
                }
                UpdateManager.showUpdateAppDialog(getActivity(), version, url, urlType, checksum, description, mustUpgrade);
            }
        });
    }




    /**
     * Shows product key, MAC, SDK version and server environment.
     */
    private void showSdkInfoDialog() {
        // Cancelling the pending reset and zeroing the count means another full ten taps are
        // needed to reopen the dialog.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        clickCount = 0;
        // Both staging variants are labelled "Stg"; every other server environment shows as "Pro".
        CharSequence env = CLDNS.getServerEnv() == CLDNS.ServerEnv.Stg || CLDNS.getServerEnv() == CLDNS.ServerEnv.StgInt ? "Stg" : "Pro";
        String showMessage = new StringBuilder()
                .append("Key: ")
                .append(ProductConfig.oem.getProductKey())
                .append("\nMAC: ")
                .append(SessionDef.getSelfSrcId(appContext))
                .append(IOT.getSDKVersion())
                .append("Environment: ")
                .append(env)
                .toString();
        CLLog.i("SDKVersion", showMessage);
        DialogUtils.showTipDialog(getActivity(), getResources().getString(R.string.common_info_title), showMessage);

    }

    @Override
    public String getFragmentTag() {
        return tag;
    }

    @Override
    public Object getTitle() {
        return R.string.left_drawer_about;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // Throws NullPointerException when the fragment is detached, before it tries to hide.
        Objects.requireNonNull(getActivity());
        hide(null, true);
        // Returning true tells the caller the back press is consumed.
        return true;
    }

    private BroadcastReceiver clientAvailableReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection must happen before the click handlers below can reach mWebService.
        RouterManager.getInstance().inject(this);

        // This stays null if reading package info fails. The compare below then gets null,
        // equalsIgnoreCase returns false, and any non-empty update version shows the notice.
        String versionName = null;
        View view = inflater.inflate(R.layout.fragment_iecame_about, null);
        view.findViewById(R.id.setting_ll_tutorial).setOnClickListener(clickListener);
        view.findViewById(R.id.setting_ll_about).setOnClickListener(clickListener);
        view.findViewById(R.id.about_ll_version).setOnClickListener(clickListener);
        view.findViewById(R.id.about_feedback_policy).setOnClickListener(clickListener);
        view.findViewById(R.id.setting_ll_third_privacy_agreement).setOnClickListener(clickListener);
        titleImage = (ImageView) view.findViewById(R.id.iv_about_title);
        latestVersionText = (TextView) view.findViewById(R.id.setting_tv_latest_version);
        latestVersionRow = (View) view.findViewById(R.id.about_latest_version);
        versionTopLine = (View) view.findViewById(R.id.version_top_line);
        versionBottomLine = (View) view.findViewById(R.id.version_bottom_line);
        eulaText = (TextView) view.findViewById(R.id.common_eula_tv);
        eulaText.setText(getString(R.string.common_eula));
        privacyRow = view.findViewById(R.id.setting_ll_privacy);
        privacyRow.setOnClickListener(clickListener);
        titleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (tapCounter == null) {
                    tapCounter = new ClickNotifier(5, 5000, new ClickNotifier.TriggerListener() {
                        @Override
                        public void onTrigger() {
                            // The saved log flag decides the direction: if it is on, the flag is
                            // cleared and collection stops; otherwise the flag is set and
                            // collection starts, each with a confirming toast.
                            if (LanguagePreferences.getInstance(getActivity()).getLogOpenStatus()) {
                                LanguagePreferences.getInstance(getActivity()).setLogOpenStatus(false);
                                LogcatHelper.getInstance().stopCollect();
                                ToastUtil.showLongDarkToast(getActivity(), "收集完成、上传日志");
                            } else {
                                LanguagePreferences.getInstance(getActivity()).setLogOpenStatus(true);
                                LogcatHelper.getInstance().collectLogcat();
                                ToastUtil.showLongDarkToast(getActivity(), "开始收集日志");
                            }
                        }
                    });
                }
                // Every title tap is counted here, including the first one, which also created the
                // notifier.
                tapCounter.onClick();

            }
        });
        try {
            // Any failure here, such as a detached fragment making getActivity() null, is caught
            // and only printed, leaving the version texts unset.
            PackageInfo packInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            TextView versionText = (TextView) view.findViewById(R.id.setting_tv_version);
            versionName = packInfo.versionName;
            versionText.setText(versionName);
            // The latest-version text starts as the installed version until an update notice
            // replaces it.
            latestVersionText.setText(versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final EsdCheckCompatibilityRet updateInfo = UpdateManager.getmUpdateInfo();
        // The notice appears only when the update version is non-empty and differs from the
        // installed one, ignoring case; for example "2.1.0" against "2.0.9" shows it.
        if (updateInfo != null && !TextUtils.isEmpty(updateInfo.getVersion()) &&
                !updateInfo.getVersion().equalsIgnoreCase(versionName)) {
            showUpdateNotice(updateInfo.getVersion(), updateInfo.getUrl(), updateInfo.getUrltype(), updateInfo.getChecksum(), updateInfo.getClientDesc(), false);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(".ClientAvailable");
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app process
        // reach it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(clientAvailableReceiver, filter);

        if (SystemUtils.isPhone(getActivity())) {
            // Consumes taps on the bottom area without acting on them
            View  bottomView = view.findViewById(R.id.about_ll_bottom_view);
            bottomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Even disabled, a view with a click listener stays clickable and still absorbs
            // touches, but it no longer calls onClick.
            bottomView.setEnabled(false);
        }

        // Because && binds tighter than ||, the market check applies only to the listed brand
        // builds. Products without IPC support always show the rate row.
        if (!ProductConfig.SUPPORT_IPC
                || (SystemUtils.isBluebird() || SystemUtils.isBluebirdJsgd() || SystemUtils.isBluebirdCamgo() || SystemUtils.isHisense()) && isMarketAvailable()) {
            view.findViewById(R.id.version_middle_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.about_rate).setVisibility(View.VISIBLE);
            view.findViewById(R.id.about_rate).setOnClickListener(clickListener);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onCreateView, so each created view registers exactly
        // once and unregisters when it is torn down.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(clientAvailableReceiver);
        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code is handled like back: the fragment hides and true is returned for any
        // key.
        Objects.requireNonNull(getActivity());
        hide(null, true);
        return true;
    }
}
