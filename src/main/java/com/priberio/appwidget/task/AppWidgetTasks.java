package com.priberio.appwidget.task;

import android.content.Context;

import com.priberio.appwidget.model.EventNotifyDetailModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 桌面小组件的数据请求与设置操作
 */
public interface AppWidgetTasks {

/**
 * Tap&Run 获取列表
 */
void getListWithTapRun(Context context);

/**
 * Tap&Run 执行操作
 */
void executeTapRun(final int groupId, TapRunCallback callback);

/**
 * 获取设备列表及设备状态
 */
void getCameraListWithDeviceStatus(Context context);

/**
 * 获取设备列表及夜视状态
 */
void getCameraListWithNightVision(Context context);

/**
 * 请求更新设备列表缓存
 */
void requestCameraListToUpdateCache(Context context);

/**
 * 修改夜视开或关
 */
void changeNightVision(Context context, final boolean isOpen, final String deviceCategory, NightVisionCallback callback);

/**
 * 修改手机推送开启或关闭
 */
void changePhoneNotification(Context context, final boolean isOpen, final String deviceCategory, PhoneNotificationCallback callback);

/**
 * 修改所有设备的手机推送开关
 */
void changePhoneNotificationAll(Context context, final boolean isOpen, PhoneNotificationCallback callback);

/**
 * 修改设备的开关项
 */
void changeDeviceSwitch(Context context, final boolean isOpen, final String swtKey, DeviceSwitchCallback callback);

/**
 * 修改所有设备的开关项
 */
void changeDeviceSwitchAll(Context context, final boolean isOpen, DeviceSwitchCallback callback);

/**
 * 请求事件截图，结果通过 onThumbnail 返回
 */
void requestEventThumbnail(final Context context, final int eventType, final int appWidgetId,
                           final EventNotifyDetailModel structure, Function1<? super String, Unit> onThumbnail);

/**
 * 最近活动数据请求
 */
void requestRecentEvents(final Context context, final String srcId, final int startTime, int length,
                         int event, List<Integer> appWidgetIds);

}
