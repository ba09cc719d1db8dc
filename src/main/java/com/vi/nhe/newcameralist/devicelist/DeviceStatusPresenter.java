/*
 * Drives the status overlay drawn over a camera list item. init binds the overlay's child views
 * from a root view and routes their clicks through one shared listener. updateStatus, or
 * setupView, then picks the icon, text, padding, background and visible buttons for a camera
 * status. The last status is kept in currentStatus, and each click turns it into an ItemAction for
 * the ActionClickListener. If no listener handles a troubleshoot click, the presenter shows its
 * own disconnect dialog. init must run before any other call, because every view field and the
 * context come from it, and the disconnect dialog reads the device that setupView stores.
 */
package com.vi.nhe.newcameralist.devicelist;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priberio.common.util.ClickableTextSpan;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.service.IWebService;
import com.v2.nhe.CLXCameraCapability;
import com.vi.nhe.newcameralist.R;

import analytics4.StatisticsManager;
import app.router.RouterManager;
import app.theme.ThemeManager;
import app.events.DialogUtils;
import app.events.DisplayUtils;
import app.common.AppBuildConfig;
import appcontext.AppContextHolder;
import app.devicelist.BaseCameraHolder;

public class DeviceStatusPresenter {
    private View rootView;

    public void setOnUpdateChangedListener(UpdateChangedListener updateChangedListener) {
    }

    private TextView offlineTimeText;

    private TextView changeWifiText;

    private ImageView iconView;

    private TextView iconText;

    private Button updateCancelButton;

    /**
     * Passes forceUpdate false, so the cancel button shows next to the update button. Passes
     * ignoreOnPause false. Passes ignoreUpdate true, so update statuses are drawn instead of
     * hiding the overlay.
     */
    public void updateStatus(CameraDevice cameraDevice, CameraDevice.CameraStatus cameraStatus, boolean isPrivateShared) {

        updateStatus(cameraDevice, cameraStatus, false, false, isPrivateShared, true);
    }

