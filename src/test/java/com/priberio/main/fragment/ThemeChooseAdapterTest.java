/*
 * Checks the theme list adapter in two stages: first its changePosition calls alone, then the same
 * adapter bound to a RecyclerView inside a Robolectric activity. The second stage depends on the
 * first, because the rows it inspects show the selection those changePosition calls left behind.
 */
package com.priberio.main.fragment;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.theme.model.ThemeModel;
import com.priberio.ipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.theme.ThemeManager;

/** The theme screen's list: a tapped row switches the app's theme once and carries the mark. */
@RunWith(RobolectricTestRunner.class)
public class ThemeChooseAdapterTest {

    @Test
    public void tappingARowSwitchesTheThemeOnceAndMarksTheRow() {
        // The manager is set up and loadLightTheme is called first, so the later switch to DARK
        // differs from the current theme and is expected to reach the callback.
        ThemeManager manager = ThemeManager.init(RuntimeEnvironment.getApplication(), true);
        manager.loadLightTheme(null);
        ThemeChooseAdapter adapter = new ThemeChooseAdapter(List.of("System", "Light", "Dark"));
        List<Boolean> darkModes = new ArrayList<>();

        // The DARK row is chosen twice, but the callback list must end as a single true, so
        // choosing the row that is already current must not fire the callback again.
        adapter.changePosition(ThemeModel.DARK.getIndex(), darkModes::add);
        adapter.changePosition(ThemeModel.DARK.getIndex(), darkModes::add);
        assertEquals(ThemeModel.DARK, manager.getCurrentTheme());
        assertEquals(List.of(true), darkModes);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out its rows before they are counted.
        // With all three rows attached, each child index equals its adapter position, so a
        // ThemeModel index picks its row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        assertEquals(View.VISIBLE, list.getChildAt(ThemeModel.DARK.getIndex()).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.GONE, list.getChildAt(ThemeModel.LIGHT.getIndex()).findViewById(R.id.iv_select).getVisibility());
        // The first row is expected to show no divider.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.divider).getVisibility());
    }
}
