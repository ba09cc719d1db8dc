/*
 * Routes message activities from the bridge to plain objects by reflection. Each registered object
 * may expose a public method named after the activity that takes a MessageContext. handleMessage
 * walks the objects in registration order, builds a fresh context for each one, and calls the
 * matching method on every object that has it, so several objects can answer the same activity.
 */
package app.web2;

import com.priberio.jsbridge.BridgeWebView;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import messaging.ResponseCallback;

/**
 * 通信协议转发器类
 */
public class ProtocolDispatcher {

    private List registeredHandlers = new ArrayList();
    private BridgeWebView webView;

    public ProtocolDispatcher(BridgeWebView webView) {
        this.webView = webView;
    }

    /**
     * 消息处理
     *
     * @param methodName       方法动作
     * @param jsonObject       json对象，包含完整的数据
     * @param callBackFunction js回调
     */
    public void handleMessage(String methodName, JSONObject jsonObject, ResponseCallback callBackFunction) {
        for (Object handler : registeredHandlers) {
            Object[] args = new Object[1];
            // Each handler gets its own MessageContext and CameraWebBridge, so changes one handler
            // makes to them are not seen by the next.
            MessageContext context = new MessageContext(this.webView);
            context.jsonObject = jsonObject;
            context.protocolMethods = new CameraWebBridge(this.webView, callBackFunction);
            context.callBackFunction = callBackFunction;
            context.subData = jsonObject.toString();
            args[0] = context;
            try {
                // getMethod finds only public methods, inherited ones included, with exactly one
                // MessageContext parameter. An exception thrown inside a handler arrives as
                // InvocationTargetException, is logged, and the loop goes on to the next handler.
                handler.getClass().getMethod(methodName, MessageContext.class).invoke(handler, args);
            } catch (NoSuchMethodException e) {
                // Every message is offered to every handler; one without this method skips it.
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.e("ProtocolDispatcher", "handleMessage failed: " + methodName, e);
            }
        }
    }

    /**
     * 外部注入协议处理实现类
     *
     * @param protocols 实现类对象
     */
    public void registerIml(Object protocols) {
        // There is no duplicate check, so registering the same object twice makes it run twice per
        // message.
        this.registeredHandlers.add(protocols);
    }


}
