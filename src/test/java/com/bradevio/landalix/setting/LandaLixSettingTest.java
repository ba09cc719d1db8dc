/*
 * Drives the toy's personal settings, smart reminder and speak-for-you screens as a user would,
 * opening each from a tile on the toy home, and checks that the changes land in the
 * LocalCloudToyRoutes.Toy record bound to the owner. After each tap the test hands until a
 * condition on that record or on the screen, then asserts. Clearing owner.toys makes the cloud
 * refuse later calls, which the refusal tests use to check toasts and rollbacks. The helpers open
 * the rename dialog, dispatch single touches and lay out a RecyclerView so its rows exist as
 * views.
 */
package com.bradevio.landalix.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevio.landalix.ToyScreensTestBase;
import com.bradevio.landalix.setting.ui.PersonalActivity;
import com.bradevio.landalix.setting.ui.SmartReminderActivity;
import com.bradevio.landalix.setting.ui.SmartReminderEditActivity;
import com.bradevio.landalix.setting.ui.SpeakForYouActivity;
import com.bradevio.landalix.widget.dialog.Dialogs;
import com.bradevio.landalix.widget.view.TextTabLayout;
import com.bradevio.landalix.widget.view.wheelview.WheelView;
import com.google.gson.JsonObject;
import com.priberio.ipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.media.TimeFormatUtils;
import cloud.LocalCloudToyRoutes;

/** The toy's settings, reminders and phrases, opened from the toy home's tiles. */
@RunWith(RobolectricTestRunner.class)
public class LandaLixSettingTest extends ToyScreensTestBase {

    /**
     * The personal settings: the greeting, alerts, light and volume save on the toy, and so does a
     * new name; once the toy is gone from the account a rename is refused and the name stays.
     */
    @Test
    public void personalSettingsSaveOnTheToy() throws Exception {
        // bind returns the Toy record the cloud keeps, so later reads of toy show what the screen
        // saved.
        LocalCloudToyRoutes.Toy toy = LocalCloudToyRoutes.bind(owner, "toy1", "Bunny");
        // Starting at 60 means a later reading of 100 can only come from the drag on the volume
        // bar.
        toy.volume = 60;
        PersonalActivity screen = tapOpen(openToyHome().findViewById(R.id.fl_personal));
        assertEquals("Bunny", text(screen.getWindow().getDecorView(), R.id.tvName));

        screen.findViewById(R.id.ll_daily).performClick();
        // Tapping the daily row must both set greeting to 1 in the cloud and show the every-day
        // check icon.
        until(() -> toy.greeting == 1 && screen.findViewById(R.id.ivEveryDay).isShown());
        screen.findViewById(R.id.ll_lowpower).performClick();
        until(() -> toy.lowBattery == 0);
        screen.findViewById(R.id.ll_offline).performClick();
        until(() -> toy.offline == 0 && !screen.findViewById(R.id.ivOffline).isShown());
        screen.findViewById(R.id.swLight).performClick();
        until(() -> toy.light == 0);
        View volume = screen.findViewById(R.id.volumeBar);
        // A press and release at x equal to the bar's width, with no move between them, lands on
        // the far right end, which the toy records as volume 100.
        touch(volume, MotionEvent.ACTION_DOWN, volume.getWidth(), 0);
        touch(volume, MotionEvent.ACTION_UP, volume.getWidth(), 0);
        until(() -> toy.volume == 100);
        assertEquals(1, toy.greeting);
        assertEquals(0, toy.lowBattery);
        assertEquals(0, toy.offline);
        assertEquals(0, toy.light);
        assertEquals(100, toy.volume);

        TextView name = screen.findViewById(R.id.tvName);
        // The rename helper first checks that the dialog shows the current name, here Bunny.
        rename(screen, "Bunny", "Teddy");
        until(() -> "Teddy".equals(toy.name) && "Teddy".contentEquals(name.getText()));
        assertEquals("Teddy", name.getText().toString());

        // With the toy gone from the owner's account, the cloud refuses the rename to Rex. The
        // refusal toast appears and the label must still read Teddy.
        owner.toys.clear();
        rename(screen, "Teddy", "Rex");
        String refused = screen.getString(R.string.landalix_wrong_try_again);
        until(() -> refused.equals(toastText()));
        assertEquals(refused, toastText());
        assertEquals("Teddy", name.getText().toString());
    }

