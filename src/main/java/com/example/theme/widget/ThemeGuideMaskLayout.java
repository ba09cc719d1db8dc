/*
 * Skins a guide overlay: the mask color, the bubble background color and the bubble tip text
 * color. The only constructor reads the three resource ids but applies nothing. Colors change only
 * when the skin framework calls applySkin, which resolves each non-zero id and pushes it into the
 * mask or into the layout's BubbleStyle.
 */
package com.example.theme.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.example.layout.guideMaskLayout.GuideMaskLayout;
import com.example.widget.R;

import ui.bubble.BubbleStyle;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeGuideMaskLayout extends GuideMaskLayout implements SkinCompatSupportable {
    private int maskBackgroundColorResId;
    private int bubbleBackgroundColorResId;
    private int bubbleTipTextColorResId;

    public ThemeGuideMaskLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GuideMaskLayout);
        maskBackgroundColorResId = ta.getResourceId(R.styleable.GuideMaskLayout_maskBackgroundColor, 0);
        bubbleBackgroundColorResId = ta.getResourceId(R.styleable.GuideMaskLayout_bubbleBackgroundColor, 0);
        bubbleTipTextColorResId = ta.getResourceId(R.styleable.GuideMaskLayout_bubbleTipTextColor, 0);
        ta.recycle();
    }

    private void setBubbleBackgroundColor(int bubbleBackgroundColor) {
        // This reads, changes and writes back the shared BubbleStyle. An existing style keeps its
        // other settings and only the background changes; when none is set yet, a new BubbleStyle
        // is created and stored.
        BubbleStyle bubbleStyle = getBubbleStyleParam();
        if (null == bubbleStyle) {
            bubbleStyle = new BubbleStyle();
        }
        bubbleStyle.setBubbleBackgroundColor(bubbleBackgroundColor);
        setBubbleStyleParam(bubbleStyle);

        invalidate();
    }

    private void setBubbleTipTextColor(int bubbleTipTextColor) {
        // Works the same way as the background setter, so setting the tip text color leaves the
        // background color of an existing style intact.
        BubbleStyle bubbleStyle = getBubbleStyleParam();
        if (null == bubbleStyle) {
            bubbleStyle = new BubbleStyle();
        }
        bubbleStyle.setBubbleTipTextColor(bubbleTipTextColor);
        setBubbleStyleParam(bubbleStyle);

        invalidate();
    }

    private void applyMaskColor() {
        maskBackgroundColorResId = SkinCompatHelper.checkResourceId(maskBackgroundColorResId);
        // With a 0 id nothing is set or redrawn, so the mask keeps whatever color GuideMaskLayout
        // set up.
        if (0 != maskBackgroundColorResId) {
            this.setMaskColor(SkinCompatResources.getColor(getContext(), maskBackgroundColorResId));
            this.invalidate();
        }
    }

    private void applyBubbleBackgroundColor() {
        bubbleBackgroundColorResId = SkinCompatHelper.checkResourceId(bubbleBackgroundColorResId);
        if (0 != bubbleBackgroundColorResId) {
            setBubbleBackgroundColor(SkinCompatResources.getColor(getContext(), bubbleBackgroundColorResId));
            this.invalidate();
        }
    }

    private void applyBubbleTipTextColor() {
        bubbleTipTextColorResId = SkinCompatHelper.checkResourceId(bubbleTipTextColorResId);
        if (0 != bubbleTipTextColorResId) {
            setBubbleTipTextColor(SkinCompatResources.getColor(getContext(), bubbleTipTextColorResId));
            this.invalidate();
        }
    }

    private void applyColors() {
        // The mask is applied first, then the two bubble steps. Each bubble step reads the style
        // back with getBubbleStyleParam and extends what setBubbleStyleParam last stored.
        applyMaskColor();
        applyBubbleBackgroundColor();
        applyBubbleTipTextColor();
    }

    @Override
    public void applySkin() {
        applyColors();
    }
}
