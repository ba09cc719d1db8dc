package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the skin-support library (not served by Maven): makes the skin-aware view for a
 * layout tag, or null to leave the tag to the next inflater.
 */
public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
