// Stand-in for Facebook's SoLoader (native library loader): on this host there are no packaged
// native libraries, so a load reports whether the JVM could link the library and never throws.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

    public static final int SOLOADER_ENABLE_EXOPACKAGE = 1;

    public static void init(Context context, boolean nativeExopackage) {
    }

    public static boolean loadLibrary(String shortName) {
        try {
            System.loadLibrary(shortName);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
