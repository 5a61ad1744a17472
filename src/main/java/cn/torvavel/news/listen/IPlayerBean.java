/*
 * Data an item supplies to be queued; AudioPlayerCompat queues only items whose audio URL is
 * non-empty.
 */
package cn.torvavel.news.listen;

public interface IPlayerBean {

    // URL地址
    String urlByIndex();

    // 路由地址
    String getRouterUrl();

    String getId();

    String getChannel_id();

    String getList_title();

    String getAudio_url();

}
