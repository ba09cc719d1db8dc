/*
 * Bundles what one reflective protocol call receives: the message JSON and its text, the JS reply
 * callback, a CameraWebBridge and the WebView. ProtocolDispatcher fills the public fields before
 * it invokes the call.
 */
package app.web2;

import com.priberio.jsbridge.BridgeWebView;

import org.json.JSONObject;

import messaging.ResponseCallback;

public class MessageContext {

    public JSONObject jsonObject;
    public String subData;
    public ResponseCallback callBackFunction;
    public CameraWebBridge protocolMethods;
    public BridgeWebView jsclBridgeWebView;


    public MessageContext(BridgeWebView webView) {
        this.jsclBridgeWebView = webView;
    }

    public void callBack(String data) {
        // callBackFunction must already be set, as ProtocolDispatcher does before invoking.
        callBackFunction.onCallBack(data);
    }

    /**
     * 发送到前端H5
     *
     * @param action 协议方法
     */
    public void send(String action) {
        jsclBridgeWebView.send(action);
    }

}
