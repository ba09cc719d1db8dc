package skin.support.design.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

/**
 * Stand-in for the skin-support library (not served by Maven): the library's Material widgets have no
 * skin-aware versions here, so the tag is left to the platform inflater.
 */
public class SkinMaterialViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
