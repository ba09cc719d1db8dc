package refresh;

import androidx.annotation.NonNull;

import refresh.api.RefreshLayout;

/**
 * 加载监听
 */
public interface LoadMoreListener {

    /**
     * 上拉加载
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
