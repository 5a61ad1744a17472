/*
 * Feeds a RecyclerView with NewsBean rows, optionally preceded by a block of hot comments, and
 * uses each row's layout resource id as its view type. getLayoutRes maps a bean's list_type,
 * doc_type and style fields to a layout. getViewHolder turns that layout id into the matching
 * holder and wires its listeners. onBindViewHolder resolves a position to a comment or a bean,
 * adjusts margins, dividers and backgrounds, then hands the item to the holder's bindData. The
 * host forwards scroll callbacks to onScrollStateChanged and onScrolled, which share videoHolder,
 * bannerHolder and scrollState to autoplay the visible video or banner video and release it once
 * it scrolls away; two static helpers report recommendation and operation clicks to analytics.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvavel.news.analytics.Analytics;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.bean.AnalyticsBean;
import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.NewsListTypeConstant;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.adapter.AdapterUtils;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表adapter
 */

public class NewsBeanListAdapter extends BaseRecyclerAdapter<NewsBean, NewsBeanViewHolder> {

    /**
     * Layout resource ids double as view type values. getLayoutRes returns one of them,
     * getItemViewType passes it on to the RecyclerView, and getViewHolder compares against the
     * same constants to pick the holder class, so a new style needs an entry in both places.
     */
    public static final int NO_PIC = R.layout.news_item_news_list_no_pic,//无图
            NO_PIC_FORUM = R.layout.news_item_news_list_no_pic_forum,//无图跟帖
            SINGLE_PIC = R.layout.news_item_news_list_single_pic,// 单图
            SINGLE_PIC_FORUM = R.layout.news_item_news_list_single_pic_forum,//单图跟帖
            SINGLE_PIC_BIG_FORUM = R.layout.news_item_news_list_single_pic_big_forum,//大图单图跟帖
            SINGLE_PIC_LEFT_PIC = R.layout.news_item_news_list_single_pic_left_pic,// 左-图文布局(左图右文布局)
            SINGLE_PIC_LEFT_PIC_FORUM = R.layout.news_item_news_list_single_pic_left_pic_forum,// 左-图文布局(左图右文布局)跟帖
            SINGLE_SMALL_VIDEO_PIC = R.layout.news_item_news_list_single_small_video_pic,//小视频单图
            SINGLE_SMALL_VIDEO_PIC_LEFT_PIC = R.layout.news_item_news_list_single_small_video_pic_left_pic,// 左-图文布局(左图右文布局)(小视频）
            THREE_PIC = R.layout.news_item_news_list_three_pic,//三图
            THREE_PIC_FORUM = R.layout.news_item_news_list_three_pic_forum,//三图跟帖
            HORIZONTAL_LAYOUT = R.layout.news_item_news_list_horizontal_layout,//横滑布局
            HORIZONTAL_LAYOUT_MORE_ITEM = R.layout.news_item_news_list_horizontal_layout_more_item,//横滑布局跟更多新闻布局
            HORIZONTAL_RECOMMEND_LOOP = R.layout.news_item_news_list_horizontal_recommend_loop,//循环推荐横滑布局
            HORIZONTAL_VIEWPAGER2_MORE_ITEM = R.layout.news_item_news_list_horizontal_layout_viewpager2_more_item,//横滑viewPager2布局
            SINGLE_TOPIC = R.layout.news_item_news_list_single_topic,//单图专题
            SINGLE_ACTIVITY = R.layout.news_item_news_list_single_activity;//单图活动
    public static final int SINGLE_LIVE = R.layout.news_item_news_list_single_live;//直播
    static final int SINGLE_VIDEO = R.layout.news_item_news_list_single_video,//单图视频
            SINGLE_VIDEO_ALBUM = R.layout.news_item_news_list_single_videoalbum,//视频集
            TWO_PIC = R.layout.news_item_news_list_two_pic;//二图

    /**
     * Types for the comment block, which occupies the first adapter positions ahead of every news
     * row.
     */
    private static final int COMMENT_HEADER = R.layout.news_layout_news_detail_comment_header,
            COMMENT_EMPTY = R.layout.news_layout_news_detail_comment_empty,
            COMMENT = R.layout.news_item_news_comment;

    public static final int RECOMMEND_NEWS_VERTICAL_MORE = R.layout.news_item_news_recommend_news_vertical_more,//垂直推荐新闻
            RECOMMEND_NEWS_VERTICAL_CARD_MORE = R.layout.news_item_news_recommend_news_vertical_card_more,//卡片垂直推荐新闻
            RECOMMEND_LOCAL_NUMBER_MORE = R.layout.news_item_news_recommend_localnumber_more,//地方号更多
            LOCAL_NUMBER_MORE = R.layout.news_item_news_localnumber_more,//地方号更多的更多
            LOCAL_NUMBER_RECOMMENDED_CLASSIFICATION = R.layout.news_item_news_localnumber_recommended_classification,//时政热点推荐分类

            LOOPER_VERTICAL = R.layout.news_item_news_looper_vertical_layout,//文章跑马灯
            LOOPER_VERTICAL_MARQUEE = R.layout.news_item_news_looper_vertical_marqee_layout,//文章跑马灯
            LOOPER_VERTICAL_MARQUEE_LIST = R.layout.news_item_news_looper_vertical_marqee_list_layout,//文章跑马灯列表样式
            LOOPER_VERTICAL_MARQUEE_FORUM = R.layout.news_item_news_looper_vertical_marqee_forum_layout,// 文章跑马灯（跟帖）
            VIDEO_LIST_HORIZONTAL = R.layout.news_item_news_video_list_horizontal_layout,// 视频列表-横-布局
            BANNER_VIEWPAGER2 = R.layout.news_item_banner_header_newstab_viewpager2,//资讯ViewPager2单页样式 第一页
            BANNER_VIEWPAGER2_THREE_PAGE = R.layout.news_item_banner_header_newstab_viewpager2_three_page,//资讯ViewPager2三卡样式 第一页
            RECOMMEND_LOCAL_NUMBER = R.layout.news_item_recommend_localnumber;//推荐地方号


