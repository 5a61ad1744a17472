/*
 * Holds the app's navigation paths as String constants, so components name a target page, fragment
 * or service through a shared identifier instead of retyping its path. Each value is an absolute,
 * slash-separated string whose first segment names a group, such as "/news" or "/mine". Bare group
 * constants like APP, NEWS or MINE hold only that first segment, and paths with a middle "service"
 * segment, such as "/activity/service/activity_detail", sit beside page paths in the same group.
 * Interface fields are implicitly public, static and final, and compile-time constant strings are
 * copied into each class that reads them, so a changed value reaches a caller only after that
 * caller is recompiled.
 */
package com.fenmevik.component.commonsdk.core;

/**
 * ================================================
 * 用于存放所有组件的路由路径 作为组件间路由跳转的桥梁 如果有路由路径改变 则只需要更改此文件即可
 *
 *
 * ================================================
 */
public interface RouterHub {

    /**
     * Bare "/mine" group path, placed ahead of the section headings and apart from the other group
     * constants. It is the first segment of the account-area paths further down, including ones
     * whose names carry no MINE prefix, such as LOGOUT_ACTIVITY ("/mine/logout_activity") and
     * POINT_SERVICE_SETTING ("/mine/PointServiceSetting"). A value whose name starts with another
     * group can still live here, so check the value rather than the name before moving a constant
     * between sections.
     */
    String MINE = "/mine";


    /* ################### 应用 ################### */

    /**
     * app
     */
    String APP = "/app";

    /**
     * 启动页
     */
    String APP_SPLASH_ACTIVITY = "/app/splash_activity";

    /**
     * 首页
     */
    String APP_MAIN_ACTIVITY = "/app/main_activity";



    /* ################### 服务管理 ################### */

    /**
     * 服务
     */
    String SERVICE = "/service";

    /**
     * 服务设置页
     */
    String NEWS_SERVICE_SETTING = "/news/service/news_setting";

    /**
     * 服务设置页
     */
    String WEATHER_SERVICE_SETTING = "/weather/service/weather_setting";

    /**
     * 服务设置页
     */
    String PUSH_SERVICE_SETTING = "/push/service/push_setting";

    /**
     * 服务设置页-（内部协议）自动登录,
     * <p>
     * 服务设置页单点登录使用此协议
     */
    String MINE_SERVICE_AUTO_LOGIN = "/mine/service/auto_login";


    /* ################### 全局公用页面 ################### */

    /**
     * 公共页面
     */
    String COMMON_PAGE = "/common_page";

    /**
     * 公共页面服务
     */
    String COMMON_PAGE_SERVICE = "/common_page/service/dispatch_page";

    /**
     * 栏目详情-webview模块
     */
    String COMMON_PAGE_WEBVIEW_ACTIVITY = "/common_page/common_page_webview_activity";

    /**
     * 栏目详情-识屏寻址评论模块
     */
    String COMMON_PAGE_WEBVIEW_COMMENT_ACTIVITY = "/common_page/common_page_webview_comment_activity";

    /**
     * 栏目详情-webview模块
     */
    String COMMON_PAGE_WEBVIEW_FRAGMENT = "/common_page/common_page_webview_fragment";

    /**
     * 栏目详情-原生栏目点赞模块
     */
    String COMMON_PAGE_MEDIA_ASSETS_LIKE = "/common_page/service/media_assets_like";

    /**
     * 公共组件-访问记录接口地址
     */
    String COMMON_PAGE_VISIT = "/common_page/service/visit";

    /**
     * 公共组件-原生栏目信息阅读量接口地址
     */
    String COMMON_PAGE_NEWS_VIEWS = "/common_page/service/news_views";

    /**
     * 公共组件-相册
     */
    String COMMON_PAGE_ALBUM_ACTIVITY = "/common_page/common_page_album_activity";

    /**
     * 栏目详情-新闻详情模块
     */
    String COMMON_PAGE_NEWS_DETAIL_ACTIVITY = "/common_page/common_page_news_detail_activity";

    /**
     * 栏目详情-复制按钮弹出框模块
     */
    String COMMON_PAGE_CHANNEL_DIALOG_FRAGMENT = "/common_page/common_page_channel_dialog_fragment";

    /**
     * 栏目详情-举报
     */
    String COMMON_PAGE_COMPLAIN_ACTIVITY = "/common_page/complain_activity";

