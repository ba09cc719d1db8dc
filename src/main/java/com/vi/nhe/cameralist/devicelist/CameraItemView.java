/*
 * Drives the status overlay of one camera list item. init binds the child views and must run
 * first, because every view field stays null until then. setupView or updateStatus then turns a
 * camera status into an icon, a status text and a set of visible buttons and layouts. Clicks on
 * the bound views go through one shared listener, which reads the status stored by the last
 * updateStatus call and forwards an ItemAction to the OnActionClickListener. When that listener is
 * absent or declines the Trouble action, the item falls back to its own disconnect handling.
 */
package com.vi.nhe.cameralist.devicelist;

import static com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate;
import static com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate;
import static com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusSleep;
import static com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff;
import static com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusUnUsed;
import static com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling;
import static com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import analytics4.StatisticsManager;
import appcontext.AppContextHolder;
import app.common.AppBuildConfig;
import app.events.DialogUtils;
import app.camera.holder.BaseDeviceViewHolder.ItemAction;
import app.router.RouterManager;
import app.theme.ThemeManager;

import com.priberio.common.util.ClickableTextSpan;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.service.IWebService;
import com.v2.nhe.CLXCameraCapability;
import com.vi.nhe.cameralist.R;

public class CameraItemView {
    private Context context;
    private View itemView;
    private ImageView iconView;
    private TextView statusText;
    private TextView offlineTimeText;
    private TextView changeWifiText;
    private Button updateCancelButton;
    private Button updateButton;
    private View buttonLayout;
    private View updateLayout;
    private TextView updateText;
    private ProgressBar progressBar;
    private View turnOnView;
    /**
     * Last status passed to updateStatus, stored even when the item ends up hidden. The click
     * listener branches on it, and it is null until the first updateStatus call.
     */
    private CameraDevice.CameraStatus currentStatus;
    /**
     * Chooses the background colours in init and updateStatus: compact rows get item_foreground,
     * the others black.
     */
    private boolean compact;
    /**
     * In live view the offline troubleshooting link is hidden and the turn-on button can appear
     * for a turned-off camera.
     */
    private boolean inLive;
    /**
     * Icon for the Offline status; callers can replace it through setOfflineResId.
     */
    private int offlineResId = R.drawable.nl_equipment_offline;
    private OnActionClickListener actionListener;
    private String srcId;
    /**
     * Picks the turned-off status text. setupView overwrites it from the camera capability.
     */
    private boolean supportPtz;
    private CameraDevice cameraDevice = null;
    /**
     * Looked up once through the router path when the object is built.
     */
    private IWebService webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");

