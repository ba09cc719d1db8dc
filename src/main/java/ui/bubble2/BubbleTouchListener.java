/*
 * Lets the user drag a window-manager view with touch and opens the event explorer info screen on
 * a tap. ACTION_DOWN records the window position and the raw pointer position. ACTION_MOVE shifts
 * the window by the pointer's offset from that point, and ACTION_UP measures the release point
 * against it to decide whether the gesture was a tap.
 */
package ui.bubble2;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.amplitude.eventexplorer.EventExplorerInfoActivity;

public class BubbleTouchListener implements View.OnTouchListener {
    private int initialViewX;
    private int initialViewY;
    private float initialRawX;
    private float initialRawY;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;

    private String instanceName;

    BubbleTouchListener(WindowManager wm, WindowManager.LayoutParams params, String name) {
        layoutParams = params;
        windowManager = wm;
        instanceName = name;
    }

    private boolean isTap(float x1, float x2, float y1, float y2) {
        // At most 5 pixels of movement is allowed on each axis: 3 across and 4 down is a tap,
        // while 6 on either axis is not.
        float slop = 5;
        float deltaX = Math.abs(x1 - x2);
        float deltaY = Math.abs(y1 - y2);
        if (deltaX > slop || deltaY > slop) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialViewY = layoutParams.y;
                initialViewX = layoutParams.x;
                // Raw coordinates are screen-relative, so they stay comparable while the window
                // moves under the finger.
                initialRawX = event.getRawX();
                initialRawY = event.getRawY();
                // Returning true for the down event keeps the rest of the gesture coming to this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
                /*
                 * If the pointer has barely moved since "ACTION_DOWN",
                 * treat it as a tap: perform a click and open the
                 * event explorer info screen
                 */
                float finalX = event.getRawX();
                float finalY = event.getRawY();

                if (isTap(initialRawX, finalX, initialRawY, finalY)) {
                    view.performClick();
                    Intent intent = new Intent(view.getContext(), EventExplorerInfoActivity.class);
                    intent.putExtra("instanceName", instanceName);
                    view.getContext().startActivity(intent);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: with the window at (50, 60) and the pointer down at (100, 200), a move
                // to (130, 190) puts the window at (80, 50).
                layoutParams.y = initialViewY + (int) (event.getRawY() - initialRawY);
                layoutParams.x = initialViewX + (int) (event.getRawX() - initialRawX);
                windowManager.updateViewLayout(view, layoutParams);
                return true;
        }
        // Any other action, such as a cancel, is left unhandled.
        return false;
    }
}
