package dalrenor;

import app.web2.CameraWebBridge;

/**
 * One bridge call from the page: its action name, data, the reply callback and the bridge's
 * messages back to the page.
 */
public class AudioModel {
    public String methodName;
    public String data;
    public String subData;
    public JsCallback clxHybridCallBack;
    public CameraWebBridge methods;
}
