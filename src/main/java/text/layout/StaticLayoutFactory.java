/*
 * Builds a StaticLayout from a LayoutParams bundle, copying text range, paint, width, alignment,
 * line limits, ellipsizing, spacing, padding, breaking and indents onto a builder. Newer options
 * go through helper classes only when the running API level supports them. It also reports whether
 * fallback line spacing is in effect for a built layout.
 */
package text.layout;

import android.os.Build;
import android.text.StaticLayout;

final class StaticLayoutFactory implements LayoutFactory<StaticLayout> {
    public StaticLayoutFactory() {
    }

    @Override // text.layout.LayoutFactory
    public StaticLayout create(LayoutParams params) {
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(params.getText(), params.getStart(), params.getEnd(), params.getPaint(), params.getWidth());
        obtain.setTextDirection(params.getTextDir());
        obtain.setAlignment(params.getAlignment());
        obtain.setMaxLines(params.getMaxLines());
        obtain.setEllipsize(params.getEllipsize());
        obtain.setEllipsizedWidth(params.getEllipsizedWidth());
        obtain.setLineSpacing(params.getLineSpacingExtra(), params.getLineSpacingMultiplier());
        obtain.setIncludePad(params.getIncludePadding());
        obtain.setBreakStrategy(params.getBreakStrategy());
        obtain.setHyphenationFrequency(params.getHyphenationFrequency());
        obtain.setIndents(params.getLeftIndents(), params.getRightIndents());
        // The version is read once: API 26 adds justification, 28 adds fallback spacing and 33
        // adds line-break style. The checks are cumulative, so an API 33 device gets all three.
        int i = Build.VERSION.SDK_INT;
        if (i >= 26) {
            JustificationHelper.setJustificationMode(obtain, params.getJustificationMode());
        }
        if (i >= 28) {
            FallbackSpacingHelper.setUseLineSpacingFromFallbacks(obtain, params.getUseFallbackLineSpacing());
        }
        if (i >= 33) {
            LineBreakHelper.setLineBreakConfig(obtain, params.getLineBreakStyle(), params.getLineBreakWordStyle());
        }
        StaticLayout build = obtain.build();
        return build;
    }

    @Override // text.layout.LayoutFactory
    public boolean isFallbackLineSpacingEnabled(StaticLayout staticLayout, boolean z) {
        if (Build.VERSION.SDK_INT >= 33) {
            return LineBreakHelper.isFallbackLineSpacingEnabled(staticLayout);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return z;
        }
        return false;
    }
}
