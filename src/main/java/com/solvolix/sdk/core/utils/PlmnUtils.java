/*
 * Obtains a PLMN string for the given Context by delegating to JniLib1754640761 and casting the
 * result to String.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;

import androidx.annotation.Keep;

import com.fort.andJni.JniLib1754640761;

@Keep
public class PlmnUtils {

    public static String getPLMN(Context context) {
        return (String) JniLib1754640761.cL(context, 3033);
    }

    public PlmnUtils() {
        JniLib1754640761.cV(this, 3032);
    }

}
