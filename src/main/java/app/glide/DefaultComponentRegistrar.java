package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Simple {@link ComponentRegistrar}
 * implementation that does nothing.
 */
public abstract class DefaultComponentRegistrar implements ComponentRegistrar {
    /**
     * Left empty so subclasses that only apply options don't have to register anything.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
        // Do nothing.
    }
}
