/*
 * Extends OnBackPressedDispatcherOwner, redeclaring the lifecycle getter and declaring the
 * back-pressed dispatcher getter.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public interface q_2 extends OnBackPressedDispatcherOwner {
    @Override
    Lifecycle getLifecycle();

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
