/*
 * Gets a PackageInfo for a context and package name by casting whatever JniLib1754640761.cL
 * returns. A null result passes through, while a result of another type throws ClassCastException.
 */
package com.solvolix.sdk.ad.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class PackageInfoUtils {
    private static final String PACKAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public PackageInfoUtils() {
        JniLib1754640761.cV(this, 2474);
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        return (PackageInfo) JniLib1754640761.cL(context, packageName, 2475);
    }
}
