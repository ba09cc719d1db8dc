/*
 * A Handler that holds its IHandler callback only through a WeakReference, so the handler itself
 * does not keep the callback's owner reachable. Messages run on the main looper by default, or on
 * a looper the caller supplies. Dispatch in handleMessage is handed to a JniLib1754640761 call.
 */
package com.solvolix.sdk.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fort.andJni.JniLib1754640761;

import java.lang.ref.WeakReference;

@Keep
public class WeakHandler extends Handler {

    @Keep
    public interface IHandler {
        void handleMessage(Message msg);

    }

    /**
     * Can become cleared once the callback is collected, so anything reading it must allow for a
     * null referent.
     */
    private final WeakReference<com.solvolix.sdk.core.utils.WeakHandler.IHandler> mRef;

    public WeakHandler(com.solvolix.sdk.core.utils.WeakHandler.IHandler handler) {
        super(Looper.getMainLooper());
        mRef = new WeakReference<>(handler);
    }

    public WeakHandler(@Nullable Looper looper, IHandler handler) {
        super(looper);
        mRef = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
       JniLib1754640761.cV(this, msg, 3071);
    }
}
