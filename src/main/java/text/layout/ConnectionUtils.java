package text.layout;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public abstract class ConnectionUtils {
    /**
     * Runs are laid end to end, so widths add up while top and bottom take the extremes. Starting
     * from an empty rect, a run 10 wide with top -8 and bottom 2 gives right 10, top -8, bottom 2.
     */
    private static final void unionInto(Rect rect, Rect rect2) {
        rect.right += rect2.width();
        rect.top = Math.min(rect.top, rect2.top);
        rect.bottom = Math.max(rect.bottom, rect2.bottom);
    }

    private static final void measureTextBounds(Paint paint, CharSequence charSequence, int i, int i2, Rect rect) {
        // The CharSequence overload of Paint.getTextBounds exists only from API 29. Older levels
        // measure a String copy of the text.
        if (Build.VERSION.SDK_INT >= 29) {
            ImageSaver.getTextBounds(paint, charSequence, i, i2, rect);
        } else {
            paint.getTextBounds(charSequence.toString(), i, i2, rect);
        }
    }

    public static final Rect getCharSequenceBounds(TextPaint textPaint, CharSequence text, int i, int i2) {
        if ((text instanceof Spanned) && SpanUtils.hasSpan((Spanned) text, MetricAffectingSpan.class, i, i2)) {
            Rect rect = new Rect();
            Rect rect2 = new Rect();
            TextPaint textPaint2 = new TextPaint();
            // Measure each run between span transitions with its own metric-affecting spans applied
            while (i < i2) {
                Spanned spanned = (Spanned) text;
                int nextSpanTransition = spanned.nextSpanTransition(i, i2, MetricAffectingSpan.class);
                Object[] spans = spanned.getSpans(i, nextSpanTransition, MetricAffectingSpan.class);
                textPaint2.set(textPaint);
                for (Object obj : spans) {
                    MetricAffectingSpan metricAffectingSpan = (MetricAffectingSpan) obj;
                    // Zero-length spans are skipped so they cannot change the measurement.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint2);
                    }
                }
                measureTextBounds(textPaint2, text, i, nextSpanTransition, rect2);
                unionInto(rect, rect2);
                i = nextSpanTransition;
            }
            return rect;
        }
        // No metric-affecting span in range, so the whole range is measured with the base paint.
        return getStringBounds(textPaint, text, i, i2);
    }

    public static final Rect getStringBounds(Paint paint, CharSequence text, int i, int i2) {
        Rect rect = new Rect();
        measureTextBounds(paint, text, i, i2, rect);
        return rect;
    }
}
