/*
 * Builds the steps of several onboarding guide overlays and links them through EventBus. postEvent
 * logs a request and hands the UiEvent to a per-step builder. When skipping, that builder posts
 * the following step's UiEvent; otherwise it fills a GuideStep and posts that.
 * configGuideMaskConfig applies such a GuideStep to a GuideMaskLayout, binding skip statistics and
 * the area click that usually posts the next step. checkAllowStartGuide gates the first step of
 * each chain on a per-account first-visit flag in encrypted preferences, the camera count and the
 * active meal count, and clears the flag whenever it allows a start.
 */
package com.priberio.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;

import app.model.UiEvent;
import app.model.DismissEvent;
import app.model.GuideStep;
import app.model.RefreshState;
import app.behavior.UserBehaviorDataModel;
import app.events.DialogUtils;
import app.events.DisplayUtils;
import app.common.AppBuildConfig;
import analytics.OstrichManager;
import analytics4.StatisticsManager;
import ui.bubble.BubbleStyle;
import ui.bubble.GestureHint;

import com.priberio.common.R;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.example.layout.guideMaskLayout.GuideMaskLayout;
import com.bradevio.clhttpclient.api.model.PurchaseMealResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.component.ComponentProvider;

import org.greenrobot.eventbus.EventBus;
import app.preferences.EncryptedPreferences;

import java.util.List;

/**
 * EventBus中转
 */
public abstract class GuideMaskConfigHelper {

    //初始化Event事件的位置
    public static void postEvent(Context context, UiEvent guideEvent) {
        // Shorthand with an empty Rect and isSkip set to true, so the named step is not shown. Its
        // builder only posts the next step's event, or does nothing for a last step such as
        // DEVICE_LIST_4_EVENT.
        postEvent(context, guideEvent, new Rect(), true, null);
    }

    //初始化Event事件的位置
    public static void postEvent(Context context, UiEvent guideEvent, boolean isSkip) {
        // Uses an empty highlight Rect, so a step shown through this overload carries a zero-size
        // location at the origin.
        postEvent(context, guideEvent, new Rect(), isSkip, null);
    }

    /**
     * Debug trace of every dispatch. location must be non-null because toString is called on it;
     * the Rect-taking public overloads leave that to the caller.
     */
    private static void logPostEvent(UiEvent guideEvent, Rect location, boolean isSkip) {
        CLLog.d("GuideMaskConfigHelper", String.format("event:%s,location:%s,skip:%s", guideEvent, location.toString(), isSkip));
    }

    /**
     * Measures highAreaView on screen and forwards with no click listener. The five LIVE events
     * ask getViewRect to subtract the status bar height, so their top is measured from below the
     * status bar rather than from the screen edge.
     */
    public static void postEvent(Context context, UiEvent guideEvent, View highAreaView, boolean isSkip) {
        postEvent(context, guideEvent, getViewRect(highAreaView, (
                        guideEvent == UiEvent.LIVE_1_EVENT ||
                                guideEvent == UiEvent.LIVE_2_EVENT ||
                                guideEvent == UiEvent.LIVE_3_EVENT ||
                                guideEvent == UiEvent.LIVE_4_EVENT ||
                                guideEvent == UiEvent.LIVE_5_EVENT
                )
        ), isSkip, null);
    }

    /**
     * Same measurement as the overload above, but keeps the caller's listener. Among the builders,
     * only the first two ME_FAVORITE steps call that listener on a click.
     */
    public static void postEvent(Context context, UiEvent guideEvent, View highAreaView, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        postEvent(context, guideEvent, getViewRect(highAreaView, (
                        guideEvent == UiEvent.LIVE_1_EVENT ||
                                guideEvent == UiEvent.LIVE_2_EVENT ||
                                guideEvent == UiEvent.LIVE_3_EVENT ||
                                guideEvent == UiEvent.LIVE_4_EVENT ||
                                guideEvent == UiEvent.LIVE_5_EVENT
                )
        ), isSkip, listener);
    }

