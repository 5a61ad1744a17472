/*
 * Collects the integer codes that tell news list and column types apart, plus String keys for
 * local-number detail and channel data. Codes are grouped by meaning rather than sorted, and some
 * meanings share a family, such as 6 and 220, which both describe topic discussions.
 */
package com.pribevan.xsb_news_common;

/**
 * 新闻列表数据类型(栏目类型)
 */
public class NewsListTypeConstant {

    public static final int TYPE_1 = 1;// 普通新闻列表
    public static final int TYPE_2 = 2;// 普通新闻列表(无下拉刷新)
    public static final int TYPE_3 = 3;// 专题(类似栏目)
    public static final int TYPE_4 = 4;// 单条图文新闻详情
    public static final int TYPE_5 = 5;// 单条视屏新闻详情
    public static final int TYPE_7 = 7;// 多图新闻
    public static final int TYPE_8 = 8;// 自定义专题
    public static final int TYPE_9 = 9;// 视频类型新闻列表（做瀑布流用）
    /**
     * TYPE_9_ALT has the same value 9, so a switch can list only one of the two names, and a check
     * for 9 cannot tell the recommended-video tab from the waterfall video list.
     */
    public static final int TYPE_9_ALT = TYPE_9;//列表中code=9 用于“地方号”中“推荐视频”这一tab的新闻。
    public static final int TYPE_10 = 10;//栏目（多栏目新闻列表）
    public static final int TYPE_11 = 11;//视频直播
    public static final int TYPE_95279529 = 95279529;//哈哈聊小视频
    public static final int TYPE_96279528 = 96279528;//哈哈聊图文
    public static final int TYPE_104 = 104;//vr
    public static final int TYPE_103 = 103;//看看
    public static final int TYPE_106 = 106;//投票
    public static final int TYPE_107 = 107;//H5新闻
    public static final int TYPE_108 = 108;//专提
    public static final int TYPE_111 = 111;//图片直播
    public static final int TYPE_110 = 110;//回看
    public static final int TYPE_112 = 112;//直播预约
    public static final int TYPE_113 = 113;//梓上发布
    public static final int TYPE_114 = 114;//套图

    public static final int TYPE_115 = 115;//点赞置顶评论 样式范例, 当前样式服务端不支持展示,用于头部头像发布显示和样式展示范例

    public static final int TYPE_6 = 6;// 话题讨论(参与讨论新闻列表)
    public static final int TYPE_220 = 220;// 话题讨论(新闻等列表)
    public static final int TYPE_1210 = 1210;//个性订阅
    public static final int TYPE_1220 = 1220;//衢州新闻-普通新闻(文字标题与正文对调--大文字標题)
    public static final int TYPE_1221 = 1221;//衢州新闻 - 图片新闻 - 大图
    public static final int TYPE_1222 = 1222;//衢州新闻 - 图片新闻 - 小图

    /**
     * Unlike the numeric codes above, this type value is a layout resource id from R, so its
     * number is set by the build's resource generation instead of being written here.
     */
    public static final int RECOMMEND_HEADER = R.layout.news_layout_news_detail_recommend_header_text;

    /**
     * 地方号详情，新闻类型
     */
    public static final String LOCAL_NUMBER_DETAIL_ACTIVITY_KEY = "NewsLocalNumberDetailActivityKey";

    /**
     * 地方号数据
     */
    public static final String LOCAL_NUMBER_KEY = "difanghao";//地方号频道key

    /**
     * 地方号频道ID,为空时不传
     */
    public static final String LOCAL_NUMBER_CHANNEL_ACTIVITY_KEY = "NewsLocalNumberChannelActivityKey";

    /**
     * 地方号频道，二级类型。
     */
    public static final String LOCAL_NUMBER_CHANNEL_POSITION_ACTIVITY_KEY = "NewsLocalNumberChannelPositionActivityKey";

}
