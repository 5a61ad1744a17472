package cn.torvavel.news.listen;

/**
 * @description 禁用音频悬浮球时断言实现该接口
 */
public interface AudioFloatMaskInterface {

    /**
     * @return 返回 true，对应的全局播放界面不会显示音频悬浮球
     */
    boolean isAudioFloatDisable();
}
