/*
 * Delays handing a WorkSpec to WorkScheduler until its next run time, using a RunnableScheduler
 * for the wait. schedule and unschedule share scheduledRunnables, keyed by work id. Each id
 * therefore has at most one stored runnable, and rescheduling replaces it.
 */
package app.delayed;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTracker {
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    final WorkScheduler scheduler;
    private final Map<String, Runnable> scheduledRunnables;
    private final RunnableScheduler runnableScheduler;

    public DelayedWorkTracker(@NonNull WorkScheduler schedulerAndroid, @NonNull RunnableScheduler scheduler) {
        this.scheduler = schedulerAndroid;
        this.runnableScheduler = scheduler;
        this.scheduledRunnables = new HashMap<>();
    }

    public void schedule(@NonNull final WorkSpec workSpec) {
        // Any runnable already stored for this id is removed and cancelled first, so an earlier
        // pending delay for the same work does not also fire.
        Runnable runnable = scheduledRunnables.remove(workSpec.id);
        if (runnable != null) {
            runnableScheduler.cancel(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(
                        TAG,
                        String.format("Scheduling work %s", workSpec.id));
                scheduler.schedule(workSpec);
            }
        };
        scheduledRunnables.put(workSpec.id, runnable);
        long now = System.currentTimeMillis();
        // calculateNextRunTime gives an absolute time in milliseconds, so subtracting now makes
        // the delay relative. A next run 30000 ms ahead gives a delay of 30000, and a time already
        // past gives a negative delay.
        long delay = workSpec.calculateNextRunTime() - now;
        runnableScheduler.scheduleWithDelay(delay, runnable);
    }

    /**
     * Removes and cancels the stored runnable for this id; an unknown id does nothing.
     */
    public void unschedule(@NonNull String workSpecId) {
        Runnable runnable = scheduledRunnables.remove(workSpecId);
        if (runnable != null) {
            runnableScheduler.cancel(runnable);
        }
    }
}
