/*
 * Reads constants from the app's generated BuildConfig class by reflection: it loads a class named
 * after a package plus ".BuildConfig" and reads a public static field. The application id and
 * version name are cached in static fields after a successful lookup. A failed lookup stores an
 * empty string, which TextUtils.isEmpty treats as unset, so the next call looks again. The three
 * boolean flags are read again on every call; G711_USE_16K defaults to false and the two transport
 * flags to true.
 */
package app.util;

import appcontext.AppContextHolder;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class BuildConfigUtils {
	private static Boolean g711Use16K;
	private static Boolean useP2pXmpp;
    private static Boolean useWebsocket;
    private static String versionName;
    private static String applicationId;

    public static String getApplicationID() {
        if (TextUtils.isEmpty(applicationId)) {
            Object object = getBuildConfigValue(AppContextHolder.INSTANCE, "APPLICATION_ID");
            if (object != null) {
                applicationId = String.valueOf(object);
            } else {
                applicationId = "";
            }
        }
        return applicationId;
    }

	public static Object getBuildConfigValue(Context context, String fieldName){
    try {
        // The class name comes from the context's package name, so a BuildConfig in a different
        // package is not found and the method returns null.
        Class<?> clazz = Class.forName(context.getPackageName() + ".BuildConfig");
        Field field = clazz.getField(fieldName);
        // Passing null as the receiver reads a static field; each of the three caught exceptions
        // is printed and ends in null.
        Object o = field.get(null);
        return o;
    } catch(ClassNotFoundException e){
        e.printStackTrace();
    } catch(NoSuchFieldException e){
        e.printStackTrace();
    } catch(IllegalAccessException e){
        e.printStackTrace();
    }
    return null;
}

/**
 * Does the same lookup with an explicit package name instead of the context's.
 */
public static Object getBuildConfigValue(String packageName, String fieldName){
    try {
        Class<?> clazz = Class.forName(packageName + ".BuildConfig");
        Field field = clazz.getField(fieldName);
        Object o = field.get(null);
        return o;
    } catch(ClassNotFoundException e){
        e.printStackTrace();
    } catch(NoSuchFieldException e){
        e.printStackTrace();
    } catch(IllegalAccessException e){
        e.printStackTrace();
    }
    return null;
}

    public static boolean getG711Use16K() {
        Object object = getBuildConfigValue(AppContextHolder.INSTANCE, "G711_USE_16K");
        if (object != null) {
            // A primitive boolean field comes back boxed and passes the cast; any other type
            // throws ClassCastException.
            g711Use16K = (Boolean) object;
        } else {
            g711Use16K = false;
        }
        return g711Use16K;
    }

    public static boolean getUseP2pXmpp() {
        Object object = getBuildConfigValue(AppContextHolder.INSTANCE, "USE_P2P_XMPP");
        if (object != null) {
            useP2pXmpp = (Boolean) object;
        } else {
            useP2pXmpp = true;
        }
        return useP2pXmpp;
    }

    public static boolean getUseWebsocket() {
        Object object = getBuildConfigValue(AppContextHolder.INSTANCE, "USE_WEBSOCKET");
        if (object != null) {
            useWebsocket = (Boolean) object;
        } else {
            useWebsocket = true;
        }
        return useWebsocket;
    }

    public static String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            Object object = getBuildConfigValue(AppContextHolder.INSTANCE, "VERSION_NAME");
            if (object != null) {
                versionName = String.valueOf(object);
            } else {
                versionName = "";
            }
        }
        return versionName;
    }
}
