/*
 * Saves a GIF resource to a disk file by copying the bytes returned by the drawable's getBuffer
 * straight into the file. getEncodeStrategy reports SOURCE for this reason. Success or failure
 * comes back as a boolean.
 */
package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import app.imagecache.k_2;

public class GifDrawableEncoder implements k_2 {
    @Override
    public boolean encode(@NonNull Object data,
                          @NonNull File file, @NonNull r8.h_2 options) {
        // The cast is unchecked, so an object of another type fails here or later when get() is
        // called.
        return  encode((t8.c_2<GifDrawable>) data, file, options);
    }

    @Override
    @NonNull
    public r8.c_2 getEncodeStrategy(@NonNull r8.h_2 options) {
        return r8.c_2.SOURCE;
    }

    public boolean encode(@NonNull t8.c_2<GifDrawable> resource, @NonNull File file,
                          @NonNull r8.h_2 options) {
        boolean success = false;
        GifDrawable drawable = resource.get();
        try {
          m9.a_2.toFile(drawable.getBuffer(), file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return success;
    }
}
