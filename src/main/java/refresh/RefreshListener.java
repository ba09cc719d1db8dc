package refresh;

import androidx.annotation.NonNull;

import refresh.api.RefreshLayout;

/**
 * 刷新监听
 */
public interface RefreshListener {

    /**
     * 下拉刷新
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
