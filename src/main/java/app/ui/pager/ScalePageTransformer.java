/*
 * Gives a ViewPager a gallery look. The centered page is drawn at maxScale, and pages further away
 * shrink toward minScale and move inward. transformPage first shifts position by the pager's
 * left-padding ratio and caches the page width on first use. It then picks one of three bands:
 * left of -1, between -1 and 1, or right of 1.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊效果
 */

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private ViewPager viewPager;
    private float centerOffset = 0;  //间隙
    private float viewWidth = 0;
    private int offset;        //两边视图偏移距离
    private float paddingRatio = 0;     //setPadding左偏移比例
    private float maxScale = 1.0f;      //缩放的最大值
    private float minScale = 0.9f;      //缩放的最小值

    public ScalePageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        if (paddingRatio == 0) {
            float paddingLeft = viewPager.getPaddingLeft();
            float paddingRight = viewPager.getPaddingRight();
            // Left padding as a fraction of the content width; for example, padding 60 on each
            // side of 720 gives 60/600 = 0.1. While the ratio is 0, it is recomputed on every
            // call.
            paddingRatio = paddingLeft / (viewPager.getMeasuredWidth() - paddingLeft - paddingRight);
        } //只执行一次
        position -= paddingRatio; //修正滑动偏差

        if (viewWidth == 0) {
            viewWidth = page.getWidth();
            // Half the width freed by the smaller scale; with scales 1.0 and 0.9 and width 600,
            // this is 0.1*600/2 = 30 px.
            centerOffset = ((2 - maxScale - minScale) * viewWidth) / 2;
        } //只执行一次

        if (position <= -1.0f) {
            page.setTranslationX(centerOffset + offset);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1.0f) {
            float scaleFactor = maxScale - minScale;
            // Scale is linear in distance: position 0 gives 1.0, ±0.5 gives 0.95 and ±1 gives 0.9.
            float scale = minScale + scaleFactor * Math.abs(1.0f - Math.abs(position));
            // At ±1 this plus the offset ramp equals the outer bands' translation, so pages do not
            // jump at the band edges.
            float transX = -centerOffset * position;
            if (position <= -0.5) {
                transX = offset * (Math.abs(Math.abs(position) - 0.5f) / 0.5f) + transX;
            } else if (position <= 0.0f) transX = transX;
            else if (position <= 0.5) transX = transX;
            else {
                transX = transX - offset * (Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            }
            page.setTranslationX(transX);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setTranslationX(-centerOffset - offset);
        }
    }
}
