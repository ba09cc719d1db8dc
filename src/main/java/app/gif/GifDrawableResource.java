/*
 * Adapts a GifDrawable to the resource lifecycle by reporting its size, preparing its first frame
 * on initialize, and stopping then recycling it on release.
 */
package app.gif;

import androidx.annotation.NonNull;

import c9.j_2;

public class GifDrawableResource extends j_2<GifDrawable> implements t8.b_2 {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return ((GifDrawable)n).getSize();
    }

    /**
     * Bitmap.prepareToDraw readies the first frame for drawing before it is shown.
     */
    @Override
    public void initialize() {
        ((GifDrawable)n).getFirstFrame().prepareToDraw();
    }

    /**
     * Playback is stopped before the drawable is recycled.
     */
    @Override
    public void recycle() {
        ((GifDrawable)n).stop();
        ((GifDrawable)n).recycle();
    }
}
