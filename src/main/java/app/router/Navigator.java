/*
 * Declares the routing API the rest of the program calls. It covers a one-time init, field
 * injection, fragment building and provider lookup. It also covers starting pages by path, with
 * arguments as a Map or a Bundle, optional intent flags and, for the result variants, a request
 * code. RouterManager implements it by forwarding to a RouterDelegate.
 */
package app.router;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * 路由模块，用于组件化
 * <p>
 * 1、用于解耦
 * 2、传参
 */
public interface Navigator {

    void init(Application app);

    void inject(Object instance);

    Fragment buildFragment(String path);

    Fragment buildFragment(String path, Map<String, Object> params);

    Fragment buildFragment(String path, Bundle params);

    IProvider getProvider(String path);

    void navigation(String path);

    void navigation(String path, Map<String, Object> params);

    void navigation(String path, Map<String, Object> params, int flags);

    void navigation(String path, Bundle params);

    void navigation(String path, Bundle params, int flags);

    void navigationWithResult(Activity activity, String path, int requestCode);

    void navigationWithResult(Activity activity, String path, int flags, int requestCode);

    void navigationWithResult(Activity activity, String path, Map<String, Object> params, int requestCode);

    void navigationWithResult(Activity activity, String path, Map<String, Object> params, int flags, int requestCode);

}
