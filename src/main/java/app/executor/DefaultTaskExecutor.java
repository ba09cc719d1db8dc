/*
 * Implements TaskExecutor by sending background work through a SerialExecutor that wraps the
 * executor given to the constructor, and main-thread work through a Handler bound to the main
 * Looper. The main-thread Executor only forwards to postToMainThread, so both main-thread paths
 * post to the same Handler queue.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.concurrent.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * the default task executor
 */
public class DefaultTaskExecutor implements TaskExecutor {
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            postToMainThread(command);
        }
    };
    private final SerialExecutor backgroundExecutor;

    /**
     * Creates a new Default Task Executor.
     */
    public DefaultTaskExecutor(@NonNull Executor executorService) {
        // Both executeOnBackgroundThread and getBackgroundExecutor use this one wrapper, so all
        // background work goes through it.
        backgroundExecutor = new SerialExecutor(executorService);
    }

    @Override
    public void executeOnBackgroundThread(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    @NonNull
    @Override
    public SerialExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void postToMainThread(Runnable r) {
        mainThreadHandler.post(r);
    }
}
