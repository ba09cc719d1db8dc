/*
 * Runnable that writes one countdown number into the activity's countdown label.
 */
package com.solvolix.sdk.ad.activity;

import com.fort.andJni.JniLib1754640761;

final class APIVideoADActivity$3 implements Runnable {
    int count;
    APIVideoADActivity activity;

    @Override
    public final void run() {
        // Joining with an empty string turns the int into decimal text, so 5 shows as "5".
        activity.countdownText.setText("" + count);
    }

    APIVideoADActivity$3(APIVideoADActivity activity,int count) {Object[] args = new Object[4]; args[0] = this; args[1] = activity; args[2] = count; args[3] = 205; JniLib1754640761.cV(args);}
}
