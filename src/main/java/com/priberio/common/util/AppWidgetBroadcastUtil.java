/*
 * Sends explicit broadcasts to the app's widget providers, addressed either by fully qualified
 * class name or by Class, and wraps LocalBroadcastManager for in-process messages. Each per-widget
 * refresh method sends one provider its own action, while refreshWidget and restartWidget send one
 * shared action to the same seven providers in a fixed order, one broadcast per provider. Every
 * provider send ends in Context.sendBroadcast with a component set, so only the named receiver
 * gets the intent. Local sends carry no component and reach the receivers that
 * registerLocalBroadcast has matched by filter. The class keeps no state, and each
 * LocalBroadcastManager call looks up the shared instance for the context.
 */
package com.priberio.common.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends explicit broadcasts to widget provider components in this app's own package. The local
 * variants go through LocalBroadcastManager and stay inside the process.
 */
public class AppWidgetBroadcastUtil {
    /**
     * Sends only to the large provider with its own action string, unlike refreshWidget, which
     * sends action_refresh_all to all seven providers.
     */
    public static void refreshAbilitySwitchLargeWidget(Context context) {
        sendBroadcast(context, "com.priberio.appwidget.provider.AbilitySwitchLargeWidget", "action_refresh_ability_switch_large_widget");
    }

    public static void refreshAbilitySwitchMediumWidget(Context context) {
        sendBroadcast(context, "com.priberio.appwidget.provider.AbilitySwitchMediumWidget", "action_refresh_ability_switch_medium_widget");
    }

    public static void refreshAbilitySwitchSmallWidget(Context context) {
        sendBroadcast(context, "com.priberio.appwidget.provider.AbilitySwitchSmallWidget", "action_refresh_ability_switch_small_widget");
    }

    public static void refreshEventNotifySmallWidget(Context context) {
        sendBroadcast(context, "com.priberio.appwidget.provider.EventNotifySmallWidget", "action_refresh_event_notify_small_widget");
    }

    /**
     * Logs pid, tid and uid so the log shows which process and thread asked for the refresh, then
     * sends action_refresh_all to each provider in turn.
     */
    public static void refreshWidget(Context context) {
        Log.d("AppWidgetBroadcastUtil", "refreshWidget,pid = " + Process.myPid() + ",tid = " + Process.myTid() + ", uid = " + Process.myUid());
        sendBroadcast(context, "com.priberio.appwidget.provider.DeviceSwitchWidget", "action_refresh_all");
        sendBroadcast(context, "com.priberio.appwidget.provider.NightVisionWidget", "action_refresh_all");
        sendBroadcast(context, "com.priberio.appwidget.provider.TapRunWidget", "action_refresh_all");
        sendBroadcast(context, "com.priberio.appwidget.provider.EventNotifySmallWidget", "action_refresh_all");
        sendBroadcast(context, "com.priberio.appwidget.provider.AbilitySwitchSmallWidget", "action_refresh_all");
        sendBroadcast(context, "com.priberio.appwidget.provider.AbilitySwitchMediumWidget", "action_refresh_all");
        sendBroadcast(context, "com.priberio.appwidget.provider.AbilitySwitchLargeWidget", "action_refresh_all");
    }

    /**
     * Receivers registered here get only intents sent through LocalBroadcastManager, such as those
     * from sendLocalBroadcast, not the Context broadcasts in this class; pair each call with
     * unregisterLocalBroadcast using the same receiver instance.
     */
    public static void registerLocalBroadcast(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Same seven providers in the same order as refreshWidget, but with action_refresh_widget as
     * the action.
     */
    public static void restartWidget(Context context) {
        Log.d("AppWidgetBroadcastUtil", "restartWidget");
        sendBroadcast(context, "com.priberio.appwidget.provider.DeviceSwitchWidget", "action_refresh_widget");
        sendBroadcast(context, "com.priberio.appwidget.provider.NightVisionWidget", "action_refresh_widget");
        sendBroadcast(context, "com.priberio.appwidget.provider.TapRunWidget", "action_refresh_widget");
        sendBroadcast(context, "com.priberio.appwidget.provider.EventNotifySmallWidget", "action_refresh_widget");
        sendBroadcast(context, "com.priberio.appwidget.provider.AbilitySwitchSmallWidget", "action_refresh_widget");
        sendBroadcast(context, "com.priberio.appwidget.provider.AbilitySwitchMediumWidget", "action_refresh_widget");
        sendBroadcast(context, "com.priberio.appwidget.provider.AbilitySwitchLargeWidget", "action_refresh_widget");
    }

    /**
     * ComponentName(context, cls) takes the package from the context, so the target must be a
     * receiver class in this app's package.
     */
    public static void sendBroadcast(Context context, Class<?> cls, String action) {
        Intent intent = new Intent(action);
        intent.setComponent(new ComponentName(context, cls));
        context.sendBroadcast(intent);
    }

    /**
     * No component is set, so delivery depends only on the action matching a filter passed to
     * registerLocalBroadcast.
     */
    public static void sendLocalBroadcast(Context context, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    public static void unregisterLocalBroadcast(Context context, BroadcastReceiver broadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Same as the two-argument form, with the bundle's entries copied into the intent as extras.
     */
    public static void sendLocalBroadcast(Context context, String action, Bundle bundle) {
        Intent intent = new Intent(action);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The class name goes into ComponentName as given, so it must be fully qualified, e.g.
     * com.priberio.appwidget.provider.TapRunWidget under getPackageName().
     */
    public static void sendBroadcast(Context context, String className, String action) {
        Intent intent = new Intent(action);
        intent.setComponent(new ComponentName(context.getPackageName(), className));
        context.sendBroadcast(intent);
    }

    /**
     * Same addressing as the two-argument Class overload, with the bundle's entries added as
     * extras.
     */
    public static void sendBroadcast(Context context, Class<?> cls, String action, Bundle bundle) {
        Intent intent = new Intent(action);
        intent.setComponent(new ComponentName(context, cls));
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }
}
