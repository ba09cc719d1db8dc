package app.ui.visibility;

import android.view.View;

import androidx.core.util.Preconditions;

/**
 * Reapplies one fixed flag set on the view whenever bit 0x2 of the reported visibility is clear;
 * other changes are ignored.
 */
public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int i) {
        // Navigation bar became visible again: hide it and go back to immersive fullscreen
        if ((i&0x00000002) == 0x00000000) {
            Preconditions.checkNotNull(view);
            view.setSystemUiVisibility(4870);
        }
    }
}
