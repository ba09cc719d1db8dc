/*
 * Converts dp and sp to pixels, reads the full display size, and tests whether a screen point lies
 * inside a view. Each method is a stateless static call that reads the display metrics it needs.
 */
package app.events;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

/**
 * 显示工具
 */
public class DisplayUtils {
    /**
     * dp 转 px
     */
    public static Float dp2px(int dp) {
        // Uses the system resources, so the density is the device's own rather than that of a
        // given context; the result is a boxed Float.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources
                .getSystem()
                .getDisplayMetrics()
        );
    }

    /**
     * 将 dp 转为相应屏幕分辨率的 px
     */
    public static int dpToPx(Resources resources, int dp) {
        // The cast truncates toward zero: at density 1.5, 3 dp gives 4.5, returned as 4.
        return (int)TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.getDisplayMetrics()
        );
    }

    /**
     * 获取设备高度
     */
    public static int getDeviceHeight(Context context) {
        // getRealMetrics reports the whole display, not reduced by system decorations.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay()
            .getRealMetrics(dm);

        return dm.heightPixels;
    }

    /**
     * 获取设备宽度
     */
    public static int getDeviceWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay()
            .getRealMetrics(dm);

        return dm.widthPixels;
    }

    /**
     * 触控点是否在某View的范围内
     *
     * @param view 目标 View 视图对象实例
     * @param x    触控点X坐标
     * @param y    触控点Y坐标
     * @return true：在 View 的范围内。false：不在 View 的范围内
     */
    public static boolean isTouchTargetViewPortrait(View view, float x, float y) {
        int[] location = new int[2];
        int w = view.getWidth();
        int h = view.getHeight();

        view.getLocationOnScreen(location);
        // The bounds are exclusive, so a point exactly on the left or top edge counts as outside.
        // x and y must be screen coordinates to match getLocationOnScreen.
        return x > location[0] && x < location[0] + w && y > location[1] && y < location[1] + h;
    }

    /**
     * 将 sp 转为相应屏幕分辨率的 px
     */
    public static float spToPx(Resources resources, float sp) {
        // Casting to int before returning a float drops the fraction: 14 sp at a scale of 2.25
        // gives 31.5, returned as 31.0.
        return (int)TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            resources.getDisplayMetrics()
        );
    }
}
