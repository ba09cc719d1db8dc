package com.priberio.upns;

import android.app.NotificationChannelGroup;

public abstract class NotificationChannelGroupFactory {
    /**
     * str is the group id and charSequence the visible name. NotificationChannelGroup exists only
     * from Android 8.0.
     */
    public static NotificationChannelGroup createNotificationChannelGroup(String str, CharSequence charSequence) {
        NotificationChannelGroup o = new NotificationChannelGroup(str, charSequence);
        return o;
    }
}
