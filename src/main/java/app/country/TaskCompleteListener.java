/*
 * Turns a Play Services task completion into a call to SmartLockHelper.onDeleteComplete, passing
 * along the delete callback and tag fixed at construction, so each instance serves one callback
 * and tag.
 */
package app.country;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final String tag;
    private final SmartLockHelper.DeleteCallback deleteCallback;

    public TaskCompleteListener(SmartLockHelper.DeleteCallback deleteCallback, String tag){
        super();
        this.tag=tag;
        this.deleteCallback=deleteCallback;
    }

    @Override
    public final void onComplete(Task task){
        // Passes the stored callback, tag and the finished task to SmartLockHelper.onDeleteComplete.
        SmartLockHelper.onDeleteComplete(this.deleteCallback, this.tag, task);
    }
}
