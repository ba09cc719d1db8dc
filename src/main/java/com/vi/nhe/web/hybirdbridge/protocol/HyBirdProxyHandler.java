/*
 * Routes calls made on a dynamic proxy to whichever registered object has a method with a matching
 * signature key. register stores the object and rebuilds the key-to-object map, init wraps this
 * handler in a proxy, and invoke looks up the called method's key and calls it reflectively on the
 * mapped object. Both collections are shared by these calls, and onDestroy empties them.
 */
package com.vi.nhe.web.hybirdbridge.protocol;

import com.v2.nhe.common.CLLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HyBirdProxyHandler implements InvocationHandler {
    private List<Object> sdkList = new ArrayList<>();
    private Map<String, Object> sdkMap = new HashMap<>();

    /**
     * The proxy implements only the interfaces cls declares directly, so the cast works only if
     * one of them is or extends IAbilityProtocol.
     */
    public static IAbilityProtocol init(HyBirdProxyHandler proxyHandler, Class cls) {
        return (IAbilityProtocol) Proxy.newProxyInstance(
                cls.getClassLoader(),
                cls.getInterfaces(),
                proxyHandler);
    }

    // Key built from return type, method name and parameter types
    public String getMethodSignature(Method method) {
        // For example, void callMenuList(AudioModel) gives "void_callMenuList_AudioModel"; types
        // are compared by simple name only.
        StringBuilder sb = new StringBuilder();
        sb.append(method.getReturnType().getSimpleName());
        sb.append("_");
        sb.append(method.getName());
        for (Class clazz : method.getParameterTypes()) {
            sb.append("_");
            sb.append(clazz.getSimpleName());
        }
        return sb.toString();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // After onDestroy, or for a key no registered object supplied, the lookup yields null.
        Object target = sdkMap.get(getMethodSignature(method));
        return method.invoke(target, args);
    }

    public void onDestroy() {
        sdkList.clear();
        sdkMap.clear();
    }

    public void register(Object iAbility) {
        sdkList.add(iAbility);
        CLLog.i("HyBirdBridgeIml", "-----------------------");
        // Every registered object is rescanned in order, so when two objects share a key the one
        // registered last wins; getMethods also adds inherited public methods such as toString.
        for (Object sdk : sdkList) {
            Method[] method = sdk.getClass().getMethods();
            for (Method m : method) {
                sdkMap.put(getMethodSignature(m), sdk);
            }
            CLLog.i("HyBirdBridgeIml", String.format("action=[%s], class=[%s]", "register", sdk));
        }
    }
}
