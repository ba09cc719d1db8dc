/*
 * An ImageView that holds one advert and reports its display and clicks to AdsTracker. setAdverts
 * reports a show at once unless manual tracking is requested. setOnClickListener stores the
 * caller's listener and registers this view as the real listener. onClick then runs the caller's
 * listener and reports the click under the same manual-tracking rule.
 */
package com.priberio.common.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

@SuppressLint("AppCompatCustomView")
public class AdsImageView extends ImageView implements View.OnClickListener {

    private VIoTServiceAdvertModel.Adverts adverts;
    /**
     * When true, shows and clicks are not reported automatically, and the owner calls advertsShow
     * and advertsClick itself.
     */
    private boolean manualTracking;
    private float clickX = -1f, clickY = -1f;
    private OnClickListener clickListener;

    public AdsImageView(Context context) {
        super(context);
    }

    public AdsImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdsImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdsImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void advertsClick() {
        AdsTracker.INSTANCE.click(adverts);
    }

    public void advertsShow() {
        AdsTracker.INSTANCE.show(adverts);
    }

    public float getClickX() {
        return clickX;
    }

    public float getClickY() {
        return clickY;
    }

    @Override
    public void onClick(View v) {
        // Clicks reach this method only while a listener is set, and the click is reported after
        // the caller's listener has run.
        if (clickListener != null) {
            clickListener.onClick(v);
            if (!manualTracking) {
                advertsClick();
            }
        }
    }

    public void setAdverts(VIoTServiceAdvertModel.Adverts adverts, boolean manualTracking) {
        this.adverts = adverts;
        this.manualTracking = manualTracking;
        if (!this.manualTracking) {
            advertsShow();
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.clickListener = l;
        // Passing null clears both the stored listener and the registration on the view.
        if (l != null) {
            super.setOnClickListener(this);
        } else {
            super.setOnClickListener(null);
        }
    }
}
