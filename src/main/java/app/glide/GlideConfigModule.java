package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * A module that both applies {@link com.bumptech.glide.GlideBuilder} options and registers
 * components with Glide.
 */
public interface GlideConfigModule extends ComponentRegistrar, OptionsApplier {

    /**
     * Redeclared from both parent interfaces so this module's full contract is listed in one
     * place.
     */
    @Override
    void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);

    @Override
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry);
}
