/*
 * Handler bound to the Looper given at construction that keeps its LocalBroadcastHub in hub and
 * passes each received Message, with itself and the id 4977, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.others.broadcast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fort.andJni.JniLib1754640761;

final class LocalBroadcastHub$1 extends Handler {


    final LocalBroadcastHub hub;

    LocalBroadcastHub$1(LocalBroadcastHub hub, Looper looper) {
        super(looper);
        this.hub = hub;
    }

    @Override
    public final void handleMessage(Message message) {
        JniLib1754640761.cV(this, message, 4977);
    }
}
