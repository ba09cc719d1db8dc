package com.solvolix.sdk.core.utils;

/** Holds the callback a report sent through the SDK's proxy answers to. */
public final class ProxyBinder {
    private ProxyBinder() {
    }

    public interface Callback2 {
        void onDone();

        void onResult(String response);
    }
}
