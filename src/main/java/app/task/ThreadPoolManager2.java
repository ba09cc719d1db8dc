/*
 * Keeps two process-wide executors: a general pool for runnables and callables, and a
 * single-threaded executor that runs its tasks one at a time in submission order. Both are created
 * lazily inside getInstance, so the instance must be obtained through it before anything is
 * submitted.
 */
package app.task;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager2 {
    private static ExecutorService taskExecutor;
    private static ExecutorService sdExecutor;

    private static final ThreadPoolManager2 instance = new ThreadPoolManager2();

    public static synchronized ThreadPoolManager2 getInstance() {
        if (taskExecutor == null) {
            // With a core of 10 threads and an unbounded queue, extra tasks wait in the queue
            // rather than starting threads. The pool therefore stays at 10 and the maximum of 50
            // is not reached.
            taskExecutor = new ThreadPoolExecutor(10, 50, 0L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>());
        }

        if (sdExecutor == null) {
            sdExecutor = Executors.newSingleThreadExecutor();
        }
        return instance;
    }

    public void addSDSectionTask(Runnable runnable) {
        if (runnable != null) {
            try {
                sdExecutor.execute(runnable);
            } catch (Exception e) {
                Log.e("ThreadPoolManager", "", e);
            }
        }
    }


    public void addTask(Runnable task) {
        if (task != null) {
            try {
                taskExecutor.execute(task);
            } catch (Exception e) {
                Log.e("ThreadPoolManager", "", e);
            }
        }
    }


    public <T> FutureTask addTaskCallback(Callable<T> c) {
        if (c == null) {
            return null;
        }
        FutureTask future = new FutureTask<T>(c);
        taskExecutor.submit(future);
        return future;
    }


    public void shutdownNow() {
        // Clearing the field lets the next getInstance call build a fresh task pool.
        taskExecutor.shutdownNow();
        taskExecutor = null;
    }
}
