/*
 * Runs a computation on a shared thread pool and delivers progress and the result on the main
 * thread. executeOnExecutor moves the task from PENDING to RUNNING, calls onPreExecute on the
 * caller's thread and submits a FutureTask wrapping a worker; the worker runs doInBackground at
 * background priority and posts the result through a handler bound to the main looper. finish then
 * calls onPostExecute, or onCancelled if cancel was called, and marks the task FINISHED, so each
 * instance can be executed only once.
 */
package com.v2.nhe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.v2.nhe.common.CLLog;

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

public abstract class AsyncTask<PARAMS, PROGRESS, RESULT> {
    private static final String LOG_TAG = "AllaRexTask";

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Pool sizing: with 4 processors there are 5 core threads; further tasks wait in the 10-slot
     * queue, and only when it is full are extra threads started, up to 16 in total. Beyond that
     * ThreadPoolExecutor's default policy rejects the task with RejectedExecutionException.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = 16;

    /**
     * Seconds an idle thread above the core count lives before it ends.
     */
    private static final int KEEP_ALIVE = 1;

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AllaRexTask #" + mCount.getAndIncrement());
        }
    };

    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<Runnable>(10);

    public static final Executor THREAD_POOL_EXECUTOR
            = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE,
            TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);

    /**
     * Volatile so a setDefaultExecutor call is seen by execute on any thread.
     */
    private static volatile Executor sDefaultExecutor = THREAD_POOL_EXECUTOR;

    private static final int MESSAGE_POST_RESULT = 0x1;
    private static final int MESSAGE_POST_PROGRESS = 0x2;

    private static final InternalHandler sHandler = new InternalHandler();

    private final WorkerRunnable<PARAMS, RESULT> mWorker;
    private final FutureTask<RESULT> mFuture;

    private volatile Status mStatus = Status.PENDING;

    private final AtomicBoolean mCancelled = new AtomicBoolean();
    /**
     * Set as soon as the worker's call begins; lets done() tell a task that never ran from one
     * that already posted its own result.
     */
    private final AtomicBoolean mTaskInvoked = new AtomicBoolean();

    /**
     * Bound to the main looper, so finish and onProgressUpdate run on the main thread whichever
     * thread posts the message.
     */
    private static class InternalHandler extends Handler {
        public InternalHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressWarnings({"unchecked", "RawUseOfParameterizedType"})
        @Override
        public void handleMessage(Message msg) {
            AsyncTaskResult<?> result = (AsyncTaskResult<?>) msg.obj;
            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    // There is only one result
                    result.mTask.finish(result.mData[0]);
                    break;
                case MESSAGE_POST_PROGRESS:
                    result.mTask.onProgressUpdate(result.mData);
                    break;
            }
        }
    }

    private static abstract class WorkerRunnable<Params, Result> implements Callable<Result> {
        Params[] mParams;
    }

    @SuppressWarnings("unchecked")
    private static class AsyncTaskResult<Data> {
        final AsyncTask mTask;
        final Data[] mData;

        AsyncTaskResult(AsyncTask task, Data... data) {
            mTask = task;
            mData = data;
        }
    }

    public enum Status {
        /**
         * Indicates that the task has not been executed yet.
         */
        PENDING,
        /**
         * Indicates that the task is running.
         */
        RUNNING,
        /**
         * Indicates that {@link AsyncTask#onPostExecute} has finished.
         */
        FINISHED,
    }

    public static void init() {
        // Referencing sHandler forces static initialization of this class, creating the pool and
        // the main-looper handler ahead of first use.
        sHandler.getLooper();
    }


    public AsyncTask() {
        mWorker = new WorkerRunnable<PARAMS, RESULT>() {
            public RESULT call() {
                mTaskInvoked.set(true);

                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                // postResult both sends the result to the main thread and returns it, so the
                // FutureTask also holds it for get().
                return postResult(doInBackground(mParams));
            }
        };

        mFuture = new FutureTask<RESULT>(mWorker) {
            @Override
            protected void done() {
                try {
                    // A result is posted here only if call() never ran, e.g. the task was
                    // cancelled before a pool thread picked it up. If doInBackground threw,
                    // a null result is posted from the ExecutionException branch below.
                    postResultIfNotInvoked(get());
                } catch (InterruptedException e) {
                    CLLog.w(LOG_TAG, "", e);
                } catch (ExecutionException e) {
                    CLLog.info(LOG_TAG, e,
                            "An error occured while executing doInBackground()");
                    postResult(null);
                } catch (CancellationException e) {
                    CLLog.info(LOG_TAG, e,
                            "An error occured while executing doInBackground() CancellationException");
                    // When cancelled before call() started, a null result is posted so finish
                    // still runs and calls onCancelled(null); if call() already started, it posts
                    // its own result when doInBackground returns.
                    postResultIfNotInvoked(null);
                }
            }
        };
    }

    private void postResultIfNotInvoked(RESULT result) {
        final boolean wasTaskInvoked = mTaskInvoked.get();
        if (!wasTaskInvoked) {
            postResult(result);
        }
    }

    private RESULT postResult(RESULT result) {
        // Each message carries the task itself, since one static handler serves every instance.
        Message message = sHandler.obtainMessage(MESSAGE_POST_RESULT,
                new AsyncTaskResult<RESULT>(this, result));
        message.sendToTarget();
        return result;
    }

    public final Status getStatus() {
        return mStatus;
    }

    protected abstract RESULT doInBackground(PARAMS... params);


    protected void onPreExecute() {
    }

    protected void onPostExecute(RESULT result) {
    }

    protected void onProgressUpdate(PROGRESS... values) {
    }

    protected void onCancelled(RESULT result) {
        onCancelled();
    }

    protected void onCancelled() {
    }

    public final boolean isCancelled() {
        return mCancelled.get();
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set before the future is cancelled, so finish routes the result to
        // onCancelled even when doInBackground completes normally.
        mCancelled.set(true);
        return mFuture.cancel(mayInterruptIfRunning);
    }

    public final RESULT get() throws InterruptedException, ExecutionException {
        // Blocks until the result is ready; throws CancellationException if the task was
        // cancelled.
        return mFuture.get();
    }

    public final RESULT get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return mFuture.get(timeout, unit);
    }

    public final AsyncTask<PARAMS, PROGRESS, RESULT> execute(PARAMS... params) {
        return executeOnExecutor(sDefaultExecutor, params);
    }

    public final AsyncTask<PARAMS, PROGRESS, RESULT> executeOnExecutor(Executor exec,
                                                                       PARAMS... params) {
        // Only PENDING passes; a second execute throws whether the task is still RUNNING or
        // FINISHED.
        if (mStatus != Status.PENDING) {
            switch (mStatus) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
            }
        }

        mStatus = Status.RUNNING;
        // Runs synchronously on the calling thread before any background work is queued.
        onPreExecute();

        // Parameters are stored before submission so the worker reads them when call() runs.
        mWorker.mParams = params;
        exec.execute(mFuture);

        return this;
    }

    public static void execute(Runnable runnable) {
        // Runs a bare Runnable on the default executor with none of the task callbacks.
        sDefaultExecutor.execute(runnable);
    }

    protected final void publishProgress(PROGRESS... values) {
        // Progress published after cancel is dropped; messages queued earlier are still delivered.
        if (!isCancelled()) {
            sHandler.obtainMessage(MESSAGE_POST_PROGRESS,
                    new AsyncTaskResult<PROGRESS>(this, values)).sendToTarget();
        }
    }

    private void finish(RESULT result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        // Status becomes FINISHED only after the callback returns, on the main thread.
        mStatus = Status.FINISHED;
    }

    public static void setDefaultExecutor(Executor exec) {
        sDefaultExecutor = exec;
    }
}
