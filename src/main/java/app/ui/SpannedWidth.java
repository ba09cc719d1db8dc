/*
 * Finds the width available for drawing text. It uses the width of the Layout attached to the
 * Spanned text if found, otherwise the view's width minus its horizontal padding.
 */
package app.ui;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;

import span.SpannedLayouts;
import span.SpannedViews;

public abstract class SpannedWidth {

    public static int width(@NonNull Canvas canvas, @NonNull CharSequence text) {
        if (text instanceof Spanned) {
            final Spanned spanned = (Spanned) text;
            final Layout layout = SpannedLayouts.layoutOf(spanned);
            if (layout != null) {
                return layout.getWidth();
            }
            // Padding is subtracted so the result covers only the content area.
            final View view = SpannedViews.textViewOf(spanned);
            if (view != null) {
                return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            }
        }
        // Plain text, or Spanned text with neither a layout nor a view, falls back to the canvas
        // width.
        return canvas.getWidth();
    }
}
