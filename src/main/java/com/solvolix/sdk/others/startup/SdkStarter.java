/*
 * Static entry points that take either a Context, or an app name, version, key, region and log
 * switch, and pass them with fixed ids to JniLib1754640761.cV, as do the private setupSdk and the
 * constructor; the class also holds a log tag and a static AtomicBoolean named initialized.
 */
package com.solvolix.sdk.others.startup;

import android.content.Context;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkStarter {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void initSdk(Context context) {
        JniLib1754640761.cV(context, 4967);
    }

    public static void initSdkWithConfig(String appName, String appVersion, String appKey, String region, boolean enableLog) {
        JniLib1754640761.cV(appName, appVersion, appKey, region, enableLog, 4968);
    }

    private static void setupSdk(Context context) {
        JniLib1754640761.cV(context, 4969);
    }

    public SdkStarter() {
        JniLib1754640761.cV(this, 4966);
    }
}
