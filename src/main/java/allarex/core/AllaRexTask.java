/*
 * Runs one background computation per instance on a thread pool and delivers its result to
 * callbacks on the main thread. executeOnExecutor moves the task from PENDING to RUNNING, calls
 * onPreExecute on the caller's thread and submits the FutureTask. Its WorkerCallable runs
 * doInBackground and posts the result to a main-looper Handler. That handler calls finish, which
 * picks onCancelled or onPostExecute and marks the task FINISHED. FutureTask.done posts null
 * itself when doInBackground threw, or when the task was cancelled before the worker started. The
 * pool and handler are static and shared by every instance.
 */
package allarex.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AllaRexTask {
    private static final int CORE_POOL_SIZE;
    public static final Executor THREAD_POOL_EXECUTOR;
    private static final InternalHandler INTERNAL_HANDLER;
    private static final int MAXIMUM_POOL_SIZE;
    private static final BlockingQueue POOL_WORK_QUEUE;
    private static final int CPU_COUNT;
    private static volatile Executor defaultExecutor;

    public static enum Status2 {
        PENDING,
        RUNNING,
        FINISHED;
    }

    /**
     * Only PENDING may execute, and finish sets FINISHED on the main thread, so each instance runs
     * at most once.
     */
    private volatile AllaRexTask.Status2 status = AllaRexTask.Status2.PENDING;
    /**
     * Set by cancel even when the future had already completed, so a result already posted still
     * goes to onCancelled(result) rather than onPostExecute.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Set when call() starts. done checks it so it never posts a second result for a worker that
     * already ran.
     */
    private final AtomicBoolean taskInvoked = new AtomicBoolean();
    /**
     * 线程工厂 - 生成线程池时使用
     */
    private static final ThreadFactory THREAD_FACTORY;
        private final AllaRexTask.WorkerCallable worker;
    private final FutureTask future;

    protected abstract Object doInBackground(Object... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Object result) {
    }

    protected void onProgressUpdate(Object... values) {
    }

    protected void onCancelled() {
    }

    protected void onCancelled(Object result) {
        this.onCancelled();
    }

    /**
     * Message code 1 makes InternalHandler call finish with data[0] on the main thread. The result
     * is also returned, so the FutureTask stores it for get().
     */
    private Object postResult(Object result) {
        INTERNAL_HANDLER.obtainMessage(1, new AllaRexTask.AsyncTaskResult(this, new Object[]{result})).sendToTarget();
        return result;
    }

    /**
     * Posts only when call() never started. For example, cancel while the task is queued: done
     * gets a CancellationException, posts null, and finish calls onCancelled(null).
     */
    private void postResultIfNotCancelled(Object result) {
        if(!this.taskInvoked.get()) {
            this.postResult(result);
        }
    }

    private void finish(Object result) {
        if(this.isCancelled()) {
            this.onCancelled(result);
        } else {
            this.onPostExecute(result);
        }

        this.status = AllaRexTask.Status2.FINISHED;
    }

    /**
     * Calling any static member runs the static block, which builds the pool and the main-looper
     * handler; the returned Looper is discarded.
     */
    public static void init() {
        INTERNAL_HANDLER.getLooper();
    }

    public static void setDefaultExecutor(Executor executor) {
        defaultExecutor = executor;
    }

    public AllaRexTask() {
        this.worker = new AllaRexTask.WorkerCallable() {
            public Object call() throws Exception {
                AllaRexTask.this.taskInvoked.set(true);
                // 10 is Android's background thread priority, below the main thread's.
                Process.setThreadPriority(10);
                return AllaRexTask.this.postResult(AllaRexTask.this.doInBackground(this.params));
            }
        };
        this.future = new FutureTask(this.worker) {
            protected void done() {
                try {
                    AllaRexTask.this.postResultIfNotCancelled(this.get());
                } catch (InterruptedException interruptedException) {
                    Log.w("AllaRexTask", interruptedException);
                } catch (ExecutionException executionException) {
                    // doInBackground threw, so the worker posted nothing; posting null still lets
                    // finish run.
                    AllaRexLog.info("AllaRexTask", executionException, "An error occured while executing doInBackground()");
                    AllaRexTask.this.postResult((Object)null);
                } catch (CancellationException cancellationException) {
                    AllaRexLog.info("AllaRexTask", cancellationException, "An error occured while executing doInBackground() CancellationException");
                    AllaRexTask.this.postResultIfNotCancelled((Object)null);
                }

            }
        };
    }

    public final boolean isCancelled() {
        return this.cancelled.get();
    }

    /**
     * Returns false if the future already completed, yet the flag stays set.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        this.cancelled.set(true);
        return this.future.cancel(mayInterruptIfRunning);
    }

    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    public final AllaRexTask execute(Object... params) {
        return this.executeOnExecutor(defaultExecutor, params);
    }

    public final AllaRexTask executeOnExecutor(Executor executor, Object... params) {
        // RUNNING and FINISHED both throw, so a second execute on the same instance fails.
        if(this.status != AllaRexTask.Status2.PENDING) {
            switch(status) {
            case RUNNING:
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            case FINISHED:
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }

        this.status = AllaRexTask.Status2.RUNNING;
        this.onPreExecute();
        // Set before submission, so the pool thread sees these params when call() runs.
        this.worker.params = params;
        executor.execute(this.future);
        return this;
    }

    /**
     * Runs a plain Runnable on the default executor, with no status, callbacks or result delivery.
     */
    public static void execute(Runnable runnable) {
        defaultExecutor.execute(runnable);
    }

    public final AllaRexTask.Status2 getStatus() {
        return this.status;
    }

    private abstract static class WorkerCallable implements Callable {
        Object[] params;

        WorkerCallable() {
        }
    }

    private static class AsyncTaskResult {
        final AllaRexTask task;
        final Object[] data;

        AsyncTaskResult(AllaRexTask task, Object... data) {
            this.task = task;
            this.data = data;
        }
    }

    private static class InternalHandler extends Handler {
        public InternalHandler() {
            // Bound to the main looper explicitly, so it can be built on any thread and still
            // delivers on the main thread.
            super(Looper.getMainLooper());
        }

        @SuppressWarnings(
                value = {"unchecked", "RawUseOfParameterizedType"}
        )
        public void handleMessage(Message message) {
            AllaRexTask.AsyncTaskResult result = (AllaRexTask.AsyncTaskResult)message.obj;
            switch(message.what) {
            case 1:
                result.task.finish(result.data[0]);
                break;
            case 2:
                result.task.onProgressUpdate(result.data);
            }

        }
    }

    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        // With 8 CPUs the pool keeps 4 core threads and allows up to 17; with 1 CPU it keeps 2 and
        // allows up to 3.
        CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
        MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
        THREAD_FACTORY = new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger(1);

            public Thread newThread(Runnable runnable) {
                // Thread names count up from "AllaRexTask #1".
                return new Thread(runnable, "AllaRexTask #" + this.threadNumber.getAndIncrement());
            }
        };
        // Extra threads above the core start only when these 128 slots are full, and they die
        // after 30 idle seconds. With the queue full and all threads busy, the default policy
        // throws RejectedExecutionException.
        POOL_WORK_QUEUE = new LinkedBlockingQueue(128);
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 30L, TimeUnit.SECONDS, POOL_WORK_QUEUE, THREAD_FACTORY);
        INTERNAL_HANDLER = new InternalHandler();
        defaultExecutor = THREAD_POOL_EXECUTOR;

    }
}
