/*
 * Runs one-time initialization of a platform keyed by an app ID, and remembers that ID under
 * getKey() so preInit can repeat the setup on a later start. The status field moves from INIT to
 * START when subclass handleInit is called, then to SUCCESS or FAIL from its callback. A FAIL
 * status lets the next init call retry. Callers that arrive while START is set are queued in funs
 * and are called back when the same completion arrives.
 */
package com.yd.saas.base.manager.init;

import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.WeakReferenceList;
import com.yd.saas.common.util.feature.Consumer;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.SPUtil;
import com.yd.saas.config.utils.net.ThreadPoolManager;

/**
 * 提前初始化帮助类
 */
public abstract class PreInitHelper implements AdapterPreInitialize {
    /**
     * FAIL and INIT both let the next init call start handleInit again; START, SUCCESS and
     * CHANGE_FAIL do not.
     */
    private static final int FAIL = -1;

    /**
     * Set when the app ID changes and isSupportChangeAppId returns false; every later init call
     * then reports false.
     */
    private static final int CHANGE_FAIL = -2;
    private static final int INIT = 0;
    private static final int START = 1;
    private static final int SUCCESS = 2;

    private final String TAG = CommConstant.getObjTag(this);

    private int status = INIT;
    private String currentAppId;

    @Override
    public void preInit(Context applicationContext) {
        // An empty or missing stored ID means no earlier init saved one, so nothing is started.
        String appId = SPUtil.getInstance().getString(getKey(), "");
        if (TextUtils.isEmpty(appId)) return;
        // currentAppId is set before init so the matching ID is not saved again.
        this.currentAppId = appId;
        init(applicationContext, appId);
    }

    /**
     * 初始化
     */
    public void init(Context context, String appId) {
        init(context, appId, null);
    }

    /**
     * 初始化
     */
    public void init(Context context, String appId, Consumer<Boolean> func) {
        // Returns without calling func, so such a caller never gets a result.
        if (context == null || TextUtils.isEmpty(appId)) {
            return;
        } else if (TextUtils.isEmpty(currentAppId)) {
            // 初次配置存储appId信息
            currentAppId = appId;
            saveAppId(appId);
        } else if (!TextUtils.equals(currentAppId, appId)) {
            currentAppId = appId;
            // 更新存储appId信息
            saveAppId(appId);
            // With the default false, switching from A to B leaves status at CHANGE_FAIL for every
            // later call, whatever the earlier status was.
            status = isSupportChangeAppId() ? INIT : CHANGE_FAIL;
        }
        if (status == SUCCESS) {
            LogcatUtil.d(TAG, "has been initialized successfully");
            if (func != null) func.accept(true);
            return;
        }
        if (status == START) {
            if (func != null) {
                // The waiting list is created lazily, and it is dropped once handleInit completes.
                if (funs == null) {
                    funs = new WeakReferenceList<>();
                }
                funs.add(func);
            }
        } else if (status == CHANGE_FAIL) {
            LogcatUtil.d(TAG, "Real-time update of appId is not supported, so the initialization fails");
            if (func != null) func.accept(false);
        } else {
            status = START;
            handleInit(context, appId, b -> {
                // A null result counts as SUCCESS and any non-null value as FAIL; queued callers
                // and func all receive that same value.
                status = (b == null ? SUCCESS : FAIL);
                if (funs != null) {
                    funs.forEachValid(consumer -> consumer.accept(b));
                    funs.clear();
                    funs = null;
                }
                if (func != null) func.accept(b);
            });
        }
    }

    private WeakReferenceList<Consumer<Boolean>> funs;

    private void saveAppId(String appId) {
        // The preference write runs on the thread pool, so a read made right after may still see
        // the old ID.
        ThreadPoolManager.getInstance().addTask(() -> SPUtil.getInstance().putString(getKey(), appId));
    }

    /**
     * 存储appId所用的键
     */
    public abstract String getKey();

    /**
     * 初始化
     *
     * @param appId 媒体ID
     */
    protected abstract void handleInit(Context context, String appId, Consumer<Boolean> callback);

    /**
     * 是否支持实时appId的状态变化
     * ture--支持, false--不支持
     */
    protected boolean isSupportChangeAppId() {
        return false;
    }

}
