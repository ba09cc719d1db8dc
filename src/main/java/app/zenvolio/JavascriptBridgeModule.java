package app.zenvolio;

import dalrenor.HybridBridge;
import dalrenor.JsCallback;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposed to JS as ReactNativeJavascriptBridge. Every instance joins a static list until its React
 * instance is destroyed, and callbacks live in one static map shared by all instances.
 */
public class JavascriptBridgeModule extends ReactContextBaseJavaModule {

    //持有宿主HybridBridge的弱引用
	private ReactApplicationContext reactContext;
	WeakReference hostRef;   
	
	//记录JavascriptBridgeModule的实例化对象
	private static List instances = new ArrayList();
        
        private static HashMap<String, JsCallback> callbacks = new HashMap<>();

private static long callbackCounter = 0;

	public JavascriptBridgeModule(ReactApplicationContext reactContext, HybridBridge host) 
        {
		super(reactContext);
		this.reactContext = reactContext;
                this.hostRef = new WeakReference(host);
         
		//将实例化对象记录在List中
		instances.add(this);
        }
        
	// Leaves the list when its React instance is destroyed, so it no longer receives messages.
	@Override
	public void onCatalystInstanceDestroy() {
		super.onCatalystInstanceDestroy();
		instances.remove(this);
	}

	@Override
	public String getName() {
		return "ReactNativeJavascriptBridge"; // 模块名称
	}
       /**
     * 向JS发送消息
     * @param msg
     * @param callback
     */
        private void sendMessageToJs(String msg, JsCallback callback) 
        {
       	 try 
        	{
	             // Ids are shared by all instances and start at 1, e.g. the first send gives
	             // "callbackId_1".
	             String callbackId = "callbackId_" + (++callbackCounter);
	             JSONObject obj = new JSONObject();
                     // msg must be JSON object text. Otherwise a JSONException is caught and
                     // printed, and nothing is emitted.
                     obj.put("message", new JSONObject(msg));
                     // Registered after parsing, so the callback is stored only if msg is
                     // valid JSON.
                     callbacks.put(callbackId, callback);
	             obj.put("callbackId", callbackId);	             
                     ((DeviceEventManagerModule.RCTDeviceEventEmitter)(this.reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class))).emit(BridgeEvents.EVENT_FROM_NATIVE_TO_RN, obj.toString());	
	             
         	} 
		 catch (JSONException e) 
	         {
           	     e.printStackTrace();
               }               
        }
	  /**
            * 发送消息到所有的JS端模块
            * @param msg
            * @param callback
            */
	public static void sendAllMessageFromNativeToJS(String msg, JsCallback callback)
	{		
		// Sends to every instance whose React instance is still alive, each with its own callback
		// id for the same callback.
		for(Iterator it = instances.iterator();it.hasNext();)
		{
		   JavascriptBridgeModule instance = (JavascriptBridgeModule)it.next();
		 
		   instance.sendMessageToJs(msg, callback);
		}		
	}
	@ReactMethod
	public void receiveJavascriptCallback(ReadableMap params, Promise promise)
	{    
                // A null, unknown or missing callback id still resolves with an empty string and
                // never rejects.
                if (params == null) 
                {
                    promise.resolve("");
                    return;
                }
                String callbackId =  params.hasKey("callbackId") ? params.getString("callbackId") : null;
                String returnValue = params.hasKey("returnValue") ? params.getString("returnValue") : "";
                
                if (callbackId != null && callbacks.containsKey(callbackId)) 
                {
                    JsCallback callback = callbacks.get(callbackId);
                    // A missing returnValue reaches the callback as an empty string. The callback
                    // is removed afterwards, so each one fires once.
                    callback.onCallBack(returnValue);
                    callbacks.remove(callbackId);
                    promise.resolve("");
                    return;
                }
	        promise.resolve("");
	}
	
	@ReactMethod
	public void receiveMessageFromJSToNative(String msg, Promise promise)	
	{
	      // The host may have been collected because only a weak reference is held.
	      if(hostRef.get() == null)
	      {
	    	  promise.reject("-1", "The bride in ReactNativeJavascriptBridge which is null");   
	    	  return;    	  
	      }
	      
	     ((HybridBridge)(hostRef.get())).handleForRNToNative(msg,promise);   
	}	
}
