/*
 * Runnable that closes the ad activity by finishing the activity held by its parent web client.
 */
package com.solvolix.sdk.ad.activity;

import com.fort.andJni.JniLib1754640761;

final class APADViewActivity$2$3 implements Runnable {
    APADViewActivity$2 parent;

    @Override
    public final void run() {
        parent.activity.finish();
    }

    /**
     * The parent field is not assigned in the Java shown; the constructor passes this, the parent
     * and 149 to cV.
     */
    APADViewActivity$2$3(APADViewActivity$2 parent) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = parent;
        os[2] = 149;
        JniLib1754640761.cV(os);
    }
}
