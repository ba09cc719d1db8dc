/*
 * Holds an ad error's integer code and message behind two getters; the constructor and toString
 * pass this instance and a fixed integer to JniLib1754640761 instead of assigning or formatting in
 * Java.
 */
package com.solvolix.sdk.core.others;

import androidx.annotation.Keep;

import com.fort.andJni.JniLib1754640761;

@Keep
public class APAdError {

    public int getCode() {
        return code;
    }

    private int code;

    public String getMsg() {
        return msg;
    }

    private String msg;

    public APAdError(int code, String msg) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = code;
        os[2] = msg;
        os[3] = 2856;
        JniLib1754640761.cV(os);
    }

    @Override
    public String toString() {
        return (String) JniLib1754640761.cL(this, 2855);
    }
}
