package com.solvolix.sdk.ad.utils;

import android.app.Activity;
import android.content.Context;

import com.fort.andJni.JniLib1754640761;

/**
 * 关于Activity状态的工具。
 */
public final class ActivityUtils {

    /**
     * 检查 Activity 是否存活
     * @param context 环境上下文。
     * @return 当前 Activity 是否活着。
     */
    public static boolean isActivityAlive(Context context) {
        return context != null && context instanceof Activity && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing();
    }

    public ActivityUtils() {
        JniLib1754640761.cV(this, 2389);
    }
}
