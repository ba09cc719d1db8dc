/*
 * Keeps a CardView's card background color in step with the active skin. The constructor records
 * the cardBackgroundColor resource id and applies it once, and applySkin, called on each skin
 * change, resolves the same id again through SkinCompatResources and replaces the card color.
 */
package com.example.theme.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.example.theme.R;
import androidx.cardview.widget.CardView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeCardViewFix extends CardView implements SkinCompatSupportable {
    private int cardBackgroundColorResId = 0;

    public ThemeCardViewFix(Context context) {
        this(context, null);
    }

    public ThemeCardViewFix(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCardViewFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CardView);
        cardBackgroundColorResId = ta.getResourceId(R.styleable.CardView_cardBackgroundColor, 0);
        ta.recycle();

        applyCardBackgroundColor();
    }

    @Override
    public void applySkin() {
        applyCardBackgroundColor();
    }

    private void applyCardBackgroundColor() {
        // A 0 id, from a missing attribute or from the check, leaves the color CardView set from
        // its own attributes; a non-zero id is applied as a ColorStateList, so per-state colors in
        // the skin are kept.
        cardBackgroundColorResId = SkinCompatHelper.checkResourceId(cardBackgroundColorResId);
        if (0 != cardBackgroundColorResId){
            setCardBackgroundColor(SkinCompatResources.getColorStateList(getContext(),cardBackgroundColorResId));
        }
    }
}