    static final int SINGLE_BIG_PIC = R.layout.news_item_news_list_single_big_pic,//单图（大图）
            FOUR_PIC = R.layout.news_item_news_list_four_pic,//四图
            FOUR_ITEM = R.layout.news_item_news_list_four_item,//四图样式的循环推
            VOICE_ALBUM_SMALL_SINGLE_PIC = R.layout.news_item_news_list_voice_album_small_single_pic,//播客单图小
            VOICE_ALBUM_BIG_SINGLE_PIC = R.layout.news_item_news_list_voice_album_big_single_pic,//播客单图大
            NEWS_LABEL = R.layout.news_item_news_list_news_label,// 新闻标签样式资讯列表
            LOCAL_NUMBER_ITEM = R.layout.news_item_news_list_local_number_item,//热点循环推荐
            RECOMMEND_FORUM_ITEM = R.layout.news_item_news_list_recommend_forum_item,//推荐跟帖
            RECOMMEND_FORUM_ITEM_HORIZONTAL = R.layout.news_item_news_list_recommend_forum_item_horizontal,//推荐跟帖横滑样式
            RECOMMEND_WEBVIEW_ITEM = R.layout.news_item_news_list_recommend_webview_item,//html静态页面
            HOT_RECOMMEND = R.layout.news_item_hot_recommend,//热点推荐
            ADS_FEED_BANNER = R.layout.item_ads_feed_banner,//推荐位广告banner
            ADS_FEED_ARTICLE = R.layout.item_ads_feed_article;//推荐位广告article


    /**
     * Hot comments shown before the news rows; they are set together with commentsEnabled through
     * setHotComments, and both must allow it before any comment row is counted.
     */
    private List<NewsCommentBean> comments;
    private boolean commentsEnabled;
    /**
     * Passed to the comment header holder when it is created and again on every bind of that
     * header, so a later setCommentCount shows once the header is rebound.
     */
    private long commentCount;
    private NewsCommentHeaderViewHolder.OnSaySomethingClickListener saySomethingListener;
    private OnItemClickListener clickListener;
    /**
     * 该list是否显示背景
     */
    boolean showBackground;
    /**
     * When true, onBindViewHolder gives each news row equal left and right margins taken from the
     * new_news_itemView_MarginLeft_Right dimension.
     */
    boolean leftRightMargin;
    OnAttentionClickListener attentionClickListener;
    NewsLocalNumberMoreClassificationsViewHolder.OnLocalNumberTabItemClickListener tabItemClickListener;
    /**
     * 单图样式
     */
    private final int singlePicType;
    private boolean firstItemBackground = false;//是否第一个有背景色
    private boolean lastItemBackground = false;//是否最后一个有背景色
    /**
     * Copied into each holder only when it is created in getViewHolder, so changing it later
     * affects only holders created afterwards.
     */
    public boolean forceNoShowLocalNumber;//强制不显示地方号
    public String floorName;//所在楼层的名称(负一楼)
    public String homeName;//所在首页的名称
    private NewsTab tab;//栏目信息
    public String originType;
    public String pageName;
    public String eventLabel, moduleName, parentPageName;
    /**
     * Shared by the inner RecyclerView of every HORIZONTAL_LAYOUT holder, so child views scrolled
     * out of one horizontal row can be reused by another.
     */
    RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private boolean useHtmlStyle = false;

    /**
     * The context is used only to read the single-picture style resource; the base adapter starts
     * without rows.
     */
    public NewsBeanListAdapter(Context application) {
        super();
        singlePicType = application.getResources().getInteger(R.integer.news_listType_singlePicType);
    }

    /**
     * Passes the initial rows to the base adapter and reads the same single-picture style resource
     * as the other constructor.
     */
    public NewsBeanListAdapter(Context application, List<NewsBean> data) {
        super(data, 0);
        singlePicType = application.getResources().getInteger(R.integer.news_listType_singlePicType);
    }


    public void setTab(NewsTab tab) {
        this.tab = tab;
    }

    public NewsTab getTab() {
        return tab;
    }

    /**
     * This setter and the others that return this can be chained while configuring the adapter.
     */
    public NewsBeanListAdapter setShowFirstBg(boolean firstItemBackground) {
        this.firstItemBackground = firstItemBackground;
        return this;
    }

    public void setForceNoShowLocalNumber(boolean forceNoShowLocalNumber) {
        this.forceNoShowLocalNumber = forceNoShowLocalNumber;
    }

