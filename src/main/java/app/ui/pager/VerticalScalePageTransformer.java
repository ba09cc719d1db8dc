/*
 * Scales pages vertically only. The current page shrinks as it moves off center, never going below
 * 0.9, and pages beyond one position stay at 0.9.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊效果
 */

public class VerticalScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1.0f) {
            page.setScaleY(0.9f);
        } else if (position <= 1.0f) {
            // For example, position 0.05 gives 0.95, and any |position| of 0.1 or more gives 0.9.
            page.setScaleY(Math.max(0.9f, 1.0f - Math.abs(position)));
        } else {
            page.setScaleY(0.9f);
        }
    }
}
