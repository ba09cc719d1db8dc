package com.vi.nhe.page.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import androidx.test.core.app.ApplicationProvider;

import com.example.widget.nheCalendarView.VipRangeMonthView;
import com.priberio.common.HostMediaStore;
import com.priberio.common.LiveScreenTestBase;
import com.priberio.common.setting.PlayState;
import com.priberio.common.setting.VideoStorage;
import com.priberio.common.util.ActivityManager;
import com.priberio.common.util.StoragePaths;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.player.CLXPlayerView;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.mediaplay.intercom.TalkStatusListener;
import com.vi.nhe.page.comp.CompLiveBottomBarV2;
import com.vi.nhe.page.comp.FullScreenButton;
import com.vi.nhe.page.comp.defensealarm.CompDefenseAlarmV1;
import com.vi.nhe.page.comp.defensealarm.CompDefenseAlarmV2;
import com.vi.nhe.page.comp.intercom.CompVerticalIntercomV2;
import com.vi.nhe.page.comp.nightvision.CompNightVisionV2;
import com.vi.nhe.page.comp.playback.CompLivePlaybackV2;
import com.vi.nhe.page.comp.tolive.CompVerticalToLiveV1;
import com.vi.nhe.page.live.adapter.AllEventListAdapter;
import com.vi.nhe.page.live.widget.timeline.swimtimeline.SwimTimelineView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import app.component.CompFeatureModel;
import app.permission.PermissionManager;
import app.timeline.TimelineDataManager;
import cloud.LocalCloud;
import sound.SoundControl;
import tl.RecordButtonView;

