/*
 * A banner of adverts built on MZBannerView that reports each page's display and click to
 * AdsTracker. Every constructor ends in initIndicator, which sets the indicator drawables, centres
 * the indicator and sets a 10 dp bottom margin on its container. setPages uses the list size to
 * decide whether to loop, show the indicator and start auto-scrolling. getAdvertAt maps a page
 * position back to the parent's list v, so tracking receives either that advert or null.
 */
package com.priberio.common.ads;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import banner.BannerHolderCreator;
import app.common.AppBuildConfig;

import com.example.widget.R;
import com.example.widget.VIBannerView.MZBannerView;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

import java.util.List;

public class AdsBannerView extends MZBannerView<VIoTServiceAdvertModel.Adverts> {
    public AdsBannerView(@NonNull Context context) {
        super(context);
        initIndicator();
    }

    public AdsBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, AppBuildConfig.isBoyKeep());
        initIndicator();
    }

    public AdsBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, AppBuildConfig.isBoyKeep());
        initIndicator();
    }

    public AdsBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes, AppBuildConfig.isBoyKeep());
        initIndicator();
    }

    /**
     * The null checks leave the margin unchanged when the indicator container or its parent is
     * absent.
     */
    private void initIndicator() {
        setIndicatorRes(R.drawable.shuffling_n, R.drawable.shuffling_p);
        setIndicatorAlign(e_2.CENTER);
        View indicatorContainer = getIndicatorContainer();
        if (indicatorContainer != null) {
            ViewParent parent = indicatorContainer.getParent();
            if (parent != null) {
                // The casts assume the indicator's parent is a RelativeLayout whose own layout
                // params are RelativeLayout.LayoutParams; otherwise they throw ClassCastException.
                RelativeLayout container = (RelativeLayout) parent;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
                params.bottomMargin = dpToPx(10);
                // The params are set again so the view requests a new layout with the changed
                // margin.
                container.setLayoutParams(params);
            }
        }
    }

    /**
     * Returns null for a negative position, a null list or a position past the end. For example,
     * with a list of 3, position 3 gives null.
     */
    private VIoTServiceAdvertModel.Adverts getAdvertAt(int position) {
        List<VIoTServiceAdvertModel.Adverts> dataList = v;
        if (position >= 0 && dataList != null && dataList.size() > position) {
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public void advertsClick(int position) {
        AdsTracker.INSTANCE.click(getAdvertAt(position));
    }

    @Override
    public void advertsShow(int position) {
        AdsTracker.INSTANCE.show(getAdvertAt(position));
    }

    public boolean isMultiPageMode() {
        // Returns the parent's field B unchanged.
        return B;
    }

    @Override
    public void setPages(List<VIoTServiceAdvertModel.Adverts> data, BannerHolderCreator holderCreator) {
        // A null list or a single item turns off looping and hides the indicator, while two or
        // more items turn both on. These flags are set before the parent builds the pages.
        setCanLoop(data != null && data.size() > 1);
        setIndicatorVisible(data != null && data.size() > 1);
        super.setPages(data, holderCreator);
        // Auto-scroll starts only for two or more pages, and only after super.setPages has placed
        // them.
        if (data != null && data.size() > 1) {
            start();
        }
    }

    /**
     * Clips the view to a rounded rectangle. radiusDP is converted each time the outline is
     * queried, so a value of 8 gives dpToPx(8) pixels of corner radius at the view's current width
     * and height.
     */
    public void setRadius(final int radiusDP) {
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int radius = dpToPx(radiusDP);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }
}
