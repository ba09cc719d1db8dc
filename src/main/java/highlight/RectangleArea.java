/*
 * Cut-out and fill share one 8dp rounded rect; the frame is drawn 4dp outside it.
 */
package highlight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 圆角矩形高亮区域
 */
public class RectangleArea implements HighLightArea {

    private static float dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Path getHollowedOutArea(Context context, Rect rect) {
        Path path = new Path();
        // Corner radius of 8dp; at density 2 that is 16px.
        float radius = dp(context, 8);
        path.addRoundRect(new RectF(rect), radius, radius, Path.Direction.CW);
        return path;
    }

    @Override
    public void drawHighLightArea(Context context, Canvas canvas, Rect rect, Bitmap bitmap, Paint paint) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, paint);
        } else {
            // Reuses the cut-out path so that a plain fill covers exactly the hollowed area.
            canvas.drawPath(getHollowedOutArea(context, rect), paint);
        }
    }

    @Override
    public void drawAreaFrame(Context context, Canvas canvas, Rect rect, Paint paint) {
        float gap = dp(context, 4);
        // Offsetting an 8dp corner outward by the 4dp gap gives a 12dp corner, so the frame's
        // corners stay concentric with the area's.
        float radius = dp(context, 12);
        // Changes the caller's paint, which keeps the stroke settings after this call.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(context, 1.5f));
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rect.left - gap, rect.top - gap, rect.right + gap, rect.bottom + gap, radius, radius, paint);
    }
}
