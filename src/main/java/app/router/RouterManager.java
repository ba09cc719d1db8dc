/*
 * Serves as the process-wide Navigator: the single instance reached through getInstance forwards
 * each call to an ARouterDelegate. Every routing call is guarded by a static initialized flag,
 * which init sets once the delegate's init returns. Calls made before init therefore do nothing,
 * and the builders and getProvider return null. Overloads with fewer arguments fill in an empty
 * Bundle, null params or -1 flags before delegating.
 */
package app.router;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class RouterManager implements Navigator {

    private RouterDelegate delegate = new ARouterDelegate();
    /**
     * Static, while delegate belongs to the instance; if delegate.init throws, the flag stays
     * false and later calls remain no-ops.
     */
    private static boolean initialized;

    public static RouterManager getInstance() {
        return SingletonHolder.instance();
    }

    private RouterManager() {
    }

    @Override
    public Fragment buildFragment(String path) {
        // An empty Bundle, not null, is passed when there are no arguments.
        return initialized ? delegate.buildFragment(path, new Bundle()) : null;
    }

    @Override
    public Fragment buildFragment(String path, Map<String, Object> params) {
        return initialized ? delegate.buildFragment(path, params) : null;
    }

    @Override
    public Fragment buildFragment(String path, Bundle params) {
        return initialized ? delegate.buildFragment(path, params) : null;
    }

    @Override
    public IProvider getProvider(String path) {
        return initialized ? delegate.getProvider(path) : null;
    }

    @Override
    public void init(Application app) {
        delegate.init(app);
        initialized = true;
    }

    @Override
    public void inject(Object instance) {
        if (initialized) {
            // Injection goes to ARouter directly rather than through the delegate.
            ARouter.getInstance().inject(instance);
        }
    }

    @Override
    public void navigation(String path) {
        if (initialized) {
            delegate.navigation(path, new Bundle());
        }
    }

    @Override
    public void navigation(String path, Bundle params) {
        if (initialized) {
            delegate.navigation(path, params);
        }
    }

    @Override
    public void navigation(String path, Bundle params, int flags) {
        if (initialized) {
            delegate.navigation(path, params, flags);
        }
    }

    @Override
    public void navigation(String path, Map<String, Object> params) {
        if (initialized) {
            delegate.navigation(path, params);
        }
    }

    @Override
    public void navigation(String path, Map<String, Object> params, int flags) {
        if (initialized) {
            delegate.navigation(path, params, flags);
        }
    }

    @Override
    public void navigationWithResult(Activity activity, String path, int requestCode) {
        if (initialized) {
            // Passes null params, which toBundle turns into an empty Bundle, and -1 as flags.
            delegate.navigationWithResult(activity, path, null, -1, requestCode);
        }
    }

    @Override
    public void navigationWithResult(Activity activity, String path, int flags, int requestCode) {
        if (initialized) {
            delegate.navigationWithResult(activity, path, null, flags, requestCode);
        }
    }

    @Override
    public void navigationWithResult(Activity activity, String path, Map<String, Object> params, int requestCode) {
        if (initialized) {
            delegate.navigationWithResult(activity, path, params, -1, requestCode);
        }
    }

    @Override
    public void navigationWithResult(Activity activity, String path, Map<String, Object> params, int flags, int requestCode) {
        if (initialized) {
            delegate.navigationWithResult(activity, path, params, flags, requestCode);
        }
    }

    /**
     * INSTANCE is created when instance() first touches this holder class, and the JVM runs class
     * initialization once, so every caller gets the same object.
     */
    private static abstract class SingletonHolder {

        private static final RouterManager INSTANCE = new RouterManager();

        static RouterManager instance() {
            return INSTANCE;
        }
    }
}
