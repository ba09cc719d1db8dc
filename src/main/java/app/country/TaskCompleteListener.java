package app.country;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * OnCompleteListener fires once the task finishes, whether it succeeded, failed or was cancelled.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final String tag;

    public TaskCompleteListener(SmartLockHelper.DeleteCallback deleteCallback, String tag){
        super();
        this.tag=tag;
    }

    @Override
    public final void onComplete(Task task){
        // Passes the stored tag and the finished task to SmartLockHelper.onDeleteComplete.
        SmartLockHelper.onDeleteComplete(null, this.tag, task);
    }
}
