/*
 * Checks HorizontalMenuBar on its own, with no activity: it gets two items, a click listener and
 * red-dot flags, is measured and laid out by hand at 1080×120, and then its inner RecyclerView's
 * rows are inspected and clicked. Each click becomes a string so the test can check both the order
 * and the kind of call.
 */
package com.vi.nhe.newcameralist.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.vi.nhe.newcameralist.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import menu.HorizontalMenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HorizontalMenuBarTest {

    /**
     * The bar has no parent to lay it out, so measure and layout are called directly; without them
     * the RecyclerView has no rows.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 120);
    }

    @Test
    public void showsItemsRedDotAndReportsClicks() {
        HorizontalMenuBar bar = new HorizontalMenuBar(ApplicationProvider.getApplicationContext());
        HorizontalMenuItem mode = new HorizontalMenuItem(HorizontalMenuItem.ID_MODE, "Mode");
        // With carousel texts set, this item's tap arrives through onCarouselItemClick with a text
        // index, as the expected clicks show.
        HorizontalMenuItem ads = new HorizontalMenuItem(HorizontalMenuItem.ID_OTHERS, "first", false);
        ads.setCarouselTexts(Arrays.asList("first", "second"));
        bar.setItems(Arrays.asList(mode, ads));
        List<String> clicks = new ArrayList<>();
        bar.setOnItemClickListener(new HorizontalMenuAdapter.OnItemClickListener2() {
            @Override public void onItemClick(HorizontalMenuItem item, int position) {
                clicks.add("item " + item.getId() + "@" + position);
            }
            @Override public void onCarouselItemClick(HorizontalMenuItem item, int position, int textIndex) {
                clicks.add("carousel " + position + " text " + textIndex);
            }
        });
        bar.setRedDot(HorizontalMenuItem.ID_MODE, true);
        // Id 99 matches no item; the call changes neither row's dot and does not fail.
        bar.setRedDot(99, true);
        layout(bar);

        RecyclerView rv = (RecyclerView) bar.getChildAt(0);
        // Both items fit in 1080 px, so both rows are laid out.
        assertEquals(2, rv.getChildCount());
        ViewGroup first = (ViewGroup) rv.getChildAt(0);
        ViewGroup second = (ViewGroup) rv.getChildAt(1);
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_red_dot).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.view_red_dot).getVisibility());

        first.findViewById(R.id.llContainer).performClick();
        second.findViewById(R.id.llContainer).performClick();
        // The mode row reports id 0 at position 0; the carousel row reports position 1 and text
        // index 0, the first of its two texts.
        assertEquals(Arrays.asList("item 0@0", "carousel 1 text 0"), clicks);
    }
}
