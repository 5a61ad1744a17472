package com.fenmevik.component.commonservice.commonpage;

/**
 * Type strings compared against content type values; they must match exactly, including case.
 */
public interface NewsType {

    String NEWS = "news";//普通文章
    String ALBUM = "album";//图集
    String TOPIC = "topic";//专题
    String LIVE = "multilive";//直播
    String LINK = "link";//外部链接
    String INTERNAL_LINK = "internallink";//内部链接
    String ALBUM_LIVE = "albumlive";//图片直播
    String PHONE = "phone";
    String EVENTS = "events";//活动
    String VOD_LIST = "vodlist";//点播列表
    String VIDEO = "video";

}