    /** A rest period added on the toy's settings and its end turned on the hour wheel reach the toy. */
    @Test
    public void restPeriodAddedAndMovedOnTheWheel() throws Exception {
        LocalCloudToyRoutes.Toy toy = LocalCloudToyRoutes.bind(owner, "toy1", "Bunny");
        PersonalActivity screen = tapOpen(openToyHome().findViewById(R.id.fl_personal));
        // Adding a period creates one that covers all seven days and runs from 00:00 to 07:00
        // today, as the three asserts below check.
        screen.findViewById(R.id.iv_add_time).performClick();
        RecyclerView list = screen.findViewById(R.id.timeRecyclerView);
        until(() -> list.getAdapter().getItemCount() == 1);
        // The period is read from the toy's restTimes map, which holds only this one entry at this
        // point.
        JsonObject period = toy.restTimes.values().iterator().next();
        assertEquals("[1,2,3,4,5,6,7]", period.get("days").toString());
        assertEquals(TimeFormatUtils.INSTANCE.getTimestampForToday("00:00"), period.get("startTime").getAsLong());
        assertEquals(TimeFormatUtils.INSTANCE.getTimestampForToday("07:00"), period.get("endTime").getAsLong());

        item(list, 0).findViewById(R.id.tv_endTime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView hour = picker.findViewById(R.id.hour);
        // Moving the finger up by exactly one item height turns the hour wheel one step, from the
        // 07:00 end to 08:00. All three events share down time 0, so they form one gesture.
        float y = 300, step = hour.getItemHeight();
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 10, y - step, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 4000, MotionEvent.ACTION_UP, 10, y - step, 0));
        TextView chosen = picker.findViewById(R.id.tvSelectedWeeks);
        until(() -> "08:00".contentEquals(chosen.getText()));
        picker.findViewById(R.id.btnConfirm).performClick();
        long moved = TimeFormatUtils.INSTANCE.getTimestampForToday("08:00");
        // The confirmed end reaches the stored period. The size check below shows that the edit
        // changed the existing period and did not add a second one.
        until(() -> toy.restTimes.values().iterator().next().get("endTime").getAsLong() == moved);
        assertEquals(moved, toy.restTimes.values().iterator().next().get("endTime").getAsLong());
        assertEquals(1, toy.restTimes.size());
    }

    /** A light switch the toy refuses flips back once and the screen settles: no second request. */
    @Test
    public void refusedLightSwitchFlipsBackOnce() throws Exception {
        LocalCloudToyRoutes.bind(owner, "toy1", "Bunny");
        PersonalActivity screen = tapOpen(openToyHome().findViewById(R.id.fl_personal));
        CompoundButton light = screen.findViewById(R.id.swLight);
        // The light switch starts on for the freshly bound toy.
        assertTrue(light.isChecked());
        // Clearing the account's toys makes the switch request fail.
        owner.toys.clear();
        light.performClick();
        String refused = screen.getString(R.string.landalix_wrong_try_again);
        until(() -> refused.equals(toastText()));
        // After the refusal the switch is on again and the progress circle is hidden.
        // cloud.calls() holds the indicator-light path exactly once, so flipping back sent no
        // second request.
        assertTrue(light.isChecked());
        assertFalse(Dialogs.isShowProgressCircle());
        assertEquals(1, Collections.frequency(cloud.calls(), "/priberio-personality/indicator-light"));
    }

    /** A rest period's end moved while the toy is gone from the account is refused, and the list keeps the old end. */
    @Test
    public void refusedRestPeriodMoveKeepsTheOldEnd() throws Exception {
        LocalCloudToyRoutes.bind(owner, "toy1", "Bunny");
        PersonalActivity screen = tapOpen(openToyHome().findViewById(R.id.fl_personal));
        screen.findViewById(R.id.iv_add_time).performClick();
        RecyclerView list = screen.findViewById(R.id.timeRecyclerView);
        until(() -> list.getAdapter().getItemCount() == 1);
        // The period already exists in the cloud before the toys are cleared, so only the later
        // end move is refused.
        owner.toys.clear();

        item(list, 0).findViewById(R.id.tv_endTime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView hour = picker.findViewById(R.id.hour);
        float y = 300, step = hour.getItemHeight();
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 10, y - step, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 4000, MotionEvent.ACTION_UP, 10, y - step, 0));
        TextView chosen = picker.findViewById(R.id.tvSelectedWeeks);
        until(() -> "08:00".contentEquals(chosen.getText()));
        picker.findViewById(R.id.btnConfirm).performClick();
        String refused = screen.getString(R.string.landalix_wrong_try_again);
        until(() -> refused.equals(toastText()));

        // the edit pencil redraws the list from the periods the screen keeps
        screen.findViewById(R.id.iv_time_edit).performClick();
        // After the refused move to 08:00, the row must still show 07:00, formatted the way the
        // screen formats times.
        long seven = TimeFormatUtils.INSTANCE.getTimestampForToday("07:00");
        assertEquals(TimeFormatUtils.INSTANCE.formatTimeBySystem(screen, seven), text(item(list, 0), R.id.tv_endTime));
    }

    /** A reminder made for Mondays with the user's own words is kept by the toy, listed, and edited from the list. */
    @Test
    public void reminderMadeAndEdited() throws Exception {
        LocalCloudToyRoutes.Toy toy = LocalCloudToyRoutes.bind(owner, "toy1", "Bunny");
        // The reminders screen is held as its ActivityController so it can be paused and resumed
        // further down.
        ActivityController<SmartReminderActivity> reminders = screen(tap(openToyHome().findViewById(R.id.tv_smart)));
        SmartReminderEditActivity edit = tapOpen(reminders.get().findViewById(R.id.tvAdd));
        edit.findViewById(R.id.tv_date).performClick();
        Dialog days = ShadowDialog.getLatestDialog();
        ((TextTabLayout) days.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Row 1 in the second tab of the day dialog is the pick that the saved record shows as
        // periodWeekdays [1].
        item(days.findViewById(R.id.recyclerView), 1).performClick();
        days.findViewById(R.id.btnConfirm).performClick();
        edit.findViewById(R.id.tv_time).performClick();
        // The time dialog is confirmed without turning its wheels.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        edit.findViewById(R.id.flInit).performClick();
        ((EditText) edit.findViewById(R.id.et_content)).setText("Brush your teeth");
        edit.findViewById(R.id.tvSave).performClick();
        // Saving must both store one reminder on the toy and close the edit screen.
        until(() -> toy.reminders.size() == 1 && edit.isFinishing());
        JsonObject made = toy.reminders.values().iterator().next();
        assertEquals("[1]", made.get("periodWeekdays").toString());
        assertEquals(1, made.get("dateType").getAsInt());
        assertEquals("Brush your teeth", made.get("customContent").getAsString());

        // Pausing and resuming the list screen brings the new reminder into the list, which the
        // row count check then waits for.
        reminders.pause().resume();
        RecyclerView list = reminders.get().findViewById(R.id.reyclerList);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Brush your teeth", text(item(list, 0), R.id.tvContent));
        // The edit opens from the row's pencil, and the content field must first show the saved
        // words.
        SmartReminderEditActivity change = tapOpen(item(list, 0).findViewById(R.id.ivEdit));
        EditText content = change.findViewById(R.id.et_content);
        until(() -> "Brush your teeth".contentEquals(content.getText()));
        content.setText("Brush your teeth and wash");
        change.findViewById(R.id.tvSave).performClick();
        until(() -> change.isFinishing());
        assertEquals(1, toy.reminders.size());
        // made was taken from the map before the edit, so these checks pass only if the cloud
        // changed that same record in place. The size check shows there is no second reminder, and
        // the weekdays stay [1].
        assertEquals("Brush your teeth and wash", made.get("customContent").getAsString());
        assertEquals("[1]", made.get("periodWeekdays").toString());
    }

    /** A phrase typed to the toy is told to it and shows among the recent ones, where it can be saved. */
    @Test
    public void phraseSentAndSaved() throws Exception {
        LocalCloudToyRoutes.Toy toy = LocalCloudToyRoutes.bind(owner, "toy1", "Bunny");
        SpeakForYouActivity speak = tapOpen(openToyHome().findViewById(R.id.tv_speak));
        RecyclerView list = speak.findViewById(R.id.reyclerList);
        // The empty notice shows before any phrase has been sent.
        until(() -> speak.findViewById(R.id.tvEmpty).isShown());
        ((EditText) speak.findViewById(R.id.etInput)).setText("Good night");
        speak.findViewById(R.id.ivSend).performClick();
        until(() -> list.getAdapter().getItemCount() == 1);
        // Sending stores one spoken entry on the toy, lists it, and clears the input field.
        assertEquals(1, toy.spoken.size());
        assertEquals("Good night", toy.spoken.get(0).get("content").getAsString());
        assertEquals("Good night", text(item(list, 0), R.id.tvContent));
        assertEquals("", ((EditText) speak.findViewById(R.id.etInput)).getText().toString());

        item(list, 0).findViewById(R.id.ivCollect).performClick();
        until(() -> toy.saved.size() == 1);
        // The collect icon saves the phrase under the phraseId the toy stored when the phrase was
        // spoken.
        assertTrue(toy.saved.contains(toy.spoken.get(0).get("phraseId").getAsLong()));
        assertFalse(speak.findViewById(R.id.tvEmpty).isShown());
    }

    /** Types the new name into the name dialog the name's pencil opens, and confirms. */
    private static void rename(PersonalActivity screen, String shown, String newName) {
        // The shown name is asserted before typing, so a dialog holding a stale name fails the
        // test.
        screen.findViewById(R.id.iv_name_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edit);
        assertEquals(shown, edit.getText().toString());
        edit.setText(newName);
        dialog.findViewById(R.id.positiveButton).performClick();
    }

    /**
     * Down time and event time are both now, so each call is a gesture of its own. x and y are
     * relative to the view.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The list's row at the position, the list laid out as when scrolled to. */
    private static View item(RecyclerView list, int position) {
        // The adapter must hold at least position + 1 items before the layout can bind that row.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Measuring at exactly 1000 by 2000 pixels and laying out gives the layout manager room to
        // bind rows. findViewByPosition returns null for a position whose row was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
