package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.SkinCompatManager;
import skin.support.app.SkinLayoutInflater;

/**
 * Stand-in for the skin-support library's AppCompat delegate (not served by Maven): AppCompat's own
 * delegate, whose views are first offered to the inflaters added to SkinCompatManager, so a tag one of
 * them knows becomes its skin-aware view. No skin pack is applied. One delegate is kept per activity.
 */
public final class SkinAppCompatDelegateImpl {
    private static final Map<Activity, WeakReference<AppCompatDelegate>> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl() {
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        WeakReference<AppCompatDelegate> ref = DELEGATES.get(activity);
        AppCompatDelegate delegate = ref == null ? null : ref.get();
        if (delegate == null) {
            delegate = create(activity, callback);
            DELEGATES.put(activity, new WeakReference<>(delegate));
        }
        return delegate;
    }

    private static AppCompatDelegate create(Activity activity, AppCompatCallback callback) {
        return new AppCompatDelegateImpl(activity, callback) {
            @Override
            public View createView(View parent, String name, Context context, AttributeSet attrs) {
                SkinCompatManager manager = SkinCompatManager.getInstance();
                if (manager != null) {
                    for (SkinLayoutInflater inflater : manager.getInflaters()) {
                        View view = inflater.createView(context, name, attrs);
                        if (view != null) {
                            return view;
                        }
                    }
                }
                return super.createView(parent, name, context, attrs);
            }
        };
    }
}
