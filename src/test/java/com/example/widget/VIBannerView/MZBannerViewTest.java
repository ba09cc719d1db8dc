/*
 * Checks the looping banner using a TextHolder that makes a bare TextView for each page and binds
 * nothing. The first test overrides advertsShow to record shows, listens for clicks, steps back
 * from the starting page, and clicks the page in view, found by matching its left edge to the
 * pager's scroll offset. Positions must come out as places in the list, 0 to 2. The second test
 * detaches and reattaches the banner, starts it again, and advances the main looper just over
 * three seconds, expecting exactly one page turn.
 */
package com.example.widget.VIBannerView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import banner.BannerViewHolder;

/** The advert banner: it loops over its pages and reports each page by its place in the list. */
@RunWith(RobolectricTestRunner.class)
public class MZBannerViewTest {

    /**
     * The pages need only to exist as views; they carry no content.
     */
    static class TextHolder implements BannerViewHolder {
        @Override
        public View createView(Context context) {
            return new TextView(context);
        }

        @Override
        public void onBind(Context context, int position, Object data) {
        }
    }

    @Test
    public void loopingBannerReportsPagesByTheirPlaceInTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // Overriding advertsShow turns each report into a "show n" entry in events.
        MZBannerView<String> banner = new MZBannerView<String>(activity, null, false) {
            @Override
            public void advertsShow(int position) {
                events.add("show " + position);
            }
        };
        activity.setContentView(banner);
        banner.setBannerPageClickListener((view, position, x, y) -> events.add("click " + position));
        banner.setPages(List.of("a", "b", "c"), TextHolder::new);
        ViewPager pager = banner.findViewById(R.id.mzbanner_vp);

        pager.setCurrentItem(pager.getCurrentItem() - 1, false);   // back from the first page: the last one
        banner.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 300, 100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        // show 0 is recorded before the step back and show 2 after it. The click reports 2, the
        // place in the list, not the pager's item index.
        assertEquals(List.of("show 0", "show 2", "click 2"), events);
        // There is one indicator per list item, not one per pager page.
        assertEquals(3, banner.getIndicatorContainer().getChildCount());
    }

    /** The screen takes the banner off and puts it back: started again, it turns its pages again. */
    @Test
    public void bannerAutoPlaysAgainAfterBeingDetachedAndReattached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MZBannerView<String> banner = new MZBannerView<>(activity, null, false);
        activity.setContentView(banner);
        banner.setPages(List.of("a", "b", "c"), TextHolder::new);
        ViewPager pager = banner.findViewById(R.id.mzbanner_vp);
        banner.start();

        activity.setContentView(new View(activity));                // the banner is detached
        activity.setContentView(banner);                            // and attached again
        // Read after reattaching, so only turns after the second start count.
        int before = pager.getCurrentItem();
        banner.start();
        // Advancing the main looper 3100 ms must produce exactly one turn.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertEquals(before + 1, pager.getCurrentItem());
    }
}