    /**
     * Resets every child to a default layout first: content centred horizontally with 40dp top
     * padding, all buttons hidden, the button row shown and the progress row hidden. Each status
     * case then changes only what differs from that default.
     */
    public void updateStatus(CameraDevice cameraDevice, CameraDevice.CameraStatus cameraStatus, boolean forceUpdate, boolean ignoreOnPause, boolean isPrivateShared, boolean ignoreUpdate) {
        int offlineVisibility = View.VISIBLE;
        // Stored before the early return, so click handling sees even a null status or a status
        // that hid the overlay.
        currentStatus = cameraStatus;
        // True only for the four update statuses, and only when ignoreUpdate is false; such a
        // status then hides the overlay like a null status does.
        boolean isUpdateStatus = !ignoreUpdate && null != cameraStatus && (CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate == cameraStatus || CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning == cameraStatus || CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling == cameraStatus || CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate == cameraStatus);
        if (null == cameraStatus || isUpdateStatus) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        offlineTimeText.setVisibility(View.GONE);
        changeWifiText.setVisibility(View.GONE);
        updateCancelButton.setVisibility(View.GONE);
        iconText.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        updateLayout.setVisibility(View.GONE);
        turnOnButton.setVisibility(View.GONE);
        // Bottom padding of 10dp, shared by every case that resets the padding.
        int maginTop = DisplayUtils.dpToPx(context.getResources(), 10);
        statusContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        statusContainer.setPadding(0, DisplayUtils.dpToPx(context.getResources(), 40), 0, maginTop);
        // Card style starts from the foreground colour; the turn-off case replaces it with grey
        // below.
        if (isCardStyle) {
            rootView.setBackgroundColor(AppContextHolder.Companion.getContext().getResources().getColor(R.color.item_foreground));
        }
        Log.i("DeviceStatusPresenter", "bellWakeUp status = " + cameraStatus);
        // cameraStatus cannot be null here because of the early return, so the enum switch cannot
        // throw on it.
        switch (cameraStatus) {
            case CLDeviceInfoStatusTurnOff:
                // Compact statuses centre the content both ways and drop the top padding from 40dp
                // to 6dp.
                statusContainer.setGravity(Gravity.CENTER);
                statusContainer.setPadding(0, DisplayUtils.dpToPx(context.getResources(), 6), 0, maginTop);
                iconView.setImageResource(R.drawable.nl_equipment_off);
                int msgRes = 0;
                // PTZ devices get their own "closed" message, and a set of build flavours swaps in
                // a variant of it.
                if (supportsPtz) {
                    msgRes = R.string.homepage_ptz_device_close;
                    if (AppBuildConfig.isBluebird() ||
                            AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn() || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense()) {
                        msgRes = R.string.homepage_ptz_device_close_without_shelter;
                    }
                } else {
                    msgRes = R.string.homepage_device_close;
                }
                iconText.setText(context.getResources().getString(msgRes));
                // The turn-on button appears only in live view and never for a private share.
                if (inLive && !isPrivateShared) {
                    turnOnButton.setVisibility(View.VISIBLE);
                }
                if (isCardStyle) {
                    rootView.setBackgroundColor(AppContextHolder.Companion.getContext().getResources().getColor(R.color.color_666666));
                }
                break;
            case CLDeviceInfoStatusSleep:
                statusContainer.setGravity(Gravity.CENTER);
                statusContainer.setPadding(0, DisplayUtils.dpToPx(context.getResources(), 6), 0, maginTop);
                iconView.setImageResource(R.drawable.list_dormant_n);
                iconText.setText(context.getResources().getString(R.string.tip_sleep));
                // Sleep reuses the troubleshoot text as a wake-up prompt; clickListener maps a tap
                // on it to ItemAction.Sleep.
                changeWifiText.setText(context.getResources().getString(R.string.click_wakeup));
                changeWifiText.setVisibility(View.VISIBLE);
                break;
            case CLDeviceInfoStatusOffline:
                iconView.setImageResource(offlineResId);
                iconText.setText(context.getResources().getString(R.string.homepage_camera_list_disconnect));
                // If the device already holds its last status update time, it is shown under the
                // text. Otherwise a query for the time is started, and this call uses the compact
                // layout with no time line.
                if (!TextUtils.isEmpty(cameraDevice.getLastStatusUpdateTime())) {
                    offlineTimeText.setText(String.format("%s%s", context.getResources().getString(R.string.device_offline_time), cameraDevice.getLastStatusUpdateTime()));
                    offlineTimeText.setVisibility(View.VISIBLE);
                } else {
                    DeviceComponents.getInstance().queryCameraLastStatusUpdateTime(cameraDevice);
                    statusContainer.setGravity(Gravity.CENTER);
                    statusContainer.setPadding(0, DisplayUtils.dpToPx(context.getResources(), 6), 0, maginTop);
                }
                changeWifiText.setText(context.getResources().getString(R.string.homepage_trouble_shoot));
                // The troubleshoot link is hidden in live view and for private shares; a tap on it
                // goes through ItemAction.Trouble.
                changeWifiText.setVisibility(inLive || isPrivateShared ? View.GONE : View.VISIBLE);
                // This uses the device's own private-share flag, not the isPrivateShared argument.
                if (cameraDevice.isPrivateShare()) {
                    statusContainer.setGravity(Gravity.CENTER);
                    statusContainer.setPadding(0, DisplayUtils.dpToPx(context.getResources(), 6), 0, maginTop);
                }
                break;
            case CLDeviceInfoStatusBusy:
                statusContainer.setGravity(Gravity.CENTER);
                statusContainer.setPadding(0, DisplayUtils.dpToPx(context.getResources(), 6), 0, maginTop);
                iconView.setImageResource(R.drawable.list_staus_occupy);
                iconText.setText(context.getResources().getString(R.string.homepage_device_occupy));
                break;
            case CLDeviceInfoStatusUnUsed:
                iconView.setImageResource(R.drawable.equipment_refresh_n);
                iconText.setText(context.getResources().getString(R.string.live_freeze_tip));
                // Without card style, the black background set in init is replaced by a
                // transparent one.
                if (!isCardStyle) {
                    rootView.setBackgroundColor(AppContextHolder.Companion.getContext().getResources().getColor(R.color.transparent));
                }
                break;
            case CLDeviceInfoStatusHasUpdate:
                // Reached only when ignoreUpdate is true, because the early return catches update
                // statuses otherwise.
                if (ignoreOnPause) {
                    rootView.setVisibility(View.GONE);
                } else {
                    iconView.setImageResource(R.drawable.nl_equipment_update);
                    iconText.setText(context.getResources().getString(R.string.homepage_device_newversion));
                    if (!isPrivateShared) {
                        // A doorbell or low-power device that is offline, or whose battery is at
                        // or below the update minimum, hides the overlay. For example, battery 20
                        // with a minimum of 20 hides it, and 21 shows the buttons.
                        if (cameraDevice.isDoorbellOrLowIpc() && (cameraDevice.isDoorbellOffline() || cameraDevice.getBatteryPercent() <= cameraDevice.getMinBatteryPercentToUpdate())) {
                            rootView.setVisibility(View.GONE);
                        } else {
                            updateButton.setVisibility(View.VISIBLE);
                            // A forced update hides the cancel button, so only the update button
                            // stays.
                            updateCancelButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
                        }
                    }
                }
                break;
            case CLDeviceInfoStatusUpdateIsDowning:
                // Downloading and installing replace the button row with the progress row and use
                // 30dp top padding. The bar's value comes from setProgress or setupView.
                statusContainer.setPadding(0, DisplayUtils.dpToPx(context.getResources(), 30), 0, maginTop);
                updateLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.nl_equipment_update);
                if (cameraDevice.isDoorbellOrLowIpc()) {
                    iconText.setText(context.getResources().getString(R.string.homepage_doorbell_updating_tips));
                } else {
                    iconText.setText(context.getResources().getString(R.string.homepage_updating_tips));
                }
                updateText.setText(context.getResources().getString(R.string.homepage_update_downloading));
                break;
            case CLDeviceInfoStatusUpdateInstalling:
                statusContainer.setPadding(0, DisplayUtils.dpToPx(context.getResources(), 30), 0, maginTop);
                updateLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.nl_equipment_update);
                if (cameraDevice.isDoorbellOrLowIpc()) {
                    iconText.setText(context.getResources().getString(R.string.homepage_doorbell_updating_tips));
                } else {
                    iconText.setText(context.getResources().getString(R.string.homepage_updating_tips));
                }
                updateText.setText(context.getResources().getString(R.string.homepage_update_installing));
                break;
            // The net effect is that both the button row and the progress row end up hidden,
            // leaving only the icon and the text.
            case CLDeviceInfoStatusOffByUpdate:
                updateLayout.setVisibility(offlineVisibility);
                buttonLayout.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.nl_equipment_update);
                if (cameraDevice.isDoorbellOrLowIpc()) {
                    iconText.setText(context.getResources().getString(R.string.homepage_doorbell_updating_tips));
                } else {
                    iconText.setText(context.getResources().getString(R.string.homepage_updating_tips));
                }
                updateLayout.setVisibility(View.GONE);
                break;
            default:
                // Any other status, an online camera included, hides the overlay.
                rootView.setVisibility(View.GONE);
                break;
        }
    }

    private ActionClickListener actionListener;

    /**
     * Forwards the value straight to the progress bar, so init must have run.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);

    }

    private CameraDevice.CameraStatus currentStatus;

    /**
     * Must run before every other method. It stores the context and root view, looks up all child
     * views, gives a black background when card style is off, and attaches the shared
     * clickListener to the icon, the troubleshoot text and the three buttons.
     */
    public void init(View view,  boolean isCardStyle, ActionClickListener actionClickListener) {
        context = view.getContext();
        rootView = view;
        this.isCardStyle = isCardStyle;
        if (!isCardStyle) {
            rootView.setBackgroundColor(view.getResources().getColor(R.color.clr_black));
        }
        actionListener = actionClickListener;
        iconView = rootView.findViewById(R.id.camera_item_iv_icon);
        iconText = rootView.findViewById(R.id.camera_item_tv_icon);
        offlineTimeText = rootView.findViewById(R.id.tv_offline_time);
        changeWifiText = rootView.findViewById(R.id.camera_item_tv_change_wifi);
        statusContainer = rootView.findViewById(R.id.ll_status_container);
        updateCancelButton = rootView.findViewById(R.id.btnUpdateCancel);
        turnOnButton = rootView.findViewById(R.id.btnTurn);
        updateButton = rootView.findViewById(R.id.btnUpdate);
        buttonLayout = rootView.findViewById(R.id.layButton);
        updateLayout = rootView.findViewById(R.id.layUpdate);
        updateText = rootView.findViewById(R.id.txtUpdate);
        progressBar = rootView.findViewById(R.id.camera_item_pb_update_progress);

        iconView.setOnClickListener(clickListener);
        changeWifiText.setOnClickListener(clickListener);
        updateCancelButton.setOnClickListener(clickListener);
        updateButton.setOnClickListener(clickListener);
        turnOnButton.setOnClickListener(clickListener);
    }

    public boolean isVisible() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    /**
     * Makes the overlay visible, then draws the off-by-update state with ignoreUpdate true, so the
     * update-status check does not hide it again.
     */
    public void setCameraOffByUpdate(CameraDevice device) {
        setVisible(true);
        updateStatus(device, CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate, false, false, false, true);
    }

    private TextView updateText;

    public void setInLive(boolean inLive) {
        this.inLive = inLive;
    }

    public CameraDevice.CameraStatus getCurrentStatus() {
        return currentStatus;
    }

    private View turnOnButton;

    /**
     * The success dialog is shown only when AppBuildConfig.SUPPORT_IPC is false.
     */
    public void setUpdateCompleted() {
        if (!AppBuildConfig.SUPPORT_IPC) {
            showUpdateSuccessDialog();
        }
    }

    public void setIsSupportPtz(boolean isSupportPtz) {
        this.supportsPtz = isSupportPtz;
    }

    /**
     * Offline icon used by updateStatus; setOfflineResId replaces it.
     */
    private int offlineResId = R.drawable.nl_equipment_offline_2026;

    public void setOfflineResId(int offlineResId) {
        this.offlineResId = offlineResId;
    }

    private Button updateButton;

    private View buttonLayout;

    private View updateLayout;

    private ProgressBar progressBar;

    private LinearLayout statusContainer;

    /**
     * 设备是否支持云台
     */
    private boolean supportsPtz;
    private Context context;

    private boolean isCardStyle;
    /**
     * Chooses the action from the clicked view's id together with currentStatus, so the same view
     * can trigger different actions depending on the last status drawn.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // On the troubleshoot text, UnUsed maps to UnUsed and Sleep maps to Sleep. Every other
            // status maps to Trouble.
            if (id == R.id.camera_item_tv_change_wifi) {
                if (CameraDevice.CameraStatus.CLDeviceInfoStatusUnUsed == readStatus()) {
                    if (null != getActionListener()) {
                        getActionListener().onActionClick(v, BaseCameraHolder.ItemAction.UnUsed);
                    }
                } else if (CameraDevice.CameraStatus.CLDeviceInfoStatusSleep == readStatus()) {
                    if (null != getActionListener()) {
                        getActionListener().onActionClick(v, BaseCameraHolder.ItemAction.Sleep);
                    }
                } else {
                    if (null != getActionListener()) {
                        // A false return means the listener did not handle Trouble, so the
                        // presenter falls back to its own dialog.
                        if (!getActionListener().onActionClick(v, BaseCameraHolder.ItemAction.Trouble)) {
                            showDisconnectDialog();
                        }
                    } else {
                        showDisconnectDialog();
                    }
                }
            } else if (id == R.id.camera_item_iv_icon) {
                if (CameraDevice.CameraStatus.CLDeviceInfoStatusUnUsed == readStatus()) {
                    if (null != getActionListener()) {
                        getActionListener().onActionClick(v, BaseCameraHolder.ItemAction.UnUsed);
                    }
                } else {
                    if (CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff == readStatus()) {
                        if (null != getActionListener()) {
                            getActionListener().onActionClick(v, BaseCameraHolder.ItemAction.TurnOn);
                        }
                    }
                }
            } else if (id == R.id.btnUpdateCancel) {
                if (null != getActionListener()) {
                    getActionListener().onActionClick(v, BaseCameraHolder.ItemAction.UpdateNextTime);
                }
            } else if (id == R.id.btnUpdate) {
                if (null != getUpdateListener()) {
                }
                if (null != getActionListener()) {
                    getActionListener().onActionClick(v, BaseCameraHolder.ItemAction.Update);
                }
            } else if (id == R.id.btnTurn) {
                if (null != getActionListener()) {
                    getActionListener().onActionClick(v, BaseCameraHolder.ItemAction.TurnOn);
                }
            }
        }
    };

    private boolean inLive;

    private CameraDevice device = null;

    /**
     * Resolved once, when the presenter is constructed, through the router path.
     */
    private IWebService webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");

    private String srcId;

    /**
     * Uses srcId, which setupView or setSrcId sets.
     */
    private void reAddWifi(){
        webService.openDeviceAddPage(srcId);
    }

    /**
     * The XOR changes visibility only when the wanted state differs from the current one. For
     * example, INVISIBLE with isVisible false gives false ^ false, so the view stays INVISIBLE.
     * GONE with isVisible true gives true and becomes VISIBLE.
     */
    public void setVisible(boolean isVisible) {
        int visibility = rootView.getVisibility();
        if ((visibility == View.VISIBLE) ^ isVisible) {
            visibility = isVisible ? View.VISIBLE : View.GONE;
            rootView.setVisibility(visibility);
        }
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    /**
     * Passes ignoreStatus false and true as the third argument, which setupView forwards as
     * ignoreUpdate.
     */
    public void setupView(CameraDevice device) {
        setupView(device, false, true);
    }

    public void updateFailed() {
        showUpdateFailedDialog();
    }

    /**
     * Reads device, so setupView must have run first. SIM IPCs get a dialog with a clickable link.
     * Non-Priberio flavours get a re-add Wi-Fi dialog. Priberio opens the troubleshooting page.
     */
    private void showDisconnectDialog() {
        if (device.isSimIpc()) {
            // The message is subMsgKey, then clickMsg, then content. Both spans cover exactly the
            // clickMsg part: if subMsgKey has 20 characters and clickMsg has 4, the spans cover 20
            // to 24.
            String content = String.format("）\n%s\n%s\n%s\n%s",
                    context.getString(R.string.sim_disconnect_tip_third),
                    context.getString(R.string.sim_disconnect_tip_fourth),
                    context.getString(R.string.sim_disconnect_tip_fifth),
                    context.getString(R.string.sim_disconnect_tip_sixth)
            );
            final String subMsgKey = String.format("%s\n%s（", context.getString(R.string.sim_disconnect_tip_first), context.getString(R.string.sim_disconnect_tip_second));
            String clickMsg = context.getString(R.string.click_to_view);
            SpannableString spanMsg = new SpannableString(subMsgKey + clickMsg + content);
            // Tapping the highlighted part opens the SIM management page for this device and
            // counts an event.
            spanMsg.setSpan(new ClickableTextSpan(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webService.openSimManagePage(device.getSrcId(), device.getName(), device.getIccid(), device.getIccidOut());
                    StatisticsManager.getInstance().onCountTimes("1_DeviceList_4GNotConnect_ClickView");
                }
            }), subMsgKey.length(), subMsgKey.length() + clickMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Colours the same range as the clickable span, so the link stands out in the theme's
            // selected-label colour.
            spanMsg.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().getThemeColor(R.color.color_common_label_text_selected)), subMsgKey.length(), subMsgKey.length() + clickMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            String buttonLabel = context.getString(R.string.common_btn_ok);
            DialogUtils.showMsgDialog(context, context.getString(R.string.homepage_camera_disconnected), spanMsg, buttonLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Counts the check with type 1; the last branch counts it with type 2.
            StatisticsManager.getInstance().onCountTimes("1_DeviceList_NotConnect_Check", "type", "1");
        }
        else if (!AppBuildConfig.isPriberio()){
            String content = String.format("%s\n%s\n%s",
                    context.getString(R.string.homepage_device_disconnect_1),
                    context.getString(R.string.homepage_device_disconnect_2),
                    context.getString(R.string.homepage_device_disconnect_3));
            final String buttonLabel = context.getString(R.string.homepage_trouble_dialog_re_adding_wifi);
            String exitLabel = context.getString(R.string.setting_monitor_close_item);

            // The first button starts re-adding Wi-Fi for srcId and closes the dialog; the second
            // only closes it.
            DialogUtils.showMsgDialog(context, context.getString(R.string.homepage_camera_disconnected),
                    content,
                    buttonLabel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            reAddWifi();
                            dialog.dismiss();
                        }
                    },
                    exitLabel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        } else {
            ((IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl")).openTroubleShootingPage(srcId);
            StatisticsManager.getInstance().onCountTimes("1_DeviceList_NotConnect_Check", "type", "2");
        }

    }

    private void showUpdateSuccessDialog() {
        DialogUtils.showNoTitleTipDialog(context,
                context.getString(R.string.homepage_dialog_update_success_content),
                context.getString(R.string.homepage_dialog_update_button_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Inflates a custom view into a dialog that cannot be cancelled, so only its two buttons close
     * it.
     */
    private void showUpdateFailedDialog() {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.new_mandatory_upgrade_failed_dialog_view, null);
        if (view == null) {
            return;
        }
        final Dialog dialog = DialogUtils.createAlertBuilder(context)
                .setTitle(context.getString(R.string.common_oh))
                .setView(view)
                .create();
        dialog.setCancelable(false);
        dialog.show();
        // The divider and buttons are found through the inflated view this method holds, so the
        // lookups work after show.
        view.findViewById(R.id.mandatory_upgrade_v_divider).setVisibility(View.GONE);
        final Button btnTryAgain = view.findViewById(R.id.mandatory_upgrade_failed_btn_try_again);
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != getUpdateListener()) {
                }
                dialog.dismiss();
            }
        });
        final Button btnLater = view.findViewById(R.id.mandatory_upgrade_failed_btn_later);
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns the status from the last updateStatus call, which is null before any call.
     */
    private CameraDevice.CameraStatus readStatus() {
        return currentStatus;
    }

    /**
     * The return value tells whether the action was handled; only the Trouble path reads it.
     */
    public interface ActionClickListener {
        boolean onActionClick(View view, BaseCameraHolder.ItemAction itemAction);
    }

    private ActionClickListener getActionListener() {
        return actionListener;
    }

    // No update listener is ever kept, so this is always null.
    private UpdateChangedListener getUpdateListener() {
        return null;
    }

    /**
     * Stores the device and its srcId for the dialogs and for reAddWifi, and reads PTZ support
     * from the device's capabilities.
     */
    public void setupView(CameraDevice device, boolean ignoreStatus, boolean isPrivateShared) {
        this.device = device;
        this.srcId = device.getSrcId();
        this.supportsPtz = new CLXCameraCapability(device).isSupportPtz();

        /* 更新设备tips */
        if (CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning == device.getCameraStatus() || CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling == device.getCameraStatus()) {
            Log.i("DeviceStatusPresenter", "bellWakeUp progress = " + device.getUpdatingProgress());
            progressBar.setProgress(device.getUpdatingProgress());
        }
        // ignoreStatus is passed as ignoreOnPause, device.isPrivateShare() as isPrivateShared, and
        // the isPrivateShared parameter as ignoreUpdate. A false third argument therefore makes
        // update statuses hide the overlay.
        updateStatus(device, device.getCameraStatus(), device.isForceUpdate(), ignoreStatus, device.isPrivateShare(), isPrivateShared);
    }

    public interface UpdateChangedListener {

    }
}
