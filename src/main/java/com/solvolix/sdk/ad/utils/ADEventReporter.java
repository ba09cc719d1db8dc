/*
 * Reports a tick-request event from a version, a request id and an imei string, and the
 * constructor and the report both pass to JniLib1754640761. @Keep stops code shrinking from
 * removing or renaming the static entry point.
 */
package com.solvolix.sdk.ad.utils;

import androidx.annotation.Keep;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public class ADEventReporter {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ADEventReporter() {
        JniLib1754640761.cV(this, 2360);
    }

    @Keep
    public static void reportTickRequestEvent(String ver, String reqId, String imei) {
        JniLib1754640761.cV(ver, reqId, imei, 2361);
    }
}
