/*
 * React Native package that registers a single native module, a JavascriptBridgeModule bound to
 * the HybridBridge given at construction, and no view managers.
 */
package app.zenvolio;

import dalrenor.HybridBridge;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZenvoLioPackage implements ReactPackage 
{
/**
 * Weak reference, so the package alone does not keep the host reachable. If the host has been
 * collected, the module receives null and rejects messages from JavaScript.
 */
WeakReference activityRef;

   public ZenvoLioPackage(HybridBridge activity) 
   {
       activityRef = new WeakReference(activity);
   }
   
   @Override
   public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
       //注册RN模块
       modules.add(new JavascriptBridgeModule(reactContext, (HybridBridge)(activityRef.get()))); 
       return modules;
   }
   
   @Override
   public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
       return Arrays.<ViewManager>asList();
    }
}
