package com.vi.nhe.web.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.priberio.common.util.ScreenUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.service.IWebService;
import com.v2.nhe.model.CameraInfo;
import com.vi.nhe.web.R;
import com.vi.nhe.web.WebBridge;
import com.vi.nhe.web.webview.BridgeWebViewClient;
import com.vi.nhe.web.webview.CLMessageHandler;
import com.vi.nhe.web.webview.FileChooserChromeClient;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import callback.H5Callback;
import org.json.JSONObject;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.entry.H5Protocol;
import app.entry.H5Request;
import messaging.ResponseCallback;
import app.router.RouterManager;

/**
 * Shows a web page in a rounded dialog pinned to the bottom of the screen and reacts to messages
 * the page sends. onCreate sizes the window, loads the url by POST or GET, and installs a message
 * handler plus clients that drive a progress bar. The handler dismisses the dialog on close
 * actions; handlerSub runs handlerMessage to update the cached camera record and broadcast
 * purchase events, then opens the cloud purchase page or creates a WebBridge for the reported
 * device. onStop destroys the handler.
 */
public class BottomH5Dialog extends Dialog {
    private Context context;
    private String url;
    /**
     * When non-null, the page is requested by POST with this body instead of a plain GET.
     */
    private String postData;
    private JSCLBridgeWebView webView;
    private ProgressBar progressBar;
    /**
     * Created only on a purchaseStart message, through bindDeviceId.
     */
    private WebBridge deviceHelper;
    /**
     * Fraction of the screen height given to the dialog; onCreate turns 0 into the default before
     * sizing.
     */
    private float heightRatio = 0;
    private CLMessageHandler messageHandler;

    public BottomH5Dialog(Context context, String url, String data) {
        super(context, R.style.BottomRoundedDialog);
        this.context = context;
        this.url = url;
        this.postData = data;
    }

    /**
     * heightRatio 为 0 时使用 0.8125f
     */
    public BottomH5Dialog(Context context, String url, String data,float heightRatio) {
        super(context, R.style.BottomRoundedDialog);
        this.context = context;
        this.url = url;
        this.postData = data;
        this.heightRatio = heightRatio;
    }

    /**
     * Each call builds a new WebBridge that replaces any earlier one and reports back through
     * h5Callback.
     */
    private void bindDeviceId(String deviceId){
        deviceHelper = new WebBridge(context, h5Callback);
        deviceHelper.setDeviceId(deviceId);
    }

    /**
     * Forwards the bridge's outgoing messages and page loads into this dialog's web view; the
     * other two callbacks do nothing.
     */
    H5Callback h5Callback = new H5Callback() {

        @Override
        public void onWeiXinNotInstall() {
        }

        @Override
        public void onTitleBarTheme(int type) {

        }

        @Override
        public void send2H5(String data) {
            webView.send(data);
        }

        @Override
        public void loadPage(String currentUrl, String activity, String code) {
            webView.loadPage(currentUrl,activity,code);
        }
    };

