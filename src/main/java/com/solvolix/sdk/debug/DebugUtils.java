/*
 * Posts a persistent notification that opens APCoreDebugActivity when tapped and shows the host
 * app's version name. On Android O and later it first registers a silent channel and builds
 * through NotificationHelper. On older releases it uses a plain Notification.Builder.
 */
package com.solvolix.sdk.debug;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Keep;

import com.anythink.basead.exoplayer.k.a0_2;
import com.solvolix.sdk.ad.service.NotificationHelper;
import com.solvolix.sdk.ad.service.ServiceBootstrap;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.AppInfoUtils2;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.debug.activity.APCoreDebugActivity;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import compat.AppConfig;

@Keep
public class DebugUtils {
  private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Used as both the notification id and the PendingIntent request code, so each call replaces the
   * notification already shown.
   */
  private static final int DEBUG_NOTIFICATION_ID = 72938;
  private static final String NOTIFICATION_CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

  private static final String NOTIFICATION_CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static void showDebugNotification() {
    LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    NotificationManager notificationManager = (NotificationManager) APCore.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

    // 从 Android O 开始需要创建通知渠道
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel;
      a0_2.a();
      channel = AppConfig.createChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
      // Sound and vibration are cleared so the channel stays silent when the notification is
      // re-posted.
      channel.setSound(null, null);
      channel.setVibrationPattern(null);
      notificationManager.createNotificationChannel(channel);
    }

    Notification.Builder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ServiceBootstrap.init();
      builder = NotificationHelper.createBuilder(APCore.getContext(), NOTIFICATION_CHANNEL_ID);
    } else {
      builder = new Notification.Builder(APCore.getContext());
    }
    builder.setContentTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
      .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfoUtils2.getVersionName(APCore.getContext(), APCore.getContext().getPackageName()))
      .setSmallIcon(android.R.drawable.ic_menu_info_details);
    // Ongoing stops the user from swiping it away, and auto-cancel off keeps it visible after a
    // tap.
    builder.setOngoing(true);
    builder.setAutoCancel(false);

    // 设置点击通知行为
    Intent intent = new Intent(APCore.getContext(), APCoreDebugActivity.class);
    // NEW_TASK is needed because the activity starts from an application context rather than an
    // activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    PendingIntent pendingIntent = PendingIntent.getActivity(
      APCore.getContext(),
      DEBUG_NOTIFICATION_ID,
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
    );
    builder.setContentIntent(pendingIntent);

    // 显示通知
    notificationManager.notify(DEBUG_NOTIFICATION_ID, builder.build());
  }

  public DebugUtils() {
    JniLib1754640761.cV(this, 3769);
  }

  /**
   * Static entry point that forwards directly to the native library with no Java-side work.
   */
  public static void registerCoreDebugReceiver() {
    JniLib1754640761.cV(3770);
  }
}
