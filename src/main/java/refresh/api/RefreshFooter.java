/*
 * Footer role of a refresh component. It re-declares each RefreshComponent method with the same
 * signature and annotations, and adds setNoMoreData as its only new member. A class implementing
 * RefreshFooter therefore implements exactly the RefreshComponent methods plus that one.
 */
package refresh.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter extends RefreshComponent {
    @Override // refresh.api.RefreshComponent
    @NonNull
    View getView();

    @Override // refresh.api.RefreshComponent
    boolean isSupportHorizontalDrag();

    @Override // refresh.api.RefreshComponent
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean z);

    @Override // refresh.api.RefreshComponent
    void onHorizontalDrag(float f, int i, int i2);

    @Override // refresh.api.RefreshComponent
    void onInitialized(@NonNull RefreshKernel refreshKernel, int i, int i2);

    @Override // refresh.api.RefreshComponent
    void onMoving(boolean z, float f, int i, int i2, int i3);

    @Override // refresh.api.RefreshComponent
    void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i2);

    @Override // refresh.api.RefreshComponent
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int i, int i2);

    @Override // refresh.api.RefreshComponent, refresh.StateChangeListener
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState2);

    /**
     * The only footer-specific member: it takes a boolean flag and returns a boolean that the
     * caller can read.
     */
    boolean setNoMoreData(boolean z);

    @Override // refresh.api.RefreshComponent
    void setPrimaryColors(int... iArr);

    @Override // refresh.api.RefreshComponent
    @NonNull
    SpinnerStyle getSpinnerStyle();
}
