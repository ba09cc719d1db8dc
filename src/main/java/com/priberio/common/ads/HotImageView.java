/*
 * An advert image that reports where a tap ended. A touch listener records the coordinates of the
 * last ACTION_UP, and they are passed to a PositionClickListener when the click that follows
 * fires. Both listeners are installed in a posted task after construction. The click listener goes
 * through the parent's setOnClickListener, so the parent's click tracking also applies.
 */
package com.priberio.common.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HotImageView extends AdsImageView {

    private PositionClickListener positionListener;

    private float touchX, touchY;

    public HotImageView(Context context) {
        super(context);
        initTouchListeners();
    }

    public HotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchListeners();
    }

    public HotImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchListeners();
    }

    private void initTouchListeners() {
        // Registration is deferred with post, so the listeners exist only once the posted task has
        // run, and taps before then produce no position callback.
        post(new Runnable() {
            @Override
            public void run() {

                HotImageView.this.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the coordinates stored at the most recent ACTION_UP, which comes
                        // before the click on a normal tap.
                        if (positionListener != null) positionListener.onClick(v, touchX, touchY);
                    }
                });

                HotImageView.this.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Remember where the touch ended so the click can report it
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            touchX = event.getX();
                            touchY = event.getY();
                        }
                        // Returning false leaves the event unconsumed, so the view's normal
                        // handling still turns the tap into a click.
                        return false;
                    }
                });
            }
        });
    }

    /**
     * This overloads setOnClickListener rather than overriding it. It only stores the position
     * listener and registers nothing on the view.
     */
    public void setOnClickListener(PositionClickListener l) {
        positionListener = l;
    }

    public interface PositionClickListener {
        void onClick(View v, float absoluteX, float absoluteY);
    }

}
