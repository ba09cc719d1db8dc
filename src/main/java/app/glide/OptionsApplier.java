package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Applies options to a {@link com.bumptech.glide.GlideBuilder}.
 */
interface OptionsApplier {

    /**
     * Implementations change settings on the given builder; this interface is package-private.
     */
    abstract void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);
}
