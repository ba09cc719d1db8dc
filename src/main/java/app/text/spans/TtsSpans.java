/*
 * Converts a TtsAnnotation to an Android TtsSpan; only the verbatim kind is handled, becoming a
 * verbatim TtsSpan that carries its text.
 */
package app.text.spans;

import android.text.style.TtsSpan;

import app.text.TtsAnnotation;
import app.text.VerbatimTtsAnnotation;

import kotlin.NoWhenBranchMatchedException;

public abstract class TtsSpans {
    /**
     * Any other TtsAnnotation subtype throws NoWhenBranchMatchedException.
     */
    public static final TtsSpan toSpan(TtsAnnotation ttsAnnotation) {
        if (ttsAnnotation instanceof VerbatimTtsAnnotation) {
            return toSpan((VerbatimTtsAnnotation) ttsAnnotation);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final TtsSpan toSpan(VerbatimTtsAnnotation verbatimTtsAnnotation) {
        return new TtsSpan.VerbatimBuilder(verbatimTtsAnnotation.getVerbatim()).build();
    }
}
