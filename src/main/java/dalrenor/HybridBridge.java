package dalrenor;

import android.text.TextUtils;

import com.priberio.jsbridge.BridgeWebView;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.web.hybirdbridge.protocol.CustomHybridBridgeInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.entry.H5Protocol;
import app.entry.H5Request;
import app.web2.CameraWebBridge;
import messaging.MessageHandler;
import messaging.ResponseCallback;

/**
 * Joins a page's web view to its native bridge. A message whose action names a bridge method
 * goes to that method, with the action's details as the call's data and subData (the settings
 * calls read subData, as the page dispatcher's message context has it); any other message goes to
 * receiveData. methods sends results back to the page.
 */
public class HybridBridge implements MessageHandler {
    private static final String TAG = "HybridBridge";

    public CameraWebBridge methods;
    private final CustomHybridBridgeInterface bridge;

    public HybridBridge(BridgeWebView webView, CustomHybridBridgeInterface bridge) {
        this.bridge = bridge;
        this.methods = new CameraWebBridge(webView, null);
        webView.setDefaultHandler(this);
    }

    @Override
    public void handler(String message, final ResponseCallback callback) {
        JsCallback jsCallback = new JsCallback() {
            @Override
            public void onCallBack(String data) {
                if (callback != null) {
                    callback.onCallBack(data);
                }
            }
        };
        H5Request request = H5Protocol.parseH5ReturnData(message);
        Method method = request == null ? null : findMethod(request.getAction());
        if (method == null) {
            bridge.receiveData(message, jsCallback);
            return;
        }
        AudioModel model = new AudioModel();
        model.methodName = request.getAction();
        model.data = request.getDetailInfo() == null ? null : request.getDetailInfo().toString();
        model.subData = model.data;
        model.clxHybridCallBack = jsCallback;
        model.methods = methods;
        try {
            method.invoke(bridge, model);
        } catch (IllegalAccessException | InvocationTargetException e) {
            CLLog.e(TAG, "handler " + model.methodName, e);
        }
    }

    private static Method findMethod(String action) {
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        try {
            return CustomHybridBridgeInterface.class.getMethod(action, AudioModel.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