    public NewsBeanListAdapter setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
        return this;
    }

    public NewsBeanListAdapter setLastItemBackgroundEnabled(boolean lastItemBackground) {
        this.lastItemBackground = lastItemBackground;
        return this;
    }

    public void setOnAttentionClickListener(OnAttentionClickListener attentionClickListener) {
        this.attentionClickListener = attentionClickListener;
    }

    public NewsBeanListAdapter setItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void setOnLocalNumberTabItemClickListener(NewsLocalNumberMoreClassificationsViewHolder.OnLocalNumberTabItemClickListener tabItemClickListener) {
        this.tabItemClickListener = tabItemClickListener;
    }

    public NewsBeanListAdapter setOnSaySomethingClickListener(NewsCommentHeaderViewHolder.OnSaySomethingClickListener listener) {
        saySomethingListener = listener;
        return this;
    }

    /** 列表所在的页面 */
    public Fragment fragment;

    /**
     * The fragment is stored on a public field and is not used elsewhere in this adapter.
     */
    public NewsBeanListAdapter setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /** 未读标题的颜色，子类可换色（如跑马灯头部） */
    public int getTitleTextColor() {
        return R.color.news_listTitleTextColor;
    }

    /**
     * Only sets the flag; margins are applied to each news row at bind time.
     */
    public NewsBeanListAdapter setMarginLeftRight(boolean show) {
        leftRightMargin = show;
        return this;
    }

    /**
     * Defaults to true, so rows keep their counters unless setShowExtra(false) is called.
     */
    boolean showExtra = true;

    /** Whether the rows show their extra line (read, comment and like counts); the reading history leaves it out. */
    public NewsBeanListAdapter setShowExtra(boolean showExtra) {
        this.showExtra = showExtra;
        return this;
    }

    /**
     * Copied into every bound bean's useHtmlStyle, so holders read it from the bean; there is no
     * call here that turns it back off.
     */
    public void enableHtmlStyle() {
        useHtmlStyle = true;
    }

    @Override
    public int getItemCount() {
        // Counts news rows plus the comment block. Example: 5 news rows and 3 hot comments with
        // comments enabled give 5 + 3 + 1 (header) = 9.
        return super.getItemCount() + commentItemCount();
    }

    private int commentItemCount() {
        // Yields zero when comments are disabled or isListEmpty reports the list empty, so the
        // header never appears without at least one comment.
        return commentsEnabled && !NewsCommonUtils.isListEmpty(comments) ? comments.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Comment rows come first. With 3 comments the count is 4: position 0 is the header,
        // positions 1 to 3 are comments, and position 4 maps to data index 0.
        int count = commentsEnabled ? commentItemCount() : 0;
        if (position < count) {
            if (position == 0) return COMMENT_HEADER;
            return NewsCommonUtils.isListEmpty(comments) ? COMMENT_EMPTY : COMMENT;
        }
        // Subtracting the comment block turns the adapter position into an index into the news
        // data.
        NewsBean newsBean = getData().get(position - count);
        // Routing through getViewType lets a subclass choose a type per position instead of per
        // bean.
        return getViewType(newsBean, position);//流式注意
    }

    /**
     * Static, so other code can ask for a bean's layout without an adapter instance. Checks run in
     * a fixed order and the first match wins: a null bean gives the no-picture layout, and
     * doc_type 11 is handled before list_type is read at all.
     */
    public static int getLayoutRes(NewsBean newsBean) {
        if (newsBean == null) {
            return R.layout.news_item_news_list_no_pic;
        }
        //音频类型
        if (newsBean.doc_type == 11) {
            // Audio items use the big podcast layout only for list_type 4; any other list_type
            // gets the small one.
            return newsBean.list_type == 4 ? VOICE_ALBUM_BIG_SINGLE_PIC : VOICE_ALBUM_SMALL_SINGLE_PIC;
        }
        int lisType = newsBean.list_type;
        // Returns the constant itself rather than a layout id, and getViewHolder matches it by the
        // same value.
        if (lisType == NewsListTypeConstant.RECOMMEND_HEADER) {//推荐头部
            return NewsListTypeConstant.RECOMMEND_HEADER;
        }

        if (lisType == 110) { // 横滑布局
            // show_type 1 selects the four-item loop style; otherwise cycle_carousel decides
            // between the looping recommend row and the ViewPager2 row.
            if (newsBean.show_type == 1) {
                return FOUR_ITEM;   //循环推荐（四图的样式）
            } else {
                return newsBean.cycle_carousel ? HORIZONTAL_RECOMMEND_LOOP : HORIZONTAL_VIEWPAGER2_MORE_ITEM;
            }
        }

        //影响力榜
        if (lisType == 5) {
            // A non-null place_number wins over custom_style. Otherwise custom_style 0 gives the
            // horizontal layout, 2 gives the card variant, and any other value the vertical list.
            if (newsBean.place_number != null)
                return LOCAL_NUMBER_ITEM;
            switch (newsBean.custom_style) {
                case 0:
                    return R.layout.news_item_news_list_horizontal_layout;
                case 2:
                    return RECOMMEND_NEWS_VERTICAL_CARD_MORE;
                default:
                    return RECOMMEND_NEWS_VERTICAL_MORE;
            }
        }

        //精选新闻 时政热点
        if (lisType == 10) {
            return R.layout.news_item_hot_recommend;
        }
        //广告普通banner
        if (lisType == 96279528) {
            return R.layout.item_ads_feed_banner;
        }
        //广告普通feed
        if (lisType == 95279529) {
            return R.layout.item_ads_feed_article;
        }
        //地方号更多的更多
        if (lisType == 1210) {
            return LOCAL_NUMBER_MORE;
        }
        //地方号
        if (lisType == 114) {
            return RECOMMEND_LOCAL_NUMBER_MORE;
        }
        //时政热点recommended_classification分类
        if (lisType == 1220) {
            return LOCAL_NUMBER_RECOMMENDED_CLASSIFICATION;
        }

        //轮播
        if (lisType == 112) {
            // banner_style 0 selects the plain looper. For any other style, the list marquee is
            // used only when the first banner entry has children; an empty banner_list or a first
            // entry without children falls through to the plain marquee.
            if (newsBean.banner_style == 0) {
                return LOOPER_VERTICAL;//样式-0，跑马灯
            }
            if (!NewsCommonUtils.isListEmpty(newsBean.banner_list)) {
                if (!NewsCommonUtils.isListEmpty(newsBean.banner_list.get(0).children)) {
                    return LOOPER_VERTICAL_MARQUEE_LIST;
                }
            }
            return LOOPER_VERTICAL_MARQUEE;
        }
        //视频无标题栏（视频横滑）
        if (lisType == 220) {
            return VIDEO_LIST_HORIZONTAL;
        }

        //资讯ViewPager2样式
        if (lisType == 113) {
            return newsBean.carousel_style == 3 ? BANNER_VIEWPAGER2_THREE_PAGE : BANNER_VIEWPAGER2;
        }
        //地方号列表
        if (lisType == 1222) {
            return RECOMMEND_LOCAL_NUMBER;
        }
        //新闻标签样式资讯列表
        if (lisType == 115) {
            return NEWS_LABEL;
        }

        // Example with getSinglePicType returning 2: a forum item with an empty list_title gets
        // SINGLE_PIC_BIG_FORUM regardless of the style, a titled forum item gets
        // SINGLE_PIC_LEFT_PIC_FORUM, doc_type 9 gets SINGLE_SMALL_VIDEO_PIC_LEFT_PIC, and anything
        // else SINGLE_PIC_LEFT_PIC. Any other style value selects the non-left variants.
        if (lisType == 2) { // 单图，singlePicType 为 2 时使用左图右文
            // Read on every call, so a change to the application tag affects the next type lookup.
            int singlePicType = getSinglePicType();
            if (newsBean.isForum()) {
                if (TextUtils.isEmpty(newsBean.list_title)) { // 没有标题的跟帖为大图样式
                    return SINGLE_PIC_BIG_FORUM;
                }
                return singlePicType == 2 ? SINGLE_PIC_LEFT_PIC_FORUM : SINGLE_PIC_FORUM;
            } else if (newsBean.doc_type == 9) {// 视频（小视频）
                return singlePicType == 2 ? SINGLE_SMALL_VIDEO_PIC_LEFT_PIC : SINGLE_SMALL_VIDEO_PIC;
            } else {
                return singlePicType == 2 ? SINGLE_PIC_LEFT_PIC : SINGLE_PIC;
            }
        }
        // Pads list_pics in place with empty strings up to three entries. Example: a list with one
        // picture becomes that picture followed by two empty strings. A null list becomes three
        // empty strings, while an empty non-null list or one with three or more entries is left
        // unchanged.
        if (lisType == 3) { // 三图，不足三张时补空
            if (newsBean.list_pics == null) {
                newsBean.list_pics = new ArrayList<>();
                newsBean.list_pics.add("");
                newsBean.list_pics.add("");
                newsBean.list_pics.add("");
            } else if (newsBean.list_pics.size() == 1) {
                newsBean.list_pics.add("");
                newsBean.list_pics.add("");
            } else if (newsBean.list_pics.size() == 2) {
                newsBean.list_pics.add("");
            }
            if (newsBean.isForum()) {
                return THREE_PIC_FORUM;
            }
            return THREE_PIC;
        }
        //四图新闻
        if (lisType == 6) {
            return FOUR_PIC;
        }
        //专题
        if (lisType == 104) {
            return SINGLE_TOPIC;
        }
        //活动
        if (lisType == 106 || lisType == 103) {
            return SINGLE_ACTIVITY;
        }
        //直播
        if (lisType == 107) {
            return SINGLE_LIVE;
        }
        //单图视频
        if (lisType == 108) {
            return SINGLE_VIDEO;
        }
        //视频集
        if (lisType == 111) {
            return SINGLE_VIDEO_ALBUM;
        }
        //单图（大图）
        if (lisType == 4) {
            return SINGLE_BIG_PIC;
        }

        //推荐跟帖
        if (lisType == 8) {
            return RECOMMEND_FORUM_ITEM;
        }
        //推荐跟帖  横滑轮播
        if (lisType == 11) {
            return RECOMMEND_FORUM_ITEM_HORIZONTAL;
        }
        //推荐H5动态链接
        if (lisType == 9) {
            return RECOMMEND_WEBVIEW_ITEM;
        }
        //跑马灯（评论样式）
        if (lisType == 7) {
            return LOOPER_VERTICAL_MARQUEE_FORUM;
        }

        //无图新闻
        if (newsBean.isForum()) {
            return NO_PIC_FORUM;
        }

        //默认样式
        return NO_PIC;

    }

    /**
     * An Integer stored on the application under news_listType_singlePicType takes precedence; any
     * other tag value, including none, falls back to the integer resource.
     */
    public static int getSinglePicType() {
        Object tag = XSBCoreApplication.getInstance().getTag(R.id.news_listType_singlePicType, false);
        if (tag instanceof Integer) {
            return (Integer) tag;
        } else {
            return XSBCoreApplication.getInstance().getResources()
                    .getInteger(R.integer.news_listType_singlePicType);// 单图样式
        }
    }

    /**
     * Overridable hook for getItemViewType; by default the position is ignored and only the bean
     * decides.
     */
    public int getViewType(NewsBean data, int position) {
        return getLayoutRes(data);
    }

    /**
     * Captured on attach so the data observer can rerun the idle handling against this list.
     */
    RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(View v) {
        super.onItemClick(v);
    }

    @Override
    protected NewsBeanViewHolder getViewHolder(View view, int viewType) {
        // Stays null for a view type that none of the branches below matches, in which case the
        // shared setup after the chain is skipped and null is returned.
        NewsBeanViewHolder newsBeanViewHolder = null;
        if (viewType == COMMENT) {
            newsBeanViewHolder = new NewsCommentViewHolder(view, viewType)
                    .setClickListener(saySomethingListener);
        } else if (viewType == COMMENT_HEADER) {
            // The header receives the current comment count, while the empty-comments variant is
            // built with -1.
            newsBeanViewHolder = new NewsCommentHeaderViewHolder(view, viewType, commentCount)
                    .setOnSaySomethingClickListener(saySomethingListener);
        } else if (viewType == COMMENT_EMPTY) {
            newsBeanViewHolder = new NewsCommentHeaderViewHolder(view, viewType, -1)
                    .setOnSaySomethingClickListener(saySomethingListener);
        } else if (viewType == HORIZONTAL_LAYOUT) {//横滑布局
            // Horizontal rows prefer the listener set through setItemClickListener and fall back
            // to the base adapter's onItemClickListener when none was set.
            newsBeanViewHolder = new NewsHorizontalLayoutViewHolder(view, viewType)
                    .bindItemClickListener(clickListener == null ? onItemClickListener : clickListener);
            ((NewsHorizontalLayoutViewHolder) newsBeanViewHolder).recyclerView.setRecycledViewPool(recycledViewPool);
        } else if (viewType == HORIZONTAL_LAYOUT_MORE_ITEM) {//横滑布局跟更多新闻布局
            newsBeanViewHolder = new NewsHorizontalLayoutMoreItemViewHolder(view, viewType)
                    .bindItemClickListener(clickListener == null ? onItemClickListener : clickListener);
        } else if (viewType == HORIZONTAL_RECOMMEND_LOOP) {//循环推荐横滑布局
            newsBeanViewHolder = new NewsHorizontalLayoutRecommendViewHolder(view, viewType)
                    .bindItemClickListener(clickListener == null ? onItemClickListener : clickListener);
        } else if (viewType == HORIZONTAL_VIEWPAGER2_MORE_ITEM) {//横滑布局, viewPager2
            newsBeanViewHolder = new NewsHorizontalViewPager2ViewHolder(view,viewType)
                    .setItemClickListener(clickListener == null ? onItemClickListener : clickListener);
        } else if (viewType == NO_PIC) {//无图新闻
            newsBeanViewHolder = new NewsNoPicViewHolder(view, viewType);
        } else if (viewType == NO_PIC_FORUM) {//无图跟帖
            newsBeanViewHolder = new NewsNoPicForumItemViewHolder(view, viewType);
        } else if (viewType == SINGLE_PIC) {//单图新闻
            newsBeanViewHolder = new NewsSinglePicViewHolder(view, viewType);
        } else if (viewType == SINGLE_PIC_FORUM) {//单图跟帖
            newsBeanViewHolder = new NewsSinglePicForumItemViewHolder(view, viewType);
        } else if (viewType == SINGLE_PIC_LEFT_PIC) {//左-图文布局(左图右文布局)
            newsBeanViewHolder = new NewsSinglePicViewHolder(view, viewType);
        } else if (viewType == SINGLE_PIC_LEFT_PIC_FORUM) {//左-图文布局(左图右文布局)跟帖
            newsBeanViewHolder = new NewsSinglePicForumItemViewHolder(view, viewType);
        } else if (viewType == SINGLE_PIC_BIG_FORUM) {//单图大图跟帖
            newsBeanViewHolder = new NewsSinglePicBigForumItemViewHolder(view, viewType);
        } else if (viewType == SINGLE_SMALL_VIDEO_PIC) {//视频单图
            newsBeanViewHolder = new NewsVideoSinglePicSmallViewHolder(view, viewType);
        } else if (viewType == SINGLE_SMALL_VIDEO_PIC_LEFT_PIC) {//视频单图
            newsBeanViewHolder = new NewsVideoSinglePicSmallViewHolder(view, viewType);
        } else if (viewType == VOICE_ALBUM_SMALL_SINGLE_PIC || viewType == VOICE_ALBUM_BIG_SINGLE_PIC) {//播客
            newsBeanViewHolder = new NewsVoiceAlbumSinglePicViewHolder(view, viewType);
        } else if (viewType == LOCAL_NUMBER_MORE) {//地方号更多的更多
            newsBeanViewHolder = new NewsLocalNumberMoreViewHolder(view, viewType);
        } else if (viewType == HOT_RECOMMEND) {//时政热点
            newsBeanViewHolder = new NewsHotRecommendHolder(view, viewType).setItemClickListener(onItemClickListener);
        } else if (viewType == ADS_FEED_BANNER) {//广告banner
            newsBeanViewHolder = new NewsAdsFeedBannerHolder(view, viewType).setItemClickListener(onItemClickListener);
        } else if (viewType == ADS_FEED_ARTICLE) {//广告feed
            newsBeanViewHolder = new NewsAdsFeedArticleHolder(view, viewType).setItemClickListener(onItemClickListener);
        } else if (viewType == RECOMMEND_LOCAL_NUMBER_MORE) {//地方号更多
            newsBeanViewHolder = new NewsRecommendLocalNumberMoreViewHolder(view, viewType);
        } else if (viewType == RECOMMEND_NEWS_VERTICAL_MORE) {//垂直推荐新闻
            // Vertical recommend rows take both listeners: the base item listener and the
            // separately set clickListener for their column.
            newsBeanViewHolder = new NewsRecommendNewsVerticalViewHolder(view, viewType)
                    .setItemClickListener(onItemClickListener)
                    .setColumnItemClickListener(clickListener);
        } else if (viewType == RECOMMEND_NEWS_VERTICAL_CARD_MORE) {//垂直推荐新闻
            newsBeanViewHolder = new NewsRecommendNewsVerticalCardViewHolder(view, viewType)
                    .setItemClickListener(onItemClickListener)
                    .setColumnItemClickListener(clickListener);
        } else if (viewType == RECOMMEND_FORUM_ITEM) {//推荐跟帖
            newsBeanViewHolder = new NewsRecommendForumViewHolder(view, viewType)
                    .setItemClickListener(onItemClickListener);
        } else if (viewType == RECOMMEND_FORUM_ITEM_HORIZONTAL) {//推荐跟帖水平滚动
            newsBeanViewHolder = new NewsRecommendForumHorizontalViewHolder(view, viewType)
                    .setOnItemClickListener(onItemClickListener);
        } else if (viewType == RECOMMEND_WEBVIEW_ITEM) {//推荐网页
            newsBeanViewHolder = new NewsRecommendWebViewViewHolder(view, viewType);
        } else if (viewType == LOCAL_NUMBER_RECOMMENDED_CLASSIFICATION) {//时政热点 分类
            newsBeanViewHolder = new NewsLocalNumberMoreClassificationsViewHolder(view, viewType)
                    .setOnTabItemClickListener(tabItemClickListener);
        } else if (viewType == SINGLE_LIVE) {//直播
            newsBeanViewHolder = new NewsSinglePicViewHolder(view, viewType);
        } else if (viewType == SINGLE_VIDEO) {//单图视频
            newsBeanViewHolder = new NewsVideoSinglePicViewHolder(view, viewType);
        } else if (viewType == SINGLE_VIDEO_ALBUM) {//视频集
            newsBeanViewHolder = new NewsSinglePicViewHolder(view, viewType);
        } else if (viewType == TWO_PIC) {//两图
            newsBeanViewHolder = new NewsTwoPicViewHolder(view, viewType);
        } else if (viewType == THREE_PIC) {//三图
            newsBeanViewHolder = new NewsThreePicViewHolder(view, viewType);
        } else if (viewType == THREE_PIC_FORUM) {//三图跟帖
            newsBeanViewHolder = new NewsThreePicForumItemViewHolder(view, viewType);
        } else if (viewType == FOUR_PIC) {//四图
            newsBeanViewHolder = new NewsFourPicViewHolder(view, viewType);
        } else if (viewType == FOUR_ITEM) {//circle循环推
            newsBeanViewHolder = new NewsFourItemViewHolder(view, viewType)
                    .setItemClickListener(onItemClickListener);
        } else if (viewType == SINGLE_TOPIC) {//专题
            newsBeanViewHolder = new NewsSinglePicViewHolder(view, viewType);
        } else if (viewType == NewsListTypeConstant.RECOMMEND_HEADER) {//推荐头部
            newsBeanViewHolder = new NewsRecommendHeaderViewHolder(view, viewType);
        } else if (viewType == SINGLE_ACTIVITY) {//活动
            newsBeanViewHolder = new NewsActivitySinglePicViewHolder(view, viewType);
        } else if (viewType == LOOPER_VERTICAL) {//文章跑马灯
            newsBeanViewHolder = new NewsLooperVerticalViewHolder(view, viewType);
        } else if (viewType == LOOPER_VERTICAL_MARQUEE) {//文章跑马灯
            newsBeanViewHolder = new NewsLooperVerticalMarqueeViewHolder(view, viewType).setItemClickListener(onItemClickListener);
            // getScrollOffset returns -1 here, so the custom colour is applied only in a subclass
            // that overrides it, and its return value is what the holder receives as the marquee
            // text colour.
            if (getScrollOffset() != -1) { // 个性化设置
                ((NewsLooperVerticalMarqueeViewHolder) newsBeanViewHolder).setMarqueeTextColor(getScrollOffset());
            }
        } else if (viewType == LOOPER_VERTICAL_MARQUEE_LIST) {//列表跑马灯
            newsBeanViewHolder = new NewsLooperVerticalMarqueeListViewHolder(view, viewType).setItemClickListener(onItemClickListener);
            if (getScrollOffset() != -1) { // 个性化设置
                ((NewsLooperVerticalMarqueeListViewHolder) newsBeanViewHolder).setCustomTextColor(getScrollOffset());
            }
        } else if (viewType == LOOPER_VERTICAL_MARQUEE_FORUM) {// 跟帖跑马灯
            newsBeanViewHolder = new NewsLooperVerticalMarqueeForumViewHolder(view, viewType).setItemClickListener(onItemClickListener);
        } else if (viewType == VIDEO_LIST_HORIZONTAL) {// 视频横滑
            newsBeanViewHolder = new NewsVideoHorizontalLayoutViewHolder(view, viewType);
        } else if (viewType == BANNER_VIEWPAGER2) {//ViewPager样式
            // Banner holders get a reference to this adapter.
            newsBeanViewHolder = new NewsBannerViewPager2ViewHolder(view, viewType).setListAdapter(this);
        } else if (viewType == BANNER_VIEWPAGER2_THREE_PAGE) {//ViewPager样式
            newsBeanViewHolder = new NewsBannerViewPager2ThreePageViewHolder(view, viewType).setListAdapter(this);
        } else if (viewType == RECOMMEND_LOCAL_NUMBER) {//推荐地方号
            newsBeanViewHolder = new NewsRecommendLocalNumberViewHolder(view, viewType)
                    .setOnAttentionClickListener(attentionClickListener);
        } else if (viewType == SINGLE_BIG_PIC) {//单图大图
            newsBeanViewHolder = new NewsSingleBigPicViewHolder(view, viewType);
        } else if (viewType == NEWS_LABEL) {//新闻标签
            newsBeanViewHolder = new NewsLabelViewHolder(view, viewType)
                    .setOnItemClickListener(onItemClickListener);
        } else if (viewType == LOCAL_NUMBER_ITEM) {//热点循环推
            newsBeanViewHolder = new NewsRecommendLocalNumberItemViewHolder(view, viewType)
                    .setItemClickListener(onItemClickListener);
        }
        // Every created holder gets the adapter, the local-number flag and the background flag,
        // which it uses for its margins.
        if (newsBeanViewHolder != null) {
            newsBeanViewHolder.setNewsBeanListAdapter(this);
            newsBeanViewHolder.setForceNoShowDiFangHao(forceNoShowLocalNumber);
            newsBeanViewHolder.setItemMargin(showBackground);
        }
        return newsBeanViewHolder;
    }

    /**
     * Holds the last dy seen by onScrolled; onScrollStateChanged treats 0 as a reason to skip one
     * idle event and then sets it to 1.
     */
    int scrollState;
    /**
     * The single-picture video row currently chosen for autoplay, or null; bannerHolder below
     * plays the same role for a banner row with video.
     */
    public NewsVideoSinglePicViewHolder videoHolder;
    public NewsBannerViewPager2ViewHolder bannerHolder;
    /**
     * Created and registered on the first drag, so that a full data change can release players.
     */
    MyDataObserver dataObserver;

    /**
     * Left empty because onBindViewHolder is overridden and binds through the holder's bindData
     * instead.
     */
    @Override
    protected void setViewData(NewsBeanViewHolder holder, NewsBean newsBean, int position) {

    }

    @Override
    public void onBindViewHolder(NewsBeanViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        if (viewHolder == null) {
            return;
        }
        // Stores the adapter position on the row so views and listeners inside it can find their
        // row.
        viewHolder.itemView.setTag(R.id.xsb_view_tag_item_position, position);
        int viewType = viewHolder.getItemViewType();
        // Refreshes the header count on every bind, so a count set after the header was created
        // still shows.
        if (viewType == COMMENT_HEADER && viewHolder instanceof NewsCommentHeaderViewHolder) {
            ((NewsCommentHeaderViewHolder) viewHolder).setCommentCount(commentCount);
        }
        NewsCommentBean comment = null;
        NewsBean newsBean = null;
        // Inside the comment block, position 0 is the header and leaves comment null, while
        // position p reads comments[p - 1]; outside it, newsBean is read at position minus the
        // block size.
        int count = commentsEnabled ? commentItemCount() : 0;
        if (commentsEnabled && position < count) {
            if (position != 0 && !NewsCommonUtils.isListEmpty(comments)) {
                comment = comments.get(position - 1);
            }
        } else {
            newsBean = getData().get(position - count);
        }

        if (newsBean != null) {
            // The HTML flag travels on the bean so the holder can read it during bindData.
            newsBean.useHtmlStyle = useHtmlStyle;

            if (leftRightMargin && viewHolder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
                // The dimension is truncated to whole pixels when cast to int.
                int leftRightMargin = (int) viewHolder.itemView.getResources().getDimension(R.dimen.new_news_itemView_MarginLeft_Right);
                params.leftMargin = params.rightMargin = leftRightMargin;
                viewHolder.itemView.setLayoutParams(params);
            }
            // A list with one news row, other than the classification style, gets the combined
            // first-and-last background; otherwise the first and last positions get their edge
            // backgrounds and the rest ask the holder. The size check counts news rows only, while
            // the last-position check uses getItemCount, which includes comment rows.
            if (showBackground) {
                if (viewHolder.getItemViewType() != LOCAL_NUMBER_RECOMMENDED_CLASSIFICATION && getData().size() == 1) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.news_bg_news_list_first_last);
                } else if (position == 0) {
                    viewHolder.itemView.setBackgroundResource(viewHolder.getItemViewType() == LOCAL_NUMBER_RECOMMENDED_CLASSIFICATION ? R.drawable.news_bg_news_list_first_localnumber_recommend :
                            R.drawable.news_bg_news_list_first);
                } else if (position == getItemCount() - 1) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.news_bg_news_list_last);
                } else {
                    viewHolder.itemView.setBackgroundResource(getItemBackground(newsBean, viewHolder, position));
                }
            }
            // The divider is collapsed to zero height on the last row and restored on every other
            // row, because a recycled view may still carry the zero height from an earlier
            // last-row bind.
            View line = viewHolder.itemView.findViewById(R.id.view_line);
            if (line != null) {
                if (position == getItemCount() - 1) {
                    line.getLayoutParams().height = 0;
                } else {
                    line.getLayoutParams().height = (int) XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.xsb_view_lineHeight);
                }
                line.setLayoutParams(line.getLayoutParams());
            }

            // The topic divider follows the same last-row rule with its own height.
            View viewTopicLine = viewHolder.itemView.findViewById(R.id.viewTopicLine);//单图专题
            if (viewTopicLine != null) {
                if (position == getItemCount() - 1) {
                    viewTopicLine.getLayoutParams().height = 0;
                } else {
                    viewTopicLine.getLayoutParams().height = (int) XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.singleTopicLineHeight);
                }
                viewTopicLine.setLayoutParams(viewTopicLine.getLayoutParams());
            }
        }
        // Comment rows bind the NewsCommentBean and every other type binds the news bean, which is
        // null for header positions; the bound item is also stored as a tag on the row.
        if (viewType == COMMENT) {
            viewHolder.itemView.setTag(R.id.xsb_view_tag_item, comment);
            viewHolder.bindData(position, comment);
        } else {
            viewHolder.itemView.setTag(R.id.xsb_view_tag_item, newsBean);
            viewHolder.bindData(position, newsBean);
            // When showExtra is true the array is empty and nothing is hidden; otherwise the read
            // count, comment count and like views are hidden where the row layout contains them.
            for (int extra : showExtra ? new int[0] : new int[]{R.id.rtv_readNum, R.id.rtv_commentNum, R.id.ll_zan}) {
                View view = viewHolder.itemView.findViewById(extra);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
        // Runs after bindData and after the showBackground branch, so its choice is the background
        // left on the view. With both flags off, the holder's getItemBackground decides, receiving
        // null for comment rows.
        if (firstItemBackground && position == 0) {
            viewHolder.itemView.setBackgroundResource(viewHolder.getItemViewType() == LOCAL_NUMBER_RECOMMENDED_CLASSIFICATION ? R.drawable.news_bg_news_list_first_localnumber_recommend :
                    R.drawable.news_bg_news_list_first);
        } else if (lastItemBackground && position == getItemCount() - 1) {
            viewHolder.itemView.setBackgroundResource(R.drawable.news_bg_news_list_last);
        } else {
            viewHolder.itemView.setBackgroundResource(getItemBackground(newsBean, viewHolder, position));
        }
    }

    /**
     * -1 means no custom marquee colour; subclasses can override this to supply one.
     */
    public int getScrollOffset() {
        return -1;
    }


    /**
     * Delegates so each row style can choose its own background; newsBean is null for comment
     * rows.
     */
    public int getItemBackground(@Nullable NewsBean newsBean, NewsBeanViewHolder holder, int position) {
        return holder.getItemBackground(newsBean,position);
    }

    /**
     * Takes a data index, not an adapter position; with comments enabled the two differ by the
     * size of the comment block.
     */
    public NewsBean getItem(int position) {
        return getData().get(position);
    }

    /**
     * Must be called by the host's scroll listener. On idle it restores the previous video row's
     * controls, then picks a fully chosen video row or, failing that, a banner video to play; on
     * the first drag it registers the data observer.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (recyclerView == null)
            return;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // If the last scroll delta was 0, this idle event is consumed without any playback
                // handling and the flag is set to 1, so the next idle event is processed.
                if (this.scrollState == 0) {
                    this.scrollState = 1;
                    break;
                }
                // Hides the previous video row's buffering indicator and shows its play button
                // unless that button carries the news_list_show_playBtn tag.
                if (videoHolder != null) {
                    NewsCommonUtils.setVisibility(videoHolder.itemView.findViewById(R.id.exo_buffering), View.GONE);
                    View playButton = videoHolder.itemView.findViewById(R.id.civ_playButton);
                    if (playButton != null) {
                        NewsCommonUtils.setVisibility(playButton, playButton.getTag(R.id.news_list_show_playBtn) == null ? View.VISIBLE : View.GONE);
                    }
                }
                // Dropping the holder when the player card is detached lets the same row be picked
                // again below and start autoplay anew.
                if (VideoPlayerViewManager.getInstance().isCardDetached()) {
                    videoHolder = null;
                }
                // The cast requires a LinearLayoutManager; any other layout manager throws a
                // ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    NewsVideoSinglePicViewHolder videoSinglePicViewHolder = findVideoHolder(layoutManager, recyclerView);
                    // A single-picture video row takes priority over any banner video, so a
                    // playing banner is released first.
                    if (videoSinglePicViewHolder != null) {//视频才判断范围
                        if (bannerHolder != null) {
                            bannerHolder.releaseCurrentVideo();
                            bannerHolder = null;
                        }
                        // Autoplay starts only when the selection changes, so an idle event on the
                        // same row does not restart playback.
                        if (videoSinglePicViewHolder != videoHolder) {
                            videoHolder = videoSinglePicViewHolder;
                            videoHolder.autoPlayIfAllowed();
                        }
                    } else {//banner位视频
                        //判断 有banner视频
                        NewsBannerViewPager2ViewHolder bannerHolder = findBannerHolder(layoutManager, recyclerView);
                        //去播放
                        if (bannerHolder != null) {//有视频
                            //每一次列表停止后标记是否可以播放
                            VideoPlayerViewManager.getInstance().setPlayEnabled(true);
                            if (bannerHolder != this.bannerHolder) {//选中了视频item
                                if (this.bannerHolder != null) {
                                    //释放其他播放
                                    this.bannerHolder.releaseCurrentVideo();
                                }
                                this.bannerHolder = bannerHolder;
                                // Replays the page-selected callback for the banner's current
                                // page, which starts playback on that page.
                                int currentItem = bannerHolder.mBinding.mlbBanner.getViewPager2().getCurrentItem();
                                bannerHolder.onPageChangeCallback.onPageSelected(currentItem);
                            }
                        }
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // Registered once, on whatever adapter the RecyclerView reports, and the field
                // guards against registering twice.
                if (dataObserver == null && recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().registerAdapterDataObserver(dataObserver = new MyDataObserver());
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    public NewsVideoSinglePicViewHolder findVideoHolder(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        return AdapterUtils.findVideoItem(layoutManager, recyclerView, this);
    }

    public NewsBannerViewPager2ViewHolder findBannerHolder(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        return AdapterUtils.findBannerVideoItem(layoutManager, recyclerView, this);
    }

    /**
     * Only onChanged adds behaviour; the other overrides just call the base implementation.
     */
    class MyDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onChanged() {
            super.onChanged();
            // A full data change resets the shared player and drops both holders; scrollState is
            // then set to 1 so the skip check in the idle handler does not swallow the forced idle
            // pass.
            if (videoHolder != null) {
                VideoPlayerViewManager.getInstance().reset();
                videoHolder = null;
            }
            if (bannerHolder != null) {//刷新先释放
                LogUtils.m("-----------MyDataObserver--------->");
                bannerHolder.releaseCurrentVideo();
                bannerHolder = null;
            }
            if (recyclerView != null) {
                scrollState = 1;
                onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    /**
     * Must be called from the host's scroll listener. Example: with dy of 12 and the video row's
     * visible height at 80, playback is disabled and videoHolder is cleared; a banner row under
     * 100 has its video released.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView == null)
            return;
        // Stores the raw vertical delta, which the next idle event checks for 0.
        this.scrollState = dy;
        if (videoHolder != null) {
            int visibleHeight = videoHolder.getVisibleHeight(recyclerView);
            // SCROLL_STATE_IDLE equals 0, so this condition holds only when the list actually
            // moved vertically.
            if (visibleHeight < 100 && dy != RecyclerView.SCROLL_STATE_IDLE) {
                VideoPlayerViewManager.getInstance().setPlayEnabled(false);
                videoHolder = null;
            }
        }
        if (bannerHolder != null) {
            int height = bannerHolder.getVisibleHeight(recyclerView);
            if (height < 100 && dy != RecyclerView.SCROLL_STATE_IDLE) {
                bannerHolder.releaseCurrentVideo();
                bannerHolder = null;
            }
        }
    }

    /**
     * Stops the countdown of activity rows when they leave the window; other row types need
     * nothing here.
     */
    @Override
    public void onViewDetachedFromWindow(NewsBeanViewHolder holder) {
        if (holder instanceof NewsActivitySinglePicViewHolder) {
            ((NewsActivitySinglePicViewHolder) holder).stopCountdown();
        }
    }

    /**
     * No notify call is made here, so the comment block appears or changes only after the caller
     * refreshes the list.
     */
    public NewsBeanListAdapter setHotComments(List<NewsCommentBean> comments, boolean enabled) {
        this.comments = comments;
        commentsEnabled = enabled;
        return this;
    }

    /**
     * Read when a header holder is created and on each header bind.
     */
    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public interface OnAttentionClickListener {
        void onClick(View view);
    }

    /**
     * Ignores anything that is not a NewsBean. It looks for a BaseTitleFragment on the view's
     * fragment, then its parent, then its grandparent, and uses the first MainTabBean found as the
     * source name; with none found, the fixed fallback label is sent.
     */
    public static void trackRecommendClick(Object recommendBean, View view) {
        if (recommendBean instanceof NewsBean) {
            NewsBean newsBean = (NewsBean) recommendBean;
            Fragment fragment = BaseFragment.findAttachFragmentByView(view);

            MainTabBean mainTabBean = null;
            if (fragment instanceof BaseTitleFragment) {
                mainTabBean = ((BaseTitleFragment) fragment).getMainTabBean();
            }

            if (mainTabBean == null && fragment != null && fragment.getParentFragment() instanceof BaseTitleFragment) {
                mainTabBean = ((BaseTitleFragment) fragment.getParentFragment()).getMainTabBean();
            }
            if (mainTabBean == null && fragment != null
                    && fragment.getParentFragment() != null
                    && fragment.getParentFragment().getParentFragment() instanceof BaseTitleFragment) {
                mainTabBean = ((BaseTitleFragment) fragment.getParentFragment().getParentFragment()).getMainTabBean();
            }
            String oneSource = mainTabBean == null ? "首页" : mainTabBean.tabName;
            // Sends the click with the bean's id, mlf_id, channel id and name, list title and url.
            Analytics.create(view.getContext(), "C0001", oneSource, false).name("推荐位点击").selfObjectID(newsBean.id)
                    .objectID(newsBean.mlf_id)
                    .classID(newsBean.channel_id)
                    .classShortName(newsBean.channel_name)
                    .objectShortName(newsBean.list_title)
                    .ilurl(newsBean.url)
                    .build()
                    .send();
        }
    }


    /**
     * Does nothing for a null bean. A null tab sends null class id and name, and op_title falls
     * back to doc_title when list_title is empty.
     */
    public static void trackOperationClick(Context context, String source, String op_location, String recommendType, NewsBean recommendBean, NewsTab tab) {
        if (recommendBean != null) {
            String op_jump_type = recommendBean.op_jump_type;
            String op_jump_address = recommendBean.op_jump_address;
            AnalyticsBean bean1 = AnalyticsBean.getAnalyticsBean(recommendType,
                            recommendBean.id,
                            recommendBean.mlf_id,
                            tab == null ? null : tab.id,
                            tab == null ? null : tab.name,
                            recommendBean.list_title,
                            recommendBean.url)
                    .buildExtra(source)
                    .putExtra("op_title",TextUtils.isEmpty(recommendBean.list_title)?recommendBean.doc_title:recommendBean.list_title)
                    .putExtra("op_location",op_location)
                    .putExtra("op_jump_type",op_jump_type)
                    .putExtra("op_jump_address",op_jump_address);
            // Logs the built bean before handing it to the home float-view analytics call.
            LogUtils.m("---------------recommendDataStatisticsNew------------->" + bean1);
            BaseTitleFragment.onHomeFloatViewItemClickAnalytics(context, bean1);
        }
    }
}
