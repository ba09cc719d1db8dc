/*
 * Callback for a refresh state change, given the layout together with the old and new
 * RefreshState, all non-null.
 */
package refresh;

import androidx.annotation.NonNull;

import refresh.api.RefreshLayout;
import refresh.state.RefreshState;

public interface StateChangeListener {

    /**
     * 状态发生改变
     * */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
