/*
 * Confirmation dialog for an emergency assistance request on one camera device: it either sends a
 * new request or opens the tracking page for an existing one. Dialog runs onCreate on create() or
 * the first show(), and only then do the views exist. The caller must then call setData, after
 * setAlarmerData if contact details should show. setData sets the mode: an empty track list or a
 * closed-alarm event gives contact details and the confirm label, anything else gives progress
 * text. The confirm button's handler picks its action by comparing its current label, so that text
 * carries the mode into the click.
 */
package com.vi.nhe.page.comp.thirdalarm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.router.RouterManager;

import com.priberio.common.util.CommonUtils2;
import com.priberio.common.util.SystemUtils;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.service.IWebService;
import com.bradevio.clhttpclient.api.model.GetAlarmerListResult;
import com.bradevio.clhttpclient.api.model.GetAssistanceTrackResult;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.vi.nhe.mediaplay.R;

import camera.device.util.CameraUtilsKt;
import app.events.DialogUtils;

/**
 * 紧急救援确认弹窗
 */
public class ThirdAssistantDialog extends Dialog {
    private TextView titleView;//标题
    private TextView contentView;//提示内容
    private TextView notAddressView;//设置紧急地址
    private TextView sureView;//确定
    private TextView cancelView;//取消
    /**
     * Shown only in new-request mode; its checked state is sent as a boolean in notifyAssistance.
     */
    private CheckBox shareCheckBox;
    /**
     * Used for resources, toasts and the progress overlay, which needs this to be an Activity.
     */
    private Context context;
    /**
     * Looked up by router path in each constructor and used to open the follow-up web pages.
     */
    private IWebService webService;
    /**
     * Last data passed to setData, possibly null; the address and tracking handlers read ids from
     * it.
     */
    private GetAssistanceTrackResult.DataDTO trackData = null;
    /**
     * Source of the contact details in new-request mode and the preferred id for the address
     * settings page.
     */
    private GetAlarmerListResult.DataDTO.AlarmerListRspDTO alarmerData = null;
    /**
     * Device from setData; the confirm path parses its did as a long.
     */
    private CameraDevice deviceInfo = null;

