/*
 * Shows a list of data items as ViewPager pages with one indicator dot per item, optional endless
 * looping and auto-play. setPages stores the data, rebuilds the dots and installs a new adapter,
 * which builds each page through the BannerHolderCreator and, when looping, repeats the data
 * LOOP_COPIES times; pager positions are therefore mapped back to data indexes with position %
 * v.size() throughout. A listener added in init turns each selection into dot updates, an
 * advertsShow call and a forwarded event, while start and pause drive a main-thread Handler that
 * advances one page per AUTO_PLAY_DELAY.
 */
package com.example.widget.VIBannerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.widget.databinding.MzBannerEffectLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import banner.BannerHolderCreator;
import banner.BannerViewHolder;

/**
 * 轮播图：可循环、自动播放，底部一排指示点
 * <p>
 * In multi-page mode the pages next to the shown one peek in at both sides.
 *
 * @param <T> the data of one page
 */
public class MZBannerView<T> extends RelativeLayout {
    /**
     * 点击某一页
     */
    public interface BannerPageClickListener {
        /**
         * @param x where the page was touched, in pixels from its left edge
         * @param y where the page was touched, in pixels from its top edge
         */
        void onPageClick(View view, int position, float x, float y);
    }

    /**
     * 指示点的水平位置
     */
    public enum e_2 {
        LEFT, CENTER, RIGHT
    }

    /**
     * A looping banner holds this many copies of its pages, so it can be swiped a long way both ways.
     */
    private static final int LOOP_COPIES = 500;
    /**
     * Milliseconds between automatic page turns, as passed to Handler.postDelayed.
     */
    private static final long AUTO_PLAY_DELAY = 3000;
    /**
     * Width each neighbouring page shows in multi-page mode.
     */
    private static final int SIDE_PAGE_DP = 16;

    /**
     * 页面数据
     */
    protected List<T> v = new ArrayList<>();
    /**
     * 多页模式：两侧露出相邻的页
     */
    protected boolean B;

