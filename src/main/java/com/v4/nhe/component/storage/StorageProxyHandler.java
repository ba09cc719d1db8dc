/*
 * Implements CloudStorage as a dynamic proxy. createInstance adds one backend object, indexes all
 * its public methods by signature, and returns a proxy. invoke then forwards each proxy call to
 * the object that owns that signature. Failures are caught and turned into a default return value.
 */
package com.v4.nhe.component.storage;

import com.bradevio.cldevicedata.CdsType;
import com.v2.nhe.common.utils.ProxyUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageProxyHandler implements InvocationHandler {
    /**
     * Maps each signature to its backend; a later backend's method overwrites an earlier one with
     * the same signature.
     */
    Map<String, Object> methodTargets = new HashMap();
    List<Object> storages = new ArrayList();

    public StorageProxyHandler() {
    }

    public CloudStorage createInstance(String tag, CdsType type) {
        // CloudStorageFactory passes only EDGE or VRS, so the DYNAMIC branch is reached only by
        // direct callers. A type that matches no case adds no backend.
        switch (type) {
            case DYNAMIC:
                this.storages.add(new CdsCloudStorage(tag));
                break;
            case EDGE:
                this.storages.add(new AppConfig(tag));
                break;
            case VRS:
                this.storages.add(new VIoTVrsCloudStorage(tag));
        }

        // Map each method signature to the storage implementation that handles it
        for (Object storage : this.storages) {
            // getMethods also returns inherited public methods, including those from Object, so
            // those calls are routed to the backend too.
            Method[] methods = storage.getClass().getMethods();
            for (Method method : methods) {
                String signature = ProxyUtils.getMethodSignature(method);
                this.methodTargets.put(signature, storage);
            }
        }

        return (CloudStorage) Proxy.newProxyInstance(StorageProxyHandler.class.getClassLoader(), VIoTVrsCloudStorage.class.getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // When no backend holds the signature the target is null, and the resulting exception
            // falls into the catch below.
            return method.invoke(this.methodTargets.get(ProxyUtils.getMethodSignature(method)), args);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is printed and swallowed. Callers then get an empty string, zero or
            // false for String, int and boolean returns, and null for void and other object
            // returns.
            Class<?> returnType = method.getReturnType();
            if (String.class == returnType) {
                return "";
            } else if (Integer.TYPE == method.getReturnType()) {
                return 0;
            } else if (Boolean.TYPE == method.getReturnType()) {
                return false;
            } else if (Long.TYPE == method.getReturnType()) {
                return 0;
            } else {
                return Short.TYPE == method.getReturnType() ? 0 : null;
            }
        }
    }
}
