package app.util;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its cached files.
 */
public final class CacheDirs {
    private CacheDirs() {
    }

    /** A camera's preview thumbnail: the cache's "Preview" folder, picID + ".jpg". */
    public static String getPreviewThumbPath(Context context, String picID) {
        File file = new File(new File(context.getCacheDir(), "Preview"), picID + ".jpg");
        return file.getAbsolutePath();
    }
}
