/*
 * Makes a circular image view follow skin changes for its border color, image source and
 * background. The constructor reads the border color id and applies it, then builds an image
 * helper and a background helper that load their own ids from the same attributes. applySkin
 * refreshes all three, and the overridden setters route new resource ids into the helpers so that
 * later skin changes resolve them too.
 */
package com.example.theme.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.example.theme.R;

import de.hdodenhof.circleimageview.CircleImageView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatImageHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeCircleImageView extends CircleImageView implements SkinCompatSupportable {
    private SkinCompatImageHelper imageHelper;

    private SkinCompatBackgroundHelper backgroundHelper;

    private int borderColorResId;

    public ThemeCircleImageView(Context context) {
        this(context, null);
    }

    public ThemeCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, de.hdodenhof.circleimageview.R.styleable.CircleImageView);
        borderColorResId = ta.getResourceId(R.styleable.CircleImageView_civ_border_color,0);
        ta.recycle();

        //处理边框的颜色
        applyBorderColor();

        // The helpers are created only after the parent constructor has run, so both are still
        // null while it runs, and the null checks make the overridden methods skip them.
        imageHelper = new SkinCompatImageHelper(this);
        imageHelper.loadFromAttributes(attrs, defStyleAttr);

        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    private void applyBorderColor() {
        borderColorResId = SkinCompatHelper.checkResourceId(borderColorResId);
        if (0 != borderColorResId){
            setBorderColor(SkinCompatResources.getColor(getContext(),borderColorResId));
        }
    }

    @Override
    public void applySkin() {
        if (null != imageHelper) {
            imageHelper.applySkin();
        }
        if (null != backgroundHelper) {
            backgroundHelper.applySkin();
        }
        applyBorderColor();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (null != backgroundHelper) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (null != imageHelper) {
            imageHelper.setImageResource(resId);
        }
    }
}
