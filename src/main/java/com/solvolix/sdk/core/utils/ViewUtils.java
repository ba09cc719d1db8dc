package com.solvolix.sdk.core.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public class ViewUtils {
    private static final String TAG = "";

    public ViewUtils() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 3314;
        JniLib1754640761.cV(os);
    }

    public static void hide(View view) {
        JniLib1754640761.cV(view, 3315);
    }

    public static void show(View view) {
        JniLib1754640761.cV(view, 3319);
    }

    public static void setVisibility(View view, int visibility) {
        JniLib1754640761.cV(view, visibility, 3316);
    }

    public static void hideAll(ViewGroup group) {
        JniLib1754640761.cV(group, 3317);
    }

    public static int getViewWidth(View view) {
        return JniLib1754640761.cI(view, 3320);
    }

    public static int getViewHeight(View view) {
        return JniLib1754640761.cI(view, 3321);
    }

    private static int[] measureView(View view) {
        return (int[]) JniLib1754640761.cL(view, 3323);
    }

    private static void resetView(View view) {
        JniLib1754640761.cV(view, 3322);
    }

    public static boolean isTouchInside(View v, float x, float y) {
        return JniLib1754640761.cZ(v, x, y, 3318);
    }

    /**
     * Oculta todas las vistas dentro de un ViewGroup que tienen un tag especifico.
     * */
    public static void hideViewsWithTag(ViewGroup parent, String tag) {
        try {
            if (parent == null) return;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child != null && tag.equals(child.getTag())) {
                    hide(child);
                }
            }
        } catch (Exception e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /** hideViewsWithTag's other name, as the video ad screen calls it. */
    public static void reset(ViewGroup parent, String tag) {
        hideViewsWithTag(parent, tag);
    }

    /**
     * Ajusta o recorta un contenido (Bitmap o View) a la relacion de aspecto
     * indicada.
     *
     * @param content        Bitmap o View.
     * @param expectedWidth  Ancho final del contenido.
     * @param expectedHeight Alto final del contenido.
     * @return              Un AbsoluteLayout que contiene el contenido (el Bitmap
     *                      dentro de un ImageView), ajustado al aspecto. Devuelve
     *                      null si el contenido es null.
     */
    public static View fitToAspectLayout(Object content, float expectedWidth, float expectedHeight) {
        if (content == null) return null;

        float expectedRatio = expectedWidth / expectedHeight;
        float realWidth;
        float realHeight;

        if (content instanceof Bitmap) {
            Bitmap b = (Bitmap) content;
            realWidth = b.getWidth();
            realHeight = b.getHeight();
        } else {
            View v = (View) content;
            realWidth = v.getWidth();
            if (realWidth <= 0) {
                realWidth = measureView(v)[0];
            }
            realHeight = v.getHeight();
            if (realHeight <= 0) {
                realHeight = measureView(v)[1];
            }
        }
        float realRatio = realWidth / realHeight;

        int finalWidth = 0;
        int finalHeight = 0;
        int finalx = 0;
        int finaly = 0;

        if (expectedRatio == realRatio) {
            finalWidth = (int) expectedWidth;
            finalHeight = (int) expectedHeight;
        }

        if (expectedRatio > realRatio) {
            // La imagen queda mas estrecha, se ajusta el ancho y se recorta el alto
            finalWidth = (int) expectedWidth;
            finalHeight = (int) (expectedWidth / realRatio);
        }

        if (expectedRatio < realRatio) {
            // La imagen queda mas ancha, se ajusta el alto y se recorta el ancho
            finalHeight = (int) expectedHeight;
            finalWidth = (int) (expectedHeight * realRatio);
            finalx = (int) (0 - ((finalWidth - expectedWidth) / 2));
        }

        View rv;
        if (content instanceof Bitmap) {
            rv = new ImageView(APCore.getContext());
            rv.setBackground(new BitmapDrawable((Bitmap) content));
        } else {
            rv = (View) content;
        }

        AbsoluteLayout abl = new AbsoluteLayout(APCore.getContext());
        abl.addView(rv, new AbsoluteLayout.LayoutParams(finalWidth, finalHeight, finalx, finaly));
        abl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return abl;
    }


}
