/*
 * Supplies information about an installed app: its icon, label, version name and code, and other
 * per-package values. getAppIcon is the only method whose work is done in Java. It takes the
 * calling app's own icon and returns it as a Bitmap. Every other method, including the
 * constructor, passes its arguments and a fixed int to a JniLib1754640761 call and casts the
 * result to the declared type. The class keeps no mutable state; the static tag serves only as the
 * log tag.
 */
package com.solvolix.sdk.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class AppInfoUtils2 {

    private static final String tag;

    static {

        tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // The methods calling JniLib1754640761 are implemented in native code
    public static Drawable loadDrawable(Context context, String packageName)
    {
        return (Drawable) JniLib1754640761.cL(context, packageName, 3748);
    }
    
    private static String loadPackageString(PackageManager packageManager, String packageName)
    {
        return (String) JniLib1754640761.cL(packageManager, packageName, 3749);
    }

    /**
     * Returns null when context is null, when any exception is thrown, or on API 26+ when the icon
     * is neither a BitmapDrawable nor an AdaptiveIconDrawable.
     */
    public static Bitmap getAppIcon(Context context) {
        Bitmap bitmapIcon = null;
        if (context == null) return bitmapIcon;
        Drawable appIcon = null;
        try {
            // Both the PackageManager and the package name come from the application context, so
            // the icon is the app's own, whatever kind of context was passed in.
            context = context.getApplicationContext();
            PackageManager packageManager = context.getPackageManager();
            appIcon = packageManager.getApplicationIcon(context.getPackageName());
            // Below API 26 the icon is cast without a type check; a ClassCastException goes to the
            // catch below, and the method returns null.
            if (Build.VERSION.SDK_INT < 26) {
                bitmapIcon = ((BitmapDrawable) appIcon).getBitmap();
            } else if (appIcon instanceof BitmapDrawable) {
                bitmapIcon = ((BitmapDrawable) appIcon).getBitmap();
            } else if (appIcon instanceof AdaptiveIconDrawable) {
                // Render the adaptive icon into a bitmap of its intrinsic size
                bitmapIcon = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmapIcon);

                // A Drawable draws into its bounds, so the bounds must be set before draw;
                // otherwise nothing lands on the bitmap.
                appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                appIcon.draw(canvas);
            }
        } catch (Exception e){
            // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0 or
            // below, such as an intrinsic size of -1. That exception ends up here, and bitmapIcon
            // stays null.
            LogUtils.e(tag, "", e);
            CoreUtils.handleExceptions(e);
        }
        return bitmapIcon;
    }
    
    public AppInfoUtils2()
    {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 3747;
        JniLib1754640761.cV(os);
    }

    /**
     * Nothing here catches a ClassCastException from the cast; it reaches the caller. The same
     * holds for getVersionName.
     */
    public static String getAppLabel(Context context, String packageName)
    {
        return (String) JniLib1754640761.cL(context, packageName, 3750);
    }

    public static String getVersionName(Context context, String packageName)
    {
        return (String) JniLib1754640761.cL(context, packageName, 3751);
    }

    public static int getVersionCode(Context context, String packageName)
    {
        return JniLib1754640761.cI(context, packageName, 3752);
    }
    
    private static String[] getStringArray(Context context, String packageName)
    {
        return (String[]) JniLib1754640761.cL(context, packageName, 3753);
    }

    @SuppressLint({"NewApi"})
    private static long getLongFirst(Context context, String packageName)
    {
        return JniLib1754640761.cJ(context, packageName, 3754);
    }
    
    @SuppressLint({"NewApi"})
    private static long getLongSecond(Context context, String packageName)
    {
        return JniLib1754640761.cJ(context, packageName, 3755);
    }
    
    private static boolean getBooleanFlag(Context context, String packageName)
    {
        return JniLib1754640761.cZ(context, packageName, 3756);
    }
}
