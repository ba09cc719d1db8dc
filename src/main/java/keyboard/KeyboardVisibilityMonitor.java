/*
 * Watches the visible height of the activity window on every global layout pass. When that height
 * drops or rises by more than 200 pixels it reports a keyboard show or hide. The constructor
 * registers the layout callback, and the static setListener builds a monitor and attaches the
 * listener, which receives the size of the change.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityMonitor {


    private KeyboardListener listener;

    /**
     * Baseline visible height in pixels; 0 means no layout pass has been seen yet. It is updated
     * only when a change over 200 is reported, so small shifts are always measured against the old
     * baseline.
     */
    int visibleHeight;

    private View decorView;

    public interface KeyboardListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }

    public KeyboardVisibilityMonitor(Activity activity) {
        super();
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();

                decorView.getWindowVisibleDisplayFrame(rect);

                int visibleHeight = rect.height();
                System.out.println(""+visibleHeight);
                // The first pass only records the baseline and reports nothing.
                if (KeyboardVisibilityMonitor.this.visibleHeight == 0) {
                    KeyboardVisibilityMonitor.this.visibleHeight = visibleHeight;
                    return;
                }
                if (KeyboardVisibilityMonitor.this.visibleHeight == visibleHeight) {
                    return;
                }
                // Example: with baseline 1920, a new height of 1100 is a drop of 820, so
                // keyBoardShow(820) fires and 1100 becomes the baseline. A later rise back to 1920
                // then reports keyBoardHide(820).
                if (KeyboardVisibilityMonitor.this.visibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(KeyboardVisibilityMonitor.this.visibleHeight - visibleHeight);
                    }
                    KeyboardVisibilityMonitor.this.visibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - KeyboardVisibilityMonitor.this.visibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - KeyboardVisibilityMonitor.this.visibleHeight);
                    }
                    KeyboardVisibilityMonitor.this.visibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * The monitor is not returned. The layout callback registered on the decor view's observer
     * keeps it reachable, and nothing here removes that callback.
     */
    public static void setListener(Activity activity, KeyboardListener listener) {
        new KeyboardVisibilityMonitor(activity).setListener(listener);
    }
}