/**
 * A camera bound on the local cloud, tapped in the device list (ActivityManager.openPlayerUI), on a phone's screen:
 * the host's default 320x470 dp leaves V2's playback list, below the player, its controls and the panel's tabs, no row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveFromDeviceListTest extends LiveScreenTestBase {

    private static final String SRC = "xxxxS_001122334455";

    /** The live screen the device list's tap routes to (a tap within a second of the last counts as a double tap). */
    private static Intent tap(String srcId) throws InterruptedException {
        CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] opened = {false};
        waitUntil(() -> opened[0] || (opened[0] = ActivityManager.Companion.getInstance().openPlayerUI(home, camera, true)));
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the bottom bar's playback tab. */
    private static void openPlaybackTab(View root) {
        ViewGroup menus = (ViewGroup) find(root, CompLiveBottomBarV2.class).getChildAt(1);
        for (int i = 0; i < menus.getChildCount(); i++) {
            if ("PlayBack".equals(((CompFeatureModel) menus.getChildAt(i).getTag()).getKey())) {
                menus.getChildAt(i).performClick();
            }
        }
    }

    /** Video talk pushes the phone's audio over RTC, whose native libraries the host instruments: they answer nothing. */
    @Test
    @Config(instrumentedPackages = {"org.webrtc"})
    public void aBoundCameraOpensInV2WhoseVideoTalkIsHungUp() throws Exception {
        bindCamera(SRC);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent live = tap(SRC);
        // the product gives video talk: the V2 screen
        assertEquals(LiveV2Activity.class.getName(), live.getComponent().getClassName());
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, live).setup().get();
        LivePlayViewModel vm = v2.getViewModel();
        assertTrue(vm.isSupportFullDuplexTalk());   // talk with the camera's speaker and microphone
        assertTrue(vm.isShowPTZ());
        assertEquals(Boolean.TRUE, vm.isSupportAlarm());   // the siren

        assertEquals(Boolean.TRUE, vm.isRender().getValue());   // live and rendering
        ViewGroup videoTalk = (ViewGroup) find(v2.getWindow().getDecorView(), CompVerticalIntercomV2.class).getChildAt(0);
        videoTalk.getChildAt(0).performClick();   // the video talk button's icon
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TalkStatusListener.TalkStatus.STATUS_CONNECTING, vm.getVideoTalkStatus().getValue());
        v2.findViewById(R.id.iv_hang_up).performClick();
        waitUntil(() -> vm.getVideoTalkStatus().getValue() == TalkStatusListener.TalkStatus.STATUS_IDLE);   // the talk stops on its own thread
    }

    /** The actions panel taken off the screen and put back, as a rotation or a tab switch does: its talk container keeps one set of video talk controls. */
    @Test
    public void v2sTalkControlsPutBackAreNotDoubled() throws Exception {
        bindCamera(SRC);
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();
        ViewGroup talk = v2.findViewById(R.id.rl_talk_container);
        assertNotNull(talk.findViewById(R.id.iv_hang_up));   // the product gives video talk
        int controls = talk.getChildCount();   // its duration, its sound wave and the video talk controls
        View panel = v2.findViewById(R.id.layout_device_function_menu);
        ViewGroup screen = (ViewGroup) panel.getParent();
        int at = screen.indexOfChild(panel);
        screen.removeView(panel);
        screen.addView(panel, at);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(controls, talk.getChildCount());   // one hang-up button, not two
    }

    @Test
    public void v2ShowsTheCameraActionsWhoseNightVisionOpensItsPicker() throws Exception {
        bindCamera(SRC);
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();
        View root = v2.getWindow().getDecorView();
        assertTrue(find(root, CompDefenseAlarmV2.class).isShown());   // the siren, under the tab the screen opens on
        CompNightVisionV2 nightVision = find(root, CompNightVisionV2.class);
        assertTrue(nightVision.isShown());
        nightVision.getChildAt(0).performClick();   // its icon
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rv_night_vision));   // the mode picker
    }

    @Test
    public void v2IsLiveOnceItsLiveStartsWithItsVideoTalkButtonShownAndItsTitleBackLeaves() throws Exception {
        bindCamera(SRC);
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();   // its resume starts live
        assertEquals(Boolean.TRUE, v2.getViewModel().isLive().getValue());
        assertTrue(find(v2.getWindow().getDecorView(), CompVerticalIntercomV2.class).isShown());
        v2.findViewById(R.id.back_iv).performClick();   // the title bar's back
        assertTrue(v2.isFinishing());
    }

    /** Picks a time on V1's timeline, as its calendar's pick does. */
    private static void pick(View root, long time) throws InterruptedException {
        find(root, SwimTimelineView.class).scrollByCalendar(System.currentTimeMillis(), time, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCameraWithoutVideoTalkOpensInV1WherePickedRecordingsPlayAndBackGoesToLive() throws Exception {
        cloud.product(PRODUCT_KEY).attributes.put(501, "{\"desc\":[228,0,0,384]}");   // its product gives no video talk
        bindCamera(SRC);
        long now = System.currentTimeMillis();
        long hourAgo = cloud.addEvent(SRC, now - 3_600_000, "1").time + 5_000;
        long lately = cloud.addEvent(SRC, now - 1_200_000, "1").time + 5_000;
        Intent live = tap(SRC);
        assertEquals(LiveV1Activity.class.getName(), live.getComponent().getClassName());
        LiveV1Activity v1 = Robolectric.buildActivity(LiveV1Activity.class, live).setup().get();
        LiveV1ViewModel vm = v1.viewModel;
        View root = v1.getWindow().getDecorView();
        assertEquals(Boolean.TRUE, vm.isRender().getValue());   // its live shows
        v1.findViewById(R.id.event_iv).performClick();   // the timeline's switch
        waitUntil(() -> timelineHolds(hourAgo) && timelineHolds(lately));

        pick(root, hourAgo);
        waitUntil(() -> Boolean.TRUE.equals(vm.isRender().getValue()));   // the recording plays
        assertFalse(vm.isLive().getValue());
        long later = System.currentTimeMillis() + 3_000;
        waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(hourAgo, (long) vm.getCurrentTime().getValue());   // the played time, not now
        pick(root, lately);   // the player seeks
        waitUntil(() -> Boolean.TRUE.equals(vm.isRender().getValue()));
        assertEquals(lately, (long) vm.getCurrentTime().getValue());

        find(root, CompVerticalToLiveV1.class).performClick();   // the action bar's "back to live"
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.isLive().getValue());
    }

    /** A push whose time the timeline holds no recording at yet plays 10 s later, where the recording is. */
    @Test
    public void v1sPushedPlaybackWithNoRecordingAtItsTimePlaysTenSecondsOn() throws Exception {
        cloud.product(PRODUCT_KEY).attributes.put(501, "{\"desc\":[228,0,0,384]}");   // the V1 screen
        bindCamera(SRC);
        long recorded = cloud.addEvent(SRC, System.currentTimeMillis() - 1_800_000, "1").time;
        LiveV1Activity v1 = Robolectric.buildActivity(LiveV1Activity.class, tap(SRC)).setup().get();
        LiveV1ViewModel vm = v1.viewModel;
        v1.findViewById(R.id.event_iv).performClick();   // the timeline's switch
        waitUntil(() -> timelineHolds(recorded + 5_000));

        vm.startPlaybackWithUpns(recorded - 5_000, recorded - 5_000, "");
        waitUntil(() -> Boolean.TRUE.equals(vm.isRender().getValue())
                && Long.valueOf(recorded + 5_000).equals(vm.getCurrentTime().getValue()));
        assertFalse(vm.isLive().getValue());
    }

    /** Live and rendering: the screen's resume starts live, and the player shows its first frame. */
    private static void playLive(LivePlayViewModel vm) {
        assertEquals(Boolean.TRUE, vm.isRender().getValue());
    }

    @Test
    public void theMuteButtonShowsMuted() throws Exception {
        bindCamera(SRC);
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();
        playLive(v2.getViewModel());
        View mute = find(v2.getWindow().getDecorView(), SoundControl.class);
        mute.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mute.isSelected());
    }

    @Test
    public void twoTapsOnRecordSaveAVideo() throws Exception {
        bindCamera(SRC);
        Application app = ApplicationProvider.getApplicationContext();
        HostMediaStore.install();
        shadowOf(app).grantPermissions(PermissionManager.getSingleMediaPermission());
        ShadowStatFs.registerStats(app.getFilesDir(), 100_000, 100_000, 100_000);   // 400 MB free
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();
        playLive(v2.getViewModel());
        View record = find(v2.getWindow().getDecorView(), RecordButtonView.class);
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.priberio.common.R.id.tv_toast_msg);
        assertEquals(app.getString(R.string.live_record_success), toast.getText().toString());
        File[] videos = new File(NHEDirectoryUtils.getVideoRecorderDir()).listFiles();
        assertEquals(1, videos.length);
        assertTrue(videos[0].getName().endsWith(".mp4"));
        // and handed to the gallery's DCIM, where the album's local page reads videos
        waitUntil(() -> {
            try (Cursor rows = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
                return rows.moveToFirst() && rows.getString(0).startsWith(StoragePaths.getVideoLower());
            }
        });
    }

    @Test
    public void theSirenConfirmedSoundsAndASecondTapStopsIt() throws Exception {
        cloud.product(PRODUCT_KEY).attributes.put(501, "{\"desc\":[228,0,0,384]}");   // the V1 screen, with its siren
        bindCamera(SRC);
        LiveV1Activity v1 = Robolectric.buildActivity(LiveV1Activity.class, tap(SRC)).setup().get();
        playLive(v1.viewModel);
        CompDefenseAlarmV1 siren = find(v1.getWindow().getDecorView(), CompDefenseAlarmV1.class);
        siren.getChildAt(0).performClick();   // its icon: the tip
        View tip = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        tip.findViewById(R.id.tv_alarm_confirm).performClick();
        waitUntil(() -> Boolean.TRUE.equals(v1.viewModel.getAlarmSwitch().getValue()));
        siren.getChildAt(0).performClick();
        waitUntil(() -> Boolean.FALSE.equals(v1.viewModel.getAlarmSwitch().getValue()));
    }

    /** The timeline draws the recordings the screen's lists give it. */
    private static boolean timelineHolds(long time) {
        return TimelineDataManager.getInstance().findRecSectionByTime(time) != null;
    }

    @Test
    public void theLiveScreenOpenedAgainGetsTheCamerasRecordingsAgain() throws Exception {
        bindCamera(SRC);
        long recorded = cloud.addEvent(SRC, System.currentTimeMillis() - 60_000, "1").time;   // a recording a minute ago
        Intent live = tap(SRC);
        ActivityController<LiveV2Activity> first = Robolectric.buildActivity(LiveV2Activity.class, live).setup();
        waitUntil(() -> timelineHolds(recorded + 5_000));
        first.pause().stop().destroy();   // back to the device list

        Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup();
        waitUntil(() -> timelineHolds(recorded + 5_000));
    }

    @Test
    public void aSharedCamerasSettingsIconInV2CancelsTheShareAndCloses() throws Exception {
        LocalCloud.Device camera = bindCamera(SRC);
        LocalCloud.Account guest = signIn("guest@example.com");
        camera.sharedWith.add(guest.uid);   // the owner shares it with the guest, whose device list is loaded
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, list));
        await(box);
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();
        View settings = v2.findViewById(R.id.set_iv);   // the title bar's settings icon
        waitUntil(() -> ShadowDialog.getLatestDialog() != null || !settings.performClick());   // a second after the tap
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitUntil(v2::isFinishing);
        assertEquals(null, DeviceComponents.getInstance().getCameraInfoBySrcId(SRC));
        assertFalse(cloud.devicesOf(guest).contains(camera));
    }

    @Test
    public void v2sFullScreenTurnsLandscapeAndBackReturnsToPortrait() throws Exception {
        bindCamera(SRC);
        ActivityController<LiveV2Activity> live = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup();
        LiveV2Activity v2 = live.get();
        find(v2.getWindow().getDecorView(), FullScreenButton.class).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, v2.getRequestedOrientation());
        Configuration turned = new Configuration(v2.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        live.configurationChange(turned);   // the system turns the screen (the screen handles it itself)
        shadowOf(Looper.getMainLooper()).idle();
        View landscapeButtons = (View) v2.findViewById(R.id.rv_ptz_land).getParent();   // the landscape PTZ rocker's layout
        assertTrue(landscapeButtons.isShown());
        assertTrue(v2.findViewById(R.id.rv_ptz_land).isShown());   // the landscape rocker
        assertTrue(v2.findViewById(R.id.ll_timeline).isShown());   // the landscape timeline
        v2.onBackPressed();   // the system's back
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, v2.getRequestedOrientation());
        assertFalse(v2.isFinishing());
        turned.orientation = Configuration.ORIENTATION_PORTRAIT;
        live.configurationChange(turned);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(landscapeButtons.isShown());
    }

    /** The row of the playback panel's event list that shows the event. */
    private static View eventRow(RecyclerView events, String eventId) {
        AllEventListAdapter adapter = (AllEventListAdapter) events.getAdapter();
        for (int i = 0; i < events.getChildCount(); i++) {
            int position = events.getChildAdapterPosition(events.getChildAt(i));
            if (position >= 0 && eventId.equals(adapter.getData().get(position).getDateEventInfo().getEventId())) {
                return events.getChildAt(i);
            }
        }
        return null;
    }

    /** The player reports the end of its stream (the native player's info message 2). */
    private static void playerEnds(View root) {
        find(root, CLXPlayerView.class).getPlayerController().getMediaPlayer().onNKRPlayerInfo(null, 2, 0, 0, "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A sandbox of its own: the screens earlier tests leave open share the process's timeline and player state. */
    @Test
    @Config(instrumentedPackages = {"com.vi.nhe.page.live.replay"})
    public void anEventThatEndedIsReplayedAndThenItsNextPlays() throws Exception {
        bindCamera(SRC);
        long now = System.currentTimeMillis();
        LocalCloud.Event first = cloud.addEvent(SRC, now - 120_000, "1");
        String earlier = first.eventId;
        String later = cloud.addEvent(SRC, now - 60_000, "1").eventId;
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();
        LiveV2ViewModel vm = v2.viewModel;
        View root = v2.getWindow().getDecorView();
        openPlaybackTab(root);
        RecyclerView events = v2.findViewById(R.id.all_event_rv);
        // listed, and its recording in the timeline the player plays from (the two lists arrive apart)
        waitUntil(() -> eventRow(events, earlier) != null && timelineHolds(first.time + 5_000));
        eventRow(events, earlier).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        playerEnds(root);
        assertEquals(PlayState.PLAY_STATE_COMPLETE, vm.getPlayStatus().getValue());

        View replay = v2.findViewById(R.id.btn_replay);
        assertTrue(replay.isShown());
        replay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(earlier, vm.getPlayEventId().getValue());
        assertEquals(PlayState.PLAY_STATE_PLAY, vm.getPlayStatus().getValue());   // played again

        playerEnds(root);
        View next = v2.findViewById(R.id.btn_next);
        assertTrue(next.isShown());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(later, vm.getPlayEventId().getValue());
        assertEquals(PlayState.PLAY_STATE_PLAY, vm.getPlayStatus().getValue());
    }

    @Test
    public void v2sPlaybackTabShowsItsPanelWhoseCloudButtonAndLandscapeTimelineAreJoined() throws Exception {
        bindCamera(SRC);
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();
        View root = v2.getWindow().getDecorView();
        openPlaybackTab(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(root, CompLivePlaybackV2.class).getChildAt(0).isShown());
        TextView landscapeTime = v2.findViewById(R.id.layout_landscape_action_buttons).findViewById(R.id.tv_timeline_time);
        assertFalse(landscapeTime.getText().toString().isEmpty());   // the landscape timeline reports its date
        View buy = v2.findViewById(R.id.tv_buy_cloud_service);
        assertTrue(buy.isShown());
        Thread.sleep(1000);   // a second after the list's tap, past the double-tap guard
        buy.performClick();   // taken by the screen's injected web service (every camera reports cloud service, so no page opens)
        View toTimeline = v2.findViewById(R.id.iv_event_list);   // the switch shown with the event list
        assertTrue(toTimeline.isShown() && toTimeline.getWidth() > 0 && toTimeline.getHeight() > 0);
        toTimeline.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(v2.findViewById(R.id.ll_playback_timeline).isShown());
    }

    @Test
    public void v2sSdCardTabReadsTheCardsEarliestTimeAndItsDateOpensTheCalendar() throws Exception {
        bindCamera(SRC);
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();
        LivePlayViewModel vm = v2.getViewModel();
        openPlaybackTab(v2.getWindow().getDecorView());
        ((TabLayout) v2.findViewById(R.id.tl_playback_tab)).getTabAt(1).view.performClick();   // the SD card
        waitUntil(() -> vm.getVideoMode().getValue() == VideoStorage.SD);   // once the cloud keeps the choice
        assertEquals(vm.getEndTime().getValue(), vm.getEarliestTime());
        Thread.sleep(1000);   // past the double-tap guard
        v2.findViewById(R.id.tv_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A sandbox of its own, as the replay test's. */
    @Test
    @Config(instrumentedPackages = {"com.vi.nhe.page.live.pause"})
    public void anEventPausedByTheUserStaysPausedWhenTheScreenComesBack() throws Exception {
        bindCamera(SRC);
        LocalCloud.Event event = cloud.addEvent(SRC, System.currentTimeMillis() - 120_000, "1");
        ActivityController<LiveV2Activity> live = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup();
        LiveV2ViewModel vm = live.get().viewModel;
        openPlaybackTab(live.get().getWindow().getDecorView());
        RecyclerView events = live.get().findViewById(R.id.all_event_rv);
        waitUntil(() -> eventRow(events, event.eventId) != null && timelineHolds(event.time + 5_000));
        eventRow(events, event.eventId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, vm.isRender().getValue());   // the event rendering
        eventRow(events, event.eventId).performClick();   // a second tap on the playing event pauses it
        shadowOf(Looper.getMainLooper()).idle();
        live.pause().stop().restart().start().resume();   // the phone's home, then back to the screen
        assertFalse(vm.isLive().getValue());
        assertEquals(event.eventId, vm.getPlayEventId().getValue());
    }

    /** Taps the time's day on the calendar's month grid (weeks from Sunday), turning back to its month first. */
    private static void tapDay(View calendar, long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            calendar.findViewById(R.id.iv_pre_month).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // laid out anew
        }
        View month = find(calendar, VipRangeMonthView.class);
        int offset = ((day.get(Calendar.DAY_OF_WEEK) - day.get(Calendar.DAY_OF_MONTH)) % 7 + 7) % 7;
        int index = offset + day.get(Calendar.DAY_OF_MONTH) - 1;
        int rows = (offset + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        float x = (index % 7 + 0.5f) * month.getWidth() / 7, y = (index / 7 + 0.5f) * month.getHeight() / rows;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void v2sCalendarEnablesTheEarliestRecordingsDayWhoseTapPlaysIt() throws Exception {
        bindCamera(SRC);
        long recorded = System.currentTimeMillis() - 48 * 3_600_000L - 30_000;
        for (int i = 0; i < 12; i++) {
            cloud.addEvent(SRC, recorded + i * 10_000, "1");   // two minutes recorded two days back
        }
        LiveV2Activity v2 = Robolectric.buildActivity(LiveV2Activity.class, tap(SRC)).setup().get();
        LivePlayViewModel vm = v2.getViewModel();
        openPlaybackTab(v2.getWindow().getDecorView());
        v2.findViewById(R.id.iv_event_list).performClick();   // the event list's switch to the timeline
        waitUntil(() -> Long.valueOf(recorded - 3 * 3_600_000L).equals(vm.getEarliestTime()));   // 3 h before it
        Thread.sleep(1000);   // past the double-tap guard
        v2.findViewById(R.id.tv_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog calendar = ShadowDialog.getLatestDialog();
        long picked = System.currentTimeMillis() - 48 * 3_600_000L;   // that day, at this time of day
        tapDay(calendar.getWindow().getDecorView(), picked);
        assertFalse(calendar.isShowing());
        waitUntil(() -> Boolean.TRUE.equals(vm.isRender().getValue()) && !vm.isLive().getValue());
        assertTrue(Math.abs(vm.getCurrentTime().getValue() - picked) < 5_000);
    }
}
