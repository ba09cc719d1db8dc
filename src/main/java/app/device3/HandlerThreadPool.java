/*
 * Runs Runnables on a pool of at most five HandlerThreads. enqueueTask adds the task to
 * pendingTasks, and dispatchNext sends the head of the queue to a worker whose pendingCount is
 * zero, starting a new worker while fewer than five exist. When a worker finishes a task, it
 * lowers its count and calls dispatchNext again, so queued tasks drain as workers free up.
 * postAsync, postSync and postBackground all enqueue the same way, so none of them waits for the
 * task to run.
 */
package app.device3;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class HandlerThreadPool {

    public final LinkedBlockingQueue<Runnable> pendingTasks = new LinkedBlockingQueue<>();
    public List<WorkerHandler> workers = new ArrayList<>();

    public static final HandlerThreadPool instance = new HandlerThreadPool();

    public static HandlerThreadPool getInstance() {
        return instance;
    }

    public void postAsync(Runnable runnable) {
        this.enqueueTask(runnable);
    }

    public void postSync(Runnable runnable) {
        this.enqueueTask(runnable);
    }

    /**
     * Synchronized on the pool, like dispatchNext, so adding a task and picking a worker do not
     * interleave with a worker's own dispatchNext call.
     */
    public final synchronized void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        dispatchNext();
    }

    public void postBackground(Runnable runnable) {
        this.enqueueTask(runnable);
    }

    public final synchronized void dispatchNext() {
        // Dispatches at most one task per call; the rest wait until a finishing worker calls
        // dispatchNext.
        if (pendingTasks.size() > 0) {
            WorkerHandler worker = this.findIdleWorker();
            if (worker != null) {
                Runnable runnable = pendingTasks.poll();
                if (runnable != null) {
                    sendToWorker(worker, runnable);
                }
            }
        }
    }

    // reuses an idle worker, or starts a new one while fewer than 5 exist
    public final WorkerHandler findIdleWorker() {
        // Workers are checked in creation order, so the lowest-numbered idle worker is reused
        // first.
        for (int i = 0; i < workers.size(); i++) {
            WorkerHandler tempWorker = workers.get(i);
            if (tempWorker.getPendingCount() <= 0) {
                return tempWorker;
            }
        }
        if (workers.size() < 5) {
            // Threads are named with indexes 0 to 4, and getLooper blocks until the new thread's
            // looper is ready.
            NamedHandlerThread handlerThread = new NamedHandlerThread("MaHandlerThread_" + workers.size());
            handlerThread.start();
            WorkerHandler newWorker = new WorkerHandler(handlerThread.getLooper());
            workers.add(newWorker);
            return newWorker;
        }
        // When all five workers are busy, null leaves the task queued.
        return null;
    }

    public final void sendToWorker(WorkerHandler worker, Runnable runnable) {
        int defaultDelay = 0;
        Message message = Message.obtain();
        message.what = -1000;
        message.obj = runnable;
        // A delay of 0 runs the task as soon as the worker's looper reaches it; sendDelayed raises
        // pendingCount before the message is sent.
        worker.sendDelayed(message, (long) defaultDelay);
    }

    public class NamedHandlerThread extends HandlerThread {

        public NamedHandlerThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            try {
                super.run();
            } catch (Throwable e) {
                // If the looper loop throws, the error is logged and the thread ends.
                SdkLogger.e("MaHandlerThread", "run failed " + e.getMessage());
            }
        }
    }

    public class WorkerHandler extends Handler {

        public WorkerHandler(Looper looper) {
            super(looper);
        }

        /**
         * Counts messages sent through sendDelayed that have not yet been handled; zero marks the
         * worker as idle for findIdleWorker.
         */
        public int pendingCount = 0;

        public boolean sendDelayed(Message message, long delay) {
            pendingCount++;
            return sendMessageDelayed(message, delay);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Only messages tagged -1000 run a task, but every handled message still lowers
                // pendingCount in the finally block.
                if (msg.what == -1000) {
                    Runnable tempRunnable = (Runnable) msg.obj;
                    tempRunnable.run();
                }
            } catch (Throwable e) {
                SdkLogger.e("MaHandler", "handleMessage failed " + e.getMessage());
            } finally {
                // The finally block makes sure the count drops and the next queued task is
                // dispatched even when the task throws.
                pendingCount--;
                HandlerThreadPool.getInstance().dispatchNext();
            }
        }

        public int getPendingCount() {
            return pendingCount;
        }
    }
}
