/*
 * Thread factory belonging to an AppConfig. Each thread it returns is the result of
 * JniLib1754640761.cL, cast to Thread.
 */
package com.solvolix.sdk.core.analytics;

import com.fort.andJni.JniLib1754640761;

import java.util.concurrent.ThreadFactory;

final class AppConfig$1 implements ThreadFactory {
    AppConfig owner;

    AppConfig$1(AppConfig owner) {
        JniLib1754640761.cV(this, owner, 2680);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return (Thread) JniLib1754640761.cL(this, runnable, 2679);
    }
}
