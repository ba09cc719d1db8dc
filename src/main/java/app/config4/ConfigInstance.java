/*
 * Hands out one configuration object per package name, created on first request as a
 * configimpl.ConfigInstanceImpl and kept in a static map for the life of the process. Subclasses
 * supply typed lookups with and without defaults, the route policy, parameter setting and
 * overlaying from input streams.
 */
package app.config4;

import android.content.Context;

import com.huawei.agconnect.config.LazyInputStream;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import configcore.ConfigOptions;
import configcore.RoutePolicy;

public abstract class ConfigInstance implements ConfigOptions {
    private static final Map instances = new HashMap();
    private static final Object lock = new Object();
    
    public static ConfigInstance fromContext(Context context) {
        Context appContext = context.getApplicationContext();
        // Uses the given context only when it has no application context.
        if (appContext != null) {
            context = appContext;
        }
        // Keyed by the context's own package name, so every caller in one app gets the same
        // instance.
        return fromContext(context, context.getPackageName());
    }
    public static ConfigInstance fromContext(Context context, String packageName) {
        ConfigInstance instance;
        // The lock makes the lookup and insert one step, so concurrent first calls create only one
        // instance per name.
        synchronized (lock) {
            Map map = instances;
            instance = (ConfigInstance) map.get(packageName);
            if (instance == null) {
                // Only the context from the first call for a name is kept; later calls for that
                // name ignore their context.
                instance = new configimpl.ConfigInstanceImpl(context, packageName);
                map.put(packageName, instance);
            }
        }
        return instance;
    }
    
    @Override
    public abstract boolean getBoolean(String key);

    @Override
    public abstract boolean getBoolean(String key, boolean defaultValue);

    @Override
    public abstract Context getContext();

    @Override
    public abstract String getIdentifier();

    @Override
    public abstract int getInt(String key);

    @Override
    public abstract int getInt(String key, int defaultValue);

    @Override
    public abstract String getPackageName();

    @Override
    public abstract RoutePolicy getRoutePolicy();

    @Override
    public abstract String getString(String key);

    @Override
    public abstract String getString(String key, String defaultValue);

    public abstract void overlayWith(LazyInputStream lazyInputStream);

    public abstract void overlayWith(InputStream inputStream);

    public abstract void setParam(String key, String value);

    public abstract void setRoutePolicy(RoutePolicy routePolicy);
}
