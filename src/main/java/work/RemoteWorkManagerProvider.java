/*
 * Abstract type whose static getInstance asks AdManager for a remote work manager, ignores the
 * result and then throws IllegalStateException on every call.
 */
package work;

import android.content.Context;

import androidx.annotation.NonNull;

import workmanager.AdManager;

public abstract class RemoteWorkManagerProvider {
    @NonNull
    public static RemoteWorkManagerProvider getInstance(@NonNull Context context) {
        AdManager.getInstance(context).getRemoteWorkManager();
        throw new IllegalStateException("Unable to initialize RemoteWorkManager");
    }
}
