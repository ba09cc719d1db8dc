/* Stand-in for the banner library's pager (com.zhouwei.mzbanner, MZBannerView, not served by Maven): a plain
 * ViewPager, with only the constructors layout inflation calls. */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
