/*
 * Uncaught-exception handler held by an AppConfig$1 thread factory. Both its construction and its
 * handling of a thread's uncaught throwable are passed to JniLib1754640761.cV.
 */
package com.solvolix.sdk.core.analytics;

import androidx.annotation.NonNull;

import com.fort.andJni.JniLib1754640761;

final class AppConfig$1$1 implements Thread.UncaughtExceptionHandler {
    AppConfig$1 factory;

    AppConfig$1$1(AppConfig$1 factory) {
        JniLib1754640761.cV(this, factory, 2678);
    }

    @Override
    public final void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        JniLib1754640761.cV(this, thread, throwable, 2677);
    }
}
