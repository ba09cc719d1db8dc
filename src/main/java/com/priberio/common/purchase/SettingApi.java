/*
 * Static entry points that build a SaveSettingTask and start it at once, so results come back
 * through the given OnEndListener and the completion broadcast.
 */
package com.priberio.common.purchase;

import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.v4.httpclient.OnResultListener;

/**
 * 请求接口类
 */
public class SettingApi {
    public static final int SHARE_CANCEL_TYPE_PUBLIC = 1; //取消公有权限
    public static final int SHARE_CANCEL_TYPE_ALL_PRIVATE = 2; //取消所有私有权限
    public static final int SHARE_CANCEL_TYPE_PUBLIC_AND_ALL_PRIVATE = 3; //取消所有公有权限和私有权限
    public static final int SHARE_CANCEL_TYPE_PRIVATE_WITH_SPECIFIED_USER = 4; //取消指定共享用户的私有权限
    public static final int SHARE_CANCEL_TYPE_SHARED_USER = 5; //取消自己被某用户共享权限
    public static final int SHARE_CANCEL_TYPE_ALL = 6; //取消所有私有权限和自己被某用户共享权限

    public static final String TURN_ON = "On";
    public static final String TURN_OFF = "OffByManual";


    /**
     * Fixes request at 1793, so subrequest must be 30, Subrequest_Save_PTZ_Points or
     * Subrequest_View_Timeline. Any other value makes start() throw IllegalArgumentException.
     */
    public static void saveSettingByPath(String srcId, int subrequest, Object rawValue, SaveSettingTask.OnEndListener listener) {
        SaveSettingTask task = new SaveSettingTask(srcId, 1793, subrequest,
                rawValue, listener);
        task.start();
    }

    /**
     * Passes the request through unchanged, reaching settings such as 1815 or 1824 that the first
     * overload cannot.
     */
    public static void saveSettingByPath(String srcId, int request,int subrequest, Object rawValue, SaveSettingTask.OnEndListener listener) {
        SaveSettingTask task = new SaveSettingTask(srcId,request, subrequest,
                rawValue, listener);
        task.start();
    }


    public static void forgotPassword(String email, OnResultListener<EsdRequestResult> listener) {
    }
}
