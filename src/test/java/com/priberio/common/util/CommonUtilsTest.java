package com.priberio.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.ext.ActivityUtil;
import com.priberio.common.ext.DebouncedClickListenerKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** Live 6 tips: opens at the bottom and closes from its tvSure button. */
    @Test
    public void live6TipsDialogClosesFromSure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Live6TipsBottomDialog dialog = new Live6TipsBottomDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.priberio.common.R.id.tvSure).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Keeping the screen awake: an indefinite lock is held until released; timed locks are left to expire. */
    @Test
    public void wakeupHelperHoldsOneLock() {
        WakeupHelper helper = new WakeupHelper(context);
        helper.setAlways();
        PowerManager.WakeLock always = ShadowPowerManager.getLatestWakeLock();
        assertTrue(always.isHeld());
        helper.wakeTime(5000);                       // ignored while a lock is held
        assertSame(always, ShadowPowerManager.getLatestWakeLock());
        helper.clear();
        assertFalse(always.isHeld());

        helper.wakeTime(5000);
        PowerManager.WakeLock timed = ShadowPowerManager.getLatestWakeLock();
        helper.clear();                              // a timed lock is not released by clear
        assertTrue(timed.isHeld());
        helper.release();                            // the reference was dropped by clear
        assertTrue(timed.isHeld());
    }

    @Test
    public void alarmProValue() {
        assertEquals("0", AlarmProUtils.proValue(null));
        assertEquals("0", AlarmProUtils.proValue("not json"));
        assertEquals("", AlarmProUtils.proValue("{}"));
        assertEquals("2", AlarmProUtils.proValue("{\"thirdPartyAlarmPro\":\"2\"}"));
    }

    @Test
    public void accountInputChecks() {
        assertTrue(CommonUtils2.isBlank(null));
        assertTrue(CommonUtils2.isBlank("  "));
        assertFalse(CommonUtils2.isBlank(" a "));
        assertTrue(CommonUtils2.isEmpty(null));
        assertTrue(CommonUtils2.isEmpty(Collections.emptyList()));
        assertTrue(CommonUtils2.isDomesticPhone("13800138000"));
        assertFalse(CommonUtils2.isDomesticPhone("23800138000"));
        assertFalse(CommonUtils2.isDomesticPhone("1380013800"));
        assertTrue(CommonUtils2.isEmail("a.b@example.com"));
        assertFalse(CommonUtils2.isEmail("a.b@example"));
    }

    /**
     * Home dialogs wait until every type has been checked, then come in enum order; later checks pass straight on.
     * The first round is kept once a process: a sandbox of its own (an instrumented package no other test names).
     */
    @Test
    @Config(instrumentedPackages = {"com.priberio.common.util.dialogorder"})
    public void homeDialogsComeInEnumOrder() {
        List<HomeDialogSorter.DialogType> shown = new ArrayList<>();
        HomeDialogSorter.INSTANCE.setOnCompleteListener(t -> { shown.add(t); return kotlin.Unit.INSTANCE; });
        HomeDialogSorter.INSTANCE.hasCheck(HomeDialogSorter.DialogType.Update);
        HomeDialogSorter.INSTANCE.hasCheck(HomeDialogSorter.DialogType.Update);
        HomeDialogSorter.INSTANCE.hasCheck(HomeDialogSorter.DialogType.Finger);
        HomeDialogSorter.INSTANCE.hasCheck(HomeDialogSorter.DialogType.Ads20);
        HomeDialogSorter.INSTANCE.hasCheck(HomeDialogSorter.DialogType.Ads102);
        assertTrue(shown.isEmpty());
        HomeDialogSorter.INSTANCE.hasCheck(HomeDialogSorter.DialogType.AdsAIUnbind);
        assertEquals(Arrays.asList(HomeDialogSorter.DialogType.values()), shown);
        HomeDialogSorter.INSTANCE.hasCheck(HomeDialogSorter.DialogType.Finger);
        assertEquals(HomeDialogSorter.DialogType.Finger, shown.get(shown.size() - 1));
    }

    /** The tracked activity is the last resumed one and is no longer running once finished. */
    @Test
    public void trackedActivityAndRunningState() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        ActivityTracker.INSTANCE.setCurrentActivityRef(activity);
        assertSame(activity, ActivityTracker.getCurrentActivity());
        View view = new View(activity);
        assertTrue(ActivityUtil.isActivityRunning(view));
        activity.finish();
        assertFalse(ActivityUtil.isActivityRunning(activity));
        assertFalse(ActivityUtil.isActivityRunning(new View(context)));
        ActivityTracker.INSTANCE.setCurrentActivityRef(null);
        assertNull(ActivityTracker.getCurrentActivity());
    }

    @Test
    public void multiClickFiresOnTheNthClick() {
        int[] fired = {0};
        View view = new View(context);
        DebouncedClickListenerKt.setOnMulClickListener(view, 3, 800, v -> { fired[0]++; return kotlin.Unit.INSTANCE; });
        view.performClick();
        view.performClick();
        assertEquals(0, fired[0]);
        view.performClick();
        assertEquals(1, fired[0]);
    }

    /** Snapshot sizes: a model with a rule is scaled to it; other models and bad rules leave the image alone. */
    @Test
    public void snapshotZoomRules() {
        ResolutionZoomRules.INSTANCE.addRule("{\"M1\":\"64x36\",\"M2\":\"bad\"}");
        ResolutionZoomRules.INSTANCE.addRule("not json");
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(128, 72, android.graphics.Bitmap.Config.ARGB_8888);
        assertSame(shot, ResolutionZoomRules.INSTANCE.zoomImg("M2", shot));
        android.graphics.Bitmap zoomed = ResolutionZoomRules.INSTANCE.zoomImg("M1", shot);
        assertEquals(64, zoomed.getWidth());
        assertEquals(36, zoomed.getHeight());
        assertTrue(shot.isRecycled());
    }

    /** Clearing the cache empties the cache folders (nested ones too) but keeps them. */
    @Test
    public void clearCacheKeepsFolders() throws Exception {
        java.io.File nested = new java.io.File(context.getCacheDir(), "a/b");
        assertTrue(nested.mkdirs());
        java.nio.file.Files.write(new java.io.File(nested, "x.bin").toPath(), new byte[2048]);
        assertEquals(android.text.format.Formatter.formatFileSize(context, 2048), CacheUtils.getTotalCacheSize(context));
        CacheUtils.clearAllCache(context);
        assertTrue(context.getCacheDir().isDirectory());
        assertEquals(0, context.getCacheDir().list().length);
    }

    /** The camera order is kept as JSON: srcId under "mac", and it reads back in the same order. */
    @Test
    public void cameraOrderJsonRoundTrip() {
        List<com.priberio.common.model.OrderModel> order = Arrays.asList(
                new com.priberio.common.model.OrderModel("B1", "Yard"), new com.priberio.common.model.OrderModel("A2", "Door"));
        String json = GsonUtils2.toOrderModelArrayJson(order);
        assertEquals("[{\"mac\":\"B1\",\"name\":\"Yard\"},{\"mac\":\"A2\",\"name\":\"Door\"}]", json);
        assertEquals(order, GsonUtils2.gsonToList(json, com.priberio.common.model.OrderModel.class));
        assertNull(GsonUtils2.gsonToModel("{", com.priberio.common.model.OrderModel.class));
    }

    /** AI search history: newest first, a repeated word moves to the front, blanks are not kept. */
    @Test
    public void searchHistoryOrder() {
        appcontext.AppContextHolder.INSTANCE = (android.app.Application) context;   // as the app's start sets it
        SearchHistoryStore.INSTANCE.saveList(Collections.emptyList());
        SearchHistoryStore.INSTANCE.addItem("cat");
        SearchHistoryStore.INSTANCE.addItem("car");
        SearchHistoryStore.INSTANCE.addItem(" ");
        SearchHistoryStore.INSTANCE.addItem("cat");
        assertEquals(Arrays.asList("cat", "car"), SearchHistoryStore.INSTANCE.getList());
    }

    /** Widget refresh: each of the seven providers gets an explicit "action_refresh_all". */
    @Test
    public void refreshWidgetReachesEachProvider() {
        AppWidgetBroadcastUtil.refreshWidget(context);
        List<Intent> sent = org.robolectric.Shadows.shadowOf((android.app.Application) context).getBroadcastIntents();
        assertEquals(7, sent.size());
        for (Intent intent : sent) {
            assertEquals("action_refresh_all", intent.getAction());
            assertEquals(context.getPackageName(), intent.getComponent().getPackageName());
        }
    }
}
