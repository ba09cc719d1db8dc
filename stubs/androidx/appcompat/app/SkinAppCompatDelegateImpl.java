package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the skin-support library's AppCompat delegate (not served by Maven): with no skin
 * pack to apply, an activity gets AppCompat's own delegate.
 */
public final class SkinAppCompatDelegateImpl {
    private SkinAppCompatDelegateImpl() {
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        return AppCompatDelegate.create(activity, callback);
    }
}
