/*
 * Supplies MaskedImage with a circular mask: a bitmap the size of the view with an opaque black
 * disc centred in it.
 */
package com.priberio.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Bitmap createMask() {
        final int width = getWidth();
        final int height = getHeight();
        // Width and height come from the laid-out view, so both must be positive when this runs,
        // because Bitmap.createBitmap rejects zero sizes.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff000000);

        final float cx = width / 2.f;
        final float cy = height / 2.f;
        // Using the smaller half-dimension keeps the disc inside the bitmap; for a 200 by 120 view
        // the radius is 60.
        final float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, paint);
        return mask;
    }
}
