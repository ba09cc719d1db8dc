/*
 * Casts any object to Toast.Callback. It throws ClassCastException for other types, and null
 * passes through.
 */
package com.priberio.main.fragment;

import android.widget.Toast.Callback;

public abstract class ToastCallbackCaster {

    public static Callback asToastCallback(Object object) {
        return (Callback) object;
    }
        
}
