/*
 * FrameLayout that the app wraps around a native ad's views and passes to APAdNative.bindAdToView,
 * which requires every view of the binder to sit inside it. Its three constructors only defer to
 * FrameLayout. Its window-focus and visibility dispatch overrides pass their arguments to
 * JniLib1754640761 and make no super call in Java.
 */
package com.solvolix.sdk.ad.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fort.andJni.JniLib1754640761;

@Keep
public final class APAdNativeAdContainer extends FrameLayout {

    public APAdNativeAdContainer(@NonNull Context context) {
        super(context);
    }

    public APAdNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public APAdNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void dispatchWindowFocusChanged(boolean hasWindowFocus) {
        JniLib1754640761.cV(this, hasWindowFocus, 806);
    }

    @Override
    protected final void dispatchVisibilityChanged(@NonNull View changedView, int visibility) {
        JniLib1754640761.cV(this, changedView, visibility, 805);
    }
}
