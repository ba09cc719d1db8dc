package text.layout;

import android.graphics.Paint;
import android.graphics.Rect;

final class ImageSaver {
    public static final ImageSaver INSTANCE = new ImageSaver();

    private ImageSaver() {
    }

    /**
     * Only reached on API 29 and up, where Paint.getTextBounds takes a CharSequence.
     */
    public static final void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}
