/*
 * Records a TextView's text colour and compound drawable resource ids, taken from its XML
 * attributes, a text appearance or the drawable setters, and sets each recorded resource on the
 * view through SkinCompatResources; applySkin repeats both steps, and once a start or end drawable
 * is recorded the relative setter is used and the left and right ids are ignored.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

/**
 * Stand-in for the skin-support library (not served by Maven): keeps the text colour and compound
 * drawable resources of a TextView and sets them again from the current skin's resources.
 */
public class SkinCompatTextHelper extends SkinCompatHelper {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final TextView view;
    private int textColorResId = INVALID_ID;
    private int left = INVALID_ID, top = INVALID_ID, right = INVALID_ID, bottom = INVALID_ID;
    private int start = INVALID_ID, end = INVALID_ID;

    protected SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    public static SkinCompatTextHelper create(TextView textView) {
        return new SkinCompatTextHelper(textView);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            textColorResId = checkResourceId(attrs.getAttributeResourceValue(ANDROID, "textColor", INVALID_ID));
            left = checkResourceId(attrs.getAttributeResourceValue(ANDROID, "drawableLeft", INVALID_ID));
            top = checkResourceId(attrs.getAttributeResourceValue(ANDROID, "drawableTop", INVALID_ID));
            right = checkResourceId(attrs.getAttributeResourceValue(ANDROID, "drawableRight", INVALID_ID));
            bottom = checkResourceId(attrs.getAttributeResourceValue(ANDROID, "drawableBottom", INVALID_ID));
            start = checkResourceId(attrs.getAttributeResourceValue(ANDROID, "drawableStart", INVALID_ID));
            end = checkResourceId(attrs.getAttributeResourceValue(ANDROID, "drawableEnd", INVALID_ID));
        }
        applySkin();
    }

    public void onSetTextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, new int[]{android.R.attr.textColor});
        if (a.hasValue(0)) {
            textColorResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        }
        a.recycle();
        applyTextColor();
    }

    public void onSetCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        this.left = checkResourceId(left);
        this.top = checkResourceId(top);
        this.right = checkResourceId(right);
        this.bottom = checkResourceId(bottom);
        applyCompoundDrawables();
    }

    public void onSetCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        this.start = checkResourceId(start);
        this.top = checkResourceId(top);
        this.end = checkResourceId(end);
        this.bottom = checkResourceId(bottom);
        applyCompoundDrawables();
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    private void applyTextColor() {
        if (textColorResId != INVALID_ID) {
            view.setTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorResId));
        }
    }

    private void applyCompoundDrawables() {
        Context c = view.getContext();
        if (start != INVALID_ID || end != INVALID_ID) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    start == INVALID_ID ? null : SkinCompatResources.getDrawable(c, start),
                    top == INVALID_ID ? null : SkinCompatResources.getDrawable(c, top),
                    end == INVALID_ID ? null : SkinCompatResources.getDrawable(c, end),
                    bottom == INVALID_ID ? null : SkinCompatResources.getDrawable(c, bottom));
        } else if (left != INVALID_ID || top != INVALID_ID || right != INVALID_ID || bottom != INVALID_ID) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                    left == INVALID_ID ? null : SkinCompatResources.getDrawable(c, left),
                    top == INVALID_ID ? null : SkinCompatResources.getDrawable(c, top),
                    right == INVALID_ID ? null : SkinCompatResources.getDrawable(c, right),
                    bottom == INVALID_ID ? null : SkinCompatResources.getDrawable(c, bottom));
        }
    }

    @Override
    public void applySkin() {
        applyTextColor();
        applyCompoundDrawables();
    }
}
