package text.layout;

import android.text.Spanned;

public abstract class SpanUtils {
    public static final boolean hasSpan(Spanned hasSpan, Class<?> spanClass) {
        return hasSpan.nextSpanTransition(-1, hasSpan.length(), spanClass) != hasSpan.length();
    }

    public static final boolean hasSpan(Spanned hasSpan, Class<?> spanClass, int i, int i2) {
        // Starting at i - 1 makes a span that begins exactly at i count. The result equals i2 only
        // when nothing changes in range.
        return hasSpan.nextSpanTransition(i - 1, i2, spanClass) != i2;
    }
}