    public static void postEvent(Context context, UiEvent guideEvent, Rect location, boolean isSkip) {
        postEvent(context, guideEvent, location, isSkip, null);
    }

    /**
     * Central dispatcher that every overload ends in. It logs first, then maps each handled
     * UiEvent to its builder. Events with no case here, such as ME_FAVORITE_7_EVENT, are logged
     * and otherwise ignored.
     */
    public static void postEvent(Context context, UiEvent guideEvent, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        logPostEvent(guideEvent, location, isSkip);
        switch (guideEvent) {
            case DEVICE_LIST_1_EVENT:
                showDeviceList1Guide(context, location, isSkip, listener);
                break;
            case DEVICE_LIST_2_EVENT:
                showDeviceList2Guide(context, location, isSkip, listener);
                break;
            case DEVICE_LIST_3_EVENT:
                showDeviceList3Guide(context, location, isSkip, listener);
                break;
            case DEVICE_LIST_4_EVENT:
                showDeviceList4Guide(context, location, isSkip, listener);
                break;
            case MEDIA_1_EVENT:
                showMedia1Guide(context, location, isSkip, listener);
                break;
            case MEDIA_2_EVENT:
                showMedia2Guide(context, location, isSkip, listener);
                break;
            case MEDIA_3_EVENT:
                showMedia3Guide(context, location, isSkip, listener);
                break;
            case MEDIA_4_EVENT:
                showMedia4Guide(context, location, isSkip, listener);
                break;
            case MEDIA_5_EVENT:
                showMedia5Guide(context, location, isSkip, listener);
                break;
            case MEDIA_6_EVENT:
                showMedia6Guide(context, location, isSkip, listener);
                break;
            case LIVE_1_EVENT:
                showLive1Guide(context, location, isSkip, listener);
                break;
            case LIVE_2_EVENT:
                showLive2Guide(context, location, isSkip, listener);
                break;
            case LIVE_3_EVENT:
                showLive3Guide(context, location, isSkip, listener);
                break;
            case LIVE_4_EVENT:
                showLive4Guide(context, location, isSkip, listener);
                break;
            case LIVE_5_EVENT:
                showLive5Guide(context, location, isSkip, listener);
                break;
            case ME_FAVORITE_1_EVENT:
                showFavorite1Guide(context, location, isSkip, listener);
                break;
            case ME_FAVORITE_2_EVENT:
                showFavorite2Guide(context, location, isSkip, listener);
                break;
            case ME_FAVORITE_3_EVENT:
                showFavorite3Guide(context, location, isSkip, listener);
                break;
            case ME_FAVORITE_4_EVENT:
                showFavorite4Guide(context, location, isSkip, listener);
                break;
            case ME_FAVORITE_5_EVENT:
                showFavorite5Guide(context, location, isSkip, listener);
                break;
            case ME_FAVORITE_6_EVENT:
                showFavorite6Guide(context, location, isSkip, listener);
                break;
            default:
                break;
        }
    }


    /**
     * 查看用户是否购买AI meal
     *
     * @param context
     */
    public static void getUserMealList(Context context) {
        // Queries purchased meals. Both callbacks finish by posting ADS_EARLY_BIRD_HOME, so that
        // event follows success and failure alike.
        ComponentProvider.getAdsInstance().getPurchaseMealList(new OnResultListener<PurchaseMealResult>() {
            @Override
            public void onError(NHEError error) {
                // A failed query skips the refresh and the guide check and only posts the closing
                // event.
                EventBus.getDefault().post(UiEvent.ADS_EARLY_BIRD_HOME);
            }

            @Override
            public void onResult(PurchaseMealResult result) {
                // A refresh is posted and the device-list guide considered only when
                // parseMealResult returns true. The order of posts is RefreshState, then possibly
                // DEVICE_LIST_1_EVENT, then ADS_EARLY_BIRD_HOME.
                if (AiMealManager.INSTANCE.parseMealResult(result)) {
                    EventBus.getDefault().post(new RefreshState(true));
                    //其他引导的檢測
                    if (AppBuildConfig.showCloudGuideMask() &&
                            GuideMaskConfigHelper.checkAllowStartGuide(context, UiEvent.DEVICE_LIST_1_EVENT)) {
                        EventBus.getDefault().post(UiEvent.DEVICE_LIST_1_EVENT);
                    }
                }
                EventBus.getDefault().post(UiEvent.ADS_EARLY_BIRD_HOME);
            }

        }, 1, 2, 4, 10);
    }