    /**
     * 抖音详情页
     */
    String COMMON_PAGE_DOU_SHORT_VIDEO_DETAIL_ACTIVITY = "/common_page/common_page_dou_short_video_detail_activity";

    /**
     * 抖音评论dialog
     */
    String COMMON_PAGE_DOU_COMMENT_DIALOG_FRAGMENT = "/common_page/common_page_dou_comment_dialog_fragment";


    /**
     * 公共评论fragment
     */
    String COMMON_PAGE_COMMENT_FRAGMENT = "/common_page/common_page_comment_fragment";

    /**
     * 公共发布评论fragment
     */
    String COMMON_PAGE_COMMIT_COMMENT_FRAGMENT = "/common_page/common_page_commit_comment_fragment";

    /**
     * 电话弹窗
     */
    String COMMON_PAGE_TEL_DIALOG_FRAGMENT = "/common_page/tel_dialog_fragment";

    /**
     * 公共评论activiy
     */
    String COMMON_PAGE_COMMENT_ACTIVITY = "/common_page/common_page_comment_activity";

    /**
     * 征求意见Fragment
     */
    String COMMON_ASK_POLICY_FRAGMENT = "/common_page/common_page_ask_policy_fragment";

    /**
     * image live Fragment
     */
    String COMMON_PAGE_IMAGE_LIVE_FRAGMENT = "/common_page/common_page_image_live_fragment";

    /**
     * image live room detail activity
     */
    String COMMON_PAGE_IMAGE_LIVE_ROOM_DETAIL_ACTIVITY = "/common_page/common_page_image_live_room_detail_activity";

    /**
     * live room detail activity
     */
    String COMMON_PAGE_LIVE_ROOM_DETAIL_ACTIVITY = "/common_page/common_page_live_room_detail_activity";
    /**
     * live room intro fragment
     */
    String COMMON_PAGE_LIVE_ROOM_INTRO_FRAGMENT = "/common_page/live_room_intro_fragment";

    /**
     * 公共直播回顾
     */
    String COMMON_PAGE_REPORT_DETAIL_ACTIVITY = "/common_page/report_list_activity";



    /* ################### 活动 ################### */

    /**
     * 活动
     */
    String ACTIVITY = "/activity";

    /**
     * 活动详情
     */
    String ACTIVITY_DETAIL = "/activity/activity_detail";

    /**
     * 活动列表Fragment
     */
    String ACTIVITY_LIST_FRAGMENT = "/activity/activity_list_fragment";

    /**
     * 活动详情服务
     */
    String ACTIVITY_SERVICE_DETAIL = "/activity/service/activity_detail";

    /**
     * 活动报名
     */
    String ACTIVITY_SIGN_UP = "/activity/activity_sign_up";



    /* ################### 频道【新闻】 ###################*/

    /**
     * 新闻
     */
    String NEWS = "/news";

    /**
     * 资讯列表
     */
    String NEWS_LIST_ACTIVITY = "/news/news_list_activity";

    /**
     * 新闻栏目【有顶部Padding,例如标题】-Fragment
     */
    String NEWS_LIST_FRAGMENT_WITH_PADDING = "/news/news_list_fragment_with_padding";

    /**
     * 新闻栏目-Fragment
     */
    String NEWS_LIST_FRAGMENT = "/news/news_list_fragment";

    /**
     * 新闻栏目(报纸)
     */
    String NEWS_READPAPER2_FRAGMENT = "/news/news_readpaper2_fragment";

    /**
     * 报纸2
     */
    String NEWS_READPAPER2_ACTIVITY = "/news/news_readpaper2_activity";

    /**
     * 活动和事实核查
     */
    String NEWS_ACTIVITY_AND_FACT_FRAGMENT = "/news/news_activity_and_fact_fragment";

    /**
     * 活动和事实核查
     */
    String NEWS_ACTIVITY_AND_FACT_ACTIVITY = "/news/news_activity_and_fact_activity";

    /**
     * 小微矩阵
     */
    String NEWS_MICROMATRIX_FRAGMENT = "/news/news_micromatrix_fragment";

    /**
     * 栏目详情- 小微矩阵
     */
    String NEWS_MICROMATRIX_ACTIVITY = "/news/news_micromatrix_activity";

