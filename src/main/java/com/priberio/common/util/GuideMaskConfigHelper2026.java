/*
 * Drives step-by-step onboarding overlays through the default EventBus. Callers hand a UiEvent to
 * postEvent, which logs it and routes it to one builder per step. A builder either skips ahead by
 * posting the next UiEvent, or fills a GuideStep2026 and posts that step; the step's click
 * listener usually posts the following UiEvent, so the steps chain across bus round trips.
 * configGuideMaskConfig applies a received step to a GuideMaskLayout2026. checkAllowStartGuide
 * gates the first step of each chain on the build flag, the camera count, exactly one active meal
 * in the stored list, and a per-account first-visit flag that it then clears. getUserMealList
 * fetches meals and may start the device list chain.
 */
package com.priberio.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;

import analytics.OstrichManager;
import app.behavior.UserBehaviorDataModel;
import ui.bubble.BubbleStyle;
import ui.bubble.GestureHint;
import app.common.AppBuildConfig;
import app.model.DismissEvent;
import app.model.GuideStep2026;
import app.model.RefreshState;
import app.model.UiEvent;
import org.greenrobot.eventbus.EventBus;
import app.preferences.EncryptedPreferences;
import analytics4.StatisticsManager;
import app.events.DialogUtils;
import app.events.DisplayUtils;

import com.priberio.common.R;
import com.priberio.commonbase.util.StatusBarUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.example.layout.guideMaskLayout.GuideMaskLayout2026;
import com.bradevio.clhttpclient.api.model.PurchaseMealResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.component.ComponentProvider;

import java.util.List;

/**
 * Declared abstract and holds only static members, so it is used purely through its static methods
 * and never instantiated here.
 */
public abstract class GuideMaskConfigHelper2026 {

    /**
     * Applies one GuideStep2026 to the overlay. A null layout is ignored, but guideMaskParam is
     * dereferenced at once, so it must not be null. A hidden step only clears the layout.
     * Otherwise every setter runs first and refresh runs last, so the redraw sees the complete new
     * configuration rather than a mix of old and new values.
     */
    public static void configGuideMaskConfig(GuideMaskLayout2026 guideMaskLayout, GuideStep2026 guideMaskParam) {
        if (null == guideMaskLayout) {
            return;
        }
        // A step marked hidden takes this branch alone, so none of its other fields are read or
        // applied.
        if (guideMaskParam.isHide()) {
            guideMaskLayout.clear(true);
        } else {

            // The skip listener is rebound on every step because it captures this step's guide
            // event. Without the rebind, a skip tap would be reported under the previous step's
            // group.
            bindSkipClickListener(guideMaskLayout, guideMaskParam.getGuideEvent());

            // 设置遮罩配置参数
            guideMaskLayout.setHighLightArea(guideMaskParam.getFlag(), guideMaskParam.getLocation(),
                    guideMaskParam.isHollowOut(), guideMaskParam.getHighAreaBmp(), guideMaskParam.isNeedFrame());
            // 设置气泡提示参数
            BubbleStyle bubbleStyleParam = guideMaskLayout.getBubbleStyleParam();
            // The style object comes from the layout itself and only its gravity is replaced
            // before it goes back into setBubbleTip. Any other bubble style values stay as the
            // layout already had them.
            bubbleStyleParam.setGravity(guideMaskParam.getGravity());
            guideMaskLayout.setBubbleTip(guideMaskParam.getContent(), bubbleStyleParam);
            guideMaskLayout.setGestureIcon(guideMaskParam.getGestureIconParam());
            // The builders below set this listener. In most of them it posts the next UiEvent,
            // which is what moves the overlay to the following step.
            guideMaskLayout.setOnClickHighLightAreaListener(guideMaskParam.getListener());

            // 刷新遮罩的位置UI
            guideMaskLayout.refresh();
        }
    }


