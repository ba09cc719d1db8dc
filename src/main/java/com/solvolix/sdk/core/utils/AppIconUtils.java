package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

public final class AppIconUtils {
    private AppIconUtils() {
    }

    /** The host app's launcher icon as a bitmap. */
    public static Bitmap loadIcon(Context context) {
        return AppInfoUtils2.getAppIcon(context);
    }
}