    public ThirdAssistantDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
    }

    public ThirdAssistantDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.view_dialog_third_assistant, null);
        setContentView(dialogView);
        titleView = dialogView.findViewById(R.id.tv_assistant_title);
        contentView = dialogView.findViewById(R.id.tv_assistant_content);
        notAddressView = dialogView.findViewById(R.id.tv_assistant_notAddress);
        cancelView = dialogView.findViewById(R.id.tv_assistant_cancel);
        sureView = dialogView.findViewById(R.id.tv_assistant_sure);
        shareCheckBox = dialogView.findViewById(R.id.cb_share_video);
        // Lets the details text scroll when it is longer than its view.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        notAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes alarmerData's id when it is set, e.g. 17 becomes "17"; otherwise the
                // track's alarmer id, and otherwise an empty string.
                String alarmId = (trackData != null && trackData.alarmer != null) ?
                        trackData.alarmer.id : "";
                String alarmerId = (alarmerData != null) ? alarmerData.id + "" : alarmId;
                webService.openEmergencyLocationSettingPage(alarmerId, 45);
                dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set in setData decides the action: the confirm text sends a new
                // request, and any other text opens the tracking page.
                if (sureView.getText().toString().equals(context.getResources().getString(R.string.dl_confirm))) {
                    // The overlay needs an Activity; with any other context the request is sent
                    // without it.
                    if (context != null && context instanceof Activity) {
                        DialogUtils.showProgressCircle((Activity) context, "", false);
                    }
                    // Requires setData to have supplied a device whose did is numeric text, since
                    // Long.valueOf parses it here; the current time and two zero values are sent
                    // with it.
                    IOT.getInstance().notifyAssistance(System.currentTimeMillis(), 0L, 0L, Long.valueOf(deviceInfo.getDid()),
                            shareCheckBox.isChecked(), new OnResultListener<NHEBaseModel>() {
                                @Override
                                public void onError(NHEError error) {
                                    // Each callback hides the overlay first, so it does not
                                    // outlive the reply.
                                    DialogUtils.hideProgressCircle();
                                    if (error != null) {
                                        ToastUtil.showShortToast(context, error.getMessage());
                                    }
                                }

                                @Override
                                public void onResult(NHEBaseModel result) {
                                    DialogUtils.hideProgressCircle();
                                    // Codes 0 and 200 both count as success: the success page
                                    // opens and the dialog closes. Any other code keeps the dialog
                                    // open and toasts the server message.
                                    if (result != null && (result.getCode() == 0 || result.getCode() == 200)) {
                                        String did = (deviceInfo != null) ? deviceInfo.getDid() : "";
                                        webService.openEmergencyAssistanceNotifySuccessPage(did, 45, 4);
                                        dismiss();
                                    } else if (result != null) {
                                        ToastUtil.showShortToast(context, result.getMsg());
                                    }
                                }
                            });
                } else {
                    String did = (deviceInfo != null) ? deviceInfo.getDid() : "";
                    // Tracking-page arguments each fall back to an empty string: the event id
                    // comes from the first track entry and the alarm id from the alarm record.
                    String eventId = (trackData != null && !CommonUtils2.isEmpty(trackData.eventTrackListRsp)
                            && !TextUtils.isEmpty(trackData.eventTrackListRsp.get(0).noonlightEventId)) ?
                            trackData.eventTrackListRsp.get(0).noonlightEventId : "";
                    String alarmId = (trackData != null && trackData.alarmRecord != null
                            && !TextUtils.isEmpty(trackData.alarmRecord.noonlightAlarmId)) ?
                            trackData.alarmRecord.noonlightAlarmId : "";
                    webService.openEmergencyAssistanceTrackPage(did, 45, eventId, alarmId);
                    dismiss();
                }
            }
        });
        // Back presses and outside touches do not close it, so it closes through its buttons or
        // the caller.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width, e.g. 1080 px gives 972 px.
        lp.width = (int) (SystemUtils.getDeviceWidth(getContext()) * 0.9f);
    }

    private boolean hasAssistService() {
        // True when a device is set and either of the two CameraUtilsKt service checks passes; it
        // gates the share checkbox.
        return deviceInfo != null && (CameraUtilsKt.hasService(deviceInfo)
                || CameraUtilsKt.hasDefaultService(deviceInfo));
    }

    public void setAlarmerData(GetAlarmerListResult.DataDTO.AlarmerListRspDTO alarmerData) {
        // Only stores the value; showAlarmerInfo reads it when setData runs, so call this first.
        this.alarmerData = alarmerData;
    }

    public void setData(CameraDevice deviceInfo, GetAssistanceTrackResult.DataDTO data) {
        // Stores both arguments before the null check, so the click handlers still see the device
        // even when data is null and the views keep their inflated state.
        this.trackData = data;
        this.deviceInfo = deviceInfo;
        if (data == null) {
            return;
        }

        // With no track events the dialog is set up to send a new request.
        if (data.eventTrackListRsp == null || data.eventTrackListRsp.size() == 0) {
            titleView.setText(context.getResources().getString(R.string.assistances_official));
            sureView.setText(context.getResources().getString(R.string.dl_confirm));
            // Shown only for a device that passes the type check and has an assistance service,
            // and reset to unchecked each time.
            shareCheckBox.setVisibility((deviceInfo != null && !deviceInfo.isPrivarexDevice()
                    && hasAssistService()) ? View.VISIBLE : View.GONE);
            shareCheckBox.setChecked(false);
            notAddressView.setVisibility(View.VISIBLE);
            // Drops the alpha byte to form #RRGGBB text for the HTML font tag, e.g. 0xFF123456
            // becomes "#123456".
            String blue = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.color_common_base_custom));
            notAddressView.setText(Html.fromHtml(String.format("<font color='%s'><u>%s</u></font>", blue,
                    context.getResources().getString(R.string.assistances_address_error))));
            showAlarmerInfo();
            return;
        }

        //事件中是否有报警已关闭
        boolean isCloseAlarm = false;

        GetAssistanceTrackResult.DataDTO.EventTrackListRspDTO firstTrackEvent = data.eventTrackListRsp.get(0);
        // One closed-alarm event anywhere in the list is enough; the scan stops at the first
        // match.
        for (int i = 0; i < data.eventTrackListRsp.size(); i++) {
            if ("alarm.closed".equals(data.eventTrackListRsp.get(i).noonlightEventType)) {
                isCloseAlarm = true;
                break;
            }
        }

        // A closed alarm gets the same new-request setup as an empty track list.
        if (isCloseAlarm) {
            titleView.setText(context.getResources().getString(R.string.assistances_official));
            sureView.setText(context.getResources().getString(R.string.dl_confirm));
            shareCheckBox.setVisibility((deviceInfo != null && !deviceInfo.isPrivarexDevice()
                    && hasAssistService()) ? View.VISIBLE : View.GONE);
            shareCheckBox.setChecked(false);
            notAddressView.setVisibility(View.VISIBLE);
            String blue = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.color_common_base_custom));
            notAddressView.setText(Html.fromHtml(String.format("<font color='%s'><u>%s</u></font>", blue,
                    context.getResources().getString(R.string.assistances_address_error))));
            showAlarmerInfo();
        } else {
            sureView.setText(context.getResources().getString(R.string.assistances_check_progress));
            shareCheckBox.setVisibility(View.GONE);
            shareCheckBox.setChecked(false);
            titleView.setText(context.getResources().getString(R.string.assistances_progress));
            notAddressView.setVisibility(View.GONE);
            // The details here come from the track's own alarmer, not alarmerData; when it is null
            // the content text is left unchanged.
            if (data.alarmer != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(context.getResources().getString(R.string.assistances_name) + ":");
                builder.append(data.alarmer.nickname);
                builder.append("\n");
                builder.append(context.getResources().getString(R.string.assistances_phone) + ":");
                builder.append(data.alarmer.phone);
                builder.append("\n");
                // Address parts are joined with commas and empty ones are skipped, e.g. line1 "A",
                // city "B" and zip "C" give "A,B,C".
                if (data.alarmer.address != null) {
                    builder.append(context.getResources().getString(R.string.assistances_address) + ":");
                    if (!TextUtils.isEmpty(data.alarmer.address.line1)) {
                        builder.append(data.alarmer.address.line1);
                    }
                    if (!TextUtils.isEmpty(data.alarmer.address.line2)) {
                        builder.append(",");
                        builder.append(data.alarmer.address.line2);
                    }
                    if (!TextUtils.isEmpty(data.alarmer.address.city)) {
                        builder.append(",");
                        builder.append(data.alarmer.address.city);
                    }
                    if (!TextUtils.isEmpty(data.alarmer.address.zip)) {
                        builder.append(",");
                        builder.append(data.alarmer.address.zip);
                    }
                    if (!TextUtils.isEmpty(data.alarmer.address.state)) {
                        builder.append(",");
                        builder.append(data.alarmer.address.state);
                    }
                }
                // The country is appended even when there is no address object, always after a
                // comma.
                if (!TextUtils.isEmpty(data.alarmer.country)) {
                    builder.append(",");
                    builder.append(data.alarmer.country);
                }
                contentView.setText(builder.toString());
            }
        }
    }

    /**
     * Builds the same details format from alarmerData; when that is null the content text keeps
     * whatever it held before.
     */
    private void showAlarmerInfo() {
        if (alarmerData != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(context.getResources().getString(R.string.assistances_name) + ":");
            builder.append(alarmerData.nickname);
            builder.append("\n");
            builder.append(context.getResources().getString(R.string.assistances_phone) + ":");
            builder.append(alarmerData.phone);
            builder.append("\n");

            if (alarmerData.address != null) {
                builder.append(context.getResources().getString(R.string.assistances_address) + ":");
                if (!TextUtils.isEmpty(alarmerData.address.line1)) {
                    builder.append(alarmerData.address.line1);
                }
                if (!TextUtils.isEmpty(alarmerData.address.line2)) {
                    builder.append(",");
                    builder.append(alarmerData.address.line2);
                }
                if (!TextUtils.isEmpty(alarmerData.address.city)) {
                    builder.append(",");
                    builder.append(alarmerData.address.city);
                }
                if (!TextUtils.isEmpty(alarmerData.address.zip)) {
                    builder.append(",");
                    builder.append(alarmerData.address.zip);
                }
                if (!TextUtils.isEmpty(alarmerData.address.state)) {
                    builder.append(",");
                    builder.append(alarmerData.address.state);
                }
            }
            if (!TextUtils.isEmpty(alarmerData.country)) {
                builder.append(",");
                builder.append(alarmerData.country);
            }
            contentView.setText(builder.toString());
        }
    }
}
