// Stand-in for the Facebook Login SDK (com.facebook): routes activity results of SDK screens to the login callback.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void registerCallback(int requestCode, Callback callback);

    interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                private final Map<Integer, Callback> callbacks = new HashMap<>();

                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Only callbacks registered on this manager are checked; the SDK's
                    // CallbackManagerImpl also tries static callbacks registered for the request
                    // code.
                    Callback callback = callbacks.get(requestCode);
                    return callback != null && callback.onActivityResult(resultCode, data);
                }

                @Override
                public void registerCallback(int requestCode, Callback callback) {
                    callbacks.put(requestCode, callback);
                }
            };
        }
    }
}