    /**
     * Shared by the five views registered in init; it dispatches on the clicked view's id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The change-wifi text doubles as the wake-up link for Sleep and the troubleshooting
            // link for Offline, so the action depends on currentStatus: UnUsed, then Sleep, and
            // any other status maps to Trouble.
            if (id == R.id.camera_item_tv_change_wifi) {
                if (CLDeviceInfoStatusUnUsed == getCurrentStatus()) {
                    if (actionListener != null) {
                        actionListener.onActionClick(v, ItemAction.UnUsed);
                    }
                } else if (CLDeviceInfoStatusSleep == getCurrentStatus()) {
                    if (actionListener != null) {
                        actionListener.onActionClick(v, ItemAction.Sleep);
                    }
                } else {
                    if (actionListener != null) {
                        // The boolean result tells whether the listener handled Trouble; false
                        // falls back to the built-in disconnect handling.
                        if (!actionListener.onActionClick(v, ItemAction.Trouble)) {
                            CameraItemView.this.showDisconnectDialog();
                        }
                    } else {
                        CameraItemView.this.showDisconnectDialog();
                    }
                }

            } else if (id == R.id.camera_item_iv_icon) {
                // Icon clicks act only for UnUsed and TurnOff; every other status ignores them.
                if (CLDeviceInfoStatusUnUsed == getCurrentStatus()) {
                    if (actionListener != null) {
                        actionListener.onActionClick(v, ItemAction.UnUsed);
                    }
                } else if (CLDeviceInfoStatusTurnOff == getCurrentStatus()) {
                    if (actionListener != null) {
                        actionListener.onActionClick(v, ItemAction.TurnOn);
                    }
                }
            } else if (id == R.id.btnUpdateCancel) {
                if (actionListener != null) {
                    actionListener.onActionClick(v, ItemAction.UpdateNextTime);
                }
            } else if (id == R.id.btnUpdate) {
                if (actionListener != null) {
                    actionListener.onActionClick(v, ItemAction.Update);
                }
            } else if (id == R.id.btnTurn) {
                if (actionListener != null) {
                    actionListener.onActionClick(v, ItemAction.TurnOn);
                }
            }
        }
    };

    private void openDeviceAddPage() {
        webService.openDeviceAddPage(srcId);
    }

    /**
     * Needs setupView to have run, since cameraDevice is only assigned there. There are three
     * paths: SIM devices get a dialog with a link, non-Priberio builds get a re-add dialog, and
     * Priberio builds open the troubleshooting page directly.
     */
    private void showDisconnectDialog() {
        if (cameraDevice.isSimIpc()) {
            String first = context.getString(R.string.sim_disconnect_tip_first);
            String second = context.getString(R.string.sim_disconnect_tip_second);
            String third = context.getString(R.string.sim_disconnect_tip_third);
            String fourth = context.getString(R.string.sim_disconnect_tip_fourth);
            String fifth = context.getString(R.string.sim_disconnect_tip_fifth);
            String sixth = context.getString(R.string.sim_disconnect_tip_sixth);
            // The clickable part sits between the full-width parentheses. The span starts at
            // message.length() and ends click.length() later, so with a 10-char message and a
            // 4-char click text it covers chars 10 to 14.
            String message = String.format("%s\n%s（", first, second);
            String click = context.getString(R.string.click_to_view);
            String appendStr = String.format("）\n%s\n%s\n%s\n%s", third, fourth, fifth, sixth);
            SpannableString content = new SpannableString(message + click + appendStr);
            content.setSpan(new ClickableTextSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webService.openSimManagePage(cameraDevice.getSrcId(), cameraDevice.getName(), cameraDevice.getIccid(),
                            cameraDevice.getIccidOut());
                    StatisticsManager.getInstance().onCountTimes("1_DeviceList_4GNotConnect_ClickView");
                }
            }), message.length(), message.length() + click.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The same range gets the theme's selected-label colour, so the tappable part stands
            // out from the rest.
            content.setSpan(new ForegroundColorSpan(ThemeManager.getInstance()
                    .getThemeColor(R.color.color_common_label_text_selected)), message.length(),
                    message.length() + click.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // An empty string goes in as the second button label; both button listeners only
            // dismiss the dialog.
            DialogUtils.showMsgDialog(
                    context,
                    context.getString(R.string.homepage_camera_disconnected),
                    content,
                    context.getString(R.string.common_btn_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    },
                    "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            // The analytics type is "1" for the SIM branch and "2" for the troubleshooting-page
            // branch. The non-Priberio dialog branch records no count.
            StatisticsManager.getInstance().onCountTimes("1_DeviceList_NotConnect_Check", "type", "1");
        } else if (!AppBuildConfig.isPriberio()) {
            String message = String.format("%s\n%s\n%s", context.getString(R.string.homepage_device_disconnect_1),context.getString(R.string.homepage_device_disconnect_2),
                    context.getString(R.string.homepage_device_disconnect_3));
            String positive = context.getString(R.string.homepage_trouble_dialog_re_adding_wifi);
            DialogUtils.showMsgDialog(
                    context,
                    context.getString(R.string.homepage_camera_disconnected),
                    message,
                    positive,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The re-add button opens the device-add page for the current srcId
                            // and then closes the dialog.
                            openDeviceAddPage();
                            dialog.dismiss();
                        }
                    },
                    context.getString(R.string.setting_monitor_close_item), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        } else {
            IWebService webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
            webService.openTroubleShootingPage(srcId);
            StatisticsManager.getInstance().onCountTimes("1_DeviceList_NotConnect_Check", "type", "2");
        }
    }

    /**
     * One-button tip with no title, shown from setUpdateCompleted.
     */
    private void showUpdateSuccessDialog() {
        DialogUtils.showNoTitleTipDialog(context, context.getString(R.string.homepage_dialog_update_success_content),
                context.getString(R.string.homepage_dialog_update_button_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    private void showUpdateFailedDialog() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.mandatory_upgrade_failed_dialog_view, null);
        // If inflation yields no view, no dialog is shown at all.
        if (v == null) {
            return;
        }

        final Dialog dialog = DialogUtils.createAlertBuilder(context)
                .setTitle(context.getString(R.string.common_oh))
                .setView(v).create();
        // Not cancelable, so only the two buttons below can close it.
        dialog.setCancelable(false);
        dialog.show();

        // The divider is hidden. Both buttons, including the try-again one, only dismiss the
        // dialog and start nothing else.
        v.findViewById(R.id.mandatory_upgrade_v_divider).setVisibility(View.GONE);
        Button repair = (Button) v.findViewById(R.id.mandatory_upgrade_failed_btn_try_again);
        repair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button ok = (Button) v.findViewById(R.id.mandatory_upgrade_failed_btn_later);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public CameraDevice.CameraStatus getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Must be called before any other method, since it stores the context and resolves every child
     * view. Non-compact rows start with a black background.
     */
    public void init(View itemView, boolean compact, OnActionClickListener listener) {
        this.context = itemView.getContext();
        this.itemView = itemView;
        this.compact = compact;
        if (!compact) {
            itemView.setBackgroundColor(itemView.getResources().getColor(R.color.clr_black));
        }
        actionListener = listener;
        iconView = (ImageView) this.itemView.findViewById(R.id.camera_item_iv_icon);
        statusText = (TextView) this.itemView.findViewById(R.id.camera_item_tv_icon);
        offlineTimeText = (TextView) this.itemView.findViewById(R.id.tv_offline_time);
        changeWifiText = (TextView) this.itemView.findViewById(R.id.camera_item_tv_change_wifi);
        updateCancelButton = (Button) this.itemView.findViewById(R.id.btnUpdateCancel);
        turnOnView = this.itemView.findViewById(R.id.btnTurn);
        updateButton = (Button) this.itemView.findViewById(R.id.btnUpdate);
        buttonLayout = this.itemView.findViewById(R.id.layButton);
        updateLayout = this.itemView.findViewById(R.id.layUpdate);
        updateText = (TextView) this.itemView.findViewById(R.id.txtUpdate);
        progressBar = (ProgressBar) this.itemView.findViewById(R.id.camera_item_pb_update_progress);
        // The five clickable views share one listener, which tells them apart by id.
        iconView.setOnClickListener(clickListener);
        changeWifiText.setOnClickListener(clickListener);
        updateCancelButton.setOnClickListener(clickListener);
        updateButton.setOnClickListener(clickListener);
        turnOnView.setOnClickListener(clickListener);
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both return false.
     */
    public boolean isVisible() {
        if (itemView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Forces the row visible and renders OffByUpdate with supportMandatoryUpdate true, so the
     * update-state hiding rule does not apply. The other flags are false.
     */
    public void setCameraOffByUpdate(CameraDevice camera) {
        setVisible(true);
        updateStatus(camera, CLDeviceInfoStatusOffByUpdate, false, false, false, true);
    }

    public void setInLive(boolean inLive) {
        this.inLive = inLive;
    }

    public void setIsSupportPtz(boolean supportPtz) {
        this.supportPtz = supportPtz;
    }

    public void setOfflineResId(int offlineResId) {
        this.offlineResId = offlineResId;
    }

    /**
     * Only moves the bar; status, texts and layout visibility stay as they are.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    /**
     * The success dialog appears only when SUPPORT_IPC is false; otherwise the call does nothing.
     */
    public void setUpdateCompleted() {
        if (!AppBuildConfig.SUPPORT_IPC) {
            showUpdateSuccessDialog();
        }
    }

    /**
     * The XOR is true only when the current and wanted states differ, so visibility is written
     * only on a change. Hiding uses GONE, not INVISIBLE.
     */
    public void setVisible(boolean visible) {
        boolean current = itemView.getVisibility() == View.VISIBLE;

        if (current ^ visible) {
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Renders with mandatoryUpdate false and supportMandatoryUpdate true.
     */
    public void setupView(CameraDevice camera) {
        setupView(camera, false, true);
    }

    public void updateFailed() {
        showUpdateFailedDialog();
    }

    /**
     * Renders with mandatoryUpdate and ipcMode false and supportMandatoryUpdate true; only
     * updateMandatory comes from the caller.
     */
    public void updateStatus(CameraDevice camera, CameraDevice.CameraStatus cameraStatus, boolean updateMandatory) {
        updateStatus(camera, cameraStatus, false, false, updateMandatory, true);
    }

    public void setOnUpdateChangedListener(OnUpdateChangedListener listener) {
    }

    /**
     * Records cameraDevice, srcId and supportPtz before rendering; showDisconnectDialog later
     * reads cameraDevice. The progress bar is seeded only while an update is downloading or
     * installing. The arguments map in this order: isForceUpdate() becomes mandatoryUpdate, the
     * mandatoryUpdate parameter becomes ipcMode, and isPrivateShare() becomes updateMandatory.
     */
    public void setupView(CameraDevice camera, boolean mandatoryUpdate, boolean supportMandatoryUpdate) {
        this.cameraDevice = camera;
        srcId = camera.getSrcId();
        CLXCameraCapability cameraCapability = new CLXCameraCapability(camera);
        supportPtz = cameraCapability.isSupportPtz();
        if (camera.getCameraStatus() == CLDeviceInfoStatusUpdateIsDowning || camera.getCameraStatus() == CLDeviceInfoStatusUpdateInstalling) {
            Log.i("DeviceStatusPresenter", "bellWakeUp progress = " + camera.getUpdatingProgress());
            progressBar.setProgress(camera.getUpdatingProgress());
        }
        updateStatus(camera, camera.getCameraStatus(), camera.isForceUpdate(), mandatoryUpdate, camera.isPrivateShare(),
                supportMandatoryUpdate);
    }

    /**
     * mandatoryUpdate hides the next-time button in HasUpdate. ipcMode hides the whole row in
     * HasUpdate. updateMandatory suppresses the update buttons, the troubleshooting link and the
     * turn-on button.
     */
    public void updateStatus(CameraDevice camera, CameraDevice.CameraStatus cameraStatus, boolean mandatoryUpdate,
                             boolean ipcMode, boolean updateMandatory, boolean supportMandatoryUpdate) {

        // Stored before any visibility decision, so later clicks see the newest status even if the
        // row is hidden.
        currentStatus = cameraStatus;
        // update states are hidden unless mandatory update is supported
        boolean stub = !supportMandatoryUpdate && (CLDeviceInfoStatusHasUpdate == cameraStatus
                || CLDeviceInfoStatusUpdateIsDowning == cameraStatus
                || CLDeviceInfoStatusUpdateInstalling == cameraStatus || CLDeviceInfoStatusOffByUpdate == cameraStatus);
        // The null check must come before the switch, which would throw a NullPointerException on
        // a null enum.
        if (cameraStatus == null || stub) {
            itemView.setVisibility(View.GONE);
        } else {
            // Every child goes back to a baseline first, so no button or text left over from an
            // earlier status stays shown.
            itemView.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            changeWifiText.setVisibility(View.GONE);
            offlineTimeText.setVisibility(View.GONE);
            updateCancelButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.GONE);
            turnOnView.setVisibility(View.GONE);
            // This background can be overridden below: TurnOff in compact mode and UnUsed in
            // non-compact mode.
            if (compact) {
                itemView.setBackgroundColor(AppContextHolder.Companion.getContext().getResources().getColor(R.color.item_foreground));
            } else {
                itemView.setBackgroundColor(itemView.getResources().getColor(R.color.clr_black));
            }
            Log.i("DeviceStatusPresenter", "bellWakeUp status = " + cameraStatus);
            switch (cameraStatus) {
                // The branch ends with both updateLayout and buttonLayout GONE, so only the update
                // icon and status text remain. Doorbells and low-power cameras get their own
                // updating text.
                case CLDeviceInfoStatusOffByUpdate:
                    updateLayout.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.GONE);
                    iconView.setImageResource(R.drawable.nl_equipment_update);
                    if (camera.isDoorbellOrLowIpc()) {
                        statusText.setText(context.getResources().getString(R.string.homepage_doorbell_updating_tips));
                    } else {
                        statusText.setText(context.getResources().getString(R.string.homepage_updating_tips));
                    }
                    updateLayout.setVisibility(View.GONE);
                    break;
                // Shows the progress layout with the installing label. The bar value comes
                // separately from setProgress or setupView.
                case CLDeviceInfoStatusUpdateInstalling:
                    updateLayout.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.GONE);
                    iconView.setImageResource(R.drawable.nl_equipment_update);
                    if (camera.isDoorbellOrLowIpc()) {
                        statusText.setText(context.getResources().getString(R.string.homepage_doorbell_updating_tips));
                    } else {
                        statusText.setText(context.getResources().getString(R.string.homepage_updating_tips));
                    }
                    updateText.setText(context.getResources().getString(R.string.homepage_update_installing));
                    break;
                // Same as installing but with the downloading label.
                case CLDeviceInfoStatusUpdateIsDowning:
                    updateLayout.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.GONE);
                    iconView.setImageResource(R.drawable.nl_equipment_update);
                    if (camera.isDoorbellOrLowIpc()) {
                        statusText.setText(context.getResources().getString(R.string.homepage_doorbell_updating_tips));
                    } else {
                        statusText.setText(context.getResources().getString(R.string.homepage_updating_tips));
                    }
                    updateText.setText(context.getResources().getString(R.string.homepage_update_downloading));
                    break;
                // Example with ipcMode false, updateMandatory false, a mains-powered camera and
                // mandatoryUpdate true: the update button shows and the next-time button stays
                // hidden. A doorbell or low-power camera that is offline, or whose battery is at
                // or below the update minimum, hides the row instead. With updateMandatory true
                // only the icon and text show.
                case CLDeviceInfoStatusHasUpdate:
                    if (ipcMode) {
                        itemView.setVisibility(View.GONE);
                    } else {
                        iconView.setImageResource(R.drawable.nl_equipment_update);
                        statusText.setText(context.getResources().getString(R.string.homepage_device_newversion));
                        if (!updateMandatory) {
                            if (camera.isDoorbellOrLowIpc() && (camera.isDoorbellOffline() ||
                                    camera.getBatteryPercent() <= camera.getMinBatteryPercentToUpdate())) {
                                itemView.setVisibility(View.GONE);
                            } else {
                                updateButton.setVisibility(View.VISIBLE);
                                updateCancelButton.setVisibility(mandatoryUpdate ? View.GONE : View.VISIBLE);
                            }
                        }
                    }
                    break;
                case CLDeviceInfoStatusBusy:
                    iconView.setImageResource(R.drawable.list_staus_occupy);
                    statusText.setText(context.getResources().getString(R.string.homepage_device_occupy));
                    break;
                case CLDeviceInfoStatusSleep:
                    iconView.setImageResource(R.drawable.list_dormant_n);
                    statusText.setText(context.getResources().getString(R.string.tip_sleep));
                    changeWifiText.setText(context.getResources().getString(R.string.click_wakeup));
                    changeWifiText.setVisibility(View.VISIBLE);
                    break;
                case CLDeviceInfoStatusOffline:
                    iconView.setImageResource(offlineResId);
                    statusText.setText(context.getResources().getString(R.string.homepage_camera_list_disconnect));
                    // With no last-status time known, the query is started and the offline-time
                    // text stays hidden on this pass; it appears on a later call once the time is
                    // non-empty.
                    if (!TextUtils.isEmpty(camera.getLastStatusUpdateTime())) {
                        offlineTimeText.setText(String.format("%s%s", context.getResources().getString(R.string.device_offline_time),
                                camera.getLastStatusUpdateTime()));
                        offlineTimeText.setVisibility(View.VISIBLE);
                    } else {
                        DeviceComponents.getInstance().queryCameraLastStatusUpdateTime(camera);
                    }
                    changeWifiText.setText(context.getResources().getString(R.string.homepage_trouble_shoot));
                    // The troubleshooting link is hidden in live view or when updateMandatory is
                    // set.
                    changeWifiText.setVisibility(inLive || updateMandatory ? View.GONE : View.VISIBLE);
                    break;
                case CLDeviceInfoStatusTurnOff:
                    iconView.setImageResource(R.drawable.nl_equipment_off);
                    // PTZ cameras get one of two texts, chosen by the build-flavour checks;
                    // cameras without PTZ get the generic turned-off text.
                    statusText.setText(context.getResources().getString(supportPtz ? AppBuildConfig.isBluebird() ||
                            AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn()
                            || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense() ?
                            R.string.homepage_ptz_device_close_without_shelter :
                            R.string.homepage_ptz_device_close :
                            R.string.homepage_device_close));
                    // The turn-on button appears only in live view and only when updateMandatory
                    // is false.
                    if (inLive && !updateMandatory) {
                        turnOnView.setVisibility(View.VISIBLE);
                    }
                    if (compact) {
                        itemView.setBackgroundColor(AppContextHolder.Companion.getContext().getResources().getColor(R.color.color_666666));
                    }
                    break;
                case CLDeviceInfoStatusUnUsed:
                    iconView.setImageResource(R.drawable.equipment_refresh_n);
                    statusText.setText(context.getResources().getString(R.string.live_freeze_tip));
                    if (!compact) {
                        // Non-compact UnUsed rows become transparent, replacing the black set
                        // above.
                        itemView.setBackgroundColor(AppContextHolder.Companion.getContext().getResources().getColor(R.color.transparent));
                    }
                    break;
                // Any status not listed above, such as one without its own case, hides the row.
                default:
                    itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returning true marks the action as handled. Only the Trouble result is read; when it is
     * false the item shows its own disconnect handling.
     */
    public interface OnActionClickListener {
        boolean onActionClick(View item, ItemAction action);
    }

    public interface OnUpdateChangedListener {

    }
}