    /**
     * Installs a skip handler that records which guide group was skipped. Device list steps count
     * "1_Cloudguide_DeviceSkip" and upload UserBehaviorDataModel(3). Media steps use the library
     * counter with 5, live steps the live counter with 4, and favorite steps the favorite counter
     * with 6. A null layout is ignored.
     */
    private static void bindSkipClickListener(GuideMaskLayout2026 guideMaskLayout, UiEvent guideEvent) {
        if (guideMaskLayout == null) {
            return;
        }
        // The listener body only records statistics. Nothing in it clears the layout or posts a
        // further event.
        guideMaskLayout.setOnClickSkipListener(new GuideMaskLayout2026.OnSkipClickListener() {
            @Override
            public void onSkipClick(GuideMaskLayout2026 guideMaskLayout2022) {
                // The switch has no default, so any event outside these four groups, such as the
                // ME_FAVORITE_1_x_EVENT_2026 steps, records nothing on skip. Example: skipping
                // during MEDIA_3_EVENT counts "1_Cloudguide_LibrarySkip" once and uploads
                // UserBehaviorDataModel(5).
                switch (guideEvent) {
                    case DEVICE_LIST_1_EVENT:
                    case DEVICE_LIST_2_EVENT:
                    case DEVICE_LIST_3_EVENT:
                    case DEVICE_LIST_4_EVENT: {
                        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_DeviceSkip");
                        OstrichManager.INSTANCE.uploadTrack(new UserBehaviorDataModel(3));
                    }
                    break;
                    case MEDIA_1_EVENT:
                    case MEDIA_2_EVENT:
                    case MEDIA_3_EVENT:
                    case MEDIA_4_EVENT:
                    case MEDIA_5_EVENT:
                    case MEDIA_6_EVENT: {
                        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_LibrarySkip");
                        OstrichManager.INSTANCE.uploadTrack(new UserBehaviorDataModel(5));
                    }
                    break;
                    case LIVE_1_EVENT:
                    case LIVE_2_EVENT:
                    case LIVE_3_EVENT:
                    case LIVE_4_EVENT: {
                        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_LiveSkip");
                        OstrichManager.INSTANCE.uploadTrack(new UserBehaviorDataModel(4));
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
                        OstrichManager.INSTANCE.uploadTrack(new UserBehaviorDataModel(6));
                    }
                    break;

                }
            }
        });

    }

    /**
     * Debug line written for every routed event. Its third value is the skip flag that postEvent
     * received, logged under the label skip.
     */
    private static void logPostEvent(UiEvent event, Rect rect, boolean playing) {
        CLLog.d("GuideMaskConfigHelper", String.format("event:%s,location:%s,skip:%s", event, rect.toString(), playing));
    }

    /**
     * Counts the meals that are currently usable. An entry counts only when isActivate is 1,
     * status is 1 or 2, and endTime is later than System.currentTimeMillis, so endTime is read as
     * epoch milliseconds. A null list gives 0. Example: one entry active with status 1 and a
     * future end, one with status 3, and one already expired give 1.
     */
    private static int countActiveMeals(List<PurchaseMealResult.BeanGoodDetail> activeMealList) {
        if (activeMealList == null) {
            return 0;
        }
        int validCount = 0;
        for (PurchaseMealResult.BeanGoodDetail detail : activeMealList) {
            if (detail.getIsActivate() == 1 && (detail.getStatus() == 1 || detail.getStatus() == 2) && detail.getEndTime() > System.currentTimeMillis()) {
                validCount++;
            }
        }
        return validCount;
    }

    /**
     * Shorthand that passes true for param, so an allowed result also consumes the page's
     * first-visit flag.
     */
    public static boolean checkAllowStartGuide(Context context, UiEvent event) {
        return checkAllowStartGuide(context, event, true);
    }

    /**
     * Decides whether the first step of a guide chain may start, and consumes the permission when
     * it does. The build flag is tested first. Then the stored meal list and the camera count are
     * read, and only the four first-step events set allow. Example: DEVICE_LIST_1_EVENT with 2
     * cameras, one active meal and no stored flag (which defaults to true) returns true and stores
     * false under "<account>.firstIntoDeviceList". The next call for that account then returns
     * false. With param false the result is always false and the flag is left untouched.
     */
    public static boolean checkAllowStartGuide(Context context, UiEvent event, boolean param) {
        if (!AppBuildConfig.showCloudGuideMask()) {
            return false;
        }
        // One store named "GeneralInfo" holds both the meal list and the first-visit flags. Every
        // key here is prefixed with the current account, so each account gets its own one-time
        // guides.
        EncryptedPreferences preferenceStore = EncryptedPreferences.getInstance(context, "GeneralInfo");
        // The default "[]" means an account with no stored list parses as empty. That gives
        // mealsCount 0, so no guide is allowed.
        String mealListD2Str = preferenceStore.getString(VIoTUserInfoCenter.getInstance().getAccount() + ".userMealList", "[]");
        List<PurchaseMealResult.BeanGoodDetail> activeMealList = GsonUtils2.gsonToList(mealListD2Str, PurchaseMealResult.BeanGoodDetail.class);

        boolean allow = false;
        boolean firstIntoPage = true;
        // The camera count is read for every event, even for the live event that ignores it below.
        int deviceSize = DeviceComponents.getInstance().getCameraInfos().size();
        int mealsCount = countActiveMeals(activeMealList);
        // For any event other than the four tested below, the key stays unchosen and allow stays
        // false, so the write further down never happens.
        String key = "";

        if (event == UiEvent.DEVICE_LIST_1_EVENT) {
            key = VIoTUserInfoCenter.getInstance().getAccount() + ".firstIntoDeviceList";
            firstIntoPage = preferenceStore.getBoolean(key, true);
            // All three tests must pass: at least one camera, exactly one active meal (two active
            // meals block the guide), and a first visit to the page.
            allow = deviceSize != 0 && mealsCount == 1 && firstIntoPage;
        } else if (event == UiEvent.MEDIA_1_EVENT) {
            key = VIoTUserInfoCenter.getInstance().getAccount() + ".firstIntoMedia";
            firstIntoPage = preferenceStore.getBoolean(key, true);
            allow = deviceSize != 0 && mealsCount == 1 && firstIntoPage;
        } else if (event == UiEvent.LIVE_1_EVENT) {
            //不判断 deviceSize != 0
            key = VIoTUserInfoCenter.getInstance().getAccount() + ".firstIntoLive";
            firstIntoPage = preferenceStore.getBoolean(key, true);
            // With zero cameras the live guide can still start, as long as exactly one meal is
            // active and this is the first visit.
            allow = mealsCount == 1 && firstIntoPage;
        } else if (event == UiEvent.ME_FAVORITE_1_EVENT) {
            key = VIoTUserInfoCenter.getInstance().getAccount() + ".firstIntoMe";
            firstIntoPage = preferenceStore.getBoolean(key, true);
            allow = deviceSize != 0 && mealsCount == 1 && firstIntoPage;
        }

        // The flag is written only when the guide is actually allowed and the caller asked for it.
        // A guide that never showed therefore keeps its first-visit chance.
        if (allow && param) {
            // The flag is stored before the method returns, so a second check for the same page
            // and account in the same session already sees false.
            preferenceStore.putBoolean(key, false).commit();
        } else {
            // This branch also covers the case where the conditions held but param was false,
            // which turns the answer into a refusal.
            allow = false;
        }

        String logTmp = "checkAllowStartGuide,event:%s,deviceSize:%s,isFirstIntoPage:%s,mealsCount:%s,otherCheckParam:%s,result:%s";
        // Logs every input to the decision next to the result, which makes it possible to see why
        // a guide did or did not appear.
        CLLog.d("GuideMaskConfigHelper", String.format(logTmp, event, deviceSize, firstIntoPage, mealsCount, param, allow));

        return allow;
    }


