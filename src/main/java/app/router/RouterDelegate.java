/*
 * Declares the backend operations that RouterManager forwards to, implemented by ARouterDelegate
 * over ARouter. It keeps only the fullest overloads: inject and Navigator's shorter forms are
 * absent, and RouterManager fills those in with an empty Bundle, null params or -1 flags.
 */
package app.router;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * 用于统一其他Navigator的入口
 */
public interface RouterDelegate {

    void init(Application app);

    Fragment buildFragment(String path, Map<String, Object> params);

    Fragment buildFragment(String path, Bundle params);

    IProvider getProvider(String path);

    void navigation(String path, Map<String, Object> params);

    void navigation(String path, Map<String, Object> params, int flags);

    void navigation(String path, Bundle params);

    void navigation(String path, Bundle params, int flags);

    void navigationWithResult(Activity activity, String path, Map<String, Object> params, int requestCode);

    void navigationWithResult(Activity activity, String path, Map<String, Object> params, int flags, int requestCode);

}
