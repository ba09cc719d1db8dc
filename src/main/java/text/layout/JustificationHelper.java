/*
 * Sets a justification mode on a StaticLayout.Builder, kept separate so only API 26+ paths call
 * it.
 */
package text.layout;

import android.text.StaticLayout;

import kotlin.jvm.JvmStatic;

final class JustificationHelper {
    public static final JustificationHelper INSTANCE = new JustificationHelper();

    private JustificationHelper() {
    }

    @JvmStatic
    public static final void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
