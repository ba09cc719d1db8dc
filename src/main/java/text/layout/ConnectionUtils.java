/*
 * Measures the pixel bounds of a character range. When the text carries metric-affecting spans, it
 * splits the range at span transitions, measures each run with a paint updated by that run's
 * spans, and joins the run boxes side by side. Otherwise one measurement with the given paint is
 * enough.
 */
package text.layout;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public abstract class ConnectionUtils {
    /**
     * Runs are assumed to sit left to right. With bounds (0,0,0,0) and a run 30 wide spanning top
     * -10 to bottom 3, bounds becomes right 30, top -10, bottom 3.
     */
    private static final void unionInto(Rect bounds, Rect runBounds) {
        bounds.right += runBounds.width();
        bounds.top = Math.min(bounds.top, runBounds.top);
        bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
    }

    private static final void measureTextBounds(Paint paint, CharSequence charSequence, int start, int end, Rect bounds) {
        // From API 29 the CharSequence goes to ImageSaver.getTextBounds as is. Older paths flatten
        // it to a String for Paint.getTextBounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageSaver.getTextBounds(paint, charSequence, start, end, bounds);
        } else {
            paint.getTextBounds(charSequence.toString(), start, end, bounds);
        }
    }

    public static final Rect getCharSequenceBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        // If no span changes anything inside start to end, this falls through to a single plain
        // measurement.
        if ((text instanceof Spanned) && SpanUtils.hasSpan((Spanned) text, MetricAffectingSpan.class, start, end)) {
            Rect bounds = new Rect();
            Rect runBounds = new Rect();
            TextPaint runPaint = new TextPaint();
            // Measure each run between span transitions with its own metric-affecting spans applied
            while (start < end) {
                Spanned spanned = (Spanned) text;
                int nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                Object[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                // The paint is reset from the base on each run, so one run's span styles never
                // leak into the next.
                runPaint.set(textPaint);
                for (Object obj : spans) {
                    MetricAffectingSpan metricAffectingSpan = (MetricAffectingSpan) obj;
                    // Zero-length spans are skipped and do not change the paint.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(runPaint);
                    }
                }
                measureTextBounds(runPaint, text, start, nextSpanTransition, runBounds);
                unionInto(bounds, runBounds);
                start = nextSpanTransition;
            }
            return bounds;
        }
        return getStringBounds(textPaint, text, start, end);
    }

    public static final Rect getStringBounds(Paint paint, CharSequence text, int start, int end) {
        Rect bounds = new Rect();
        measureTextBounds(paint, text, start, end, bounds);
        return bounds;
    }
}
