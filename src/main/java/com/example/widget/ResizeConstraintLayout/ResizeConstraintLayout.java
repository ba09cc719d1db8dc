/*
 * Forwards each size change of this ConstraintLayout to one optional listener, passing the new and
 * old width and height in pixels; the framework calls onSizeChanged during layout whenever the
 * view's size differs from before.
 */
package com.example.widget.ResizeConstraintLayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that reports each change of its size, so a screen can tell when the soft
 * keyboard opens or closes.
 */
public class ResizeConstraintLayout extends ConstraintLayout {

    private OnResizeListener onResizeListener;

    public ResizeConstraintLayout(Context context) {
        super(context);
    }

    public ResizeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        this.onResizeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onResizeListener != null) {
            // Runs after the superclass has handled the change; with no listener set, size changes
            // are simply ignored.
            onResizeListener.OnResize(w, h, oldw, oldh);
        }
    }

    public interface OnResizeListener {
        void OnResize(int w, int h, int oldw, int oldh);
    }
}
