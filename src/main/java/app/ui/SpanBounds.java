/*
 * Tests whether a span starts or ends exactly at a given offset; both tests return false for text
 * that is not Spanned.
 */
package app.ui;

import android.text.Spanned;

public abstract class SpanBounds {

    public static boolean selfStart(int start, CharSequence text, Object span) {
        return text instanceof Spanned && ((Spanned) text).getSpanStart(span) == start;
    }

    public static boolean selfEnd(int end, CharSequence text, Object span) {
        return text instanceof Spanned && ((Spanned) text).getSpanEnd(span) == end;
    }

}
