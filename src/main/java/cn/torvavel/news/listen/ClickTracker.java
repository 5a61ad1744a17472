package cn.torvavel.news.listen;

/**
 * 播放控制中防止快速点击; 同 com.pribevan.xsb.loginregister.utils.ClickTracker, 以 isDoubleClick 调用.
 */
public class ClickTracker extends com.pribevan.xsb.loginregister.utils.ClickTracker {

    private ClickTracker() {
        super(0);
    }

    /**
     * 500ms 内的再次点击返回 true
     */
    public static boolean isDoubleClick() {
        return isRapidClick();
    }
}
