/*
 * Runs background work on three pools held by one process-wide instance, created on the first
 * getInstance call. The pools are a fixed pool of twice the processor count, a single-thread pool
 * that runs tasks one after another in submission order, and a pool whose queued tasks are taken
 * highest priority first. Runnables reach the default and sequence pools wrapped as WrappedTask
 * callables. The Main variants instead use CallbackTask, which runs the work on a pool thread and
 * then posts the result, or null on failure, to the main looper.
 */
package com.v2.nhe.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.v2.nhe.common.CLLog;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * this class can execute tasks in order by priority
 */
public class ThreadManager {
    private static volatile ThreadManager instance;

    private ExecutorService defaultExecutor;
    private ExecutorService sequenceExecutor;
    private ExecutorService priorityExecutor;

    /**
     * Each factory keeps its own counter starting at 1, so threads are named like
     * "CLThread-default #1", "CLThread-sequence #1" and "CLThread-priority #1".
     */
    private static final ThreadFactory defaultThreadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "CLThread-default #" + threadNumber.getAndIncrement());
        }
    };

    private static final ThreadFactory sequenceThreadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "CLThread-sequence #" + threadNumber.getAndIncrement());
        }
    };

    private static final ThreadFactory priorityThreadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "CLThread-priority #" + threadNumber.getAndIncrement());
        }
    };

    /**
     * The Future from submit is discarded here, so an exception from task stays inside that Future
     * and is not reported anywhere.
     */
    public void execute(Runnable task) {
        execute(new WrappedTask<Void>(task, null));
    }

    /**
     * The callback always receives null for a Runnable task, on success as well as failure, so it
     * signals completion only.
     */
    public void executeMain(final Runnable task, Callback<Void> callback) {
        execute(new CallbackTask<Void>(task, callback));
    }

    public <T> Future<T> execute(Callable<T> task) {
        return defaultExecutor.submit(task);
    }

    public <T> void executeMain(Callable<T> task, Callback<T> callback) {
        execute(new CallbackTask<T>(task, callback));
    }

    /**
     * Tasks queued through the sequence methods run one at a time on a single thread, in the order
     * they were submitted.
     */
    public void executeSequence(Runnable task) {
        executeSequence(new WrappedTask<Void>(task, null));
    }

    public void executeSequenceMain(final Runnable task, Callback<Void> callback) {
        executeSequence(new CallbackTask<Void>(task, callback));
    }

    public <T> Future<T> executeSequence(Callable<T> task) {
        return sequenceExecutor.submit(task);
    }

    public <T> void executeSequenceMain(Callable<T> task, Callback<T> callback) {
        executeSequence(new CallbackTask<T>(task, callback));
    }

    /**
     * Double-checked locking on the volatile field ensures only one instance is ever built, even
     * if several threads call this at once.
     */
    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    private ThreadManager() {
        // With 4 processors this gives 8 default threads, 1 sequence thread and 4 priority
        // threads.
        int coreNumber = Runtime.getRuntime().availableProcessors();
        CLLog.d("ThreadManager", "coreNumber:" + coreNumber);
        defaultExecutor = Executors.newFixedThreadPool(coreNumber << 1 , defaultThreadFactory);
        sequenceExecutor = Executors.newSingleThreadExecutor(sequenceThreadFactory);
        // Core and max sizes are equal and the queue is unbounded, so the pool never grows past
        // coreNumber, and the huge keep-alive has no effect on core threads. A task that finds an
        // idle core slot starts at once; only tasks waiting in the queue are ordered by priority.
        priorityExecutor = new ThreadPoolExecutor(coreNumber, coreNumber, Long.MAX_VALUE, TimeUnit.NANOSECONDS,
                new PriorityBlockingQueue<Runnable>(), priorityThreadFactory);
    }

    public void executePriority(Runnable runnable, int priority) {
        priorityExecutor.execute(new PriorityRunnable(runnable, priority));
    }

    /**
     * Wraps a runnable with an int priority so that PriorityBlockingQueue can order it; a null
     * runnable is accepted and does nothing when run.
     */
    private static class PriorityRunnable implements Runnable, Comparable<PriorityRunnable> {

        private Runnable runnable;
        private int priority;

        PriorityRunnable(Runnable runnable, int priority) {
            this.runnable = runnable;
            this.priority = priority;
        }

        @Override
        public int compareTo(PriorityRunnable another) {
            //the higher priority value runs first
            if (priority < another.priority) {
                return 1;
            } else if (priority > another.priority) {
                return -1;
            } else {
                return 0;
            }
        }

        @Override
        public void run() {
            if (runnable != null) {
                runnable.run();
            }
        }
    }


    /**
     * Adapts either a Runnable or a Callable to Callable. For a Runnable it returns the preset
     * result after running; for a Callable it returns and stores the call's value.
     */
    private static class WrappedTask<T> implements Callable<T> {

        private Callable<T> callable;
        private Runnable runnable;
        private T result;

        WrappedTask(Runnable runnable, T result) {
            this.runnable = runnable;
            this.result = result;
        }

        WrappedTask(Callable<T> callable) {
            this.callable = callable;
        }

        @Override
        public T call() throws Exception {
            T res = null;
            if (runnable != null) {
                runnable.run();
            }
            if (callable != null) {
                res = callable.call();
                result = res;
            }
            return result;
        }
    }


    private final static class CallbackTask<T> extends WrappedTask<T> implements Callable<T> {
        /**
         * Each task builds its own handler on the main looper, so callbacks always run on the main
         * thread, after call has returned or thrown on the pool thread.
         */
        private MainLooperHandler mainHandler = new MainLooperHandler(Looper.getMainLooper());

        private Callback<T> callback;

        CallbackTask(Runnable task, Callback<T> callback) {
            super(task, null);
            this.callback = callback;
        }

        CallbackTask(Runnable task, T result, Callback<T> callback) {
            super(task, result);
            this.callback = callback;
        }

        CallbackTask(Callable<T> task, Callback<T> callback) {
            super(task);
            this.callback = callback;
        }

        @Override
        public T call() throws Exception {
            T result;
            try {
                // On failure the callback still fires, with null, before the throwable is rethrown
                // into the task's Future.
                result = super.call();
            } catch (Throwable t) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callback(null);
                        }
                    }
                });
                throw t;
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final T finalResult = result;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null ) {
                        callback.callback(finalResult);
                    }
                }
            });
            return result;
        }
    }

    /**
     * Exists only to bind a Handler to a given looper; messages go straight to the default
     * handling.
     */
    private static class MainLooperHandler extends Handler {
        public MainLooperHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Receives a task's result on the main thread, or null if the task threw.
     */
    public interface Callback<T> {
        void callback(T result);
    }
}
