/*
 * Shows a centered confirmation dialog for an alarm that asks the user whether to request
 * assistance. setData supplies the camera and the alarm id, and onCreate builds the views through
 * initViews. Each button click sends one report through IOT for that camera: confirming calls
 * notifyAssistancePro with the alarm id, and cancelling calls noThreatAssistance. Every click and
 * every show is counted under the EmergencyPop_action event. A progress circle covers each
 * request, and the dialog dismisses itself when the callback arrives.
 */
package com.vi.nhe.page.comp.thirdalarm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.events.DialogUtils;
import app.router.RouterManager;

import analytics4.StatisticsManager;

import com.priberio.common.util.ActivityTracker;
import com.priberio.common.util.SystemUtils;
import com.priberio.commonbase.util.ToastUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.service.IWebService;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.vi.nhe.mediaplay.R;

public class ThirdAssistantProDialog extends Dialog {

    private IWebService webService;
    private Context context;
    private TextView sureButton;
    private TextView cancelButton;
    private CameraDevice device = null;
    /**
     * Stays 0 until setData receives a string that parses as a long. A failed parse keeps the
     * previous value.
     */
    private Long alarmId = 0l;

    public ThirdAssistantProDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
    }

    public ThirdAssistantProDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
    }

    /**
     * Called only from onCreate, so the buttons and layout exist only once the dialog has been
     * created.
     */
    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_third_assistant_pro, null);
        setContentView(view);
        cancelButton = view.findViewById(R.id.tv_assistant_cancel);
        sureButton = view.findViewById(R.id.tv_assistant_sure);
        TextView subTitle = view.findViewById(R.id.tv_assistant_title_sub);
        subTitle.setText(String.format("%s", this.getContext().getString(R.string.live_assistance_armed_mode)));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress circle needs an Activity. With any other context the request is
                // still sent, only without the circle.
                if (context != null && context instanceof Activity) {
                    DialogUtils.showProgressCircle((Activity) context, "", false);
                }
                StatisticsManager.getInstance().onCountTimes("EmergencyPop_action", "value", "action_click_yes");
                // setData must have set device before this click, because device.getDid() is read
                // here.
                IOT.getInstance().notifyAssistancePro(1, System.currentTimeMillis(), alarmId, 0L, Long.valueOf(device.getDid()), true, new OnResultListener<NHEBaseModel>() {
                    @Override
                    public void onError(NHEError e) {
                        DialogUtils.hideProgressCircle();
                        dismiss();
                        DialogUtils.showTipDialog(context, getContext().getString(R.string.live_assistance_timeout), getContext().getString(R.string.live_assistance_timeout_message));
                    }

                    @Override
                    public void onResult(NHEBaseModel nheBaseModel) {
                        DialogUtils.hideProgressCircle();
                        // Both 0 and 200 count as success. A null model or any other code shows
                        // the same timeout tip as onError.
                        if (nheBaseModel != null && (nheBaseModel.getCode() == 0 || nheBaseModel.getCode() == 200)) {
                            ToastUtil.showShortToast(context, getContext().getString(R.string.live_assistance_result_success));
                        } else {
                            DialogUtils.showTipDialog(context, getContext().getString(R.string.live_assistance_timeout),
                                    getContext().getString(R.string.live_assistance_timeout_message));
                        }
                        dismiss();
                    }
                });
            }
        });
        // This is set on the same button as the listener above and replaces it, so a Cancel press
        // sends the no-threat report and counts action_click_no before dismissing.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showProgressCircle(ActivityTracker.INSTANCE.getCurrentActivity());
                StatisticsManager.getInstance().onCountTimes("EmergencyPop_action", "value", "action_click_no");
                // The dialog dismisses whether this report succeeds or fails, and no message is
                // shown either way.
                IOT.getInstance().noThreatAssistance(Long.valueOf(device.getDid()), new OnResultListener<NHEBaseModel>() {
                    @Override
                    public void onError(NHEError e) {
                        DialogUtils.hideProgressCircle();
                        dismiss();
                    }

                    @Override
                    public void onResult(NHEBaseModel nheBaseModel) {
                        DialogUtils.hideProgressCircle();
                        dismiss();
                    }
                });
            }
        });
        // Back presses and outside touches are ignored, so the dialog closes only through its
        // button callbacks.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        getWindow().setGravity(Gravity.CENTER);
        // The width is 85% of the device width, truncated to an int. For example, a
        // 1080-pixel-wide screen gives 918.
        getWindow().getAttributes().width = (int) (SystemUtils.getDeviceWidth(getContext()) * .85f);
        getWindow().setBackgroundDrawableResource(com.priberio.common.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * The device is stored as given. A null or non-numeric alarmId makes Long.valueOf throw, which
     * is caught and printed, and the field keeps its old value.
     */
    public void setData(CameraDevice device, String alarmId) {
        this.device = device;
        try {
            this.alarmId = Long.valueOf(alarmId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        super.show();
        // The count runs after super.show(), so each call counts once, including repeat shows of
        // the same dialog.
        StatisticsManager.getInstance().onCountTimes("EmergencyPop_action", "value", "action_show");
    }
}