    /**
     * Requests the purchased meal list with the fixed arguments 1, 2, 4 and 10.
     * ADS_EARLY_BIRD_HOME is posted on both error and result, always last. On a result that
     * parseMealResult accepts, RefreshState(true) is posted first. Then, when show is true, the
     * device list guide is tried.
     */
    public static void getUserMealList(Context context, boolean show) {
        ComponentProvider.getAdsInstance().getPurchaseMealList(new OnResultListener<PurchaseMealResult>() {
            @Override
            public void onError(NHEError error) {
                EventBus.getDefault().post(UiEvent.ADS_EARLY_BIRD_HOME);
            }

            @Override
            public void onResult(PurchaseMealResult purchaseMealResult) {
                // checkAllowStartGuide counts meals from the list stored in preferences, not from
                // purchaseMealResult. The guide decision therefore follows whatever list is stored
                // at that moment.
                if (AiMealManager.INSTANCE.parseMealResult(purchaseMealResult)) {
                    EventBus.getDefault().post(new RefreshState(true));
                    if (show && AppBuildConfig.showCloudGuideMask()) {
                        // This check consumes the device list first-visit flag, so
                        // DEVICE_LIST_1_EVENT is posted at most once per account from this path.
                        if (checkAllowStartGuide(context, UiEvent.DEVICE_LIST_1_EVENT)) {
                            EventBus.getDefault().post(UiEvent.DEVICE_LIST_1_EVENT);
                        }
                    }

                }
                // Posted after any guide event, so subscribers receive DEVICE_LIST_1_EVENT before
                // this one on a successful result.
                EventBus.getDefault().post(UiEvent.ADS_EARLY_BIRD_HOME);
            }
        }, 1, 2, 4, 10);

    }


    /**
     * Uses an empty Rect and skip true. For a chained step the builder then posts only the next
     * UiEvent. For example, DEVICE_LIST_1_EVENT results in DEVICE_LIST_2_EVENT being posted, and a
     * final step such as DEVICE_LIST_4_EVENT produces nothing.
     */
    public static void postEvent(Context context, UiEvent event) {
        postEvent(context, event, new Rect(), true, null);
    }

    /**
     * Same empty Rect, but the caller chooses whether the step is shown or skipped.
     */
    public static void postEvent(Context context, UiEvent event, boolean skip) {
        postEvent(context, event, new Rect(), skip, null);
    }

    /**
     * The status bar height is subtracted from the top edge only for the four live events. Every
     * other event keeps raw screen coordinates, taken modulo the screen size.
     */
    public static void postEvent(Context context, UiEvent event, View view, boolean skip) {
        boolean needRemoveStatusBar = event == UiEvent.LIVE_1_EVENT || event == UiEvent.LIVE_2_EVENT || event == UiEvent.LIVE_3_EVENT || event == UiEvent.LIVE_4_EVENT;
        postEvent(context, event, getViewRect(view, needRemoveStatusBar), skip, null);
    }

