/*
 * A RecyclerView whose background follows skin changes through SkinCompatBackgroundHelper. The
 * constructor loads the background id from attributes, applySkin resolves it again, and
 * setBackgroundResource reports new ids to the helper. It also catches exceptions thrown while
 * attaching a child view.
 */
package com.example.theme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeRecyclerView extends RecyclerView implements SkinCompatSupportable {

    /**
     * Assigned after the RecyclerView constructor returns; the null checks cover calls made before
     * that.
     */
    private SkinCompatBackgroundHelper backgroundHelper = new SkinCompatBackgroundHelper(this);

    public ThemeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ThemeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        backgroundHelper.loadFromAttributes(attrs, defStyle);
    }

    @Override
    public void applySkin() {
        if (null != backgroundHelper) {
            backgroundHelper.applySkin();
        }
    }

    @Override
    protected void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        try {
            super.attachViewToParent(child, index, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (null != backgroundHelper) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }
}
