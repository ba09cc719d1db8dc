/*
 * Callback with argument-free hooks for a load's start, progress and completion.
 */
package com.solvolix.sdk.core.utils;

public interface LoadListener {
    void onStart();

    void onProgress();

    void onComplete();
}