    /**
     * Returns the view's on-screen bounds, with left and top folded into one screen width and
     * height by modulo. Example: a view at screen x 1180 on a 1080-pixel-wide device gives left
     * 100. With fromTitleBarParentView, a view at y 300 under a 72-pixel status bar gives top 228.
     * Java's % keeps the sign, so a negative position stays negative.
     */
    private static Rect getViewRect(View view, Boolean fromTitleBarParentView) {
        Rect rect = new Rect();
        // A null view yields an all-zero Rect, the same as the overloads that pass new Rect().
        if (view == null) {
            return rect;
        }
        int[] points = new int[2];
        // Screen coordinates start at the top of the display, including the status bar, which is
        // why the LIVE path subtracts the bar's height.
        view.getLocationOnScreen(points);

        rect.left = points[0] % DisplayUtils.getDeviceWidth(view.getContext());
        if (fromTitleBarParentView) {
            rect.top = (points[1] - StatusBarUtil.getStatusBarHeight(view.getContext())) % DisplayUtils.getDeviceHeight(view.getContext());
        } else {
            rect.top = points[1] % DisplayUtils.getDeviceHeight(view.getContext());
        }

        // Right and bottom come from the view's current size, so a view not yet laid out gives a
        // zero-size area at its position.
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();
        return rect;
    }

    /**
     * 绑定跳过引导监听器
     *
     * @param guideMaskLayout
     */
    private static void bindSkipClickListener(GuideMaskLayout guideMaskLayout, UiEvent guideEvent) {
        // Installs the skip handler each time a visible step is configured. The step's event is
        // captured to choose which chain's skip is recorded. The handler only records statistics
        // and does not itself hide the mask or post another step. A null layout is ignored.
        if (guideMaskLayout == null) {
            return;
        }

        guideMaskLayout.setOnClickSkipListener(new GuideMaskLayout.OnSkipClickListener() {

            @Override
            public void onSkipClick(GuideMaskLayout guideMaskLayout) {
                // Each chain maps to its own skip counter and track code. Events without a case
                // here record nothing when skipped.
                switch (guideEvent) {
                    case DEVICE_LIST_1_EVENT:
                    case DEVICE_LIST_2_EVENT:
                    case DEVICE_LIST_3_EVENT:
                    case DEVICE_LIST_4_EVENT: {
                        // All four device-list steps share one statistics key and track code, so a
                        // skip at any of them is counted the same way.
                        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_DeviceSkip");
                        UserBehaviorDataModel model = new UserBehaviorDataModel(3);
                        OstrichManager.INSTANCE.uploadTrack(model);
                    }
                    break;
                    case MEDIA_1_EVENT:
                    case MEDIA_2_EVENT:
                    case MEDIA_3_EVENT:
                    case MEDIA_4_EVENT:
                    case MEDIA_5_EVENT:
                    case MEDIA_6_EVENT: {
                        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_LibrarySkip");
                        UserBehaviorDataModel model = new UserBehaviorDataModel(5);
                        OstrichManager.INSTANCE.uploadTrack(model);
                    }
                    break;
                    case LIVE_1_EVENT:
                    case LIVE_2_EVENT:
                    case LIVE_3_EVENT:
                    case LIVE_4_EVENT:
                    case LIVE_5_EVENT: {
                        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_LiveSkip");
                        UserBehaviorDataModel model = new UserBehaviorDataModel(4);
                        OstrichManager.INSTANCE.uploadTrack(model);
                    }
                    break;
                    case ME_FAVORITE_1_EVENT:
                    case ME_FAVORITE_2_EVENT:
                    case ME_FAVORITE_3_EVENT:
                    case ME_FAVORITE_4_EVENT:
                    case ME_FAVORITE_5_EVENT:
                    case ME_FAVORITE_6_EVENT:
                    case ME_FAVORITE_7_EVENT: {
                        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_FavoriteSkip");
                        UserBehaviorDataModel model = new UserBehaviorDataModel(6);
                        OstrichManager.INSTANCE.uploadTrack(model);
                    }
                    break;
                }
            }
        });

    }


