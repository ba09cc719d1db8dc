/*
 * Contract for a view that takes part in a pull-to-refresh layout. It supplies its View and
 * SpinnerStyle, receives initialization with a RefreshKernel and calls for movement, release,
 * animation start and finish, and gets state changes through StateChangeListener.
 */
package refresh.api;

import android.view.View;

import androidx.annotation.NonNull;

import refresh.StateChangeListener;

public interface RefreshComponent extends StateChangeListener {
    @NonNull
    View getView();

    boolean isSupportHorizontalDrag();

    int onFinish(@NonNull RefreshLayout refreshLayout, boolean z);

    void onHorizontalDrag(float f, int i, int i2);

    void onInitialized(@NonNull RefreshKernel refreshKernel, int i, int i2);

    void onMoving(boolean z, float f, int i, int i2, int i3);

    void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i2);

    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int i, int i2);

    @Override // refresh.StateChangeListener
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState2);

    void setPrimaryColors(int... iArr);

    @NonNull
    SpinnerStyle getSpinnerStyle();
}
