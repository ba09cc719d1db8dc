package text.layout;

import android.text.Spanned;

public abstract class SpanUtils {
    public static final boolean hasSpan(Spanned spanned, Class<?> spanClass) {
        return spanned.nextSpanTransition(-1, spanned.length(), spanClass) != spanned.length();
    }

    public static final boolean hasSpan(Spanned spanned, Class<?> spanClass, int start, int end) {
        // Starting at start - 1 makes a span that begins exactly at start count. The result equals end only
        // when nothing changes in range.
        return spanned.nextSpanTransition(start - 1, end, spanClass) != end;
    }
}