    /**
     * Gate with no extra condition. A true result also consumes the page's first-visit flag, so
     * callers should ask only when they will actually start the guide.
     */
    public static boolean checkAllowStartGuide(Context context, UiEvent event) {
        return checkAllowStartGuide(context, event, true);
    }

    /**
     * Only DEVICE_LIST_1, MEDIA_1, LIVE_1 and ME_FAVORITE_1 can return true; other events leave
     * result false. A start needs the build flag, exactly one active meal, a first-visit flag
     * still true (true when absent) and, except for LIVE_1, at least one camera. Example: 2
     * cameras, 1 active meal and a first visit give true, and the flag is written false, so the
     * next call returns false. Two active meals give false.
     */
    public static boolean checkAllowStartGuide(Context context, UiEvent event, boolean otherCheckParam) {
        if (!AppBuildConfig.showCloudGuideMask()) {
            return false;
        }

        // The key stays empty unless one of the four first-step events matches. An unmatched event
        // never yields true, so nothing is written under the empty key.
        String prefs_isFirstShowGuideMask_key = "";
        boolean isFisrtIntoPage = true;
        boolean result = false;

        EncryptedPreferences userInfoStore = EncryptedPreferences.getInstance(context,
                "GeneralInfo");
        // The meal list is read back as JSON from the account-scoped key account +
        // ".userMealList", defaulting to an empty array. This check uses stored data and makes no
        // server request.
        String userMealsStr = userInfoStore.getString(VIoTUserInfoCenter.getInstance().getAccount() + ".userMealList", "[]");
        List<PurchaseMealResult.BeanGoodDetail> userMeals = GsonUtils2.gsonToList(userMealsStr,
                PurchaseMealResult.BeanGoodDetail.class);
        // Counts cameras currently known to DeviceComponents; zero blocks the device-list, media
        // and favorite gates.
        int deviceSize = DeviceComponents.getInstance().getCameraInfos().size();
        int mealsCount = countActiveMeals(userMeals);
        if (event == UiEvent.DEVICE_LIST_1_EVENT) {
            prefs_isFirstShowGuideMask_key = VIoTUserInfoCenter.getInstance().getAccount() + ".firstIntoDeviceList";
            isFisrtIntoPage = userInfoStore.getBoolean(prefs_isFirstShowGuideMask_key, true);
            // The conditional operator binds loosest, so this is simply the conjunction of all
            // three tests.
            result = deviceSize != 0 &&
                    mealsCount == 1 &&
                    isFisrtIntoPage ? true : false;
        } else if (event == UiEvent.MEDIA_1_EVENT) {
            prefs_isFirstShowGuideMask_key = VIoTUserInfoCenter.getInstance().getAccount() + ".firstIntoMedia";
            isFisrtIntoPage = userInfoStore.getBoolean(prefs_isFirstShowGuideMask_key, true);
            result = deviceSize != 0 &&
                    mealsCount == 1 &&
                    isFisrtIntoPage ? true : false;
        } else if (event == UiEvent.LIVE_1_EVENT) {
            prefs_isFirstShowGuideMask_key = VIoTUserInfoCenter.getInstance().getAccount() + ".firstIntoLive";
            isFisrtIntoPage = userInfoStore.getBoolean(prefs_isFirstShowGuideMask_key, true);
            // LIVE_1 alone leaves the camera count out of its condition.
            result = mealsCount == 1 &&
                    isFisrtIntoPage ? true : false;
        } else if (event == UiEvent.ME_FAVORITE_1_EVENT) {
            prefs_isFirstShowGuideMask_key = VIoTUserInfoCenter.getInstance().getAccount() + ".firstIntoMe";
            isFisrtIntoPage = userInfoStore.getBoolean(prefs_isFirstShowGuideMask_key, true);

            result = deviceSize != 0 &&
                    mealsCount == 1 &&
                    isFisrtIntoPage ? true : false;
        }


        // otherCheckParam can veto a start. When it is false the flag below is left untouched, so
        // a later call with it true can still start the guide.
        boolean checkResult = result && otherCheckParam;

        if (checkResult) {
            // The flag is cleared only for an allowed start, which makes each chain's gate succeed
            // once per account while the stored value persists.
            userInfoStore.putBoolean(prefs_isFirstShowGuideMask_key, false).commit();
        }
        // Logs every input of the decision and the final result, which shows why a chain did or
        // did not start.
        CLLog.d("GuideMaskConfigHelper",
                String.format("checkAllowStartGuide,event:%s,deviceSize:%s,isFirstIntoPage:%s," +
                                "mealsCount:%s,otherCheckParam:%s,result:%s",
                        event,
                        deviceSize,
                        isFisrtIntoPage,
                        mealsCount,
                        otherCheckParam,
                        checkResult));

        return checkResult;
    }

