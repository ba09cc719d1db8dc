/*
 * Holds a single instance exposing a default key: the canonical name of LivePlayViewModel, or an
 * empty string if that name is null.
 */
package app.ui5;

import com.vi.nhe.page.live.LivePlayViewModel;

public final class ViewModelKeyHolder {
    public static final ViewModelKeyHolder INSTANCE = new ViewModelKeyHolder();
    public static final String DEFAULT_VIEW_MODEL_KEY = LivePlayViewModel.class.getCanonicalName() == null
            ? ""
            : LivePlayViewModel.class.getCanonicalName();
    private ViewModelKeyHolder(){

    }

    public final String getDEFAULT_VIEW_MODEL_KEY() {
        return DEFAULT_VIEW_MODEL_KEY;
    }
}