    /**
     * 上瓷在线和事实查询
     */
    String NEWS_ACTIVITY_AND_FACTLIST_ACTIVITY = "/news/news_activity_and_factlist_activity";
    /**
     * Fragment counterpart of NEWS_ACTIVITY_AND_FACTLIST_ACTIVITY. Both are in the "/news" group,
     * and their last segments differ only in the ending, "_activity" versus "_fragment". Nothing
     * ties the two values together except their spelling, so renaming the stem of one without the
     * other breaks the pairing silently.
     */
    String NEWS_ACTIVITY_AND_FACTLIST_FRAGMENT = "/news/news_activity_and_factlist_fragment";

    /**
     * 多个小镇公用的栏目列表
     * */
    String MORE_TOWN_AND_BRANCH_ACTIVITY = "/news/more_town_and_branch_activity";

    /**
     * 小镇栏目中的一个列表
     * */
    String NEWS_TOWN_INDEX_DETAIL_ACTIVITY = "/news/news_town_index_detail_activity";
    /**
     * Fragment form of NEWS_TOWN_INDEX_DETAIL_ACTIVITY, following the same stem-plus-suffix
     * pattern: "/news/news_town_index_detail_activity" becomes
     * "/news/news_town_index_detail_fragment". Both differ from NEWS_TOWN_INDEX_FRAFNEBR, whose
     * last segment is "news_town_index_fragment" without "_detail", so the three values stay
     * distinct.
     */
    String NEWS_TOWN_INDEX_DETAIL_FRAGMENT = "/news/news_town_index_detail_fragment";

    /**
     *上瓷小镇栏目首页
     * */
    String NEWS_TOWN_INDEX_FRAFNEBR = "/news/news_town_index_fragment";

    /**
     * Despite the similar words, this path does not pair with SUBJECT_NEWS_LIST_ACTIVITY. Its
     * segment reads "news_subject_list_fragment" while that one reads
     * "subject_news_list_activity". Swapping the suffix on one therefore does not yield the other,
     * and code that derives a fragment path from an activity path by text replacement would not
     * find this value.
     */
    String NEWS_SUBJECT_LIST_FRAGMENT = "/news/news_subject_list_fragment";

    /**
     * 视频导航栏
     */
    String VIDEO_NAVIGATION_FRAGMENT = "/news/video_navigation_fragment";

    /**
     * 短视频-列表Fragment
     */
    String SHORT_VIDEO_LIST_FRAGMENT = "/news/short_video_list_fragment";

    /**
     * 短视频-列表
     */
    String SHORT_VIDEO_LIST_ACTIVITY = "/news/short_video_list_activity";

    /**
     * Subject news list page in the "/news" group. Its constant name and last segment both begin
     * with "subject_news", the reverse of the word order in NEWS_SUBJECT_LIST_FRAGMENT, and no
     * fragment constant here uses the same stem.
     */
    String SUBJECT_NEWS_LIST_ACTIVITY = "/news/subject_news_list_activity";

    /**
     * AV-（视频+音乐）
     */
    String AV_FRAGMENT = "/news/av_fragment";

    /**
     * 搜索
     */
    String SEARCH = "/search";

    /**
     * 搜索
     */
    String SEARCH_MAIN_ACTIVITY = "/search/search_activity";

    /**
     * 电台
     */
    String BROADCAST = "/broadcast";

    /**
     * 电台
     */
    String BROADCAST_FRAGMENT = "/broadcast/broadcast_fragment";

    /**
     * 电台清单
     */
    String BROADCAST_FRAGMENT_CONTENT = "/broadcast/broadcast_content_fragment";

    /**
     * 电台聊天室
     */
    String BROADCAST_FRAGMENT_CHAT = "/broadcast/broadcast_chat_fragment";

    /**
     * 电台直播间
     */
    String BROADCAST_FRAGMENT_ZHIBO_ROOM = "/broadcast/broadcast_zhibo_room_fragment";


    /**
     * 新闻导航-Fragment
     */
    String NEWS_NAVIGATION_FRAGMENT = "/news/news_navigation_fragment";

    /**
     * 网格-平台Fragment
     */
    String NEWS_GRID_PAGE_FRAGMENT = "/news/news_grid_page_fragment";

    /**
     * 网格-平台
     */
    String NEWS_GRID_PAGE_ACTIVITY = "/news/news_grid_page_activity";

    /**
     * 新闻-SNS首页
     */
    String SNS_HOME_ACTIVITY = "/news/sns_home_activity";




