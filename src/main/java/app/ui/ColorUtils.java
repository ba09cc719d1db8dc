/*
 * Static helpers working on packed ARGB color ints.
 */
package app.ui;

import android.graphics.Color;

public abstract class ColorUtils {

    /**
     * Mixes each RGB channel linearly and truncates. Alpha 0 gives color1 and 1 gives color2. At
     * 0.5, channels 0 and 255 give 127. The result is always fully opaque.
     */
    public static int blend(final int color1, final int color2, final float alpha) {
        final float inverseAlpha = 1.0f - alpha;
        return Color.rgb((int) (Color.red(color1) * inverseAlpha + Color.red(color2) * alpha),
                (int) (Color.green(color1) * inverseAlpha + Color.green(color2) * alpha),
                (int) (Color.blue(color1) * inverseAlpha + Color.blue(color2) * alpha));
    }

    public static int applyAlpha(final int color, final int alpha) {
        // Alpha bits above the low eight are shifted out, so 300 acts like 44.
        return alpha << 24 | (0x00ffffff & color);
    }

}
