/*
 * Registers a BroadcastReceiver with the platform Context. registerCompat picks the overload by
 * API level, passing an exported or not-exported flag from API 33 on and using the plain
 * two-argument call before that. When context, receiver or filter is null it returns a new empty
 * Intent without calling the platform.
 */
package com.solvolix.sdk.others.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.fort.andJni.JniLib1754640761;

public final class ReceiverCompat {
    /**
     * Same values as Context.RECEIVER_EXPORTED and Context.RECEIVER_NOT_EXPORTED, one of which is
     * passed on API 33 and above.
     */
    public static final int RECEIVER_EXPORTED = 2;
    public static final int RECEIVER_NOT_EXPORTED = 4;

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return (Intent) JniLib1754640761.cL(context, receiver, filter, 4975);
    }

    private static Intent registerLocal(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return (Intent) JniLib1754640761.cL(context, receiver, filter, 4976);
    }

    private static Intent registerCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        // A null argument yields an empty Intent, so a non-null result does not prove that
        // anything was registered.
        if (context == null || receiver == null || filter == null) {
            return new Intent();
        }
        if (Build.VERSION.SDK_INT >= 33) {
            int flag = exported ? RECEIVER_EXPORTED : RECEIVER_NOT_EXPORTED;
            return context.registerReceiver(receiver, filter, flag);
        } else {
            // Below API 33 the exported argument has no effect.
            return context.registerReceiver(receiver, filter);
        }
    }

    public ReceiverCompat() {
        JniLib1754640761.cV(this, 4974);
    }
}