    private ViewPager viewPager;
    private LinearLayout indicatorContainer;
    private final List<ImageView> indicators = new ArrayList<>();
    private int indicatorNormalRes;
    private int indicatorSelectedRes;
    private boolean indicatorVisible = true;
    private boolean canLoop = true;
    private boolean running;
    private BannerHolderCreator holderCreator;
    private BannerPageClickListener pageClickListener;
    private ViewPager.OnPageChangeListener outerPageChangeListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run moves one page forward with animation and posts itself again; it stops re-posting
     * once running is false or the adapter has fewer than two pages, so a single page never
     * auto-scrolls.
     */
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (running && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, AUTO_PLAY_DELAY);
            }
        }
    };

    public MZBannerView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * B is set before init because init reads it to choose the page layout.
     */
    public MZBannerView(@NonNull Context context, AttributeSet attrs, boolean multiPageMode) {
        super(context, attrs);
        B = multiPageMode;
        init();
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, boolean multiPageMode) {
        super(context, attrs, defStyleAttr);
        B = multiPageMode;
        init();
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean multiPageMode) {
        super(context, attrs, defStyleAttr, defStyleRes);
        B = multiPageMode;
        init();
    }

    private void init() {
        // Inflates the layout straight into this view, then takes the pager and dot container from
        // the binding.
        MzBannerEffectLayoutBinding binding = MzBannerEffectLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        viewPager = binding.mzbannerVp;
        indicatorContainer = binding.bannerIndicatorContainer;
        if (B) {
            // At density 2, side is 32 px of padding on each side; clipToPadding false lets
            // neighbouring pages draw into that padding, and the 8 dp page margin becomes 16 px.
            int side = dpToPx(SIDE_PAGE_DP);
            viewPager.setPadding(side, 0, side, 0);
            viewPager.setClipToPadding(false);
            viewPager.setPageMargin(dpToPx(SIDE_PAGE_DP / 2));
        }
        // The only listener added to the pager; it converts pager positions to data indexes before
        // anything else sees them, and the emptiness checks keep the modulo from dividing by zero.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerPageChangeListener != null && !v.isEmpty()) {
                    outerPageChangeListener.onPageScrolled(position % v.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (v.isEmpty()) {
                    return;
                }
                // With three items and pager position 751, real is 1.
                int real = position % v.size();
                updateIndicators(real);
                advertsShow(real);
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    protected int dpToPx(int dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 2.625 is 7.875
        // + 0.5, giving 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Called when a page is clicked, before the click listener.
     */
    public void advertsClick(int position) {
    }

    /**
     * Called when a page comes into view.
     */
    public void advertsShow(int position) {
    }

    /**
     * Takes effect at once on existing dots; a resource of 0 is skipped in updateIndicators,
     * leaving that dot's image as it was.
     */
    public void setIndicatorRes(int normalRes, int selectedRes) {
        indicatorNormalRes = normalRes;
        indicatorSelectedRes = selectedRes;
        updateIndicators(v.isEmpty() ? 0 : viewPager.getCurrentItem() % v.size());
    }

    public void setIndicatorAlign(e_2 align) {
        // The container's parent is this RelativeLayout, so its params are
        // RelativeLayout.LayoutParams; all three horizontal rules are removed first so an earlier
        // alignment cannot combine with the new one.
        LayoutParams params = (LayoutParams) indicatorContainer.getLayoutParams();
        params.removeRule(ALIGN_PARENT_LEFT);
        params.removeRule(CENTER_HORIZONTAL);
        params.removeRule(ALIGN_PARENT_RIGHT);
        // LEFT and RIGHT pick their own rule; CENTER, and also null, fall through to
        // CENTER_HORIZONTAL.
        params.addRule(align == e_2.LEFT ? ALIGN_PARENT_LEFT : align == e_2.RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicatorContainer.setLayoutParams(params);
    }

    public LinearLayout getIndicatorContainer() {
        return indicatorContainer;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Holds a single listener: each call replaces the previous one, and it receives data
        // indexes, not pager positions.
        outerPageChangeListener = listener;
    }

    public void setPages(List<T> data, BannerHolderCreator holderCreator) {
        // The passed list itself is kept, not copied; null becomes an empty list so the size
        // checks below hold.
        v = data == null ? new ArrayList<T>() : data;
        this.holderCreator = holderCreator;
        // Auto-play is stopped here and not restarted, so callers must call start again after
        // changing pages.
        pause();
        indicatorContainer.removeAllViews();
        indicators.clear();
        for (int i = 0; i < v.size(); i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setPadding(dpToPx(3), 0, dpToPx(3), 0);
            indicators.add(indicator);
            indicatorContainer.addView(indicator);
        }
        // A fresh adapter is installed on every call, so all existing pages are rebuilt from the
        // new data.
        viewPager.setAdapter(new BannerPagerAdapter());
        if (canLoop && !v.isEmpty()) {
            // A looping banner starts in the middle of its copies, on a copy of the first page; the
            // pager reports that page as selected.
            viewPager.setCurrentItem((LOOP_COPIES / 2) * v.size(), false);
        } else if (!v.isEmpty()) {
            // Without looping the pager stays on item 0, so the first dot and advertsShow are
            // applied directly here.
            updateIndicators(0);
            advertsShow(0);
        }
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            int res = i == selected ? indicatorSelectedRes : indicatorNormalRes;
            if (res != 0) {
                indicators.get(i).setImageResource(res);
            }
        }
        indicatorContainer.setVisibility(indicatorVisible ? VISIBLE : GONE);
    }

    /**
     * Starts turning the pages every few seconds.
     */
    public void start() {
        // Without this guard a second start would post a second autoPlay chain and pages would
        // turn twice as often.
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(autoPlay, AUTO_PLAY_DELAY);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops auto-play when the view leaves the window; running is cleared too, so start must
        // be called again after reattaching.
        running = false;
        handler.removeCallbacks(autoPlay);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // With three items and looping on, the pager has 1500 positions; with looping off,
            // exactly three.
            return canLoop ? v.size() * LOOP_COPIES : v.size();
        }

        @SuppressLint("ClickableViewAccessibility")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // ViewPager instantiates nothing while getCount is zero, so this modulo only runs with
            // at least one item.
            final int real = position % v.size();
            BannerViewHolder holder = holderCreator.createViewHolder();
            final View page = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, v.get(real));
            // Keeps the coordinates of the latest touch event on this page; the touch listener
            // returns false so normal click detection still runs, and for a touch click the array
            // holds where the finger lifted.
            final float[] touch = new float[2];
            page.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    touch[0] = event.getX();
                    touch[1] = event.getY();
                    return false;
                }
            });
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // advertsClick always runs, before and independently of the optional click
                    // listener.
                    advertsClick(real);
                    if (pageClickListener != null) {
                        pageClickListener.onPageClick(view, real, touch[0], touch[1]);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
