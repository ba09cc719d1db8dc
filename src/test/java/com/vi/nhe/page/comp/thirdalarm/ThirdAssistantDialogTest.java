/*
 * Checks that the SOS dialog's texts follow the last alarm event it is handed, using a Robolectric
 * activity and a track object filled in by hand. The same dialog is fed twice through setData:
 * first with only a created event, then with a closed event appended. The second call must
 * therefore replace what the first showed. At the end, back leaves the dialog open, while a tap on
 * its cancel view closes it.
 */
package com.vi.nhe.page.comp.thirdalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradevio.clhttpclient.api.model.GetAssistanceTrackResult.DataDTO;
import com.vi.nhe.mediaplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ThirdAssistantDialogTest {

    /**
     * Builds a track entry of the given type. Its id is derived from the type, so "alarm.closed"
     * gets "ev-alarm.closed" and each entry stays distinct.
     */
    private static DataDTO.EventTrackListRspDTO event(String type) {
        DataDTO.EventTrackListRspDTO e = new DataDTO.EventTrackListRspDTO();
        e.noonlightEventType = type;
        e.noonlightEventId = "ev-" + type;
        return e;
    }

    /**
     * Reads a view's text by id. The cast throws if the id names a view that is not a TextView.
     */
    private static String text(ThirdAssistantDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** SOS dialog: an alarm in progress offers its tracking with the alarmer's details; a closed alarm offers a new request; cancel closes. */
    @Test
    public void dialogFollowsTheAlarmState() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThirdAssistantDialog dialog = new ThirdAssistantDialog(activity);
        // Showing the dialog creates its window, so the later findViewById calls look up inflated
        // views.
        dialog.show();

        DataDTO track = new DataDTO();
        track.alarmer = new DataDTO.AlarmerDTO();
        track.alarmer.nickname = "Ann";
        track.alarmer.phone = "555";
        track.alarmer.country = "US";
        track.alarmer.address = new DataDTO.AlarmerDTO.AddressDTO();
        track.alarmer.address.line1 = "1 Main St";
        track.alarmer.address.city = "Springfield";
        track.alarmer.address.zip = "12345";
        track.eventTrackListRsp = new ArrayList<>();
        // With a single created event, the dialog treats the alarm as in progress.
        track.eventTrackListRsp.add(event("alarm.created"));
        // The first argument is null, so the assertions rest on the track alone.
        dialog.setData(null, track);

        assertEquals(activity.getString(R.string.assistances_progress), text(dialog, R.id.tv_assistant_title));
        assertEquals(activity.getString(R.string.assistances_check_progress), text(dialog, R.id.tv_assistant_sure));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_assistant_notAddress).getVisibility());
        // Each detail is label, colon and value, with lines joined by newlines. The address parts
        // are joined by commas in the order line1, city, zip, country, giving "1 Main
        // St,Springfield,12345,US".
        assertEquals(activity.getString(R.string.assistances_name) + ":Ann\n"
                        + activity.getString(R.string.assistances_phone) + ":555\n"
                        + activity.getString(R.string.assistances_address) + ":1 Main St,Springfield,12345,US",
                text(dialog, R.id.tv_assistant_content));

        // The list now ends in a closed event, which switches the same dialog to the new-request
        // state.
        track.eventTrackListRsp.add(event("alarm.closed"));
        dialog.setData(null, track);
        assertEquals(activity.getString(R.string.assistances_official), text(dialog, R.id.tv_assistant_title));
        assertEquals(activity.getString(R.string.dl_confirm), text(dialog, R.id.tv_assistant_sure));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_assistant_notAddress).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.cb_share_video).getVisibility());

        // Back is expected to leave the dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_assistant_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
