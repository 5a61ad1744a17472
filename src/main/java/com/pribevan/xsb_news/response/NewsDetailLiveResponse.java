/*
 * Live room detail response holding ids, start and end times, status codes, feature switches, view
 * and like counters, the tab menu, template settings, share settings and app info. Status appears
 * twice, as the live_status string and the live_status_int code, and their field comments list the
 * values in matching order.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.bean.NewsDetailLiveContentPagerItem;

import java.util.List;

public class NewsDetailLiveResponse extends BaseResponse {

    /**
     * instance_id and onair_id are separate strings, and the share object carries its own onair_id
     * as well.
     */
    public String instance_id;
    public String onair_id;
    public String app_keyword;
    public String keyword;
    public String key_word;
    public long start_time;
    public long end_time;
    public int location;//定位功能开关 0：关闭 1：打开
    public int activity_status;//直播活动当前状态 1：未开始 2：进行中 3：即将继续 4：已结束
    public String color;//直播间主题色
    public NewsDetailLiveResponseShare share;//分享设置
    public String live_status;//直播间最终状态 live:互动直播,replay:直播活动结束，回放视频,playback:互动直播结束,回看直播,liveEnd:直播结束,disabled:禁用状态
    public int live_status_int;//直播间最终状态 1:互动直播,2:回放视频,3:回看直播,4:直播结束,5:禁用状态
    public int attend;//签到开关
    public String on_annoymous;//匿名提问开关
    public int is_register;//注册开关
    public int is_subscribe;//关注开关
    public int on_comment;//留言开关
    public int on_like;//点赞开关
    public String on_comment_review;//留言审核开关
    public long pv;//浏览量
    public long online;//在线观看用户数量
    public int like_number;//点赞数量
    public List<NewsDetailLiveContentPagerItem> menu;
    public NewsDetailLiveResponseTemplate template;
    public int top_status;//头部模板状态
    public String mp_id;
    public String apptype;
    public String app_name;
    public String app_qr_code;
    public String app_url;
    public int appIsRight;
    public String title;
    public String author;
    /**
     * The template object also has a loop_text list of its own.
     */
    public List<String> loop_text;
}
