/*
 * Runs background work on three pools: a fixed pool of twice the core count for parallel tasks,
 * one thread for tasks that must run in order, and a pool of core-count threads that takes queued
 * tasks by priority. Runnables are wrapped in CallableTask so every path submits a Callable.
 * MainThreadTask adds a callback posted to the main looper, and PriorityRunnable supplies the
 * ordering that the priority queue needs.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {

    private static final ThreadFactory defaultThreadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "CLThread-default #" + counter.getAndIncrement());
        }
    };
    private ExecutorService parallelExecutor;
    private ExecutorService sequenceExecutor;
    private ExecutorService priorityExecutor;

    private static final ThreadFactory sequenceThreadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "CLThread-sequence #" + counter.getAndIncrement());
        }
    };

    private static final ThreadFactory priorityThreadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "CLThread-priority #" + counter.getAndIncrement());
        }
    };

    private static volatile TaskExecutor instance;

    private TaskExecutor() {
        // On 4 cores, the parallel pool gets 8 threads and the priority pool gets 4.
        int core = Runtime.getRuntime().availableProcessors();
        int bigCore = core << 1;
        parallelExecutor = Executors.newFixedThreadPool(bigCore, defaultThreadFactory);
        sequenceExecutor = Executors.newSingleThreadExecutor(sequenceThreadFactory);
        // Priority order applies only to tasks waiting in the queue, once all core threads are
        // busy; a new task runs at once while a thread is still free.
        priorityExecutor = new ThreadPoolExecutor(core, core, Long.MAX_VALUE, TimeUnit.NANOSECONDS, new PriorityBlockingQueue(), priorityThreadFactory);
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * 并发执行，不保证调用顺序
     */
    public void execute(Runnable runnable) {
        // Resolves to the Callable overload because CallableTask implements Callable; its Future
        // is dropped and its result is null.
        execute(new CallableTask(runnable, null));
    }

    /**
     * 并发执行，不保证调用顺序，在UI线程返回结果
     */
    public void executeMain(Runnable runnable, Callback callback) {
        execute(new MainThreadTask(runnable, callback));
    }

    /**
     * 优先级执行，不保证调用顺序，priority越大优先级越高
     */
    public void executePriority(Runnable runnable, int priority) {
        // Uses execute rather than submit, so the queued element stays a PriorityRunnable that the
        // PriorityBlockingQueue can compare.
        priorityExecutor.execute(new PriorityRunnable(runnable, priority));
    }

    /**
     * 并发执行，不保证调用顺序
     */
    public <T> Future<T> execute(Callable<T> callable) {
        return parallelExecutor.submit(callable);
    }

    /**
     * 并发执行，不保证调用顺序，在UI线程返回结果
     */
    public <T> void executeMain(Callable<T> callable, Callback callback) {
        execute(new MainThreadTask(callable, callback));
    }

    /**
     * 顺序执行
     */
    public void executeSequence(Runnable runnable) {
        // The sequence executor has one thread, so tasks run one at a time in the order they are
        // submitted.
        executeSequence(new CallableTask(runnable, null));
    }

    /**
     * 顺序执行
     */
    public void executeSequenceMain(Runnable runnable, Callback callback) {
        executeSequence(new MainThreadTask(runnable, callback));
    }

    /**
     * 顺序执行
     */
    public <T> Future<T> executeSequence(Callable<T> callable) {
        return sequenceExecutor.submit(callable);
    }

    /**
     * 顺序执行
     */
    public <T> void executeSequenceMain(Callable<T> callable, Callback callback) {
        executeSequence(new MainThreadTask(callable, callback));
    }

    /**
     * Each constructor sets either a runnable or a callable, and call runs whichever is set. The
     * runnable form returns the stored result, which callers pass as null.
     */
    private static class CallableTask implements Callable {
        private Runnable runnable;

        private Callable callable;

        private Object result;

        CallableTask(Callable callable) {
            this.callable = callable;
        }

        CallableTask(Runnable runnable, Object result) {
            this.runnable = runnable;
            this.result = result;
        }

        @Override
        public Object call() throws Exception {
            if (runnable != null) {
                runnable.run();
            }
            if (callable != null) {
                result = callable.call();
            }
            return result;
        }
    }

    /**
     * Every task creates its own handler bound to the main looper.
     */
    private static final class MainThreadTask extends CallableTask implements Callable {

        private MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

        private Callback callback;

        MainThreadTask(Callable callable, Callback callback) {
            super(callable);
            this.callback = callback;
        }

        MainThreadTask(Runnable runnable, Callback callback) {
            super(runnable, null);
            this.callback = callback;
        }

        @Override
        public Object call() throws Exception {
            Object value = null;
            try {
                value = super.call();
            } finally {
                final Object finalValue = value;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callback(finalValue);
                        }
                    }
                });
            }
            return value;
        }
    }

    private static class PriorityRunnable implements Runnable, Comparable<PriorityRunnable> {

        private int priority;
        private Runnable runnable;

        PriorityRunnable(Runnable runnable, int priority) {
            this.runnable = runnable;
            this.priority = priority;
        }

        @Override
        public void run() {
            if (runnable != null) {
                runnable.run();
            }
        }

        @Override
        public int compareTo(PriorityRunnable other) {
            if (this.priority < other.priority) {
                return 1;
            } else if (this.priority > other.priority) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Used only to post callbacks; it handles no messages of its own.
     */
    private static class MainHandler extends Handler {

        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Receives the task's return value, which is null for Runnable tasks or when the task throws.
     */
    public interface Callback {
        void callback(Object result);
    }
}
