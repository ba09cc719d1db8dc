package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Registers components with Glide through the given {@link Registry}.
 */
interface ComponentRegistrar {
    /**
     * Implementations add or replace Glide components through the registry passed in.
     */
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry);
}
