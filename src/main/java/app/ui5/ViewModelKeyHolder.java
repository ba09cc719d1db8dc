package app.ui5;

import com.vi.nhe.page.live.LivePlayViewModel;

/**
 * A single shared instance; the constructor is private.
 */
public final class ViewModelKeyHolder {
    public static final ViewModelKeyHolder INSTANCE = new ViewModelKeyHolder();
    /**
     * getCanonicalName can return null, in which case the key falls back to "".
     */
    private static final String defaultViewModelKey = LivePlayViewModel.class.getCanonicalName() == null
            ? ""
            : LivePlayViewModel.class.getCanonicalName();
    private ViewModelKeyHolder(){

    }

    public final String getDEFAULT_VIEW_MODEL_KEY() {
        return defaultViewModelKey;
    }
}
