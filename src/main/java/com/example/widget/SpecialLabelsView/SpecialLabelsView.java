/*
 * Extends LabelsView to colour label text by position: the first four child labels get one
 * ColorStateList and any later ones another. Colours come from XML attributes or the two setters,
 * and are reapplied after every setLabels and every setter call, so the order of those calls does
 * not matter.
 */
package com.example.widget.SpecialLabelsView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.example.widget.R;

import java.util.List;

/**
 * 标签控件：前四个标签是熟人标签，其余是危险人物标签，两组各用自己的文字颜色
 */
public class SpecialLabelsView extends LabelsView {
    /**
     * Labels at positions 0 to 3 are family labels; the ones after them are dangerous labels.
     */
    private static final int FAMILY_LABEL_COUNT = 4;

    private ColorStateList familyLabelTextColor;
    private ColorStateList dangerousLabelTextColor;

    public SpecialLabelsView(Context context) {
        this(context, null);
    }

    public SpecialLabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An attribute missing from XML leaves its colour null, which applyLabelTextColors skips,
        // so those labels keep the text colour LabelsView gave them.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpecialLabelsView);
        familyLabelTextColor = ta.getColorStateList(R.styleable.SpecialLabelsView_familyLabelTextColor);
        dangerousLabelTextColor = ta.getColorStateList(R.styleable.SpecialLabelsView_dangerousLabelTextColor);
        ta.recycle();
    }

    @Override
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // The superclass builds the child views first; colouring has to follow, or the new labels
        // would miss it.
        super.setLabels(labels, provider);
        applyLabelTextColors();
    }

    public void setFamilyLabelTextColor(ColorStateList color) {
        familyLabelTextColor = color;
        applyLabelTextColors();
    }

    public void setDangerousLabelTextColor(ColorStateList color) {
        dangerousLabelTextColor = color;
        applyLabelTextColors();
    }

    private void applyLabelTextColors() {
        for (int i = 0; i < getChildCount(); i++) {
            // With six labels, indexes 0 to 3 take the family colour and 4 and 5 the dangerous
            // one.
            ColorStateList color = i < FAMILY_LABEL_COUNT ? familyLabelTextColor : dangerousLabelTextColor;
            if (color != null) {
                ((TextView) getChildAt(i)).setTextColor(color);
            }
        }
    }
}
