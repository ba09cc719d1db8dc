/*
 * Forwards a fling's vertical velocity to the wheel's scrollBy and ignores the horizontal
 * velocity. Returning true from onFling marks the gesture as handled, so the fling goes no
 * further.
 */
package wheel.picker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bradevio.landalix.widget.view.wheelview.WheelView;

/**
 * 手势监听
 */
public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    // the WheelView
    private final WheelView wheelView;

    /**
     * Constructor
     * @param wheelview the WheelView
     */
    public FlingGestureListener(WheelView wheelview) {
        this.wheelView = wheelview;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                 float velocityY) {
        wheelView.scrollBy(velocityY);

        return true;
    }
}
