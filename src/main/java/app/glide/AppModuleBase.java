package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Both hooks do nothing by default, so subclasses override only what they need.
 */
public abstract class AppModuleBase extends DefaultComponentRegistrar implements OptionsApplier {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {}


    /**
     * Returns whether manifest parsing should be used; {@code true} by default.
     */
    public boolean isManifestParsingEnabled() {
        return true;
    }
}
