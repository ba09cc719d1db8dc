/*
 * Wraps another TransformationMethod so that displayed text passes first through it and then
 * through EmojiCompat emoji processing, while focus changes go only to the wrapped method. The
 * wrapped method may be null, in which case the text goes straight to emoji processing.
 */
package emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.EmojiCompat;

class EmojiTransformationMethod implements TransformationMethod {
    private final TransformationMethod original;

    /**
     * The argument may be null, and every method below checks for that before delegating.
     */
    EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.original = transformationMethod;
    }

    public TransformationMethod getOriginalTransformationMethod() {
        return this.original;
    }

    @Override
    public CharSequence getTransformation(@Nullable CharSequence charSequence, @NonNull View view) {
        // In a layout editor preview the text is returned untouched, skipping both the wrapped
        // method and EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        // The wrapped transformation runs first, so emoji processing sees its output.
        if (this.original != null) {
            charSequence = this.original.getTransformation(charSequence, view);
        }
        // Emoji processing is only applied once EmojiCompat reports LOAD_STATE_SUCCEEDED
        return (charSequence == null || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) ? charSequence : EmojiCompat.get().process(charSequence);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        // With no wrapped method, this does nothing.
        if (this.original != null) {
            this.original.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }
}
