/*
 * Checks the dialog helpers against a live Robolectric activity. A two-button message dialog must
 * show its text, call only the listener of the pressed button and close. The progress circle is
 * tracked through static calls, so one hide clears it and a finishing activity gets none.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priberio.ipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void confirmButtonReportsPositiveAndDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> confirmed = new ArrayList<>();
        List<Integer> cancelled = new ArrayList<>();

        // Arguments run title, message, then each button's text followed by its listener; the
        // listeners record the which value they receive.
        Dialog dialog = DialogUtils.showMsgDialog(activity, "Delete", "Delete the clip?",
                "Yes", (d, which) -> confirmed.add(which), "No", (d, which) -> cancelled.add(which));

        assertTrue(dialog.isShowing());
        assertEquals("Delete the clip?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The click goes through the layout's positiveButton view, which must hand BUTTON_POSITIVE
        // to the positive listener and dismiss the dialog.
        dialog.findViewById(R.id.positiveButton).performClick();

        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), confirmed);
        assertTrue(cancelled.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void progressCircleShowsOnceAndSkipsAFinishingActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogUtils.showProgressCircle(activity, "Loading");
        // A second show while one is up must not add another circle, since the single hide below
        // is expected to clear the state.
        DialogUtils.showDarkProgressCircle(activity, "Still loading", true);
        assertTrue(DialogUtils.isShowProgressCircle());

        DialogUtils.hideProgressCircle();
        assertFalse(DialogUtils.isShowProgressCircle());

        activity.finish();
        // After finish() the activity is finishing, so showing a circle on it is skipped and the
        // flag stays false.
        DialogUtils.showProgressCircle(activity, "Loading");
        assertFalse(DialogUtils.isShowProgressCircle());
    }
}
