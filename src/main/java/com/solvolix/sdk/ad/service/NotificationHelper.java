/*
 * Wraps creation of a Notification.Builder bound to the given notification channel id for callers.
 */
package com.solvolix.sdk.ad.service;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationHelper {
    public static Notification.Builder createBuilder(Context ctx, String channelId) {
        return new Notification.Builder(ctx, channelId);
    }
}
