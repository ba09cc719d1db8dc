package com.solvolix.sdk.ad;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvolix.sdk.core.APCore;

/** Builds the small views the SDK lays over its ads: the "AD" mark and its layout. */
public final class APAdUIHelper {
    private APAdUIHelper() {
    }

    /** The "AD" mark shown in a corner over an ad; dark text on light or light text on dark. */
    public static View createOverlayView(boolean dark) {
        TextView label = new TextView(APCore.getContext());
        label.setText("AD");
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        label.setTextColor(dark ? Color.WHITE : Color.BLACK);
        label.setBackgroundColor(dark ? 0x66000000 : 0x66FFFFFF);
        label.setPadding(4, 0, 4, 0);
        return label;
    }

    public static FrameLayout.LayoutParams createOverlayLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM);
    }

    /** The "AD" mark of a native ad's footer. */
    public static View createAdLabelView(boolean dark) {
        return createOverlayView(dark);
    }

    public static FrameLayout.LayoutParams createAdLabelLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL);
    }

    /** Layout of an ad view that fills its parent. */
    public static FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
