package mandy.com.refreshlib.interfaces;

/**
 * 头部的不同状态
 */
public interface RefreshStateListener extends HeadAndBottomListener {

    /**
     * 开始刷新
     */
    void startRefresh();
    /**
     * 到达可以释放刷新的距离
     */
    void reachRefreshThreshod();
    /**
     * 正在刷新
     */
    void refreshing();
    /**
     * 完成刷新
     */
    void finishRefresh();

}
