package com.priberio.upns;

import android.app.NotificationChannelGroup;

public abstract class NotificationChannelGroupFactory {
    /**
     * groupId is the group id and name the visible name. NotificationChannelGroup exists only from
     * Android 8.0.
     */
    public static NotificationChannelGroup createNotificationChannelGroup(String groupId, CharSequence name) {
        return new NotificationChannelGroup(groupId, name);
    }
}
