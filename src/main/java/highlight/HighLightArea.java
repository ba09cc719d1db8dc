package highlight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * 引导蒙层的高亮区域形状
 */
public interface HighLightArea {
    /**
     * @return the outline cut out of the mask around rect
     */
    Path getHollowedOutArea(Context context, Rect rect);

    /**
     * Draws the area over the mask instead of cutting it out: the bitmap fitted into rect, or the shape
     * when there is no bitmap.
     */
    void drawHighLightArea(Context context, Canvas canvas, Rect rect, Bitmap bitmap, Paint paint);

    /**
     * Draws the frame line around the area.
     */
    void drawAreaFrame(Context context, Canvas canvas, Rect rect, Paint paint);
}
