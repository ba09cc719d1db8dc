/*
 * Applies the fallback-font line-spacing flag to a StaticLayout.Builder, kept in its own class for
 * API 28 callers.
 */
package text.layout;

import android.text.StaticLayout;

import kotlin.jvm.JvmStatic;

final class FallbackSpacingHelper {
    public static final FallbackSpacingHelper INSTANCE = new FallbackSpacingHelper();

    private FallbackSpacingHelper() {
    }

    @JvmStatic
    public static final void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean value) {
        builder.setUseLineSpacingFromFallbacks(value);
    }
}
