/*
 * Holds one process-wide fixed pool of four worker threads, built with APThreadFactory when the
 * single APThreadPool is first created. getInstance creates that instance lazily. exec with a
 * TaskProvider runs the provider on a worker, then passes its result to the callback through
 * HandlerUtils.postMain. The Runnable overloads exec and submit forward to JniLib1754640761.
 * getExecutorService returns the same shared executor.
 */
package com.solvolix.sdk.core.utils.pool;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.w.HandlerUtils;
import com.fort.andJni.JniLib1754640761;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Keep
public class APThreadPool {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public interface ResultCallback<T> {
        void accept(@Nullable T t);
    }

    public interface TaskProvider<T> {
        @Nullable T get();
    }

    private static final int DEFAULT_POOL_SIZE = 4;
    private static APThreadPool sInstance;
    /**
     * This is static, so every caller shares it; the constructor builds it only while it is still
     * null.
     */
    private static ExecutorService executorService;

    private APThreadPool() {
        if (null == executorService) {
            executorService = Executors.newFixedThreadPool(
                DEFAULT_POOL_SIZE,
                new APThreadFactory()
            );
        }
    }

    /**
     * Checks for null outside the class lock and again inside it, so two threads racing on first
     * use construct only one instance.
     */
    public static APThreadPool getInstance() {
        if (null == sInstance) {
            synchronized (APThreadPool.class) {
                if (null == sInstance) sInstance = new APThreadPool();
            }
        }
        return sInstance;
    }

    public void exec(Runnable task) {
        JniLib1754640761.cV(this, task, 3529);
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * Does nothing when the executor or the provider is null. If the provider throws, its stack
     * trace is printed and the callback receives null, just as when the provider returns null, so
     * callers cannot tell the two cases apart.
     */
    public <T> void exec(final TaskProvider<T> provider, final ResultCallback<T> callback) {
        final Executor es = executorService;
        if (es != null && provider != null) {
            es.execute(new Runnable() {
                @Override
                public final void run() {
                    T value = null;

                    try {
                        value = provider.get();
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }

                    // Without a callback the result is dropped and nothing is posted.
                    if (callback == null) {
                        return;
                    }

                    // Copied to a final local because the anonymous Runnable can only capture
                    // effectively final variables.
                    final T finalResult = value;
                    HandlerUtils.postMain(new Runnable() {
                        @Override
                        public final void run() {
                            // Errors from the callback are caught here and printed, instead of
                            // escaping on the thread that runs posted work.
                            try {
                                callback.accept(finalResult);
                            } catch (Throwable error) {
                                error.printStackTrace();
                            }
                        }
                    });
                }
            });
        }
    }

    public void submit(Runnable task) {
        JniLib1754640761.cV(this, task, 3530);
    }
}
