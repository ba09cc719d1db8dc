/*
 * Hosts a web page and routes each JavaScript call that reaches dispatchJsCall to one
 * AddDeviceWebPresenter, built in onCreate from the "..url" extra. The activity also implements
 * AddDeviceView, so the presenter can drive the screen in return: send actions to the page, close
 * the screen, open location settings, keep an operation source id and ask before leaving. Activity
 * results and destruction go to the base class first and then to the presenter. Scan and light
 * calls do nothing here, and the Wi-Fi mode query answers false.
 */
package com.vi.nhe.web;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vi.nhe.web.base.BaseH5Activity;

import org.json.JSONObject;

import app.device.add.AddDeviceView;
import app.events.DialogUtils;
import messaging.ResponseCallback;

/**
 * The app's web page screen: a BaseH5Activity whose page comes from the intent extras
 * ("..url", "..WebViewPostData", ...) set by WebServiceImpl and WebPageHelper. The add-device page
 * (openDeviceAddPage) runs here: its messages go to an AddDeviceWebPresenter, with this screen as
 * its view.
 */
@Route(path = "/web/PriberioWebActivity")
public class PriberioWebActivity extends BaseH5Activity implements AddDeviceView {
    /**
     * Set only in onCreate. Every later override calls it without a null check, so it must be
     * built before any page call, result or destroy arrives.
     */
    private AddDeviceWebPresenter addDevicePresenter;
    /**
     * Held for the presenter through getOperationSrcId and setOperationSrcId. It is null until the
     * presenter stores a value.
     */
    private String operationSrcId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice, once as the Context and once as the AddDeviceView. If the
        // "..url" extra is missing, getStringExtra gives null and the presenter receives null.
        addDevicePresenter = new AddDeviceWebPresenter(this, this, getIntent().getStringExtra("..url"));
    }

    @Override
    protected boolean dispatchJsCall(JSONObject reqData, ResponseCallback responseCallback) {
        // The presenter's boolean is returned unchanged, so the presenter alone decides whether
        // the base class treats a call as handled.
        return addDevicePresenter.handlerMessage(reqData, responseCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class sees the result first, then the presenter, so both get every result.
        addDevicePresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's cleanup runs after the activity's own teardown.
        addDevicePresenter.onDestroy();
    }

    @Override
    public void send2H5(String action) {
        // Adapts the view's method name to the base class's sendMsg2H5. The action string is
        // passed through as given.
        sendMsg2H5(action);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void openLocationSetting() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void openLocationSetting(ResultCallback resultCallback) {
        // The settings screen is only started here. resultCallback fires as soon as startActivity
        // returns and does not wait for the user to come back.
        openLocationSetting();
        resultCallback.onCallback();
    }

    @Override
    public String getOperationSrcId() {
        return operationSrcId;
    }

    @Override
    public void setOperationSrcId(String operationSrcId) {
        // Stored without checks, so null or an empty string replaces any earlier id.
        this.operationSrcId = operationSrcId;
    }

    @Override
    public void showCancelAlert() {
        // OK dismisses the dialog and then finishes the activity. Cancel only dismisses, leaving
        // the page open.
        DialogUtils.showMsgDialog(this, getString(R.string.common_uh_oh), getString(R.string.add_camera_exit_warning),
                getString(R.string.common_btn_ok), (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }, getString(R.string.common_btn_cancel), (dialog, which) -> dialog.dismiss());
    }

    @Override
    public boolean isChangeWiFiMode() {
        // A fixed false, so the presenter always sees this screen as not being in Wi-Fi change
        // mode.
        return false;
    }

    // the camera-QR scan view (web/ui/ScanView, on a scan SDK not served) is not in the build
    @Override
    public void qrCodeScan(ResponseCallback callback, boolean isNewScanView, boolean is1080P, double offSet, double width) {
    }

    /**
     * Empty, as is qrCodeScan.
     */
    @Override
    public void cancelScan() {
    }

    @Override
    public boolean isLightOn() {
        // Fixed at false. switchLight below does nothing, so this value never changes.
        return false;
    }

    @Override
    public void switchLight() {
    }
}