    /**
     * 获取存在的 有效的 ai meals数量
     *
     * @param meals
     * @return
     */
    private static int countActiveMeals(List<PurchaseMealResult.BeanGoodDetail> meals) {
        // Counts meals that are activated, in status 1 or 2, and not yet past endTime by the
        // device clock. endTime is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds. A null list counts zero. Example: three activated, unexpired meals with
        // statuses 1, 2 and 3 count 2.
        if (meals == null)
            return 0;
        int size = 0;
        for (PurchaseMealResult.BeanGoodDetail bean : meals) {
            if (bean.getIsActivate() == 1
                    && (bean.getStatus() == 1 || bean.getStatus() == 2)
                    && bean.getEndTime() > System.currentTimeMillis())
                size++;
        }
        return size;
    }

    /**
     * 配置引导遮盖层
     *
     * @param guideMaskLayout
     * @param guideStep
     */
    public static void configGuideMaskConfig(GuideMaskLayout guideMaskLayout, GuideStep guideStep) {
        // Applies one GuideStep to the layout. Once the layout is non-null, guideStep must be
        // non-null too, since isHide is called on it. A hidden step only clears the mask. A
        // visible step rebinds skip and click handling and sets area, bubble and gesture before a
        // single refresh, so the layout draws them together.
        if (guideMaskLayout == null) {
            return;
        }
        if (guideStep.isHide()) {
            guideMaskLayout.clear(true);
        } else {
            bindSkipClickListener(guideMaskLayout, guideStep.getGuideEvent());
            // The flag string is passed straight through. The builders here use "rectangle" or
            // "circle", and ME_FAVORITE_6 leaves it unset.
            guideMaskLayout.setHighLightArea(guideStep.getFlag(), guideStep.getLocation(),
                    guideStep.isHollowOut(), guideStep.getHighAreaBmp(), guideStep.isNeedFrame());
            // The layout's current bubble style object is reused with only its gravity changed per
            // step.
            BubbleStyle bubbleStyle = guideMaskLayout.getBubbleStyleParam();
            bubbleStyle.setGravity(guideStep.getGravity());
            guideMaskLayout.setBubbleTip(guideStep.getContent(), bubbleStyle);
            guideMaskLayout.setGestureIcon(guideStep.getGestureIconParam());
            // Installs the step's own click listener. For most steps this listener posts the next
            // step's event.
            guideMaskLayout.setOnClickHighLightAreaListener(guideStep.getListener());
            guideMaskLayout.refresh();
        }

    }

