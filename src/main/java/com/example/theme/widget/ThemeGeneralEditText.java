/*
 * Makes GeneralEditText skinnable for its background, text appearance and compound drawables, and
 * applies a custom cursor drawable from attributes. Each constructor that takes attributes first
 * sets the cursor by reflection, then creates a background helper and a text helper that load
 * their ids from the same attributes. applySkin asks both helpers to resolve those ids again, and
 * the overridden setters report each new resource id to the matching helper so that a later skin
 * change uses it.
 */
package com.example.theme.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.theme.R;
import com.example.widget.GeneralEditText.GeneralEditText;

import java.lang.reflect.Field;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

public class ThemeGeneralEditText extends GeneralEditText implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper backgroundHelper;

    private SkinCompatTextHelper textHelper;

    public ThemeGeneralEditText(Context context) {
        // Without attributes, the helpers start empty and the cursor drawable is not touched; only
        // ids passed later through the overridden setters are skinned.
        super(context);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        textHelper = SkinCompatTextHelper.create(this);
    }

    public ThemeGeneralEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCursorDrawable(context, attrs);

        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, 0);
        textHelper = SkinCompatTextHelper.create(this);
        textHelper.loadFromAttributes(attrs, 0);
    }

    public ThemeGeneralEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCursorDrawable(context, attrs);

        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        textHelper = SkinCompatTextHelper.create(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }
    private void applyCursorDrawable(Context context, AttributeSet attrs){
        @SuppressLint("CustomViewStyleable")
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GeneralEditText);
        int resId =  ta.getResourceId(R.styleable.GeneralEditText_textCursorDrawable, 0);
        if (0 != resId){
            try {
                // mCursorDrawableRes is a private TextView field, so it is written by reflection;
                // if the field is missing or cannot be set, the exception is printed and the
                // previous cursor stays.
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(this, resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Recycling after the try block returns the TypedArray whether or not the reflection
        // succeeded.
        ta.recycle();
    }

    @Override
    public void applySkin() {
        if (null != backgroundHelper) {
            backgroundHelper.applySkin();
        }
        if (null != textHelper) {
            textHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (null != backgroundHelper) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if (null != textHelper) {
            textHelper.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    /**
     * Returns 0 while textHelper is still null, for example when called during the parent
     * constructor.
     */
    public int getTextColorResId() {
        if (null != textHelper) {
            return textHelper.getTextColorResId();
        }
        return 0;
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        if (null != textHelper) {
            textHelper.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
    }

    @Override
    public void setTextAppearance(int resId) {
        // The one-argument form is routed to the two-argument overload, so both entry points
        // notify the text helper exactly once.
        setTextAppearance(getContext(), resId);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (null != textHelper) {
            textHelper.onSetTextAppearance(context, resId);
        }
    }
}
