/*
 * Implements RouterDelegate on top of the ARouter library. Each routing call builds a postcard for
 * a path, attaches a Bundle of arguments and calls navigation. Map arguments first go through
 * toBundle, which maps each value to the matching typed Bundle put and throws for any other type,
 * so a bad argument fails before any navigation starts. init must run before the other methods: it
 * first writes the route table class names it can find into ARouter's preference cache, then calls
 * ARouter.init, which reads that cache.
 */
package app.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ARouterDelegate implements RouterDelegate {

    // 将参数Map转换为Bundle，不支持的类型抛出异常
    private Bundle toBundle(Map<String, Object> params) {
        // A null map yields this empty Bundle, so callers may pass null parameters.
        Bundle bundle = new Bundle();

        if (params != null) {
            Set<String> keySet = params.keySet();
            for (String key : keySet) {
                Object value = params.get(key);
                // A null value is still stored, as a null String under its key, rather than
                // skipped.
                if (value == null) {
                    bundle.putString(key, null);
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (int) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (double) value);
                } else if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof boolean[]) {
                    bundle.putBooleanArray(key, (boolean[]) value);
                } else if (value instanceof int[]) {
                    bundle.putIntArray(key, (int[]) value);
                } else if (value instanceof long[]) {
                    bundle.putLongArray(key, (long[]) value);
                } else if (value instanceof double[]) {
                    bundle.putDoubleArray(key, (double[]) value);
                } else if (value instanceof String[]) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (value instanceof Byte) {
                    bundle.putByte(key, (byte) value);
                } else if (value instanceof Character) {
                    bundle.putChar(key, (char) value);
                } else if (value instanceof Short) {
                    bundle.putShort(key, (short) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (float) value);
                } else if (value instanceof CharSequence) {
                    bundle.putCharSequence(key, (CharSequence) value);
                } else if (value instanceof Parcelable) {
                    bundle.putParcelable(key, (Parcelable) value);
                } else if (value instanceof Parcelable[]) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (value instanceof ArrayList) {
                    bundle.putParcelableArrayList(key, (ArrayList) value);
                } else if (value instanceof SparseArray) {
                    bundle.putSparseParcelableArray(key, (SparseArray) value);
                } else if (value instanceof Serializable) {
                    bundle.putSerializable(key, (Serializable) value);
                } else if (value instanceof byte[]) {
                    bundle.putByteArray(key, (byte[]) value);
                } else if (value instanceof short[]) {
                    bundle.putShortArray(key, (short[]) value);
                } else if (value instanceof char[]) {
                    bundle.putCharArray(key, (char[]) value);
                } else if (value instanceof float[]) {
                    bundle.putFloatArray(key, (float[]) value);
                } else if (value instanceof CharSequence[]) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (value instanceof Bundle) {
                    bundle.putBundle(key, (Bundle) value);
                } else if (value instanceof Binder) {
                    bundle.putBinder(key, (Binder) value);
                } else {
                    // Any other type aborts the whole conversion, and the entries already put are
                    // dropped with the local Bundle.
                    throw new IllegalArgumentException("Unsupported type " + value.getClass());
                }
            }
        }

        return bundle;
    }

    @Override
    public Fragment buildFragment(String path, Map<String, Object> params) {
        // navigation() without a context returns the object registered for the path; the cast
        // throws ClassCastException if that object is not an androidx Fragment, and a null result
        // passes through as null.
        return (Fragment) ARouter.getInstance().build(path).with(toBundle(params)).navigation();
    }

    @Override
    public Fragment buildFragment(String path, Bundle params) {
        return (Fragment) ARouter.getInstance().build(path).with(params).navigation();
    }

    @Override
    public IProvider getProvider(String path) {
        // For a path registered as a provider, navigation() returns its instance; any other
        // non-null result makes the cast throw ClassCastException.
        return (IProvider) ARouter.getInstance().build(path).navigation();
    }

    @Override
    public void init(Application app) {
        // Order matters: the cache written here must exist before ARouter.init reads it.
        registerRouteTables(app);
        ARouter.init(app);
    }

    // The modules whose generated route tables (ARouter$$Root$$x, ARouter$$Providers$$x) the app holds.
    private static final String[] ROUTE_MODULES = {"arouterapi", "app", "aidollhome", "aidollsetting",
            "compaiassistant", "compalbum", "compcameralist", "compdebug", "compdiscover", "compmediaplay",
            "compmultiplayer", "compnewcameralist", "compweb", "upns", "upnsjiguang", "usercenter"};

    /**
     * ARouter finds its route tables by scanning the installed dex, which a host without dex (the JVM)
     * cannot do. When the app version is unchanged, ARouter.init reads the table names from its own
     * route-map cache instead, so the tables present here are written into that cache first.
     */
    private void registerRouteTables(Application app) {
        // A set, so each class name is stored once; 16 modules times 3 kinds gives at most 48
        // names.
        Set<String> tables = new HashSet<>();
        for (String module : ROUTE_MODULES) {
            for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                // For module app and kind Root this gives the root package name followed by
                // .ARouter$$Root$$app.
                String name = Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$" + kind + "$$" + module;
                try {
                    // Passing false loads the class only to prove it exists, without running its
                    // static initializers; only names that load are kept.
                    Class.forName(name, false, getClass().getClassLoader());
                    tables.add(name);
                } catch (ClassNotFoundException e) {
                    // a module without this kind of table
                }
            }
        }
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info no version can be recorded, so nothing is written and
            // ARouter.init runs against whatever cache it already has.
            return;
        }
        // Storing the current version name and code makes ARouter.init see an unchanged version
        // and read this table set; commit writes synchronously, so the entry is stored before init
        // goes on to ARouter.init.
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit();
    }

    @Override
    public void navigation(String path, Map<String, Object> params) {
        // Unlike the Bundle overloads, the Map overloads can throw IllegalArgumentException from
        // toBundle before anything is routed.
        ARouter.getInstance().build(path).with(toBundle(params)).navigation();
    }

    @Override
    public void navigation(String path, Map<String, Object> params, int flags) {
        ARouter.getInstance().build(path).with(toBundle(params)).withFlags(flags).navigation();
    }

    @Override
    public void navigation(String path, Bundle params) {
        ARouter.getInstance().build(path).with(params).navigation();
    }

    @Override
    public void navigation(String path, Bundle params, int flags) {
        ARouter.getInstance().build(path).with(params).withFlags(flags).navigation();
    }

    @Override
    public void navigationWithResult(Activity activity, String path, Map<String, Object> params, int requestCode) {
        // The activity is passed so that ARouter starts the target for a result under requestCode,
        // and the result returns to that activity.
        ARouter.getInstance().build(path).with(toBundle(params)).navigation(activity, requestCode);
    }

    @Override
    public void navigationWithResult(Activity activity, String path, Map<String, Object> params, int flags, int requestCode) {
        // RouterManager calls this with -1 as flags when its caller gives none, and the value
        // reaches withFlags unchanged.
        ARouter.getInstance().build(path).with(toBundle(params)).withFlags(flags).navigation(activity, requestCode);
    }
}