    /**
     * Among the builders, only showFavorite1Guide, showMineGuideStep1, showMineGuideStep2,
     * showFavorite13Guide and showFavorite2Guide call the caller's listener. Every other step
     * ignores it and advances through its own posted events.
     */
    public static void postEvent(Context context, UiEvent event, View view, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        boolean needRemoveStatusBar = event == UiEvent.LIVE_1_EVENT || event == UiEvent.LIVE_2_EVENT || event == UiEvent.LIVE_3_EVENT || event == UiEvent.LIVE_4_EVENT;
        postEvent(context, event, getViewRect(view, needRemoveStatusBar), skip, listener);
    }

    /**
     * Lets a caller supply an already computed highlight rectangle without a click listener.
     */
    public static void postEvent(Context context, UiEvent event, Rect rect, boolean skip) {
        postEvent(context, event, rect, skip, null);
    }


    /**
     * Central router. It logs first and then calls the builder for the event. Events without a
     * case, such as ME_FAVORITE_7_EVENT or ADS_EARLY_BIRD_HOME, produce only the log line. The
     * chains are: device 1 to 4, media 1 to 4, media 5 to 6, live 1 to 4, and favorite 1 to 6.
     * Favorite steps 1 and 2 advance through the caller's listener instead of their own post.
     */
    public static void postEvent(Context context, UiEvent event, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        logPostEvent(event, rect, skip);
        switch (event) {
            case DEVICE_LIST_1_EVENT: {
                showDeviceList1Guide(context, rect, skip, listener);
            }
            break;
            case DEVICE_LIST_2_EVENT: {
                showDeviceList2Guide(context, rect, skip, listener);
            }
            break;
            case DEVICE_LIST_3_EVENT: {
                showDeviceList3Guide(context, rect, skip, listener);
            }
            break;
            case DEVICE_LIST_4_EVENT: {
                showDeviceList4Guide(context, rect, skip, listener);
            }
            break;
            case MEDIA_1_EVENT: {
                showMedia1Guide(context, rect, skip, listener);
            }
            break;
            case MEDIA_2_EVENT: {
                showMedia2Guide(context, rect, skip, listener);
            }
            break;
            case MEDIA_3_EVENT: {
                showMedia3Guide(context, rect, skip, listener);
            }
            break;
            case MEDIA_4_EVENT: {
                showMedia4Guide(context, rect, skip, listener);
            }
            break;
            case MEDIA_5_EVENT: {
                showMedia5Guide(context, rect, skip, listener);
            }
            break;
            case MEDIA_6_EVENT: {
                showMedia6Guide(context, rect, skip, listener);
            }
            break;
            case LIVE_1_EVENT: {
                showLive1Guide(context, rect, skip, listener);
            }
            break;
            case LIVE_2_EVENT: {
                showLive2Guide(context, rect, skip, listener);
            }
            break;
            case LIVE_3_EVENT: {
                showLive3Guide(context, rect, skip, listener);
            }
            break;
            case LIVE_4_EVENT: {
                showLive4Guide(context, rect, skip, listener);
            }
            break;
            case ME_FAVORITE_1_EVENT: {
                showFavorite1Guide(context, rect, skip, listener);
            }
            break;
            // The three ME_FAVORITE_1_x_EVENT_2026 builders never test skip, so they show their
            // step even when skip is true.
            case ME_FAVORITE_1_1_EVENT_2026: {
                showMineGuideStep1(context, rect, skip, listener);
            }
            break;
            case ME_FAVORITE_1_2_EVENT_2026: {
                showMineGuideStep2(context, rect, skip, listener);
            }
            break;
            case ME_FAVORITE_1_3_EVENT_2026: {
                showFavorite13Guide(context, rect, skip, listener);
            }
            break;
            case ME_FAVORITE_2_EVENT: {
                showFavorite2Guide(context, rect, skip, listener);
            }
            break;
            case ME_FAVORITE_3_EVENT: {
                showFavorite3Guide(context, rect, skip, listener);
            }
            break;
            case ME_FAVORITE_4_EVENT: {
                showFavorite4Guide(context, rect, skip, listener);
            }
            break;
            case ME_FAVORITE_5_EVENT: {
                showFavorite5Guide(context, rect, skip, listener);
            }
            break;
            case ME_FAVORITE_6_EVENT: {
                showFavorite6Guide(context, rect, skip, listener);
            }
            break;
        }
    }


