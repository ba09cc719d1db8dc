/*
 * Checks with Robolectric that EmptyRecyclerView switches visibility between itself and its empty
 * view as the attached adapter's data goes from none to one item and back to none.
 */
package com.priberio.common.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import adapter.AdsAdapter;

@RunWith(RobolectricTestRunner.class)
public class EmptyRecyclerViewTest {

    /** The camera list shows its empty page while the adapter has no data, and the list once data comes. */
    @Test
    public void emptyPageFollowsTheData() {
        Context context = ApplicationProvider.getApplicationContext();
        EmptyRecyclerView list = new EmptyRecyclerView(context);
        View empty = new View(context);
        list.setEmptyView(empty);
        // The row factory returns null because the test looks only at visibility and never binds
        // rows.
        AdsAdapter<String> adapter = new AdsAdapter<>(context, new ArrayList<>(), (parent, viewType) -> null);

        // Attaching an adapter whose list is empty must already show the empty view and hide the
        // list, before any data change.
        list.setAdapter(adapter);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // A one-item list must reach both visibilities with no further call on the list.
        adapter.setDatas(new ArrayList<>(Arrays.asList("cam1")), true);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        // Emptying the data again brings the empty view back.
        adapter.setDatas(new ArrayList<>(), true);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
