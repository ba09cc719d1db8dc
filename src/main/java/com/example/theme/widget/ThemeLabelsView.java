/*
 * Re-colors the family and dangerous labels of SpecialLabelsView from the active skin. The
 * constructor reads both color resource ids and applies them at once, and applySkin repeats the
 * same two steps on each skin change, resolving the stored ids through SkinCompatResources.
 */
package com.example.theme.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.example.theme.R;
import com.example.widget.SpecialLabelsView.SpecialLabelsView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeLabelsView extends SpecialLabelsView implements SkinCompatSupportable {

    private int familyLabelTextColorResId;
    private int dangerousLabelTextColorResId;

    public ThemeLabelsView(Context context) {
        this(context, null);
    }

    public ThemeLabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // If either attribute is missing, its id is 0 and that label keeps the color
        // SpecialLabelsView chose.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpecialLabelsView);
        familyLabelTextColorResId = ta.getResourceId(R.styleable.SpecialLabelsView_familyLabelTextColor, 0);
        dangerousLabelTextColorResId = ta.getResourceId(R.styleable.SpecialLabelsView_dangerousLabelTextColor, 0);
        ta.recycle();
        applyFamilyLabelTextColor();
        applyDangerousLabelTextColor();
    }

    @Override
    public void applySkin() {
        applyFamilyLabelTextColor();
        applyDangerousLabelTextColor();
    }

    private void applyDangerousLabelTextColor() {
        // The checked id is written back before use, so later skin changes start from the checked
        // value; the color goes in as a ColorStateList to keep per-state colors.
        dangerousLabelTextColorResId = SkinCompatHelper.checkResourceId(dangerousLabelTextColorResId);
        if (0 != dangerousLabelTextColorResId) {
            setDangerousLabelTextColor(SkinCompatResources.getColorStateList(getContext(), dangerousLabelTextColorResId));
        }
    }

    private void applyFamilyLabelTextColor() {
        familyLabelTextColorResId = SkinCompatHelper.checkResourceId(familyLabelTextColorResId);
        if (0 != familyLabelTextColorResId) {
            setFamilyLabelTextColor(SkinCompatResources.getColorStateList(getContext(), familyLabelTextColorResId));
        }
    }
}