    /**
     * First device list step. When skipped it posts DEVICE_LIST_2_EVENT without building anything.
     * When shown it highlights rect as a hollowed "rectangle" with a frame, places the bubble
     * below and a centered gesture icon, and makes a tap post DEVICE_LIST_2_EVENT.
     * "1_Cloudguide_EnterDevice" is counted only in the shown branch.
     */
    private static void showDeviceList1Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.DEVICE_LIST_2_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_device_list_1_tip));
            step2022.setFlag("rectangle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.DEVICE_LIST_1_EVENT);
            step2022.setGravity(BubbleStyle.Side.BOTTOM);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_center));
            gestureHint.setGravity(GestureHint.Anchor.CENTER);
            step2022.setGestureIconParam(gestureHint);
            // rect is used exactly as postEvent delivered it. An empty Rect from the short
            // overloads gives a zero-size highlight.
            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post((UiEvent.DEVICE_LIST_2_EVENT));
                }
            });
            StatisticsManager.getInstance().onCountTimes("1_Cloudguide_EnterDevice");
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Second device list step. The highlight grows by 15 dp on every side before it is shown as a
     * "circle", so the circle surrounds the target instead of cutting into it. A tap posts
     * DEVICE_LIST_3_EVENT, and skipping posts it directly.
     */
    private static void showDeviceList2Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.DEVICE_LIST_3_EVENT);
        } else {
            int padding = DisplayUtils.dpToPx(context.getResources(), 15);
            // A new Rect is built, so the caller's rect is not modified. Example: with a padding
            // of 30 px, (100, 200, 160, 260) becomes (70, 170, 190, 290).
            rect = new Rect(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding);

            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_device_list_2_tip));
            step2022.setFlag("circle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.DEVICE_LIST_2_EVENT);
            step2022.setGravity(BubbleStyle.Side.BOTTOM);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
            gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);
            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.DEVICE_LIST_3_EVENT);
                }
            });
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Third device list step. The bubble sits on TOP, and the gesture hint is marked inside with a
     * Y offset of 20 passed unchanged to GestureHint. A tap or a skip leads to
     * DEVICE_LIST_4_EVENT.
     */
    private static void showDeviceList3Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.DEVICE_LIST_4_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_device_list_3_tip));
            step2022.setFlag("circle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.DEVICE_LIST_3_EVENT);
            step2022.setGravity(BubbleStyle.Side.TOP);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
            gestureHint.setInside(true);
            gestureHint.setOffsetY(20);
            gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.DEVICE_LIST_4_EVENT);
                }
            });
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Last device list step. Skipping ends the chain without posting anything. A tap clears the
     * overlay and then shows a tip dialog whose confirm button may open the player for the first
     * camera.
     */
    private static void showDeviceList4Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            return;
        }
        GuideStep2026 step2022 = new GuideStep2026();
        step2022.setContent(context.getString(R.string.guide_device_list_4_tip));
        step2022.setFlag("circle");
        step2022.setIsHollowOut(true);
        step2022.setGuideEvent(UiEvent.DEVICE_LIST_4_EVENT);
        step2022.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_left));
        gestureHint.setInside(true);
        gestureHint.setOffsetY(20);
        gestureHint.setGravity(GestureHint.Anchor.LEFT_BOTTOM);
        step2022.setGestureIconParam(gestureHint);

        step2022.setLocation(rect);
        step2022.setNeedFrame(true);
        step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
            @Override
            public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                // The overlay is cleared before the dialog opens, so the dialog does not appear
                // under a still-visible mask.
                guideMaskLayout2022.clear(true);

                DialogUtils.showTipDialog2026(context,
                        "",
                        context.getString(R.string.guide_device_list_5_tip),
                        context.getString(R.string.guide_device_list_5_tip_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opening the player needs an Activity and at least one camera.
                                // The list is checked for emptiness before get(0), and it is read
                                // at confirm time, so it reflects the cameras present then rather
                                // than when the step was built.
                                if (context instanceof Activity && !DeviceComponents.getInstance().getCameraInfos().isEmpty()) {
                                    Activity activity = (Activity) context;
                                    CameraDevice cameraDevice = (CameraDevice) DeviceComponents.getInstance().getCameraInfos().get(0);
                                    // A null first entry simply leaves the dialog's confirm action
                                    // without effect.
                                    if (cameraDevice != null)
                                        ActivityManager.Companion.getInstance().openPlayerUI(activity, cameraDevice, true);
                                }
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

            }
        });
        EventBus.getDefault().post(step2022);
    }

    /**
     * First media step, built like the first device step: a hollowed "rectangle" with the bubble
     * below and a right gesture. It counts "1_Cloudguide_EnterLibrary" only when shown, and a tap
     * or a skip leads to MEDIA_2_EVENT.
     */
    private static void showMedia1Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.MEDIA_2_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_media_1_tip));
            step2022.setFlag("rectangle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.MEDIA_1_EVENT);
            step2022.setGravity(BubbleStyle.Side.BOTTOM);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
            gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post((UiEvent.MEDIA_2_EVENT));
                }
            });

            StatisticsManager.getInstance().onCountTimes("1_Cloudguide_EnterLibrary");
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Second media step. The same shape and placement lead on to MEDIA_3_EVENT.
     */
    private static void showMedia2Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.MEDIA_3_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_media_2_tip));
            step2022.setFlag("rectangle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.MEDIA_2_EVENT);
            step2022.setGravity(BubbleStyle.Side.BOTTOM);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
            gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.MEDIA_3_EVENT);
                }
            });
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Third media step. It differs from the second only in its text and a left-bottom gesture, and
     * it leads on to MEDIA_4_EVENT.
     */
    private static void showMedia3Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.MEDIA_4_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_media_3_tip));
            step2022.setFlag("rectangle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.MEDIA_3_EVENT);
            step2022.setGravity(BubbleStyle.Side.BOTTOM);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_left));
            gestureHint.setGravity(GestureHint.Anchor.LEFT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.MEDIA_4_EVENT);
                }
            });
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Last step of the first media chain. Skipping posts nothing. It shows without a frame, with
     * the bubble on TOP, and a tap clears the overlay and posts DismissEvent, which no other
     * builder here posts.
     */
    private static void showMedia4Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            return;
        }
        GuideStep2026 step2022 = new GuideStep2026();
        step2022.setContent(context.getString(R.string.guide_media_4_tip));
        step2022.setFlag("rectangle");
        step2022.setIsHollowOut(true);
        step2022.setGuideEvent(UiEvent.MEDIA_4_EVENT);
        step2022.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_center));
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        step2022.setGestureIconParam(gestureHint);

        step2022.setLocation(rect);
        step2022.setNeedFrame(false);
        step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
            @Override
            public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                guideMaskLayout2022.clear(true);
                EventBus.getDefault().post(new DismissEvent());

            }
        });
        EventBus.getDefault().post(step2022);
    }

    /**
     * Starts a separate two-step media chain. No builder here posts MEDIA_5_EVENT, so the caller
     * must start it. The highlight is not hollowed out but drawn with the ico_guide_collect
     * bitmap, and the gesture bitmap is explicitly null. A tap or a skip leads to MEDIA_6_EVENT.
     */
    private static void showMedia5Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.MEDIA_6_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_media_5_tip));
            step2022.setFlag("circle");
            step2022.setIsHollowOut(false);
            step2022.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_collect));
            step2022.setGuideEvent(UiEvent.MEDIA_5_EVENT);
            step2022.setGravity(BubbleStyle.Side.TOP);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(null);
            gestureHint.setGravity(GestureHint.Anchor.CENTER);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.MEDIA_6_EVENT);
                }
            });
            EventBus.getDefault().post(step2022);

        }
    }

    /**
     * Ends the second media chain. It shows the share bitmap in a "circle", and a tap only clears
     * the overlay. A skip posts nothing.
     */
    private static void showMedia6Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            return;
        }
        GuideStep2026 step2022 = new GuideStep2026();
        step2022.setContent(context.getString(R.string.guide_media_6_tip));
        step2022.setFlag("circle");
        step2022.setIsHollowOut(false);
        step2022.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_share));
        step2022.setGuideEvent(UiEvent.MEDIA_6_EVENT);
        step2022.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(null);
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        step2022.setGestureIconParam(gestureHint);

        step2022.setLocation(rect);
        step2022.setNeedFrame(true);
        step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
            @Override
            public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                guideMaskLayout2022.clear(true);
            }
        });
        EventBus.getDefault().post(step2022);
    }


    /**
     * First live step. Its rect comes with the status bar height removed when built from a View.
     * It shows the display mode bitmap instead of a hollow, counts "1_Cloudguide_EnterLive" only
     * when shown, and a tap or a skip leads to LIVE_2_EVENT.
     */
    private static void showLive1Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.LIVE_2_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_live_1_tip));
            step2022.setFlag("circle");
            step2022.setIsHollowOut(false);
            step2022.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_display_mode));
            step2022.setGuideEvent(UiEvent.LIVE_1_EVENT);
            step2022.setGravity(BubbleStyle.Side.TOP);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
            gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.LIVE_2_EVENT);
                }
            });
            StatisticsManager.getInstance().onCountTimes("1_Cloudguide_EnterLive");
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Second live step. It uses the cloud storage bitmap and leads on to LIVE_3_EVENT.
     */
    private static void showLive2Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.LIVE_3_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_live_2_tip));
            step2022.setFlag("circle");
            step2022.setIsHollowOut(false);
            step2022.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_cloud_storage));
            step2022.setGuideEvent(UiEvent.LIVE_2_EVENT);
            step2022.setGravity(BubbleStyle.Side.TOP);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
            gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.LIVE_3_EVENT);
                }
            });
            EventBus.getDefault().post(step2022);

        }
    }

    /**
     * Third live step. It uses the calendar bitmap with a left-bottom gesture and leads on to
     * LIVE_4_EVENT.
     */
    private static void showLive3Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.LIVE_4_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_live_3_tip));
            step2022.setFlag("circle");
            step2022.setIsHollowOut(false);
            step2022.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_calendar));
            step2022.setGuideEvent(UiEvent.LIVE_3_EVENT);
            step2022.setGravity(BubbleStyle.Side.TOP);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_left));
            gestureHint.setGravity(GestureHint.Anchor.LEFT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.LIVE_4_EVENT);
                }
            });
            EventBus.getDefault().post(step2022);

        }
    }

    /**
     * Last live step. Skipping posts nothing. Hollow-out and the calendar bitmap are both set and
     * both passed to setHighLightArea, with no frame and a centered gesture.
     */
    private static void showLive4Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            return;
        }
        GuideStep2026 step2022 = new GuideStep2026();
        step2022.setContent(context.getString(R.string.guide_live_4_tip));
        step2022.setFlag("rectangle");
        step2022.setIsHollowOut(true);
        step2022.setHighAreaBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_guide_calendar));
        step2022.setGuideEvent(UiEvent.LIVE_4_EVENT);
        step2022.setGravity(BubbleStyle.Side.TOP);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_center));
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        step2022.setGestureIconParam(gestureHint);

        step2022.setLocation(rect);
        step2022.setNeedFrame(false);
        step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
            @Override
            public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                //not guide any more
                guideMaskLayout2022.clear(true);
            }
        });
        EventBus.getDefault().post(step2022);
    }

    /**
     * First favorite step. Skipping posts ME_FAVORITE_2_EVENT, but a tap only forwards to the
     * caller's listener, so advancing after a tap is up to that caller. With a null listener the
     * tap does nothing. "1_Cloudguide_EnterFavorite" is counted when shown.
     */
    private static void showFavorite1Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.ME_FAVORITE_2_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_album_1_tip));
            step2022.setFlag("rectangle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.ME_FAVORITE_1_EVENT);
            step2022.setGravity(BubbleStyle.Side.BOTTOM);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
            gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    if (listener != null) {
                        listener.onClick(guideMaskLayout2022);
                    }
                }
            });

            StatisticsManager.getInstance().onCountTimes("1_Cloudguide_EnterFavorite");
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Always builds and posts its step, whatever the skip flag, because there is no skip branch. A
     * tap is forwarded to the caller's listener, and bindSkipClickListener records nothing for
     * this event.
     */
    private static void showMineGuideStep1(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        GuideStep2026 step2022 = new GuideStep2026();
        step2022.setContent(context.getString(R.string.mine_guide_step1));
        step2022.setFlag("rectangle");
        step2022.setIsHollowOut(true);
        step2022.setGuideEvent(UiEvent.ME_FAVORITE_1_1_EVENT_2026);
        step2022.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        step2022.setGestureIconParam(gestureHint);

        step2022.setLocation(rect);
        step2022.setNeedFrame(true);
        step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
            @Override
            public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                if (listener != null) {
                    listener.onClick(guideMaskLayout2022);
                }
            }
        });
        EventBus.getDefault().post(step2022);
    }

    /**
     * Same shape as the previous mine step with different text. A tap again depends entirely on
     * the caller's listener.
     */
    private static void showMineGuideStep2(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        GuideStep2026 step2022 = new GuideStep2026();
        step2022.setContent(context.getString(R.string.mine_guide_step2));
        step2022.setFlag("rectangle");
        step2022.setIsHollowOut(true);
        step2022.setGuideEvent(UiEvent.ME_FAVORITE_1_2_EVENT_2026);
        step2022.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        step2022.setGestureIconParam(gestureHint);

        step2022.setLocation(rect);
        step2022.setNeedFrame(true);
        step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
            @Override
            public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                if (listener != null) {
                    listener.onClick(guideMaskLayout2022);
                }
            }
        });
        EventBus.getDefault().post(step2022);
    }

    /**
     * Reuses the first favorite step's text and counter, so "1_Cloudguide_EnterFavorite" is
     * counted from both this step and showFavorite1Guide. It never tests skip, and a tap goes to
     * the caller's listener.
     */
    private static void showFavorite13Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        GuideStep2026 step2022 = new GuideStep2026();
        step2022.setContent(context.getString(R.string.guide_album_1_tip));
        step2022.setFlag("rectangle");
        step2022.setIsHollowOut(true);
        step2022.setGuideEvent(UiEvent.ME_FAVORITE_1_3_EVENT_2026);
        step2022.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
        gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
        step2022.setGestureIconParam(gestureHint);

        step2022.setLocation(rect);
        step2022.setNeedFrame(true);
        step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
            @Override
            public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                if (listener != null) {
                    listener.onClick(guideMaskLayout2022);
                }
            }
        });

        StatisticsManager.getInstance().onCountTimes("1_Cloudguide_EnterFavorite");
        EventBus.getDefault().post(step2022);
    }

    /**
     * Second favorite step. A skip posts ME_FAVORITE_3_EVENT, while a tap is handed to the
     * caller's listener. From here on, the steps post their own next events.
     */
    private static void showFavorite2Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.ME_FAVORITE_3_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_album_2_tip));
            step2022.setFlag("rectangle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.ME_FAVORITE_2_EVENT);
            step2022.setGravity(BubbleStyle.Side.BOTTOM);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
            gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    if (listener != null) {
                        listener.onClick(guideMaskLayout2022);
                    }
                }
            });
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Third favorite step. A tap or a skip both lead to ME_FAVORITE_4_EVENT without involving the
     * caller's listener.
     */
    private static void showFavorite3Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.ME_FAVORITE_4_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_album_3_tip));
            step2022.setFlag("rectangle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.ME_FAVORITE_3_EVENT);
            step2022.setGravity(BubbleStyle.Side.BOTTOM);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_right));
            gestureHint.setGravity(GestureHint.Anchor.RIGHT_BOTTOM);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(true);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.ME_FAVORITE_4_EVENT);
                }
            });
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Fourth favorite step. No gesture bitmap is set, only a centered anchor. The bubble is on TOP
     * with no frame, and a tap or a skip leads to ME_FAVORITE_5_EVENT.
     */
    private static void showFavorite4Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            EventBus.getDefault().post(UiEvent.ME_FAVORITE_5_EVENT);
        } else {
            GuideStep2026 step2022 = new GuideStep2026();
            step2022.setContent(context.getString(R.string.guide_album_4_tip));
            step2022.setFlag("rectangle");
            step2022.setIsHollowOut(true);
            step2022.setGuideEvent(UiEvent.ME_FAVORITE_4_EVENT);
            step2022.setGravity(BubbleStyle.Side.TOP);

            GestureHint gestureHint = new GestureHint();
            gestureHint.setGravity(GestureHint.Anchor.CENTER);
            step2022.setGestureIconParam(gestureHint);

            step2022.setLocation(rect);
            step2022.setNeedFrame(false);
            step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
                @Override
                public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                    EventBus.getDefault().post(UiEvent.ME_FAVORITE_5_EVENT);
                }
            });
            EventBus.getDefault().post(step2022);
        }
    }

    /**
     * Last favorite step in the chain from 1. Skipping posts nothing, and a tap only clears the
     * overlay.
     */
    private static void showFavorite5Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            return;
        }
        GuideStep2026 step2022 = new GuideStep2026();
        step2022.setContent(context.getString(R.string.guide_album_5_tip));
        step2022.setFlag("rectangle");
        step2022.setIsHollowOut(true);
        step2022.setGuideEvent(UiEvent.ME_FAVORITE_5_EVENT);
        step2022.setGravity(BubbleStyle.Side.BOTTOM);

        GestureHint gestureHint = new GestureHint();
        gestureHint.setGestureIconBmp(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gesture_guide_center));
        gestureHint.setGravity(GestureHint.Anchor.CENTER);
        step2022.setGestureIconParam(gestureHint);

        step2022.setLocation(rect);
        step2022.setNeedFrame(false);
        step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
            @Override
            public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                guideMaskLayout2022.clear(true);
            }
        });
        EventBus.getDefault().post(step2022);
    }

    /**
     * Shows a mask with no text, shape flag, gravity or gesture set, and a null location, so those
     * fields keep whatever GuideStep2026 holds by default. A tap clears the overlay and posts
     * ME_FAVORITE_7_EVENT, which postEvent has no case for.
     */
    private static void showFavorite6Guide(Context context, Rect rect, boolean skip, GuideMaskLayout2026.OnClickHighLightAreaListener listener) {
        if (skip) {
            return;
        }
        GuideStep2026 step2022 = new GuideStep2026();
        step2022.setIsHollowOut(false);
        step2022.setGuideEvent(UiEvent.ME_FAVORITE_6_EVENT);
        step2022.setLocation(null);
        step2022.setNeedFrame(false);
        step2022.setListener(new GuideMaskLayout2026.OnClickHighLightAreaListener() {
            @Override
            public void onClick(GuideMaskLayout2026 guideMaskLayout2022) {
                guideMaskLayout2022.clear(true);
                EventBus.getDefault().post(UiEvent.ME_FAVORITE_7_EVENT);
            }
        });
        EventBus.getDefault().post(step2022);
    }


    /**
     * Converts a view into overlay coordinates. A null view gives an all-zero Rect. Otherwise the
     * screen position is folded into the screen size with modulo, the status bar height is
     * optionally removed first, and the view's size is added. Example: y 300, status bar 60,
     * screen height 2340 and view height 100 give top 240 and bottom 340.
     */
    private static Rect getViewRect(View view, Boolean removeStatusBar) {
        Rect rect = new Rect();
        if (view == null) {
            return rect;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Modulo wraps positions beyond the screen width back into range, for example x 1180 on a
        // 1080 px wide screen gives left 100. Java keeps the sign, so -40 stays -40.
        rect.left = location[0] % DisplayUtils.getDeviceWidth(view.getContext());
        // The boxed Boolean is unboxed here. Both callers pass a primitive boolean, so it is never
        // null.
        if (removeStatusBar) {
            rect.top = (location[1] - StatusBarUtil.getStatusBarHeight(view.getContext())) % DisplayUtils.getDeviceHeight(view.getContext());
        } else {
            rect.top = location[1] % DisplayUtils.getDeviceHeight(view.getContext());
        }
        // Right and bottom come from the view's own size added to the folded origin. They are not
        // folded themselves, so they can go past the screen edge.
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();
        return rect;
    }

}
