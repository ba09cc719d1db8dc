/*
 * Holds a public constructor and a private static helper taking a Context and an Intent; each body
 * is a single call into JniLib1754640761.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.content.Intent;

import com.fort.andJni.JniLib1754640761;

public final class IntentUtils {
    public IntentUtils() {
        JniLib1754640761.cV(this, 3072);

    }

    private static void startSafely(Context context, Intent intent) {
        JniLib1754640761.cV(context, intent, 3073);

    }
}
