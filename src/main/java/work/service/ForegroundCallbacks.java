/*
 * Lets a worker start or stop foreground work under a string notification id.
 */
package work.service;

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;

public interface ForegroundCallbacks {
    void startForeground(@NonNull String notificationId, @NonNull ForegroundInfo foregroundInfo);

    void stopForeground(@NonNull String notificationId);
}
