/*
 * Runnable that sets its AdClickHandler$2 host's hiddenView to View.VISIBLE when run. It reads
 * host.hiddenView, so a null host or view throws NullPointerException.
 */
package com.solvolix.sdk.ad.utils;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class AdClickHandler$2$1 implements Runnable {
    AdClickHandler$2 host;

    @Override
    public final void run() {
        host.hiddenView.setVisibility(View.VISIBLE);
    }

    AdClickHandler$2$1(AdClickHandler$2 o) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = o;
        os[2] = 2461;
        JniLib1754640761.cV(os);
    }
}
