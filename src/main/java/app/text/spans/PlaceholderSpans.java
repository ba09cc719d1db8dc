/*
 * Attaches a PlaceholderSpan over each placeholder range of a Spannable after stripping emoji
 * spans from that range. The span gets width and height numbers, each with a unit index, a scale
 * from the Density and an alignment index; two private mappers turn unit and alignment types into
 * those indexes.
 */
package app.text.spans;

import android.text.Spannable;

import androidx.emoji2.text.EmojiSpan;

import app.text.AnnotatedString;
import app.text.PlaceholderStyle;
import app.text.PlaceholderVerticalAlign;

import app.text.style.PlaceholderSpan;

import java.util.List;

import app.text.units.Density;
import app.text.units.TextUnit;
import app.text.units.TextUnitType;

public abstract class PlaceholderSpans {
    /**
     * Maps sp to 0 and em to 1; every other unit type becomes 2 instead of throwing.
     */
    private static final int getUnitTypeIndex(long size) {
        long unitType = TextUnit.getType_UIouoOA(size);
        TextUnitType.Companion companion = TextUnitType.Companion;
        if (TextUnitType.equals_impl0(unitType, companion.getSp_UIouoOA())) {
            return 0;
        }
        return TextUnitType.equals_impl0(unitType, companion.getEm_UIouoOA()) ? 1 : 2;
    }

    /**
     * Maps the seven alignments to 0 through 6 in the order checked below; any other value throws
     * IllegalStateException, which stops setPlaceholders midway with earlier ranges already set.
     */
    private static final int getPlaceholderAlignIndex(int alignMode) {
        PlaceholderVerticalAlign.Companion companion = PlaceholderVerticalAlign.Companion;
        if (PlaceholderVerticalAlign.equals_impl0(alignMode, companion.getAboveBaseline_J6kI3mc())) {
            return 0;
        }
        if (PlaceholderVerticalAlign.equals_impl0(alignMode, companion.getTop_J6kI3mc())) {
            return 1;
        }
        if (PlaceholderVerticalAlign.equals_impl0(alignMode, companion.getBottom_J6kI3mc())) {
            return 2;
        }
        if (PlaceholderVerticalAlign.equals_impl0(alignMode, companion.getCenter_J6kI3mc())) {
            return 3;
        }
        if (PlaceholderVerticalAlign.equals_impl0(alignMode, companion.getTextTop_J6kI3mc())) {
            return 4;
        }
        if (PlaceholderVerticalAlign.equals_impl0(alignMode, companion.getTextBottom_J6kI3mc())) {
            return 5;
        }
        if (PlaceholderVerticalAlign.equals_impl0(alignMode, companion.getTextCenter_J6kI3mc())) {
            return 6;
        }
        throw new IllegalStateException("Invalid PlaceholderVerticalAlign");
    }

    private static final void applyPlaceholder(Spannable spannable, PlaceholderStyle style, int start, int end, Density density) {
        // Every EmojiSpan span overlapping [start, end] is removed before the placeholder span is set.
        EmojiSpan[] spans = (EmojiSpan[]) spannable.getSpans(start, end, EmojiSpan.class);
        for (EmojiSpan span : spans) {
            spannable.removeSpan(span);
        }
        // The scale passed is fontScale times density, e.g. 1.5 × 2.0 = 3.0; width and height each
        // pass their raw number and unit index separately.
        SpannableExtensions.setSpan(spannable, new PlaceholderSpan(TextUnit.getValue_impl(style.getWidth_XSAIIZE()), getUnitTypeIndex(style.getWidth_XSAIIZE()), TextUnit.getValue_impl(style.getHeight_XSAIIZE()), getUnitTypeIndex(style.getHeight_XSAIIZE()), density.getFontScale() * density.getDensity(), getPlaceholderAlignIndex(style.getPlaceholderVerticalAlign_J6kI3mc())), start, end);
    }

    /**
     * Applies ranges in list order; each range supplies its style, start and end, and all share
     * the one Density.
     */
    public static final void setPlaceholders(Spannable spannable, List<AnnotatedString.PlaceholderRange> placeholders, Density density) {
        int size = placeholders.size();
        for (int i = 0; i < size; i++) {
            AnnotatedString.PlaceholderRange placeholderRange = placeholders.get(i);
            applyPlaceholder(spannable, (PlaceholderStyle) placeholderRange.component1(), placeholderRange.component2(), placeholderRange.component3(), density);
        }
    }
}