    /* ################### 频道【电视】 ################### */

    /**
     * 电视频道
     */
    String TV = "/tv";

    /**
     * 电视频道-列表Fragment
     */
    String TV_FRAGMENT = "/tv/tv_fragment";

    /**
     * 电视频道-列表Activity
     */
    String TV_ACTIVITY = "/tv/tv_activity";

    /**
     * 电视频道-直播Fragment
     */
    String TV_LIVE_ROOM_FRAGMENT = "/tv/tv_live_room_fragment";

    /**
     * 电视频道-直播Fragment（直播点播Fragment）
     */
    String TV_LIVE_ROOM_BROADCAST_FRAGMENT = "/tv/tv_live_room_broadcast_fragment";


    /**
     * 电视频道-直播内容Fragment
     */
    String TV_CONTENT_LIVE_FRAGMENT = "/tv/tv_live_content_fragment";

    /**
     * 电视频道-直播互动Fragment
     */
    String TV_CHAT_LIVE_FRAGMENT = "/tv/tv_chat_live_fragment";

    /**
     * 电视频道-直播点播Fragment
     */
    String TV_VOD_FRAGMENT = "/tv/tv_vod_fragment";

    /**
     * 电视频道-直播点播详情Fragment
     */
    String TV_DETAIL_VOD_FRAGMENT = "/tv/tv_detail_vod_fragment";

    /**
     * 电视频道-电台Activity
     */
    String TV_BROADCAST_ACTIVITY = "/tv/tv_broadcast_activity";

    /**
     * 电视频道-电台Fragment
     */
    String TV_BROADCAST_FRAGMENT = "/tv/tv_broadcast_fragment";


    /* ################### 服务 ################### */

    /**
     * 天气
     */
    String WEATHER = "/weather";

    /**
     * 天气-详情
     */
    String WEATHER_ACTIVITY = "/weather/weather_activity";

    /**
     * 天气-圆形Fragment
     */
    String WEATHER_FRAGMENT = "/weather/weather_fragment";


    /* ################### 推送 ################### */

    /**
     * 推送
     */
    String PUSH = "/push";


    /* ################### 政务服务 ################### */
    /**
     * 主页面
     */
    String CITY_SERVICE = "/cityservice";

    /**
     * The group segment is "/cityservice", written as one word and equal to CITY_SERVICE, while
     * the last segment keeps its underscores ("city_service_activity"). Joining CITY_SERVICE with
     * "/city_service_activity" gives exactly this value, which shows the group part must not be
     * rewritten as "/city_service" when adding paths to this section.
     */
    String CITY_SERVICE_ACTIVITY = "/cityservice/city_service_activity";

    /**
     * cs模块城市选择器
     */
    String CITY_SERVICE_CITY_SELECT_ACTIVITY = "/cityservice/city_service_city_select";


    /* ################### 矩阵 ################### */
    /**
     * 矩阵
     */
    String MATRIX = "/matrix";
    /**
     * 列表页
     */
    String MATRIX_FRAGMENT = "/matrix/fragment_matrix";

    /**
     * intro
     */
    String INTRO_FRAGMENT = "/matrix/intro_fragment";

    /**
     * 详情页
     */
    String MATRIX_DETAIL_ACTIVITY = "/matrix/detail_matrix";

    /* ################### 意见反馈 ################### */

    String REPORT = "/report";
    /**
     * 意见列表 Fragment
     */
    String REPORT_LIST_FRAGMENT = "/report/report_list_fragment";
    /**
     * 提交意见 Fragment
     */
    String REPORT_SUBMIT_FRAGMENT = "/report/report_submit_fragment";

    /**
     * 提交意见
     */
    String REPORT_SUBMIT_ACTIVITY = "/report/report_submit_activity";

    /**
     * 我的意见
     */
    String REPORT_MY_LIST_ACTIVITY = "/report/report_my_list_activity";


    /* ################### 我的 ################### */
    /**
     * 我的-Fragment
     */
    String MINE_FRAGMENT = "/mine/mine_fragment";


    /**
     * 我的-Activity
     */
    String MINE_ACTIVITY = "/mine/mine_activity";

    /**
     * 我的活动
     */
    String MINE_MY_ACTIVITY_ACTIVITY = "/mine/my_activity_activity";