    /**
     *  H5 消息处理
     */
    public void handlerMessage(JSONObject data, ResponseCallback responseCallback) {
        // No context means no device updates and no broadcasts.
        if (context == null) {
            return;
        }
        // optString returns an empty string for a missing key, so a message without deviceId skips
        // the device updates.
        String activity = data.optString("activity");
        String srcId = data.optString("deviceId");
        if ("purchaseSuccess".equalsIgnoreCase(activity)) {
            if (!TextUtils.isEmpty(srcId)) {
                CameraDevice cameraInfo = DeviceComponents.getInstance()
                        .getCameraInfoBySrcId(srcId);
                int paymentType = data.optInt("paymentType");
                // The record is changed only when its DVR status is at most 1 or the payment type
                // is 3; a status of 2 with payment type 1 is left as is.
                if (cameraInfo != null && (cameraInfo.getDvrStatus()
                        <= 1 || paymentType == 3)) {
                    cameraInfo.setServiceStatus(1);
                    cameraInfo.setServiceDays(data.optInt("dvrDay"));
                    cameraInfo.setRecordingModel(data.optString("recordingModel"));
                    // trial 1 sets both statuses to 1, any other value sets them to 2.
                    if (data.optInt("trial") == 1) {
                        cameraInfo.setDvrStatus(1);
                        cameraInfo.setServiceStatusNew(1);
                    } else {
                        cameraInfo.setDvrStatus(2);
                        cameraInfo.setServiceStatusNew(2);
                    }
                    DeviceComponents.getInstance().updateCameraInfo(cameraInfo.getSrcId());
                }
            }
            // Sent for every purchaseSuccess, whether or not a camera record was found or changed.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".PurchaseSuccess"));
        } else if ("bindServiceSuccess".equalsIgnoreCase(activity)) {
            if (!TextUtils.isEmpty(srcId)) {
                DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
                DeviceComponents.getInstance().updateCameraInfo(srcId);
            }
        } else if ("cancelRelationPackage".equalsIgnoreCase(activity)) {
            // Unlike the branches above, srcId is not checked for emptiness; if no record is
            // found, nothing changes and no broadcast is sent.
            CameraInfo cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
            if (cameraInfo != null) {
                cameraInfo.setServiceStatus(3);
                cameraInfo.setDvrStatus(3);
                cameraInfo.setServiceStatusNew(3);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".CancelRelationPackage"));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_h5);
        Window window = getWindow();
        // The window is pinned to the bottom and spans the full width; with a 1920 px screen and
        // the default ratio, its height is 1920 × 0.8125 = 1560 px.
        window.setGravity(Gravity.BOTTOM);
        int screenHeight = ScreenUtil.getScreenHeight(context);
        heightRatio = heightRatio==0?0.8125f:heightRatio;
        int height = (int) (screenHeight * heightRatio);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_rounded);
        // Tapping outside the window dismisses the dialog.
        setCanceledOnTouchOutside(true);
        webView = findViewById(R.id.web_view_content);
        progressBar = findViewById(R.id.pb_loading);

        if (postData!=null){
            // getBytes with no argument encodes the body in the platform's default charset.
            webView.postUrl(url,postData.getBytes());
        }else {
            webView.loadUrl(url);
        }

        messageHandler = new CLMessageHandler(webView) {
            @Override
            public boolean updateTitle(String title) {
                return false;
            }

            @Override
            public void handler(String data, ResponseCallback callback) {
                // If the payload cannot be parsed, the message is dropped and the callback is
                // never called.
                H5Request h5Data = H5Protocol.parseH5ReturnData(data);
                if (h5Data != null) {
                    String action = h5Data.getAction();
                    // Both actions only dismiss the dialog; any other action goes to the base
                    // handler.
                    if ("closeTrialDialog".equalsIgnoreCase(action)
                            || "returnPage".equalsIgnoreCase(action)) {
                        BottomH5Dialog.this.dismiss();
                    } else {
                        super.handler(data, callback);
                    }
                }
            }

            @Override
            public boolean handlerSub(JSONObject data, ResponseCallback responseCallback) {
                // Status updates and broadcasts from handlerMessage run before the routing below,
                // for every activity.
                BottomH5Dialog.this.handlerMessage(data, responseCallback);
                String activity = data.optString("activity");
                if ("toPurchase".equalsIgnoreCase(activity)) {
                    // For toPurchase the device id is read from "value", not "deviceId", and a
                    // missing trial reads as 0.
                    String srcId = data.optString("value");
                    int trials = data.optInt("trial");
                    IWebService routerProvider = (IWebService) RouterManager.getInstance()
                            .getProvider("/web/WebServiceImpl");
                    routerProvider.openBuyCloudPage(srcId, trials, 0,
                            8, -1);
                }else if ("purchaseStart".equals(activity)) {
                    String deviceId = data.optString("deviceId");
                    bindDeviceId(deviceId);
                }
                // false is returned for every activity, including the routed ones.
                return false;
            }
        };
        webView.setDefaultHandler(messageHandler);
        // The chrome client moves the progress bar and the web view client shows or hides it.
        webView.setWebChromeClient(new ProgressChromeClient(progressBar));
        webView.setWebViewClient(new ProgressWebViewClient(webView, progressBar));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the message handler built in onCreate whenever the dialog stops.
        messageHandler.destroy();
    }

    /**
     * Shows the progress bar when a page starts loading and hides it when the page finishes.
     */
    private static class ProgressWebViewClient extends BridgeWebViewClient {
        private ProgressBar progressBar;

        public ProgressWebViewClient(JSCLBridgeWebView webView, ProgressBar progressBar) {
            super(webView);
            this.progressBar = progressBar;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the page's load progress, 0 to 100, to the progress bar.
     */
    private static class ProgressChromeClient extends FileChooserChromeClient {
        private ProgressBar progressBar;

        ProgressChromeClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }
    }

}
