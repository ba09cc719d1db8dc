/*
 * Builds and posts the app's system notifications for incoming PushMessage objects, and decides
 * whether one should appear at all. init must store an application Context before getInstance is
 * first called, because the lazily created singleton reads that context in its field initializers
 * and constructor. processNotification is the main entry point and picks one of three outcomes. It
 * can open a calling screen through RouterManager, post an ongoing alarm-status notification built
 * by buildWarningNotifyView, or post an ordinary notification. Ordinary notifications are built as
 * simple text or as a custom RemoteViews layout, with images fetched by Glide, and
 * finishNotification and postNotification then finish and post them. shouldShowNotification is a
 * separate filter that reads shared AppConfig flags about live play and calls.
 */
package com.priberio.upns;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.ActivityTracker;
import com.priberio.common.util.AppConfig;
import com.priberio.common.util.ApplicationManager;
import com.priberio.common.util.AppIconManager;
import com.priberio.common.util.DateUtils;
import com.priberio.common.util.SystemUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.upns.activity.NotifyTransitActivity;
import com.bumptech.glide.Glide;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import app.common.AppBuildConfig;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import push.PushMessage;
import app.router.RouterManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationHelper {

    /**
     * Shared context for every static and instance method here, set only by init; it must be
     * non-null before the singleton is created or before buildWarningNotifyView and
     * getLocalizedString run.
     */
    private static Context appContext;

    /**
     * Resolved once when the singleton is built, so appContext has to be set by then or this
     * initializer throws NullPointerException.
     */
    private NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Orders notifications by ascending post time, so after sorting the earliest-posted
     * notification comes first; cancelOldestNotification uses it.
     */
    private Comparator<StatusBarNotification> notificationComparator = (notification, notification1) -> NotificationHelper.comparePostTime(notification, notification1);

    /**
     * Private so the only instance comes from SingletonHolder; it registers every channel group
     * and channel up front, so later builders can refer to the channel ids by string.
     */
    private NotificationHelper() {
        // Channel groups and channels exist only from Android O on; on older versions the channel
        // id passed to NotificationCompat.Builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannelGroup> nLstGrop = new ArrayList<>();
            nLstGrop.add(createChannelGroup("event", R.string.channel_group_event));
            nLstGrop.add(createChannelGroup("activity", R.string.channel_group_activity));
            nLstGrop.add(createChannelGroup("system", R.string.channel_group_system));
            // Groups are registered before the channels that name them through setGroup, so that
            // each group id is already known when the channels are created.
            notificationManager.createNotificationChannelGroups(nLstGrop);
            List<NotificationChannel> nLst = new ArrayList<>();
            Uri uriDemolitions = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + appContext.getPackageName() + "/" + R.raw.demolitions);
            // The three call-type channels use IMPORTANCE_HIGH with a custom sound; the rest use
            // IMPORTANCE_DEFAULT and the system's default channel sound, because null skips
            // setSound.
            nLst.add(createChannel("demolitions", R.string.doorbell_eventType_disassembledAlarm, NotificationManager.IMPORTANCE_HIGH, uriDemolitions, "event"));
            Uri uriDoorbell = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + appContext.getPackageName() + "/" + R.raw.doorbell_ring);
            nLst.add(createChannel("doorbell_active", R.string.channel_doorbell_call, NotificationManager.IMPORTANCE_HIGH, uriDoorbell, "event"));
            Uri uriPlayerWakeup = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + appContext.getPackageName() + "/" + R.raw.ipc_ring);
            nLst.add(createChannel("cam_call", R.string.rich_text_push_one_button_call, NotificationManager.IMPORTANCE_HIGH, uriPlayerWakeup, "event"));
            nLst.add(createChannel("normal_event", R.string.setting_event_notification, NotificationManager.IMPORTANCE_DEFAULT, null, "event"));
            nLst.add(createChannel("special_offer", R.string.channel_special_offer, NotificationManager.IMPORTANCE_DEFAULT, null, "activity"));
            nLst.add(createChannel("service_alert", R.string.channel_service_alert, NotificationManager.IMPORTANCE_DEFAULT, null, "activity"));
            nLst.add(createChannel("news_notice", R.string.channel_news_notice, NotificationManager.IMPORTANCE_DEFAULT, null, "system"));
            nLst.add(createChannel("product_news", R.string.channel_product_news, NotificationManager.IMPORTANCE_DEFAULT, null, "system"));
            // The system keeps channel settings the user has changed, so after the first run the
            // importance and sound set here are not re-applied to existing channel ids.
            notificationManager.createNotificationChannels(nLst);
        }
    }

    /**
     * The holder class is loaded on first access, so this is the call that builds the instance and
     * runs the channel setup.
     */
    public static NotificationHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Compares by post time in milliseconds; equal times return 0, so their relative order after
     * sorting is not defined here.
     */
    private static int comparePostTime(StatusBarNotification o1, StatusBarNotification o2) {
        return Long.compare(o1.getPostTime(), o2.getPostTime());
    }

    /**
     * Returns false both when notifications are blocked and when the compat query throws, so a
     * failed check looks the same as a blocked one to callers.
     */
    public static Boolean isNotificationEnabled(Context context) {
        boolean areNotificationsEnabled = false;
        try {
            areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {

        }
        return areNotificationsEnabled;
    }

    /**
     * Must run, normally at application start, before any other member that uses appContext,
     * including the first getInstance.
     */
    public static void init(Context context) {
        appContext = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannelGroup createChannelGroup(String id, int name) {
        // Localizes the group name once, at creation; a later language change doesn't rename an
        // existing group until it is created again.
        return new NotificationChannelGroup(id, getLocalizedString(name));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel createChannel(String id, int name, int importance, Uri sound, String group) {
        // The channel name is resolved through getLocalizedString, so it follows the current
        // activity's resources when one is in front.
        NotificationChannel channel = new NotificationChannel(id, getLocalizedString(name), importance);
        channel.setGroup(group);
        if (sound != null) {
            // Sound is attached only when a URI is given, and it is tagged as a notification
            // sonification so that it plays on the notification audio stream.
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
        }
        return channel;
    }

    /**
     * Threshold on the number of active notifications: 25 on API 29 and above, 50 below that;
     * cancelOldestNotification trims one notification once this count is reached.
     */
    private static int getMaxNotificationCount() {
        return Build.VERSION.SDK_INT >= 29 ? 25 : 50;
    }

    /**
     * Maps a push template key to one of the channel ids registered in the constructor. Most keys
     * are matched case-insensitively, but "cam_call" must match exactly: "VIDEO_CALL" maps to
     * cam_call while "Cam_Call" falls through to normal_event. Unknown or null keys also go to
     * normal_event.
     */
    private String getChannelId(PushMessage message) {
        String tplKey = message.getTplKey();
        if ("doorbell_active".equalsIgnoreCase(tplKey)) {
            return "doorbell_active";
        }
        if ("demolitions".equalsIgnoreCase(tplKey)) {
            return "demolitions";
        }
        if ("cam_call".equals(tplKey) || "video_call".equalsIgnoreCase(tplKey)) {
            return "cam_call";
        }
        if ("operate".equalsIgnoreCase(tplKey)) {
            return "special_offer";
        }
        if ("customer_reply".equalsIgnoreCase(tplKey)) {
            return "news_notice";
        }
        return "normal_event";
    }

    /**
     * Prefers the foreground activity's resources so that text follows that activity's
     * configuration, and falls back to the application context when no activity is tracked.
     */
    private static String getLocalizedString(int restId) {
        Context activity = ActivityTracker.INSTANCE.getCurrentActivity();
        return activity == null ? appContext.getResources().getString(restId) : activity.getString(restId);
    }

    /**
     * Small-icon choice follows the AppIconManager flag, so it changes with whichever launcher
     * icon variant is active.
     */
    private static int getSmallIconResource() {
        return AppIconManager.INSTANCE.isSHowAIIcon() ? R.drawable.notification_small_icon_ai : R.drawable.notification_small_icon;
    }

    private static int getLogoIconResource() {
        return AppIconManager.INSTANCE.isSHowAIIcon() ? R.mipmap.image_common_nav_logoicon_ai : R.mipmap.image_common_nav_logoicon;
    }

    /**
     * Builds the tap target for a notification or one of its buttons. Every message field the
     * destination needs goes into a Bundle, and NotifyTransitActivity wraps that Bundle in an
     * Intent. An empty action means a plain tap, and any other action is passed on as the reply
     * type.
     */
    private static PendingIntent buildContentIntent(Context context, PushMessage message, String action) {
        // "ap_connected" messages route to the web activity path; all others go through the splash
        // activity path.
        String pathUrl = "ap_connected".equals(message.getMsgType()) ? "/web/PriberioWebActivity" : "/main/SplashActivity";
        Bundle bundle = new Bundle();
        bundle.putString(".src", message.getDeviceId());
        bundle.putLong(".EventStartTime", message.getDate());
        bundle.putInt(".startresult", 1);
        bundle.putString(".UpnsRingCallType", message.getMsgType());
        bundle.putString("COMMON_MSG_URL", message.getMsgUrl());
        bundle.putString("tplKey", message.getTplKey());
        bundle.putString("eventId", message.getEventId());
        bundle.putString("oper", message.getOper());
        bundle.putString("alarmId", message.getAlarmId());
        // The image URL is added only when present, so receivers see an absent key rather than an
        // empty string.
        if (!TextUtils.isEmpty(message.getRichImageUrl())) {
            bundle.putString(".call_image", message.getRichImageUrl());
        }
        if (!TextUtils.isEmpty(action)) {
            bundle.putString("common_notification_reply_type", action);
        }
        // "ap_connected" adds SINGLE_TOP to CLEAR_TOP so that an existing web activity on top is
        // reused instead of recreated.
        Intent notifyTransitIntent = NotifyTransitActivity.getNotifyTransitIntent(
                context, pathUrl, bundle, "ap_connected".equals(message.getMsgType()) ?
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP : Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code keeps the low 32 bits of the message date, plus the action's hash when
        // an action is given. With a date of 1000 and an action hashing to 50, the code is 1050.
        // Each button therefore gets its own PendingIntent, and FLAG_UPDATE_CURRENT doesn't
        // overwrite another button's extras. Two messages with the same date and action share one
        // PendingIntent, and the later one's extras replace the earlier ones.
        return PendingIntent
                .getActivity(context, TextUtils.isEmpty(action) ?
                        (int) message.getDate() : (int) message.getDate() + action.hashCode(), notifyTransitIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Fills the custom media layout from the message. A null bitmap leaves the placeholder image
     * in place. The code then picks which action buttons to show, and returns a builder on the
     * channel that getChannelId chooses. The same RemoteViews serves as both the collapsed and the
     * expanded view.
     */
    private NotificationCompat.Builder buildCustomNotification(Context context, PushMessage message, Bitmap bitmap) {
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.media_notification_layout);
        remoteView.setTextViewText(R.id.title_tv, message.getTitle());
        remoteView.setTextViewText(R.id.content_tv, message.getMsg());
        remoteView.setImageViewResource(R.id.imgIcon, getLogoIconResource());
        // The time shown is when this notification is built, formatted as HH:mm, not the event
        // time carried in the message.
        remoteView.setTextViewText(R.id.time_tv, DateUtils.format(new Date(System.currentTimeMillis()), "HH:mm"));
        // Placeholder image is set first, and a loaded bitmap replaces it just below.
        remoteView.setImageViewResource(R.id.content_iv, R.drawable.richtext_image_n);
        if (bitmap != null) {
            remoteView.setImageViewBitmap(R.id.content_iv, bitmap);
        }

        // Face-recognition and face-detection doorbell categories both count as doorbell events
        // here.
        boolean isDoorbellEvent = "FaceRecognitionCategory_doorbell".equalsIgnoreCase(message.getCategory());
        if (isDoorbellEvent) {
            isDoorbellEvent = true;
        } else {
            isDoorbellEvent = "FaceDetectionCategory_doorbell".equalsIgnoreCase(message.getCategory());
        }

        boolean isMotionDetection = "ParcelDetectionCategory".equalsIgnoreCase(message.getCategory())
                || "SomeoneAroundParcelCategory".equalsIgnoreCase(message.getCategory())
                || "ParcelDisappearedCategory".equalsIgnoreCase(message.getCategory())
                || "VehicleDisappearedCategory".equalsIgnoreCase(message.getCategory())
                || "SomeoneAroundVehicleCategory".equalsIgnoreCase(message.getCategory());
        boolean isAIEvent = "pet".equalsIgnoreCase(message.getTplKey())
                || "vehicle_identification".equalsIgnoreCase(message.getTplKey());
        boolean isVisitor = "vl_detection".equalsIgnoreCase(message.getTplKey());

        // Branch order matters: doorbell and visitor messages, and builds that pass these
        // AppBuildConfig checks, hide both buttons before any tplKey-specific branch is reached.
        if (isDoorbellEvent || AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isHisense() || isVisitor) {
            remoteView.setViewVisibility(R.id.sound_warning_btn, View.GONE);
            remoteView.setViewVisibility(R.id.oneTouch_call_btn, View.GONE);
        } else if (isMotionDetection || isAIEvent) {
            remoteView.setViewVisibility(R.id.sound_warning_btn, View.GONE);
            remoteView.setViewVisibility(R.id.oneTouch_call_btn, View.GONE);
        } else if ("member_detected".equalsIgnoreCase(message.getTplKey())) {
            remoteView.setTextViewText(R.id.sound_warning_btn, appContext.getResources().getString(R.string.notification_voice_call));
            remoteView.setTextViewText(R.id.oneTouch_call_btn, appContext.getResources().getString(R.string.rich_text_push_audio_alarm));
            remoteView.setOnClickPendingIntent(R.id.sound_warning_btn, buildContentIntent(context, message, "media_notification_one_touch_call"));
            remoteView.setOnClickPendingIntent(R.id.oneTouch_call_btn, buildContentIntent(context, message, "media_notification_sound_warning"));
        } else {
            remoteView.setTextViewText(R.id.sound_warning_btn, appContext.getResources().getString(R.string.notification_audio_warning));
            remoteView.setTextViewText(R.id.oneTouch_call_btn, appContext.getResources().getString(R.string.rich_text_push_one_button_call));
            remoteView.setOnClickPendingIntent(R.id.sound_warning_btn, buildContentIntent(context, message, "media_notification_sound_warning"));
            remoteView.setOnClickPendingIntent(R.id.oneTouch_call_btn, buildContentIntent(context, message, "media_notification_one_touch_call"));
        }
        // The extra assistance button shows only when either third-alarm field is exactly "1"
        // (case is ignored); any other value, including null, hides it.
        if ("1".equalsIgnoreCase(message.getThirdAlarm()) || "1".equalsIgnoreCase(message.getThirdAlarmPro())) {
            remoteView.setTextViewText(R.id.third_alarm, getLocalizedString(R.string.mine_server_assistances));
            remoteView.setOnClickPendingIntent(R.id.third_alarm, buildContentIntent(context, message, "media_notification_third_alarm"));
            remoteView.setViewVisibility(R.id.third_alarm, View.VISIBLE);
        } else {
            remoteView.setViewVisibility(R.id.third_alarm, View.GONE);
        }
        // The channel decides sound and importance on Android O and later, for example
        // doorbell_active uses the doorbell ring channel.
        String channelId = getChannelId(message);
        CLLog.i("NotificationHelper", "channelId = " + channelId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setCustomContentView(remoteView);
        builder.setCustomBigContentView(remoteView);
        return builder;
    }

    /**
     * Builds a plain text notification with a big-text style so long messages can expand; an empty
     * title falls back to the app name, and the content is used as given.
     */
    private NotificationCompat.Builder buildSimpleNotification(Context context, PushMessage message) {
        String title = message.getTitle();
        String content = message.getMsg();
        if (TextUtils.isEmpty(title)) {
            title = SystemUtils.getAppName(context);
        }
        String channelId = getChannelId(message);
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(content));
    }

    /**
     * Shared last step for simple and custom builders: sets timestamp, auto-cancel, tap intent and
     * small icon, then posts. The activity category with an image URL posts only from a Glide
     * callback, so the notification appears after the download finishes or fails.
     */
    private void finishNotification(Context context, NotificationCompat.Builder builder, PushMessage message) {
        builder.setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        // The tap action string differs from the button actions, so the content PendingIntent has
        // its own request code.
        builder.setContentIntent(buildContentIntent(context, message, "media_notification_content"));
        builder.setSmallIcon(getSmallIconResource());
        if ("OperationalActivitiesCategory".equals(message.getCategory())) {
            if (!TextUtils.isEmpty(message.getRichImageUrl())) {
                // The image becomes the large icon; Glide delivers the callbacks on the main
                // thread and keeps the target until the load completes.
                Glide
                        .with(context)
                        .asBitmap()
                        .load(message.getRichImageUrl())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed download still posts the notification, only without the
                                // large icon.
                                postNotification(builder, message);
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                builder.setLargeIcon(resource);
                                postNotification(builder, message);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                postNotification(builder, message);
            }
        } else {
            postNotification(builder, message);
        }
    }

    /**
     * Chooses the id and tag under which to post. Activity-category notifications always use id 3
     * and "ap_connected" always uses 10017, so each new one replaces the previous of its kind. All
     * others use tag = message date and id 1, so messages with distinct dates stack while a
     * repeated date replaces the earlier one.
     */
    private void postNotification(NotificationCompat.Builder builder, PushMessage message) {
        if ("OperationalActivitiesCategory".equalsIgnoreCase(message.getCategory())) {
            // Groups activity notifications under the "activity" key, which is the same string as
            // the channel group id, though the two are separate mechanisms.
            builder.setGroup("activity");
            notificationManager.notify(3, builder.build());
        } else if ("ap_connected".equals(message.getMsgType())) {
            notificationManager.notify(10017, builder.build());
        } else {
            // This tag and id pair is what clearNotifyWithTag and cancelOldestNotification later
            // use to remove the entry.
            notificationManager.notify(String.valueOf(message.getDate()), 1, builder.build());
        }
    }

    /**
     * Makes room before posting an ordinary notification. Once the active count reaches
     * getMaxNotificationCount, it cancels the single earliest-posted notification whose id is 1.
     * On API 29+ with 25 active, the oldest tagged event goes; with 24 active nothing is removed.
     * Notifications with ids 2, 3 or 10017 are counted but never removed here.
     */
    private void cancelOldestNotification(NotificationManager notificationManager) {
        List<StatusBarNotification> oldList = new ArrayList<>();
        try {
            // If the query throws, the list stays empty, the size check returns early and nothing
            // is cancelled.
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            oldList.addAll(Arrays.asList(notifications));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (oldList.size() < getMaxNotificationCount()) {
            return;
        }
        // Ascending post-time order, so the first match in the loop is the oldest.
        Collections.sort(oldList, notificationComparator);
        for (StatusBarNotification statusBarNotification : oldList) {
            if (statusBarNotification.getId() == 1) {
                notificationManager.cancel(statusBarNotification.getTag(), 1);
                // Only one notification is cancelled per call, even if the count is well above the
                // limit.
                break;
            }
        }
    }

    /**
     * Custom layout path: builds the media RemoteViews with the given bitmap, which may be null,
     * then hands off to the shared finishing step.
     */
    private void showCustomNotify(Context context, PushMessage message, Bitmap bitmap) {
        NotificationCompat.Builder builder = buildCustomNotification(context, message, bitmap);
        finishNotification(context, builder, message);
    }

    /**
     * Text-only path, used when there is no image to show or the message is in the activity
     * category.
     */
    private void showSimpleNotify(Context context, PushMessage message) {
        NotificationCompat.Builder builder = buildSimpleNotification(context, message);
        finishNotification(context, builder, message);
    }

    /**
     * Loads the rich image as a bitmap and then shows the custom notification. Glide first offers
     * the placeholder and, on failure, the error drawable, both richtext_image_n. On success the
     * downloaded bitmap is used; on failure the error drawable's bitmap is used.
     */
    private void showRichImageNotify(Context context, PushMessage message) {
        Glide
                .with(context)
                .asBitmap()
                .load(message.getRichImageUrl())
                .placeholder(R.drawable.richtext_image_n)
                .error(R.drawable.richtext_image_n)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // If no error drawable is supplied, nothing is posted for this message.
                        if (errorDrawable != null) {
                            // The cast requires the error resource to load as a BitmapDrawable;
                            // any other drawable type would throw ClassCastException here.
                            BitmapDrawable bd = (BitmapDrawable) errorDrawable;
                            showCustomNotify(context, message, bd.getBitmap());
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        showCustomNotify(context, message, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Opens the system notification settings screen for this app; the same action is used on all
     * versions, and only the extras that name the app differ.
     */
    public static void toSystemSet(Context context) {
        Intent localIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // From Android O the settings screen reads the package from the standard
            // EXTRA_APP_PACKAGE key.
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // Before Android O the screen is told which app to show through the package name and
            // uid extras.
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // NEW_TASK allows this to start from a non-activity context such as the application
        // context.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    /**
     * Opens a full-screen call page for a calling-type push, but only when an activity is in
     * front. LiveViewDeviceID is set first, and shouldShowNotification later reads it to suppress
     * events from the device on screen.
     */
    private void openCameraPage(CameraDevice cameraDevice, String tplKey) {
        Context activity = ActivityTracker.INSTANCE.getCurrentActivity();
        if (activity != null) {
            AppConfig.LiveViewDeviceID = cameraDevice.getSrcId();
            Map<String, Object> params = new HashMap<>();
            params.put(".src", cameraDevice.getSrcId());
            params.put("tplKey", tplKey);
            String path = "";

            // Doorbell and tamper keys open the one-call page, and the camera call keys open the
            // voice-call page. Calls from processNotification only pass keys accepted by
            // mayOpenCallingType, so each of them gets a path; any other key would navigate with
            // an empty path.
            if ("doorbell_active".equalsIgnoreCase(tplKey)
                    || "demolitions".equalsIgnoreCase(tplKey)) {
                path = "/main/OneCallActivity";
            } else if ("cam_call".equalsIgnoreCase(tplKey)
                    || "parcel_disappeared".equalsIgnoreCase(tplKey)
                    || "vehicle_disappeared".equalsIgnoreCase(tplKey)
                    || "someone_around_parcel".equalsIgnoreCase(tplKey)
                    || "someone_around_vehicle".equalsIgnoreCase(tplKey)
                    || "video_call".equalsIgnoreCase(tplKey)) {
                path = "/main/VoiceCallActivity";
            }
            RouterManager.getInstance().navigation(path, params);
            CLLog.i("NotificationHelper", "openPlayerWakeup name = " + cameraDevice.getName());
        }
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds INSTANCE, on first access, with
     * thread-safe class-init semantics.
     */
    private static abstract class SingletonHolder {
        public static NotificationHelper INSTANCE = new NotificationHelper();
    }

    /**
     * A calling page opens only while the app is in the foreground and mayOpenCallingType accepts
     * the message.
     */
    private boolean canOpenCallingPage(PushMessage message) {
        return !ApplicationManager.getInstance().isAppBackground() && mayOpenCallingType(message);
    }

    /**
     * Builds and posts the ongoing alarm-status notification. Three RemoteViews are used:
     * layoutSmall for the collapsed view, remoteView for the expanded view and layoutHeadsUp for
     * the heads-up view. The texts, icons, colours and four progress segments are filled in from
     * the template key. Every call posts under id 2, so each status update replaces the previous
     * one in place. A null message is ignored.
     */
    public void buildWarningNotifyView(PushMessage message) {
        if (message == null) {
            return;
        }
        // Reads the night-mode bit from the application configuration to choose text colours for
        // the current theme.
        boolean isDarkMode = (appContext.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_YES) != 0;
        RemoteViews layoutSmall = new RemoteViews(appContext.getPackageName(),
                R.layout.layout_warning_notify_small);
        // Heads-up and expanded views use the same layout, but each needs its own RemoteViews
        // object because they are set on the builder separately.
        RemoteViews layoutHeadsUp = new RemoteViews(appContext.getPackageName(),
                R.layout.layout_warning_notify_heads_up);
        RemoteViews remoteView = new RemoteViews(appContext.getPackageName(),
                R.layout.layout_warning_notify_heads_up);

        // All three views open the same target, with the same action, so they share one
        // PendingIntent request code.
        layoutSmall.setOnClickPendingIntent(R.id.notification_background, buildContentIntent(appContext, message, "media_notification_third_alarm_notify_time"));
        layoutHeadsUp.setOnClickPendingIntent(R.id.notification_background, buildContentIntent(appContext, message, "media_notification_third_alarm_notify_time"));
        remoteView.setOnClickPendingIntent(R.id.notification_background, buildContentIntent(appContext, message, "media_notification_third_alarm_notify_time"));

        layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.assistance_title));
        remoteView.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.assistance_title));
        if (isDarkMode) {
            layoutSmall.setInt(R.id.tv_notify_warning_small_time,
                    "setTextColor", Color.parseColor("#C6C6C6"));
            layoutHeadsUp.setInt(R.id.tv_notify_warning_des,
                    "setTextColor", Color.parseColor("#C6C6C6"));
            remoteView.setInt(R.id.tv_notify_warning_des,
                    "setTextColor", Color.parseColor("#C6C6C6"));
            layoutHeadsUp.setInt(R.id.remote_third_alarm_status,
                    "setTextColor", Color.parseColor("#C6C6C6"));
            remoteView.setInt(R.id.remote_third_alarm_status,
                    "setTextColor", Color.parseColor("#C6C6C6"));
        } else {
            layoutSmall.setInt(R.id.tv_notify_warning_small_time,
                    "setTextColor", Color.parseColor("#000000"));
            layoutHeadsUp.setInt(R.id.tv_notify_warning_des,
                    "setTextColor", Color.parseColor("#333333"));
            remoteView.setInt(R.id.tv_notify_warning_des,
                    "setTextColor", Color.parseColor("#333333"));

            layoutHeadsUp.setInt(R.id.remote_third_alarm_status,
                    "setTextColor", Color.parseColor("#333333"));
            remoteView.setInt(R.id.remote_third_alarm_status,
                    "setTextColor", Color.parseColor("#333333"));
        }
        // These AppBuildConfig checks override the colours set just above with their own time and
        // description colours. They fix the status text colour to #000000 even in dark mode.
        if (AppBuildConfig.isBoyKeep() || AppBuildConfig.isBluebirdEn()) {
            layoutHeadsUp.setInt(R.id.tv_notify_warning_time,
                    "setTextColor", Color.parseColor(isDarkMode ? "#C6C6C6" : "#000000"));
            layoutHeadsUp.setInt(R.id.tv_notify_warning_des,
                    "setTextColor", Color.parseColor(isDarkMode ? "#C6C6C6" : "#000000"));
            remoteView.setInt(R.id.tv_notify_warning_time,
                    "setTextColor", Color.parseColor(isDarkMode ? "#C6C6C6" : "#000000"));
            remoteView.setInt(R.id.tv_notify_warning_des,
                    "setTextColor", Color.parseColor(isDarkMode ? "#C6C6C6" : "#000000"));
            layoutHeadsUp.setInt(R.id.remote_third_alarm_status,
                    "setTextColor", Color.parseColor("#000000"));
            remoteView.setInt(R.id.remote_third_alarm_status,
                    "setTextColor", Color.parseColor("#000000"));
        }
        // A start time of 0 leaves the time text as the layout default.
        if (message.getStartTime() != 0) {
            // The older alarm keys show an elapsed "X ago" string computed from now and the start
            // time; the newer keys show the start time formatted by the system's clock format.
            if (isThirdWarning(message.getTplKey())) {
                String timeText = DateUtils.getThirdAlarmDiffTime(System.currentTimeMillis(), message.getStartTime());
                layoutSmall.setTextViewText(R.id.tv_notify_warning_small_time, String.format("%s ago", timeText));
                layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_time, String.format("%s ago", timeText));
                remoteView.setTextViewText(R.id.tv_notify_warning_time, String.format("%s ago", timeText));
            } else {
                String timeText = DateUtils.formatTimeBySystem(appContext, message.getStartTime());
                layoutSmall.setTextViewText(R.id.tv_notify_warning_small_time, timeText);
                layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_time, timeText);
                remoteView.setTextViewText(R.id.tv_notify_warning_time, timeText);
            }
        }
        // Each alarm state sets the four progress segments to 0, 50 or 100 out of 100, so earlier
        // steps read full, the current step reads half and later steps read empty. The three older
        // states don't set the first segment, so it keeps its layout value.
        if ("ALARM_CREATED".equals(message.getTplKey())) {
            layoutSmall.setProgressBar(R.id.progress_notify_warning_second, 100, 50, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_third, 100, 0, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_second, 100, 50, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_third, 100, 0, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            remoteView.setProgressBar(R.id.progress_notify_warning_second, 100, 50, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_third, 100, 0, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            layoutHeadsUp.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_reqeust);
            remoteView.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_reqeust);
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.assistance_contacting));
            remoteView.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.assistance_contacting));
        } else if ("ALARM_PSAP_CONTACTED".equals(message.getTplKey())) {
            layoutSmall.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_third, 100, 50, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_third, 100, 50, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            remoteView.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_third, 100, 50, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            layoutHeadsUp.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_coming);
            remoteView.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_coming);
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.assistance_authority));
            remoteView.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.assistance_authority));
        } else if ("ALARM_CLOSED".equals(message.getTplKey())) {
            layoutSmall.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_third, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_fourth, 100, 100, false);

            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_third, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_fourth, 100, 100, false);

            remoteView.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_third, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_fourth, 100, 100, false);

            layoutHeadsUp.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_coming);
            remoteView.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_coming);
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.assistance_close));
            remoteView.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.assistance_close));
        } else if ("ALARM_DEVICE_ACTIVATED_ALARM".equals(message.getTplKey())) {
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_detected_title));
            remoteView.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_detected_title));
            layoutHeadsUp.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_detected));
            remoteView.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_detected));
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_detected_next));
            remoteView.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_detected_next));

            layoutSmall.setProgressBar(R.id.progress_notify_warning_first, 100, 50, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_second, 100, 0, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_third, 100, 0, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_first, 100, 50, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_second, 100, 0, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_third, 100, 0, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            remoteView.setProgressBar(R.id.progress_notify_warning_first, 100, 50, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_second, 100, 0, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_third, 100, 0, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            layoutHeadsUp.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_detected);
            remoteView.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_detected);
        } else if ("ALARM_VIDEO_SEND".equals(message.getTplKey())) {
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_sent_title));
            remoteView.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_sent_title));
            layoutHeadsUp.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_sent));
            remoteView.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_sent));
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_sent_next));
            remoteView.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_sent_next));

            layoutHeadsUp.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_widget_noonlight_send);
            remoteView.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_widget_noonlight_send);

            layoutSmall.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_second, 100, 50, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_third, 100, 0, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_second, 100, 50, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_third, 100, 0, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            remoteView.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_second, 100, 50, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_third, 100, 0, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);
        } else if ("ALARM_NO_THREAT".equals(message.getTplKey())) {
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_reviewed_nothreat));
            remoteView.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_reviewed_nothreat));
            layoutHeadsUp.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_reviewed));
            remoteView.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_reviewed));
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_cancel_desc));
            remoteView.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_cancel_desc));

            layoutHeadsUp.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_widget_noonlight_safe);
            remoteView.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_widget_noonlight_safe);

            layoutSmall.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_third, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_fourth, 100, 100, false);

            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_third, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_fourth, 100, 100, false);

            remoteView.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_third, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_fourth, 100, 100, false);
        } else if ("ALARM_THREAT_DISPATCHED".equals(message.getTplKey())) {
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_reviewed_threat));
            remoteView.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_reviewed_threat));
            layoutHeadsUp.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_reviewed));
            remoteView.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_reviewed));
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_dispatched_desc));
            remoteView.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_dispatched_desc));

            layoutHeadsUp.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_sos);
            remoteView.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_sos);

            layoutSmall.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_third, 100, 50, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_third, 100, 50, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            remoteView.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_third, 100, 50, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);
        } else if ("ALARM_UNVERIFIABLE_DISPATCHED".equals(message.getTplKey())) {
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_dispatched_title));
            remoteView.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_dispatched_title));

            layoutHeadsUp.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_dispatched));
            remoteView.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_dispatched));

            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_dispatched_desc));
            remoteView.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_dispatched_desc));

            layoutHeadsUp.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_sos);
            remoteView.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_sos);

            layoutSmall.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_third, 100, 50, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_third, 100, 50, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);

            remoteView.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_third, 100, 50, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_fourth, 100, 0, false);
        } else if ("ALARM_STATUS_CANCELED".equals(message.getTplKey())) {
            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_cancel_tltle));
            remoteView.setTextViewText(R.id.tv_notify_warning_title, getLocalizedString(R.string.widget_status_cancel_tltle));

            layoutHeadsUp.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_cancel));
            remoteView.setTextViewText(R.id.remote_third_alarm_status, getLocalizedString(R.string.widget_status_cancel));

            layoutHeadsUp.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_cancel_desc));
            remoteView.setTextViewText(R.id.tv_notify_warning_des, getLocalizedString(R.string.widget_status_cancel_desc));

            layoutHeadsUp.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_canceled);
            remoteView.setImageViewResource(R.id.iv_notify_warning_status, R.drawable.icon_noonlight_canceled);

            layoutSmall.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_third, 100, 100, false);
            layoutSmall.setProgressBar(R.id.progress_notify_warning_fourth, 100, 100, false);

            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_third, 100, 100, false);
            layoutHeadsUp.setProgressBar(R.id.progress_notify_warning_fourth, 100, 100, false);

            remoteView.setProgressBar(R.id.progress_notify_warning_first, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_second, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_third, 100, 100, false);
            remoteView.setProgressBar(R.id.progress_notify_warning_fourth, 100, 100, false);
        }
        // The notification is ongoing and not auto-cancelled, so the user can't swipe it away or
        // clear it by tapping; it stays until cleared with id 2. setOnlyAlertOnce(false) lets
        // every update alert again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "third_warning_time")
                .setOnlyAlertOnce(false)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(false)
                .setSmallIcon(getLogoIconResource())
                .setAutoCancel(false)
                .setOngoing(true)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(layoutSmall)
                .setCustomBigContentView(remoteView)
                .setCustomHeadsUpContentView(layoutHeadsUp);
        builder.setPriority(5);
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        // The channel is created on each call; re-creating an existing id is allowed and only
        // updates its name and description, and any changes the user made are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "third_warning_time", "third_warning_time",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("三方报警实时通知");
            // The channel is silent even at high importance, so updates can pop up as heads-up
            // without a sound.
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId("third_warning_time");
        }
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // The fixed id 2 is how cleatNotify(2) can remove this notification.
        notificationManager.notify(2, notification);
    }

    /**
     * Removes every notification this app has posted, including the ongoing alarm status.
     */
    public void clearAllNotify() {
        notificationManager.cancelAll();
    }

    /**
     * Cancels one ordinary event notification; the tag is the string form of the message date used
     * by postNotification.
     */
    public void clearNotifyWithTag(String tag) {
        notificationManager.cancel(tag, 1);
    }

    /**
     * Cancels by id with a null tag, which matches the fixed-id notifications (2, 3, 10017) but
     * not the tagged id-1 event notifications.
     */
    public void cleatNotify(int id) {
        notificationManager.cancel(id);
    }

    /**
     * Returns a numeric code for the template key, and -1 for any key not listed. Matching is
     * exact and case-sensitive, and a null key throws NullPointerException from the string switch.
     */
    public int getAIEventType(String tplKey) {
        switch (tplKey) {
            case "family_care":
                return 1;
            case "parcel_detect":
                return 3;
            case "screen_detect.device_abnormal":
                return 4;
            case "pet":
                return 5;
            case "vehicle_identification":
                return 6;
            case "miniature_clip_notify":
                return 7;
            default:
                return -1;
        }
    }

    /**
     * Exact, case-sensitive check that is null-safe; "miniature_clip_notify" has a code in
     * getAIEventType but isn't accepted here.
     */
    public boolean isAIEvent(String tplKey) {
        return "family_care".equals(tplKey) || "parcel_detect".equals(tplKey)
                || "screen_detect.device_abnormal".equals(tplKey)
                || "pet".equals(tplKey)
                || "vehicle_identification".equals(tplKey);
    }

    /**
     * Lists the template keys treated as device events by shouldShowNotification. Some keys match
     * case-insensitively and others only exactly; a null key returns false.
     */
    public Boolean isDeviceEvent(String tplKey) {
        if ("sound".equalsIgnoreCase(tplKey)
                || "motion".equals(tplKey)
                || "people".equals(tplKey)
                || "stranger_detected".equals(tplKey)
                || "member_detected".equals(tplKey)
                || "doorbell_active".equals(tplKey)
                || "demolitions".equals(tplKey)
                || "low_power".equals(tplKey)
                || "offline".equals(tplKey)
                || "cry_detected".equals(tplKey)
                || "cam_call".equalsIgnoreCase(tplKey)
                || "video_call".equalsIgnoreCase(tplKey)
                || "family_care".equalsIgnoreCase(tplKey)
                || "parcel_detect".equalsIgnoreCase(tplKey)
                || "screen_detect.screen_normal".equalsIgnoreCase(tplKey)
                || "screen_detect.device_abnormal".equalsIgnoreCase(tplKey)
                || "screen_detect.screen_abnormal".equalsIgnoreCase(tplKey)
                || "pet".equalsIgnoreCase(tplKey)
                || "vehicle_identification".equalsIgnoreCase(tplKey)
                || "parcel_disappeared".equalsIgnoreCase(tplKey)
                || "vehicle_disappeared".equalsIgnoreCase(tplKey)
                || "someone_around_parcel".equalsIgnoreCase(tplKey)
                || "someone_around_vehicle".equalsIgnoreCase(tplKey)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Older alarm-status keys; for these, buildWarningNotifyView shows the time as elapsed time.
     */
    public boolean isThirdWarning(String tplKey) {
        return "ALARM_CREATED".equals(tplKey)
                || "ALARM_PSAP_CONTACTED".equals(tplKey)
                || "ALARM_CLOSED".equals(tplKey);
    }

    /**
     * Newer alarm-status keys; processNotification also routes these to buildWarningNotifyView.
     */
    public boolean isThirdWarningPro(String tplKey) {
        return "ALARM_VIDEO_SEND".equals(tplKey)
                || "ALARM_NO_THREAT".equals(tplKey)
                || "ALARM_THREAT_DISPATCHED".equals(tplKey)
                || "ALARM_UNVERIFIABLE_DISPATCHED".equals(tplKey)
                || "ALARM_DEVICE_ACTIVATED_ALARM".equals(tplKey)
                || "ALARM_STATUS_CANCELED".equals(tplKey);
    }

    /**
     * A message counts as an incoming call only if its key is one of four calling keys and it is
     * less than 30 seconds old, with no voice call already active. A message dated 10000 ms ago
     * gives 10000 < 30000 and passes; one dated 31000 ms ago fails. The date must be in epoch
     * milliseconds to compare with currentTimeMillis.
     */
    public boolean mayOpenCallingType(PushMessage message) {
        return ("doorbell_active".equalsIgnoreCase(message.getTplKey())
                || "demolitions".equalsIgnoreCase(message.getTplKey())
                || "cam_call".equalsIgnoreCase(message.getTplKey())
                || "video_call".equalsIgnoreCase(message.getTplKey()))
                && System.currentTimeMillis() - message.getDate() < 30 * 1000
                && !BaseActivity.isVoiceCall;
    }

    /**
     * Main dispatch for a received push, checked in priority order: calling page, then alarm
     * status, then ordinary notification. In the first branch, a camera that can't be found by
     * device id means nothing at all is shown.
     */
    public void processNotification(Context context, PushMessage message) {
        if (canOpenCallingPage(message)) {
            CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(message.getDeviceId());
            if (camera != null) {
                openCameraPage(camera, message.getTplKey());
            }
        } else if (isThirdWarning(message.getTplKey())
                || isThirdWarningPro(message.getTplKey())) {
            buildWarningNotifyView(message);
        } else {
            // Trimming runs before the new notification is built, so the count check doesn't
            // include the one about to be posted.
            cancelOldestNotification(notificationManager);
            boolean isActivityCategory = "OperationalActivitiesCategory".equalsIgnoreCase(message.getCategory());
            // The plain text path is used when there is no image URL and the message isn't a face
            // doorbell category, or whenever the message is in the activity category. Face
            // doorbell messages without an image therefore still take the rich path, and Glide
            // falls back to its error image.
            if ((TextUtils.isEmpty(message.getRichImageUrl())
                    && !"FaceDetectionCategory_doorbell".equalsIgnoreCase(message.getCategory())
                    && !"FaceRecognitionCategory_doorbell".equalsIgnoreCase(message.getCategory()))
                    || isActivityCategory) {
                showSimpleNotify(context, message);
            } else {
                showRichImageNotify(context, message);
            }
        }
    }

    /**
     * @return 返回true表示展示推送，返回false表示不展示推送
     */
    public Boolean shouldShowNotification(PushMessage message) {
        // Template keys that aren't device events skip every check below and are shown.
        Boolean shouldShow = true;
        String tplKey = message.getTplKey();
        if (isDeviceEvent(tplKey)) {
            // Checks run in order and the first match decides. If the app process is marked killed
            // the notification shows; if no user is logged in it is hidden; if the app is in the
            // background it shows. Otherwise the foreground rules below apply.
            if (AppConfig.appKill) {
                return true;
            }
            if (!VIoTUserInfoCenter.getInstance().isLoggedIn()) {
                return false;
            }
            if (ApplicationManager.getInstance().isAppBackground()) {
                return true;
            }
            Log.e("TAGTAG", "Push_tplkey------" + tplKey);
            // Foreground detection events are suppressed when they come from the device on live
            // view or one-call, or when any multi-view playback is active.
            boolean shouldShowEvent = "sound".equalsIgnoreCase(tplKey)
                    || "motion".equals(tplKey)
                    || "people".equals(tplKey)
                    || "stranger_detected".equals(tplKey)
                    || "member_detected".equals(tplKey)
                    || "cry_detected".equals(tplKey)
                    || "family_care".equals(tplKey)
                    || "parcel_detect".equals(tplKey)
                    || "screen_detect.screen_normal".equals(tplKey)
                    || "screen_detect.device_abnormal".equals(tplKey)
                    || "screen_detect.screen_abnormal".equals(tplKey)
                    || "pet".equals(tplKey)
                    || "vehicle_identification".equals(tplKey)
                    || "parcel_disappeared".equals(tplKey)
                    || "vehicle_disappeared".equals(tplKey)
                    || "someone_around_parcel".equals(tplKey)
                    || "someone_around_vehicle".equals(tplKey);
            if (shouldShowEvent) {
                if (AppConfig.isLivePlay) {
                    // Matches on device id case-insensitively against the id that openCameraPage
                    // or the player stored; a null stored id never matches.
                    if (AppConfig.LiveViewDeviceID != null
                            && AppConfig.LiveViewDeviceID.equalsIgnoreCase(message.getDeviceId())) {
                        return false;
                    }
                }
                if (AppConfig.isMultiPlay) {
                    return false;
                }
                if (AppConfig.isOneCall) {
                    if (AppConfig.LiveViewDeviceID != null
                            && AppConfig.LiveViewDeviceID.equalsIgnoreCase(message.getDeviceId())) {
                        return false;
                    }
                }
                shouldShow = true;
            } else if ("cam_call".equals(tplKey)
                    || "video_call".equalsIgnoreCase(tplKey)) {
                shouldShow = true;
            } else {
                // Remaining device events, such as doorbell_active, low_power or offline, show
                // unless a one-call session is active, whichever device it is for.
                shouldShow = !AppConfig.isOneCall;
            }
        }
        return shouldShow;
    }
}
