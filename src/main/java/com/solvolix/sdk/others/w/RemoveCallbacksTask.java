/*
 * Runnable that clears every pending callback and message tagged with token from the shared
 * background Handler; a null token clears all of them.
 */
package com.solvolix.sdk.others.w;

import com.fort.andJni.JniLib1754640761;

final class RemoveCallbacksTask implements Runnable {
    Object token;

    RemoveCallbacksTask(Object token) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = token;
        os[2] = 5076;
        JniLib1754640761.cV(os);
    }

    public final void run() {
        HandlerUtils.getBackgroundHandler().removeCallbacksAndMessages(this.token);
    }
}