    /**
     * 我的评论
     */
    String MINE_MY_COMMENTS_ACTIVITY = "/mine/my_comments_activity";

    /**
     * 我的收藏
     */
    String MINE_MY_FAV_ACTIVITY = "/mine/my_favorite_activity";

    /**
     * 关于我们
     */
    String MINE_ABOUT_US_ACTIVITY = "/mine/about_us_activity";

    /**
     * 关于我们-凯华版本
     */
    String MINE_ABOUT_US_ACTIVITY_KAIHUA = "/mine/about_us_activity_kaihua";

    /**
     * 反馈意见
     */
    String MINE_FEEDBACK_ACTIVITY = "/mine/feedback_activity";

    /**
     * 登录
     */
    String MINE_LOGIN_ACTIVITY = "/mine/login_activity";

    /**
     * 用户协议
     */
    String MINE_USER_AGREEMENT_ACTIVITY = "/mine/user_agreement_activity";

    /**
     * 修改验证码-通过手机
     */
    String MINE_UPDATE_CODE_BY_TEL_ACTIVITY = "/mine/update_code_by_tel_activity";

    /**
     * 修改验证码-通过邀请码
     */
    String MINE_UPDATE_CODE_BY_CODE_ACTIVITY = "/mine/update_code_by_code_activity";

    /**
     * 注册 和 更换密码页面
     */
    String MINE_REGISTER_AND_UPDATE_PASS_ACTIVITY = "/mine/register_and_update_pass_activity";

    /**
     * 个人信息页面
     */
    String MINE_PERSONAL_INFO_ACTIVITY = "/mine/personal_info_activity";

    /**
     * 邀请码页面
     */
    String MINE_INVITE_CODE_ACTIVITY = "/mine/invite_code_activity";

    /**
     * 绑定第三方账号页面
     */
    String BIND_OAUTH_ACTIVITY = "/mine/bind_oauth_activity";

    /**
     * 退出页面
     */
    String LOGOUT_ACTIVITY = "/mine/logout_activity";

    /**
     * 系统设置
     */
    String SYSTEM_SETTING_ACTIVITY = "/mine/system_setting_activity";

    /**
     * 权限设置
     */
    String PERMISSION_SETTING_ACTIVITY = "/mine/permission_setting_activity";

    /**
     * 积分清单
     */
    String MY_POINT_ACTIVITY = "/mine/MyPointActivity";


    /**
     * 积分介绍
     */
    String POINT_INTRO_ACTIVITY = "/mine/PointIntroActivity";
    /**
     * 积分详情-进出账
     */
    String POINT_DETAIL_ACTIVITY = "/mine/PointDetailActivity";


    /******************云上瓷（政府事务）平台********************/
    /**
     * 云上瓷-单点登录
     * */
    String MINE_SERVUCE_GOVER_AFFAIR_LOGIN = "/mine/service/gover_affair_login";

    /**
     * 积分服务接口
     * */
    String POINT_SERVICE_SETTING = "/mine/PointServiceSetting";



    /**
     * SNS comunity
     * */
    String SNS = "/sns";

    /**
     * 主页的fragment
     * */
    String SNS_SWEET_CIRCLE_MAIN_CONTAINER_FRAGMENT = "/sns/sns_topic_container_fragment";

    /**
     * 用户个人中心
     * */
    String SNS_SWEET_USER_CENTER = "/sns/sns_user_personal_center";


    /**
     * 系统消息列表
     * */
    String SNS_SWEET_MESSAGE_LIST = "/sns/sns_message_list";

    /**
     * Filed under the "/sns" group even though the name contains MINE, so it does not share the
     * "/mine" prefix of the account-area paths. The value ends in "_activity" although the
     * constant name has no ACTIVITY, so the name alone does not tell whether the target is an
     * activity or a fragment.
     */
    String SNS_SWEET_CIRCLE_MINE_PUBLISHED = "/sns/sns_mine_dynamic_publish_activity";

    /**
     * Final path in the "/sns" group, next to SNS_SWEET_MESSAGE_LIST and SNS_SWEET_USER_CENTER.
     * Like them its name starts with SNS_SWEET, while its last segment starts with "sns_" only.
     * The word "sweet" appears in none of the "/sns" values, so searching the paths for it finds
     * nothing.
     */
    String SNS_SWEET_USER_BLACK_LIST = "/sns/sns_black_user_list";
}
