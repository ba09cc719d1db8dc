package skin.support.widget;

import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.content.res.SkinCompatResources;

/**
 * Stand-in for the skin-support library (not served by Maven): keeps the image resource of an
 * ImageView and sets it again from the current skin's resources.
 */
public class SkinCompatImageHelper extends SkinCompatHelper {
    private final ImageView view;
    private int srcResId = INVALID_ID;

    public SkinCompatImageHelper(ImageView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            srcResId = checkResourceId(attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android", "src", INVALID_ID));
        }
        applySkin();
    }

    public void setImageResource(int resId) {
        srcResId = checkResourceId(resId);
        applySkin();
    }

    @Override
    public void applySkin() {
        if (srcResId != INVALID_ID) {
            view.setImageDrawable(SkinCompatResources.getDrawable(view.getContext(), srcResId));
        }
    }
}
