/*
 * Runs an AsyncTask on the executor service of the shared APThreadPool instead of the task's
 * default executor, and passes any Throwable raised while starting it to
 * CoreUtils.handleExceptions.
 */
package com.solvolix.sdk.core.utils;

import android.os.AsyncTask;

import com.solvolix.sdk.core.utils.pool.APThreadPool;
import com.fort.andJni.JniLib1754640761;

public final class AsyncTaskUtils {

    // Constructor body runs in native code.
    public AsyncTaskUtils() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3357;
        JniLib1754640761.cV(args);
    }

    @SafeVarargs
    public static <T> void executeTask(final AsyncTask<T, ?, ?> task, final T... params) {
        try {
            // Errors thrown while scheduling, such as starting a task that has already run, are
            // caught below and not rethrown, so the caller gets no signal that the task never
            // started.
            task.executeOnExecutor(APThreadPool.getInstance().getExecutorService(), params);
        } catch (Throwable t) {
            CoreUtils.handleExceptions(t);
        }
    }
}
