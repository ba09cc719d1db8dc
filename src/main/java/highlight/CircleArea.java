/*
 * Cut-out, fill and frame all use the same centre and radius, so they stay concentric.
 */
package highlight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * 圆形高亮区域，圆心在区域中心，直径取区域较长的一边
 */
public class CircleArea implements HighLightArea {

    /**
     * Converts dp to pixels with the display density; at density 3, 1.5dp becomes 4.5px.
     */
    private static float dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * For a 100 by 60 rect the radius is 50, so the circle reaches past the shorter sides.
     */
    private static float radius(Rect rect) {
        return Math.max(rect.width(), rect.height()) / 2f;
    }

    @Override
    public Path getHollowedOutArea(Context context, Rect rect) {
        Path path = new Path();
        path.addCircle(rect.exactCenterX(), rect.exactCenterY(), radius(rect), Path.Direction.CW);
        return path;
    }

    @Override
    public void drawHighLightArea(Context context, Canvas canvas, Rect rect, Bitmap bitmap, Paint paint) {
        if (bitmap != null) {
            // The bitmap is stretched to fill rect, not clipped to the circle.
            canvas.drawBitmap(bitmap, null, rect, paint);
        } else {
            canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), radius(rect), paint);
        }
    }

    @Override
    public void drawAreaFrame(Context context, Canvas canvas, Rect rect, Paint paint) {
        // Sets style, width and colour on the caller's paint, which keeps them after this call.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(context, 1.5f));
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), radius(rect) + dp(context, 4), paint);
    }
}
