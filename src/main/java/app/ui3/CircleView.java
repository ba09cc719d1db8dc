/*
 * Shows a filled oval as an image view's background, in the colour given at construction and
 * raised by an elevation of four density-scaled pixels; setBackgroundColor recolours that oval
 * instead of replacing it.
 */
package app.ui3;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

public class CircleView extends ImageView{
    //小圆点的尺寸
    int dotSize;

    public CircleView(Context context, int color){
        super(context);


        //圆点的尺寸
        final float density = getResources().getDisplayMetrics().density;
        // At density 2.0 this gives 7 pixels; the cast truncates, so density 2.75 gives 9 rather
        // than 9.625.
        final int dotsize = (int)(3.5f * density);
        this.dotSize = dotsize;

        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());

        setElevation(4 * density);
        drawable.getPaint().setColor(color);
        setBackground(drawable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(int color){
        // Recolours only while the background is still a ShapeDrawable; otherwise the call does
        // nothing, since the superclass method is never called.
        if (getBackground() instanceof ShapeDrawable){
            ((ShapeDrawable)getBackground()).getPaint().setColor(color);
        }
    }
}
