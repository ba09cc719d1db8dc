/*
 * Opens the AI search through the router the way the messages tab does, then runs a keyword search
 * over the events of two cameras. The account owns the front-door camera and a second one, Garden.
 * Three events are added, two motion and one sound, so a search for "motion" must hit one event on
 * each camera and miss the sound event. The router's navigation only starts an intent, which
 * Robolectric records, so the test builds the activity from that intent and then drives its search
 * box.
 */
package com.vi.nhe.album.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.priberio.main.Screens.texts;
import static com.priberio.main.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.util.DateUtils;
import com.v2.nhe.api.model.AISearchData;
import com.vi.nhe.album.AlbumScreenTestBase;
import com.vi.nhe.album.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.router.RouterManager;
import recycler.ModelAdapter;

/** The AI search (/Library/AIActivitySearch), opened as the messages tab opens it, searching the day's events. */
@RunWith(RobolectricTestRunner.class)
public class MessageSearchDetailActivityTest extends AlbumScreenTestBase {

    @Test
    public void aKeywordListsTheMatchingEventsOfTheDayAndGoesIntoTheHistory() {
        // The account returned for the front door also gets the Garden camera, so both cameras
        // belong to one owner.
        cloud.bindDevice(ownerOfTheFrontDoor("search@example.com"), "xxxxS_001122334466", "Garden", PRODUCT_KEY);
        long now = System.currentTimeMillis();
        String motion = cloud.addEvent(CAMERA, now - 2000, "1").eventId;
        // The Garden's sound event is the one the keyword must not match.
        cloud.addEvent("xxxxS_001122334466", now - 3000, "2");
        String garden = cloud.addEvent("xxxxS_001122334466", now - 4000, "1").eventId;
        startScreens(CAMERA, "xxxxS_001122334466");
        Application app = ApplicationProvider.getApplicationContext();

        // as the messages tab opens it: all cameras, from the start of the day shown
        Map<String, Object> extras = new HashMap<>();
        // An empty src means every camera, and the start time is the start of today, so all three
        // events fall in range.
        extras.put(".src", "");
        extras.put(".starttime", DateUtils.getStartTimeOfDay(now, null));
        RouterManager.getInstance().navigation("/Library/AIActivitySearch", extras);
        // navigation only records the started intent. The check on its class confirms that the
        // route leads to this screen.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageSearchDetailActivity.class.getName(), opened.getComponent().getClassName());
        MessageSearchDetailActivity page = Robolectric.buildActivity(MessageSearchDetailActivity.class, opened).setup().get();

        ((EditText) page.findViewById(R.id.edtSearch)).setText("motion");
        page.findViewById(R.id.ivSearch).performClick();
        RecyclerView results = page.findViewById(R.id.recyclerView);
        // Three items: the header row and the two motion hits.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 3);

        List<String> shown = texts(results);
        assertTrue(shown.toString(), shown.contains("Front door") && shown.contains("Garden"));
        assertTrue(shown.toString(), shown.contains("Motion") && !shown.contains("Sound"));
        // a header, then the hits, newest first
        List<?> hits = ((ModelAdapter) results.getAdapter()).getModels();
        // Index 0 is the header. The front door's event, two seconds old, is newer than the
        // Garden's event, four seconds old, so it comes first.
        assertEquals(motion, ((AISearchData) hits.get(1)).eventId);
        assertEquals(garden, ((AISearchData) hits.get(2)).eventId);

        // the search box's history now offers the keyword
        page.findViewById(R.id.edtSearch).requestFocus();
        // Focusing the search box opens its history as a popup, which Robolectric reports as its
        // latest popup window.
        View history = shadowOf(app).getLatestPopupWindow().getContentView();
        waitFor(() -> texts(history).contains("motion"));
    }
}
