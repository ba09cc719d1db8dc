package ui.popup;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Arrow icon beside a text view that opens a popup: the up icon while the popup shows, the down
 * icon once it is dismissed. gravity is the side of the text the icon sits on (START, TOP, END or
 * BOTTOM; END when none of these).
 */
public class ArrowIndicator {

    private final TextView anchor;
    private final int gravity;
    private final int arrowUp;
    private final int arrowDown;

    public ArrowIndicator(TextView anchor, int gravity, int arrowUp, int arrowDown) {
        this.anchor = anchor;
        this.gravity = gravity;
        this.arrowUp = arrowUp;
        this.arrowDown = arrowDown;
    }

    public void setIcon(boolean up) {
        if (anchor == null) {
            return;
        }
        Drawable icon = ContextCompat.getDrawable(anchor.getContext(), up ? arrowUp : arrowDown);
        int side = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection());
        if ((side & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            anchor.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else if ((side & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            anchor.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        } else if ((side & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            anchor.setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);
        } else {
            anchor.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }
    }
}
