/*
 * Checks the event player's speed list adapter inside a real RecyclerView laid out 1080 px wide,
 * so that a view holder exists for each of the three rows. The adapter gets three speeds and a
 * callback. The callback stores the tapped speed and position in one-element arrays, which the
 * lambda can write because captured locals must be effectively final. The test then checks each
 * row's label and highlight.
 */
package com.vi.nhe.page.event.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpeedAdapterTest {

    /** The event player's speed list: the second speed starts selected, a tap reports the speed picked. */
    @Test
    public void marksSelectedSpeedAndReportsTappedOne() {
        String[] picked = new String[1];
        int[] pickedIndex = {-1};
        // Wrapping in an ArrayList gives a resizable list, since Arrays.asList alone is
        // fixed-size.
        SpeedAdapter adapter = new SpeedAdapter(new ArrayList<>(Arrays.asList("0.5", "1", "2")),
                (speed, position) -> { picked[0] = speed; pickedIndex[0] = position; });
        Context context = ApplicationProvider.getApplicationContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // An unspecified height lets the list grow to fit every row. Without measure and layout,
        // findViewHolderForAdapterPosition finds no holders and returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());

        SpeedAdapter.SpeedViewHolder first = (SpeedAdapter.SpeedViewHolder) list.findViewHolderForAdapterPosition(0);
        SpeedAdapter.SpeedViewHolder second = (SpeedAdapter.SpeedViewHolder) list.findViewHolderForAdapterPosition(1);
        SpeedAdapter.SpeedViewHolder third = (SpeedAdapter.SpeedViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("0.5", first.speedText.getText().toString());
        assertFalse(first.speedText.isSelected());
        // The selected row's label carries an "x " prefix, so "1" shows as "x 1", while the
        // unselected "0.5" stays bare.
        assertEquals("x 1", second.speedText.getText().toString());
        assertTrue(second.speedText.isSelected());

        third.speedText.performClick();
        assertEquals("2", picked[0]);
        // Positions count from zero, so the third row reports 2.
        assertEquals(2, pickedIndex[0]);
        // a tap only reports: the highlight moves when the screen calls setSelectIndex
        assertEquals("2", third.speedText.getText().toString());
    }
}
