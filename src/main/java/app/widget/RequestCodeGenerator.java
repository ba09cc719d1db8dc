/*
 * Hands out increasing int request codes from one process-wide counter that is created lazily on
 * first use.
 */
package app.widget;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RequestCodeGenerator {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator();
    private static final Lazy requestCounter;

    static {
        requestCounter = LazyKt.lazy(() -> {
            return new AtomicInteger(0);
        });
    }

    private RequestCodeGenerator() {
    }

    private final AtomicInteger getCounter() {
        return (AtomicInteger) requestCounter.getValue();
    }

    /**
     * Atomic increment makes the codes unique across threads: the first call returns 1, then 2,
     * and so on, until int overflow wraps.
     */
    public final int getRequestCode() {
        return getCounter().incrementAndGet();
    }
}