    /**
     * 设备列表1引导
     */
    private static void showDeviceList1Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Device-list chain, step 1 of 4: a hollow rectangle with the tip below and a centered
        // gesture icon. When skipped, nothing is built and the next step's event is posted in its
        // place.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.DEVICE_LIST_2_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_device_list_1_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.DEVICE_LIST_1_EVENT);
        guideStep.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        // decodeResource creates a new bitmap on each call, so each shown step carries its own
        // decoded icon.
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_center));
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(false);

        // Tapping the highlighted area advances by posting DEVICE_LIST_2_EVENT.
        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.DEVICE_LIST_2_EVENT);
            }
        });

        // Entry into the device guide is counted only when step 1 is actually shown, not when it
        // is skipped.
        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_EnterDevice");

        // The filled GuideStep is posted on the default bus rather than drawn here;
        // configGuideMaskConfig is what applies one to a GuideMaskLayout.
        EventBus.getDefault().post(guideStep);
    }

    private static void showDeviceList2Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 2: a framed hollow circle with the tip above and a right-bottom gesture. Skipping
        // and clicking both lead to DEVICE_LIST_3_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.DEVICE_LIST_3_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_device_list_2_tip));
        guideStep.setFlag("circle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.DEVICE_LIST_2_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.DEVICE_LIST_3_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showDeviceList3Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 3 matches step 2 but places the gesture inside the area with a Y offset of 20. Both
        // exits lead to DEVICE_LIST_4_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.DEVICE_LIST_4_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_device_list_3_tip));
        guideStep.setFlag("circle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.DEVICE_LIST_3_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        gestureHint.setInside(true);
        gestureHint.setOffsetY(20);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.DEVICE_LIST_4_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showDeviceList4Guide(final Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Last device-list step. A skip ends the chain without posting anything. A click clears
        // the mask and then shows a confirm dialog.
        if (isSkip) {
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_device_list_4_tip));
        guideStep.setFlag("circle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.DEVICE_LIST_4_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_left));
        gestureHint.setGravity(GestureHint.Anchor.LEFT_BOTTOM);
        gestureHint.setInside(true);
        gestureHint.setOffsetY(20);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                guideMaskLayout.clear(true);

                DialogUtils.showTipDialog(
                        context, "",
                        context.getString(R.string.guide_device_list_5_tip),
                        context.getString(R.string.guide_device_list_5_tip_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming opens the player only when context is an Activity and
                                // at least one camera exists, using the first camera in the list.
                                // Otherwise the confirm button does nothing.
                                if (context instanceof Activity) {
                                    CameraDevice cameraDevice = DeviceComponents.getInstance().getCameraInfos().isEmpty()
                                            ? null : (CameraDevice) DeviceComponents.getInstance().getCameraInfos().get(0);
                                    if (null != cameraDevice) {
                                        ActivityManager.Companion.getInstance().openPlayerUI((Activity) context, cameraDevice,
                                                true);

                                    }
                                }
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The second button only dismisses the dialog.
                                dialog.dismiss();
                            }
                        }
                );

            }
        });

        EventBus.getDefault().post(guideStep);


    }

    /**
     * 设备实时大类
     *
     * @param context
     * @param location
     * @param isSkip
     * @param listener
     */
    private static void showLive1Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Live chain, step 1 of 5: a framed, non-hollow circle that draws a bitmap in the area,
        // with the tip above. Skipping and clicking both post LIVE_2_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.LIVE_2_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_live_1_tip));
        guideStep.setFlag("circle");
        guideStep.setIsHollowOut(false);
        guideStep.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_display_mode));
        guideStep.setGuideEvent(UiEvent.LIVE_1_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.LIVE_2_EVENT);
            }
        });

        // Entry into the live guide is counted only when this first step is shown.
        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_EnterLive");
        EventBus.getDefault().post(guideStep);
    }

    /**
     * 设备云存选项
     *
     * @param context
     * @param location
     * @param isSkip
     * @param listener
     */
    private static void showLive2Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 2 uses the same layout as step 1 with another bitmap and text. Both exits post
        // LIVE_3_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.LIVE_3_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_live_2_tip));
        guideStep.setFlag("circle");
        guideStep.setIsHollowOut(false);
        guideStep.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_cloud_storage));
        guideStep.setGuideEvent(UiEvent.LIVE_2_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.LIVE_3_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    /**
     * 实时控制内的日历选项
     *
     * @param context
     * @param location
     * @param isSkip
     * @param listener
     */
    private static void showLive3Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 3 moves the gesture to the left-bottom corner. Both exits post LIVE_4_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.LIVE_4_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_live_3_tip));
        guideStep.setFlag("circle");
        guideStep.setIsHollowOut(false);
        guideStep.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_calendar));
        guideStep.setGuideEvent(UiEvent.LIVE_3_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_left));
        gestureHint.setGravity(GestureHint.Anchor.LEFT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.LIVE_4_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showLive4Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 4 switches to a frameless hollow rectangle with a centered gesture. Both exits post
        // LIVE_5_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.LIVE_5_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_live_4_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_calendar));
        guideStep.setGuideEvent(UiEvent.LIVE_4_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_center));
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(false);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.LIVE_5_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showLive5Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Final live step. A skip ends quietly. A click clears the mask, opens the bottom tips
        // dialog and counts that pop-up.
        if (isSkip) {
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_live_5_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_calendar));
        guideStep.setGuideEvent(UiEvent.LIVE_5_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_center));
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                guideMaskLayout.clear(true);
                new Live6TipsBottomDialog(context).show();

                StatisticsManager.getInstance().onCountTimes("Video_Newuserguide_Pop");
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showFavorite1Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Favorite chain, step 1: a hollow rectangle with the tip below. The click is handed to
        // the caller's listener, so moving on to step 2 depends on that listener, and a null
        // listener makes the click do nothing here. A skip still posts ME_FAVORITE_2_EVENT
        // directly.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.ME_FAVORITE_2_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_album_1_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.ME_FAVORITE_1_EVENT);
        guideStep.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                if (listener != null) {
                    listener.onClick(guideMaskLayout);
                }
            }
        });

        // Entry into the favorite guide is counted only when this first step is shown.
        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_EnterFavorite");
        EventBus.getDefault().post(guideStep);
    }

    private static void showFavorite2Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 2 also defers its click to the caller's listener. A skip posts ME_FAVORITE_3_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.ME_FAVORITE_3_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_album_2_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.ME_FAVORITE_2_EVENT);
        guideStep.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                if (listener != null) {
                    listener.onClick(guideMaskLayout);
                }
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showFavorite3Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // From step 3 on, the chain posts its own next event. Both exits of step 3 lead to
        // ME_FAVORITE_4_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.ME_FAVORITE_4_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_album_3_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.ME_FAVORITE_3_EVENT);
        guideStep.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.ME_FAVORITE_4_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showFavorite4Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 4 puts the tip above a frameless rectangle with a centered gesture anchor. Both
        // exits lead to ME_FAVORITE_5_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.ME_FAVORITE_5_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_album_4_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.ME_FAVORITE_4_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(false);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.ME_FAVORITE_5_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showFavorite5Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 5 ends the favorite chain. A skip posts nothing, and a click only clears the mask.
        if (isSkip) {
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_album_5_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.ME_FAVORITE_5_EVENT);
        guideStep.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_center));
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(false);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                guideMaskLayout.clear(true);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showFavorite6Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Not reached from step 5. This step sets no location, text, shape flag or gesture hint.
        // Its click clears the mask and posts ME_FAVORITE_7_EVENT, which postEvent here has no
        // case for.
        if (isSkip) {
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setIsHollowOut(false);
        guideStep.setGuideEvent(UiEvent.ME_FAVORITE_6_EVENT);
        guideStep.setLocation(null);
        guideStep.setNeedFrame(false);
        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                guideMaskLayout.clear(true);
                EventBus.getDefault().post(UiEvent.ME_FAVORITE_7_EVENT);
            }
        });
        EventBus.getDefault().post(guideStep);
    }


    private static void showMedia1Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Media chain, step 1 of 4: a framed hollow rectangle with the tip below. Skipping and
        // clicking both post MEDIA_2_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.MEDIA_2_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_media_1_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.MEDIA_1_EVENT);
        guideStep.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.MEDIA_2_EVENT);
            }
        });

        // Entry into the media guide is counted only when this step is shown.
        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_EnterLibrary");
        EventBus.getDefault().post(guideStep);
    }

    private static void showMedia2Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 2 repeats step 1's layout with its own text. Both exits post MEDIA_3_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.MEDIA_3_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_media_2_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.MEDIA_2_EVENT);
        guideStep.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.MEDIA_3_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showMedia3Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Step 3 moves the gesture to the left-bottom corner. Both exits post MEDIA_4_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.MEDIA_4_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_live_3_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.MEDIA_3_EVENT);
        guideStep.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_left));
        gestureHint.setGravity(GestureHint.Anchor.LEFT_BOTTOM);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.MEDIA_4_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showMedia4Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Last of the first media chain. A skip ends without posting. A click clears the mask and
        // then posts a DismissEvent on the bus.
        if (isSkip) {
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_media_4_tip));
        guideStep.setFlag("rectangle");
        guideStep.setIsHollowOut(true);
        guideStep.setGuideEvent(UiEvent.MEDIA_4_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        Resources resources = context.getResources();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(resources, R.drawable.icon_gesture_guide_center));
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        guideStep.setGestureIconParam(gestureHint);
        guideStep.setLocation(location);
        guideStep.setNeedFrame(false);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                guideMaskLayout.clear(true);
                EventBus.getDefault().post(new DismissEvent());
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showMedia5Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // MEDIA_5 and MEDIA_6 form a separate two-step pair, since step 4 never posts
        // MEDIA_5_EVENT. This step is a framed, non-hollow circle with a bitmap, the tip above and
        // a null gesture bitmap. Both exits post MEDIA_6_EVENT.
        if (isSkip) {
            EventBus.getDefault().post(UiEvent.MEDIA_6_EVENT);
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_media_5_tip));
        guideStep.setFlag("circle");
        guideStep.setIsHollowOut(false);
        guideStep.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_collect));
        guideStep.setGuideEvent(UiEvent.MEDIA_5_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(null);
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        guideStep.setGestureIconParam(gestureHint);

        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                EventBus.getDefault().post(UiEvent.MEDIA_6_EVENT);
            }
        });

        EventBus.getDefault().post(guideStep);
    }

    private static void showMedia6Guide(Context context, Rect location, boolean isSkip, GuideMaskLayout.OnClickHighLightAreaListener listener) {
        // Closing step of that pair. A skip ends quietly, and a click only clears the mask.
        if (isSkip) {
            return;
        }
        GuideStep guideStep = new GuideStep();
        guideStep.setContent(context.getString(R.string.guide_media_6_tip));
        guideStep.setFlag("circle");
        guideStep.setIsHollowOut(false);
        guideStep.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_share));
        guideStep.setGuideEvent(UiEvent.MEDIA_6_EVENT);
        guideStep.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(null);
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        guideStep.setGestureIconParam(gestureHint);

        guideStep.setLocation(location);
        guideStep.setNeedFrame(true);

        guideStep.setListener(new GuideMaskLayout.OnClickHighLightAreaListener() {

            @Override
            public void onClick(GuideMaskLayout guideMaskLayout) {
                guideMaskLayout.clear(true);
            }
        });

        EventBus.getDefault().post(guideStep);
    }
}
