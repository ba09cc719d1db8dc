package refresh;

/**
 * 刷新加载监听
 */
public interface RefreshLoadMoreListener extends RefreshListener, LoadMoreListener {

}
