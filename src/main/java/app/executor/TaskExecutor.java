package app.executor;

import app.concurrent.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * Defines a basic work executor interface.
 */
public interface TaskExecutor {

    /**
     * Executes the specified {@link Runnable} on a background thread.
     *
     * @param runnable The runnable to execute on a background thread.
     */
    void executeOnBackgroundThread(Runnable runnable);

    /**
     * Returns the background executor.
     *
     * @return The background Executor.
     */
    SerialExecutor getBackgroundExecutor();

    /**
     * @return The Executor on main thread
     */
    Executor getMainThreadExecutor();

    /**
     * Posts a {@link Runnable} to the main thread.
     *
     * @param r The Runnable to post.
     */
    void postToMainThread(Runnable r);
}
