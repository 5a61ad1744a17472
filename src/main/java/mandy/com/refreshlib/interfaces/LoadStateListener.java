package mandy.com.refreshlib.interfaces;

/**
 * 加载的不同状态
 */
public interface LoadStateListener extends HeadAndBottomListener {

    /**
     * 开始加载
     */
    void startLoad();
    /**
     * 到达可以释放加载的距离
     */
    void reachLoadThreshod();
    /**
     * 正在加载
     */
    void loading();
    /**
     * 完成加载
     */
    void finishLoad();

}
