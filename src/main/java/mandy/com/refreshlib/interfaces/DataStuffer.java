package mandy.com.refreshlib.interfaces;

/**
 * 提供填充数据的方法
 */
public interface DataStuffer {

    /**
     * 重置
     */
    void reset();

    /**
     * 加载
     */
    void load();

}
