package refresh;

/**
 * 刷新、加载和状态改变监听
 */
public interface RefreshAndLoadListener extends RefreshLoadMoreListener,StateChangeListener {

}
