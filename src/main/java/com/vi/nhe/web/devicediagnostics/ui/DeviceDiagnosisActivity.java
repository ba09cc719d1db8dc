/*
 * Hosts the device diagnosis web page and passes each JavaScript call to a
 * VIDeviceDiagnosisPresent, which lives and dies with the activity.
 */
package com.vi.nhe.web.devicediagnostics.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vi.nhe.web.base.BaseH5Activity;
import com.vi.nhe.web.devicediagnostics.VIDeviceDiagnosisPresent;
import com.vi.nhe.web.util.WebProtocolHelper;
import messaging.ResponseCallback;

import org.json.JSONObject;

/**
 * The routing path under which this page can be opened.
 */
@Route(path = "/web/DeviceDiagnosisActivity")
public class DeviceDiagnosisActivity extends BaseH5Activity {
    private VIDeviceDiagnosisPresent presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebProtocolHelper.initWebProtocol(this);
        // Created after the web protocol is set up; the presenter uses this context for its files
        // directory.
        presenter = new VIDeviceDiagnosisPresent(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's listeners and handler after the base class has torn down the
        // page.
        presenter.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected boolean dispatchJsCall(JSONObject jsonObject, ResponseCallback responseCallback) {
        // The base class handles the call first, and its result is discarded; the return value
        // comes from the presenter, which always returns false.
        super.dispatchJsCall(jsonObject, responseCallback);
        return presenter.handlerMessage(jsonObject, responseCallback);
    }
}
