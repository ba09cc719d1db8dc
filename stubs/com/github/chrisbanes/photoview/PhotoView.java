/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (the zoomable ImageView of the PhotoView
 * library, not served by Maven here): only the members the app calls. Pinch zooms between 1x and 3x
 * while zoomable; a tap is reported on the photo (as fractions of its shown size) or outside it.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private boolean zoomable = true;
    private float scale = 1f;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private final GestureDetector tapDetector;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomable) {
                    return false;
                }
                setScale(scale * detector.getScaleFactor(), false);
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsidePhotoTapListener = listener;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public float getScale() {
        return scale;
    }

    /** Scales the photo about the view's centre, kept between 1x and 3x; no animation here. */
    public void setScale(float scale, boolean animate) {
        // A value outside 1x to 3x is clamped here (5 becomes 3, 0.5 becomes 1), where PhotoView
        // throws an IllegalArgumentException.
        this.scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    /**
     * Only pinch and single tap are handled: unlike PhotoView, this stub has no double-tap zoom
     * and no dragging of a zoomed photo, so it always scales about the view's centre.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }

    /** The photo fitted into the view (centre inside), then scaled about the view's centre. */
    private void updateMatrix() {
        Drawable d = getDrawable();
        int w = getWidth();
        int h = getHeight();
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        m.postScale(scale, scale, w / 2f, h / 2f);
        setImageMatrix(m);
    }

    private void onTap(float x, float y) {
        Drawable d = getDrawable();
        RectF shown = d == null ? null : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        if (shown != null) {
            getImageMatrix().mapRect(shown);
        }
        if (shown != null && shown.contains(x, y)) {
            if (photoTapListener != null) {
                photoTapListener.onPhotoTap(this, (x - shown.left) / shown.width(), (y - shown.top) / shown.height());
            }
        } else if (outsidePhotoTapListener != null) {
            outsidePhotoTapListener.onOutsidePhotoTap(this);
        }
    }
}
