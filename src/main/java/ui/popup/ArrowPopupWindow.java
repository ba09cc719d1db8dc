/*
 * Shows a full-width popup under an anchor view. Unless isFullHeight says otherwise, each show
 * stretches the popup from the anchor's bottom edge to the bottom of the screen, minus the
 * status-bar inset. The constructor sets width to the display width and a starting height. Both
 * showAsDropDown overrides recompute the height just before handing off to PopupWindow. An
 * optional ArrowIndicator is switched on when the popup shows and reset by the dismiss listener
 * that setTextArrow installs. Subclasses adjust behaviour through canFocus, isFullHeight and
 * adjustAnchorRect.
 */
package ui.popup;

import com.priberio.common.ext.ActivityUtil;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.example.widget.R;

public class ArrowPopupWindow extends PopupWindow {

    private Activity activity;
    private WindowManager windowManager;
    private Display display;
    private ArrowIndicator arrowIndicator;

    public ArrowPopupWindow(Activity activity) {
        // On a null or finishing activity the fields stay null; getRealHeight and isShowNavBar
        // have fallbacks for that case.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.activity = activity;
        setFocusable(canFocus());
        windowManager = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        setWidth(display.getWidth());
        setHeight(isFullHeight() ? ViewGroup.LayoutParams.WRAP_CONTENT : display.getHeight());
        // A BitmapDrawable wrapping a null bitmap gives a non-null but empty background, which
        // PopupWindow needs so that outside touches can dismiss it.
        setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap)null));

        setOutsideTouchable(true);
        setAnimationStyle(R.style.MessagePopupWindowAnim);
    }

    protected boolean canFocus() {
        return true;
    }

    protected boolean isFullHeight() {return false;}

    protected void adjustAnchorRect(Rect anchorRect) {

    }

    public int getRealHeight(){
        // Reads the display fresh from the window manager when it can, else uses the cached one.
        // If both are null because the constructor returned early, it gives back the popup's
        // current height.
        Display display = windowManager == null ? this.display : windowManager.getDefaultDisplay();
        if (display == null) {
            return getHeight();
        }
        Point point = new Point();
        // getRealSize counts system bars such as the navigation bar, unlike Display.getHeight.
        display.getRealSize(point);
        return point.y;
    }

    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own status_bar_height dimension by name, in pixels.
        int resourceId = resources.getIdentifier(
                "status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public boolean isShowNavBar(){
        if (activity == null){
            return false;
        }
        Rect rect = new Rect();
        try {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        }catch (ClassCastException e){
            e.printStackTrace();
            return false;
        }
        int visibleHeight = rect.height();
        int statusBarHeight = getStatusBarHeight(activity);
        // The nav bar counts as shown when the visible frame differs from real height minus status
        // bar. For example, real 2400 and status bar 80 with a frame of 2320 gives false, while a
        // frame of 2200 gives true.
        return visibleHeight != getRealHeight() - statusBarHeight;
    }

    private int getStatusBarInset(View view) {
        int top = 0;
        // The status-bar inset is read only on API 35 and above; older versions get 0, so the
        // height is not reduced there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            if (insets != null) {
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            }
        }
        return top;
    }

    public void setTextArrow(TextView anchor, int gravity, int arrowUp, int arrowDown) {
        arrowIndicator = new ArrowIndicator(anchor, gravity, arrowUp, arrowDown);
        // PopupWindow keeps a single dismiss listener, so this replaces any listener set earlier,
        // and a later call to setOnDismissListener replaces this one.
        setOnDismissListener(() -> {
            resetArrow();
        });
    }

    private void resetArrow() {
        arrowIndicator.setIcon(false);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // If ActivityUtil reports the anchor's activity as not running, nothing is shown and the
        // arrow is left untouched.
        if (!ActivityUtil.isActivityRunning(anchor)) return;
        if (arrowIndicator != null) {
            arrowIndicator.setIcon(true);
        }

        if (!isFullHeight()) {
            Rect globalRect = new Rect();
            anchor.getGlobalVisibleRect(globalRect);
            adjustAnchorRect(globalRect);
            int spaceBelow, statusBarInset;
            // With a nav bar, for example: heightPixels 2280, anchor bottom 400 and inset 80 give
            // height 1800. Without one, the real screen height is used in place of heightPixels.
            if (isShowNavBar()){
                spaceBelow = anchor.getResources().getDisplayMetrics().heightPixels - globalRect.bottom;
                statusBarInset = getStatusBarInset(anchor);
            }else {
                spaceBelow = getRealHeight() - globalRect.bottom;
                statusBarInset = getStatusBarInset(anchor);
            }
            setHeight(spaceBelow - statusBarInset);
        }

        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (!ActivityUtil.isActivityRunning(anchor)) return;
        if (arrowIndicator != null) {
            arrowIndicator.setIcon(true);
        }

        if (!isFullHeight()) {
            Rect globalRect = new Rect();
            anchor.getGlobalVisibleRect(globalRect);
            adjustAnchorRect(globalRect);
            int spaceBelow, statusBarInset;
            if (isShowNavBar()){
                spaceBelow = anchor.getResources().getDisplayMetrics().heightPixels - globalRect.bottom;
                statusBarInset = getStatusBarInset(anchor);
            }else {
                spaceBelow = getRealHeight() - globalRect.bottom;
                statusBarInset = getStatusBarInset(anchor);
            }
            setHeight(spaceBelow - statusBarInset);
        }

        super.showAsDropDown(anchor, xoff, yoff);
    }
}
