/*
 * Shows a topic detail page as an alternate style of NewsDetailActivity: a collapsible header
 * image with title and summary, a chip list of article groups, and one article list below.
 * initView reads the article id from the Intent and starts the detail request;
 * getNewsDetailTopicSuccess fills the header. With two or more groups, computeData flattens every
 * group into one list with a header row per group. With exactly one group, geTopicNewsListData
 * pages that group's articles, and the request code 4 it passes matches the netRequestCode on its
 * handlers. An app-bar offset listener and a list scroll listener share imgPercent, titlePosition
 * and the sticky group bar to keep the toolbar, buttons and current group name in step.
 */
package com.pribevan.xsb_news.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import cn.torvavel.news.analytics.Analytics;

import com.core.network.api.ApiCall;
import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.application.NewsApplication;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.xrecyclerview.FlowLayoutManager;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.ItemDecoration.NewsTopicGroupItemDecoration;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsDetailTopicAdapter;
import com.pribevan.xsb_news.adapter.NewsDetailTopicGroupAdapter;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.bean.NewsTopicGroup;
import com.pribevan.xsb_news.listener.AppBarStateChangeListener;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.request.NewsDetailTopicListRequest;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 新建专题精深页面，作为详情的另一个样式
 */
public class NewsDetailTopic_NewActivity<P> extends NewsDetailActivity<NewsDetailPresenter> {

    /**
     * Its background goes from transparent to opaque white as the app bar collapses, driven by
     * imgPercent in initSameData.
     */
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.civ_back)
    ImageView civ_back;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.civ_figureImg)
    ImageView civ_figureImg;
    /**
     * Nullable because the layout may not contain it, so every use checks for null; it is only
     * made visible when the topic has more than one group.
     */
    @BindView(R.id.rcv_group)
    @Nullable
    RecyclerView rcv_group;
    @BindView(R.id.xrv_newsList)
    @Nullable
    XRecyclerView xrv_newsList;
    @BindView(R.id.rtv_topic_title)
    TextView rtv_topic_title;
    @BindView(R.id.rtv_topic_summary)
    TextView rtv_topic_summary;
    /**
     * Its text is read back in onClick to find which group the "more" page should open on.
     */
    @BindView(R.id.tv_groupName)
    @Nullable
    TextView tv_groupName;
    /**
     * Sticky group bar laid over the list; the scroll listener moves it with setTranslationY, and
     * computeData makes it visible once groups are flattened.
     */
    @BindView(R.id.ll_groupTitle)
    @Nullable
    View ll_groupTitle;
    @BindView(R.id.img_share)
    ImageView img_share;
    /**
     * Like civ_back and img_share, its background must be a LayerDrawable whose layer 0 is a
     * GradientDrawable, because setTitleImgBg casts it that way.
     */
    @BindView(R.id.img_collection)
    ImageView img_collection;
    /**
     * 文章id
     */
    String articleId;
    /**
     * Handle of the detail request, kept so onDestroy can cancel it.
     */
    ApiCall detailCall;
    /**
     * 标题持续化栏滚动监听
     */
    AppBarStateChangeListener appBarListener;
    /**
     * Created in initTopicGroup only when rcv_group exists, so it stays null otherwise and callers
     * check it.
     */
    NewsDetailTopicGroupAdapter groupAdapter;
    FlowLayoutManager flowLayoutManager;
    /**
     * 当前图片高度
     */
    int figureImgHeight;
    /**
     * 图片高度的占比，0 -1
     */
    float imgPercent;
    /**
     * 分类名称对应的列表位置
     */
    Map<String, Integer> titlePosition;
    /**
     * Holds the flattened list of group headers and articles; in single-group mode, its last
     * item's sort_number is the paging cursor.
     */
    NewsDetailTopicAdapter newsBeanAdapter;
    /**
     * Kept as a field so the group-chip click can call it directly with a synthetic scroll.
     */
    RecyclerView.OnScrollListener onScrollListener;
    /**
     * Null until initShareBean runs after the detail loads; passed as is to the share dialog.
     */
    UMengToolsInit.ShareBean shareBean;
    /**
     * Only created when the topic has exactly one group; geTopicNewsListData needs it to be
     * non-null.
     */
    NewsDetailTopicListRequest topicListRequest;
    ApiCall topicNewsListCall;
    /**
     * 跳转分类更多页面的请求码
     */
    public static final int ToMoreActivityRequestCode = 4050;
    /**
     * 延迟执行任务
     */
    Timer timer;
    /**
     * 传递给分类更多活动的key
     */
    public static final String newsBeanKey = "newsBeanKey";
    /**
     * Bundle key for the parcelled article; newsBeanKey, despite its name, carries the int index
     * of the chosen group.
     */
    public static final String articleKey = "articleKey";

    @Override
    protected boolean useNewStyle() {
        return false;
    }

    /**
     * Only an OK result for request code 4050 is handled here, and then super is not called. A
     * "followed" extra of 1 or 0 updates both isKeep and article.followed; a missing extra (-1)
     * keeps the old state, but the icon is redrawn either way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == ToMoreActivityRequestCode) {
            int temp = data.getIntExtra("followed", -1);
            if (temp != -1) {
                isKeep = article.followed = temp == 1;
            }
            setCollectionImg(isKeep);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.civ_back, R.id.img_share, R.id.img_collection, R.id.ll_groupTitle})
    @Optional
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.civ_back) {//返回键
            onBackPressed();
        } else if (v.getId() == R.id.img_share) {//分享
            if (article != null) {
                if (article.support_share) {
                    // The dialog opens only for articles that allow sharing, and it adds a report
                    // item to the grid.
                    ShareUtils.showShareGridDialog(this, shareBean, article, null, null, ShareUtils.createReportClickListener(this, article.id, 3), XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_report_dialog, ShareDialog.SHARE_REPORT_TITLE));
                }
            }
        } else if (v.getId() == R.id.img_collection) {//收藏
            if (article != null) {
                collectionOrZan(true);
            }
        } else if (v.getId() == R.id.ll_groupTitle) {//更多分类
            // 更多分类的跳转
            TextView textView = v.findViewById(R.id.tv_groupName);
            // The lookup is relative to v, so this also works when onItemClick passes in a group
            // header row from the list.
            if (textView != null) {
                String title = textView.getText().toString();
                // Falls back to the first group when no name matches. For example, with groups A,
                // B and C and the bar showing "B", index becomes 1.
                int index = 0;
                for (int i = 0; i < Utils.size(article.subject_groups); i++) {
                    if (TextUtils.equals(title, article.subject_groups.get(i).group_name)) {
                        index = i;
                        break;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable(articleKey, article);
                bundle.putInt(newsBeanKey, index);
                // Started for a result with 4050, so the favourite state set on the more page
                // returns through onActivityResult.
                JumpUtils.activityJump(this, R.string.news_type_SUBJECT_Path_newMore, bundle, ToMoreActivityRequestCode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels each request that exists and is not already cancelled, before the parent
        // teardown runs.
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
        }
        if (topicNewsListCall != null && !topicNewsListCall.isCanceled()) {
            topicNewsListCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * 专题页请求数据
     *
     * @param loadType
     */
    public void getNewsDetail(LoadType loadType) {
        // Both detail handlers, success and fail, dismiss this dialog.
        showProgressDialog("正在加载...");
        // Uses mRequest, which initView builds from the Intent extras before the first call.
        detailCall = CreateTaskFactory.createTask(this, loadType, NewsApplication.getApi().getNewsDetail(mRequest), 0);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 4)
    public void getGroupNewsListFail(String executeResultMessage, int executeResultCode, LoadType loadType) {
        // Failure of a single-group page request: shows the server message and ends the list's
        // loading state with an error text.
        ToastUtils.showTextToast(this, executeResultMessage);
        if (xrv_newsList != null) {
            xrv_newsList.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        }
    }

    @MvpNetResult(netRequestCode = 4)
    public void getGroupNewsListSuccess(NewsListResponse result, LoadType loadType) {
        if (xrv_newsList != null) {
            // Hands the page of articles and the Utils.isLargeCollection check on it to the list,
            // ending the LOAD or MORE state that geTopicNewsListData started.
            xrv_newsList.notifyComplete(loadType, result.article_list, Utils.isLargeCollection(result.article_list));
        }
    }

    /**
     * 失败重新加载
     *
     * @param view
     * @return
     */
    @Override
    public boolean reLoad(View view) {
        // Retry from the loading view reruns the whole detail request, not just the list.
        getNewsDetail(LoadType.LOAD);
        return false;
    }

    @MvpNetResult(isSuccess = false)
    public void getNewsDetailTopicFail(String executeResultMessage, int executeResultCode, LoadType loadType) {
        disMissProgress();
        // The loading view shows a state chosen from the failure code.
        Utils.showLoadingState(lv_loading, executeResultCode);
        ToastUtils.showTextToast(this, executeResultMessage);
        // Only for result code 10010 is the Timer returned by NewsDetailPresenter.setResult kept;
        // finish cancels it.
        if (executeResultCode == 10010) {
            timer = NewsDetailPresenter.setResult(this, articleId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 数据埋点
     *
     * @param result
     */
    public void tongJiData(NewsDetailBean result) {
        // pageType is set on the bean before it goes to the analytics event and the share data.
        result.pageType = 1;
        onPageStart();
        NewsDetailPresenter.onSHWAnalyticsEvent(result, 0, null);
        initShareBean(result);
    }

    /**
     * 初始化分享数据
     *
     * @param result
     */
    public void initShareBean(NewsDetailBean result) {
        if (result == null)
            return;
        Pair<Boolean, String> shareCoverUrl = result.getShareCoverUrl();
        // The share link falls back to the article url when share_url is empty. The Pair's String
        // is the cover image and its Boolean is the last constructor argument.
        shareBean = new UMengToolsInit.ShareBean(result.doc_title, TextUtils.isEmpty(result.share_url) ? result.url : result.share_url, shareCoverUrl.second, result.summary, shareCoverUrl.first);
    }


    @MvpNetResult
    public void getNewsDetailTopicSuccess(NewsDetailResponse result, LoadType loadType) {
        disMissProgress();
        // With no article in the response, only the progress dialog is closed.
        if (result.article != null) {
            // Stored first, because the header, the analytics and later clicks all read
            // this.article.
            this.article = result.article;
            addReadCountdown();
            tongJiData(result.article);
            displayHeaderData(result.article);
            int count = Utils.size(result.article.subject_groups);
            // Group chips appear only for two or more groups; with one group, that group's list is
            // shown without chips.
            Utils.setVisibilityIfChanged(rcv_group, count > 1 ? View.VISIBLE : View.GONE);
            if (xrv_newsList != null) {
                // Load-more stays disabled from initView until the detail arrives. For multiple
                // groups, computeData then turns paging off with setHasMore(false).
                xrv_newsList.setLoadMoreEnable(true);
            }
            // With zero groups, neither branch runs and the list stays empty.
            if (count > 1) {
                //计算数据
                computeData(result);
            } else if (count == 1) {
                NewsTopicGroup group = result.article.subject_groups.get(0);
                topicListRequest = new NewsDetailTopicListRequest(group.group_id);
                //加载分类数据
                geTopicNewsListData(LoadType.LOAD);
            }
            // Schedules the read-time report with the article id, or with null when article is
            // unset.
            uploadLoadTimePair = NewsApplication.scheduleReadTimeReport(true, null == article ? null : article.id, result.t);
        }
    }

    /**
     * 更新一下收藏图片
     *
     * @param result
     */
    @Override
    @MvpNetResult(netRequestCode = 2)
    public void newsCollectionSuccess(BaseResponse result) {
        // After the parent handler, isKeep is copied into article.followed so that later screens
        // and the more page see the new state.
        super.newsCollectionSuccess(result);
        setCollectionImg(article.followed = isKeep);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void newsCollectionFail(String executeResultMessage, int executeResultCode) {
        super.newsCollectionFail(executeResultMessage, executeResultCode);
    }

    /**
     * 展示头布局数据
     *
     * @param article
     */
    public void displayHeaderData(NewsDetailBean article) {
        // Also resets isKeep from the article, so the favourite icon matches the server's state.
        if (article == null)
            return;
        //设置收藏按钮
        setCollectionImg(isKeep = article.followed);
        //摘要
        Utils.setVisibilityIfChanged(rtv_topic_summary, TextUtils.isEmpty(article.summary) ? View.GONE : View.VISIBLE);
        //头图
        float proportion = NewsBean.getHeightWidthProportion(article.header_img_width, article.header_img_height);
        // A proportion of -1 from NewsBean.getHeightWidthProportion means no usable size, so the
        // fraction resource is used as the fallback ratio.
        initFigureImg(proportion == -1 ? getResources().getFraction(R.fraction.news_topic_figureImg, 1, 1) : proportion);
        //图片加载
        GlideAppUtils.disPlay(this, article.article_pic, civ_figureImg);
        //标题、摘要
        rtv_topic_title.setText(article.doc_title);
        rtv_topic_summary.setText(article.summary);
    }

    /**
     * 初始化图片的高度
     */
    public void initFigureImg(float proportion) {
        // The height is the value of DensityUtil.getScreenWidth(this) times the height-to-width ratio, so a 0.5
        // ratio on a 1080 result gives 540 px.
        figureImgHeight = (int) (DensityUtil.getScreenWidth(this) * proportion);
        // The height is written into the layout params and set back on the view so that it takes
        // effect; onOffsetChanged also reads figureImgHeight.
        ViewGroup.LayoutParams params = civ_figureImg.getLayoutParams();
        params.height = figureImgHeight;
        civ_figureImg.setLayoutParams(params);

    }

    /**
     * 加载新闻数据
     */
    public void geTopicNewsListData(LoadType loadType) {
        // LOAD and FLASH clear the cursor to ask for the first page. MORE sends the sort_number of
        // the last loaded item, which requires a non-empty adapter.
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            topicListRequest.start = null;
        } else {
            topicListRequest.start = newsBeanAdapter.getItem(newsBeanAdapter.getData().size() - 1).sort_number;
        }
        // Request code 4 matches the netRequestCode on getGroupNewsListSuccess and
        // getGroupNewsListFail.
        topicNewsListCall = CreateTaskFactory.createTask(this, loadType, NewsApplication.getApi().getNewsTopicListGroup(topicListRequest), 4);
    }

    public void initTopicGroup() {
        if (rcv_group == null)
            return;
        //布局
        rcv_group.addItemDecoration(new NewsTopicGroupItemDecoration((int) getResources().getDimension(R.dimen.news_topic_group_space)));
        // The adapter also tracks the selected group name, which setGroupTitleText and the app-bar
        // listener update.
        groupAdapter = new NewsDetailTopicGroupAdapter(this, R.layout.news_item_newsdetail_topic_group);
        flowLayoutManager = new FlowLayoutManager();
        rcv_group.setLayoutManager(flowLayoutManager);
        // Only groups that computeData recorded in titlePosition can jump; titlePosition must
        // already exist, so initView creates it first.
        groupAdapter.setOnItemClickListener(new OnItemClickListener<NewsTopicGroup>() {
            @Override
            public void onItemClick(View view, NewsTopicGroup item, int position) {
                if (titlePosition.get(item.group_name) != null && xrv_newsList != null) {
                    setGroupTitleText(item.group_name, true);
                    // Stops the app bar's nested scroll, on API 21 and above, and collapses it
                    // without animation, so the list scroll starts from the collapsed layout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        appBar.stopNestedScroll();
                    }
                    appBar.setExpanded(false, false);
                    ((LinearLayoutManager) xrv_newsList.getLayoutManager()).scrollToPositionWithOffset(titlePosition.get(item.group_name), 0);
                    // Posted so it runs after the jump has been laid out. The listener ignores dy
                    // == 0, so a -2 then +2 synthetic scroll forces it to recompute the sticky bar
                    // and the group title, and stopScroll ends any scroll still in flight.
                    xrv_newsList.post(new Runnable() {
                        @Override
                        public void run() {
                            onScrollListener.onScrolled(xrv_newsList, 0, -2);
                            onScrollListener.onScrolled(xrv_newsList, 0, 2);
                            xrv_newsList.stopScroll();
                        }
                    });
                }
            }
        });
        rcv_group.setAdapter(groupAdapter);
    }

    /**
     * 初始化新闻列表
     */
    public void initNewsTopicBean() {
        if (xrv_newsList == null)
            return;
        newsBeanAdapter = new NewsDetailTopicAdapter(this);
        // Item clicks come back to this activity's onItemClick, which handles group header rows
        // separately.
        newsBeanAdapter.setLastItemBackgroundEnabled(getResources().getBoolean(R.bool.news_bg_news_list_last));
        newsBeanAdapter.setOnItemClickListener(this);
        Utils.setFixedSize(xrv_newsList);
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Real scrolls only; this is why the group-chip jump fakes a nonzero dy.
                if (dy == 0) return;
                // The sticky-bar logic is only for flattened multi-group lists.
                if (article == null || Utils.size(article.subject_groups) <= 1) return;
                // Finds the row at x = 0, just at the bottom edge of the sticky bar, or at the
                // very top when the bar is absent.
                View firstView = xrv_newsList.findChildViewUnder(0, ll_groupTitle == null ? 0 : ll_groupTitle.getHeight());
                if (firstView == null) {
                    ll_groupTitle.setTranslationY(0);
                    return;
                }
                // The data index read below is the adapter position minus 2. For example, a row at
                // adapter position 5 gives pos 4 and reads getData().get(3), whose group_name
                // computeData set.
                int pos = xrv_newsList.getChildAdapterPosition(firstView) - 1;
                if (pos > 0) {
                    NewsBean newsBean = newsBeanAdapter.getData().get(pos - 1);
                    setGroupTitleText(newsBean.group_name, true);
                }
                // Rows without the FIRST_STICKY_VIEW tag leave the bar in place.
                if (firstView.getTag(R.id.FIRST_STICKY_VIEW) == null) {
                    ll_groupTitle.setTranslationY(0);
                    return;
                }
                int state = (int) firstView.getTag(R.id.FIRST_STICKY_VIEW);
                int top = firstView.getTop();
                // In state 2 with the row still below the top, the bar is pushed up by its
                // overlap. For example, top 30 and bar height 100 give a translation of -70. Every
                // other case resets it to 0.
                if (state == 2) {
                    if (top > 0) {
                        int distance = top - ll_groupTitle.getMeasuredHeight();
                        ll_groupTitle.setTranslationY(distance);
                    } else {
                        ll_groupTitle.setTranslationY(0);
                    }
                } else if (state == 3) {
                    ll_groupTitle.setTranslationY(0);
                } else {
                    ll_groupTitle.setTranslationY(0);
                }
            }
        };
        xrv_newsList.addOnScrollListener(onScrollListener);
        xrv_newsList.setAdapter(newsBeanAdapter);
    }

    /**
     * 初始化头图部分
     */
    public void initSameData() {
        // offset is zero or negative, so percent is |offset| / totalScrollRange. imgPercent
        // rescales it by how much of that range the image takes. For example, range 800, image 600
        // and offset -300 give percent 0.375, ratio 0.75 and imgPercent 0.5; values above 1 are
        // clamped.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                int headerHeight = appBarLayout.getTotalScrollRange();
                float percent = Math.abs(offset * 1f) / headerHeight;
                imgPercent = percent / (figureImgHeight * 1.0f / headerHeight);
                if (imgPercent > 1) {
                    imgPercent = 1;
                }
                //title部分
                toolBar.setBackgroundColor(Utils.adjustColorAlpha(Color.WHITE, imgPercent));
                //图片三个按钮的背景,图像
                setTitleImgBg(imgPercent);
                // While the bar is not fully collapsed, the highlighted group chip is cleared,
                // once per change.
                if (groupAdapter != null && percent < 1) {
                    if (groupAdapter.getSelectedGroupName() != null) {
                        groupAdapter.setSelectedGroupName(null);
                        groupAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 设置三张图的背景色，以及button
     *
     * @param percent
     */
    public void setTitleImgBg(float percent) {
        // Each button's background layer is tinted with alpha 1 - percent: opaque over the
        // expanded image and fading out as the toolbar turns white.
        LayerDrawable collectionDrawable = (LayerDrawable) img_collection.getBackground();
        GradientDrawable gradientDrawable = (GradientDrawable) collectionDrawable.getDrawable(0);
        gradientDrawable.setColor(Utils.adjustColorAlpha(getResources().getColor(R.color.news_topic_navigation_bg), 1 - percent));
        LayerDrawable shareDrawable = (LayerDrawable) img_share.getBackground();
        gradientDrawable = (GradientDrawable) shareDrawable.getDrawable(0);
        gradientDrawable.setColor(Utils.adjustColorAlpha(getResources().getColor(R.color.news_topic_navigation_bg), 1 - percent));
        LayerDrawable backDrawable = (LayerDrawable) civ_back.getBackground();
        gradientDrawable = (GradientDrawable) backDrawable.getDrawable(0);
        gradientDrawable.setColor(Utils.adjustColorAlpha(getResources().getColor(R.color.news_topic_navigation_bg), 1 - percent));
        setCollectionImg(isKeep);
        // Icons switch to dark versions past the halfway point, the same 0.5 threshold that
        // setCollectionImg uses.
        img_share.setImageResource(percent > 0.5 ? R.drawable.app_navigation_icon_share : R.drawable.app_navigation_icon_share_white);
        civ_back.setImageResource(percent > 0.5 ? R.mipmap.app_navigation_icon_back_dark : R.mipmap.app_navigation_icon_back_white);
        // Padding shrinks linearly from 29 at percent 0 to 21 at percent 1, so 0.5 gives 25.
        int dimen = (int) (21 + (1 - percent) * 8);
        img_share.setPadding(dimen, dimen, dimen, dimen);
        img_collection.setPadding(dimen, dimen, dimen, dimen);
        civ_back.setPadding(dimen, dimen, dimen, dimen);
    }

    /**
     * 根据透明度显示特效
     *
     * @param isKeep
     */
    public void setCollectionImg(boolean isKeep) {
        // A favourited article always shows the red icon; otherwise the icon follows imgPercent,
        // so it must be redrawn whenever either changes.
        if (isKeep) {
            img_collection.setImageResource(R.drawable.newsdetailspage_navigation_collection_red_selected);
        } else {
            img_collection.setImageResource(imgPercent > 0.5 ? R.drawable.newsdetailspage_navigation_collection_dark_default : R.drawable.newsdetailspage_navigation_collection_default);
        }
    }


    /**
     * 分组数据
     *
     * @param result
     */
    public void computeData(NewsDetailResponse result) {
        // Flattens the groups into one list. For example, group A with two articles and group B
        // with one give [headerA, a1, a2, headerB, b1], so titlePosition maps A to 1 and B to 4.
        groupAdapter.setData(result.article.subject_groups);
        if (!Utils.isEmpty(result.article.subject_groups)) {
            titlePosition.clear();
            List<NewsBean> newsList = new ArrayList<>();
            for (NewsTopicGroup topicGroup : result.article.subject_groups) {
                //记录分类对应的位置，并且补充数据,分类也占一个位置
                NewsBean groupTitle = new NewsBean();
                // 1221 is the list_type that marks a group header row; onItemClick checks for the
                // same value.
                groupTitle.list_type = 1221;
                groupTitle.group_name = topicGroup.group_name;
                groupTitle.group_Id = topicGroup.group_id;
                newsList.add(groupTitle);
                if (topicGroup.group_articles != null) {
                    for (NewsBean bean : topicGroup.group_articles) {
                        // Each article is stamped with its group's name so that the scroll
                        // listener can read the current group from any row.
                        bean.group_name = topicGroup.group_name;
                    }
                    newsList.addAll(topicGroup.group_articles);
                }
            }
            // Positions are the list index plus one, matching the adapter positions used by
            // scrollToPositionWithOffset.
            for (int i = 0; i < Utils.size(newsList); i++) {
                NewsBean bean = newsList.get(i);
                if (bean.list_type == 1221) {
                    titlePosition.put(bean.group_name, i + 1);/*这个是里面的条目已经加入了一个头部再调用的*/
                }
            }
            //选中第一个分组
            Utils.setVisibilityIfChanged(ll_groupTitle, View.VISIBLE);
            if (tv_groupName != null) {
                tv_groupName.setText(newsList.get(0).group_name);
            }
            newsBeanAdapter.setData(newsList);
            if (xrv_newsList != null) {
                // Every article is already inline, so paging is turned off.
                xrv_newsList.setHasMore(false);
            }
        } else {
            //不存在分类数据
            if (xrv_newsList != null) {
                xrv_newsList.setHasMore(false);
            }
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        /*点击分类头部*/
        if (item instanceof NewsBean && ((NewsBean) item).list_type == 1221) {
            onClick(view.findViewById(R.id.ll_groupTitle));
            return;
        }
        super.onItemClick(view, item, position);
        /* 数据埋点 专题稿件列表点击 */
        if (item instanceof NewsBean) {
            NewsBean bean = (NewsBean) item;
            // Sends the topic-list click event with the item's ids, channel, title and url.
            Analytics
                    .create(getApplicationContext(), "20002", "专题页", false)
                    .name("专题稿件列表点击")
                    .objectID(bean.mlf_id)
                    .selfObjectID(bean.id)
                    .classID(bean.channel_id)
                    .classShortName(bean.channel_name)
                    .objectShortName(bean.list_title)
                    .ilurl(bean.url)
                    .objectType("C01")
                    .build()
                    .send();
        }
    }

    /**
     * 设置分组标题栏的文本，文本改变时才更新
     *
     * @param title 新的文本
     * @param needUpdateAdapter 是否同步更新分组列表的选中项
     */
    public void setGroupTitleText(String title, boolean needUpdateAdapter) {
        // The text and the adapter are updated only when the value changes, which avoids a full
        // notifyDataSetChanged on every scroll frame.
        if (tv_groupName != null && !TextUtils.equals(tv_groupName.getText().toString(), title)) {
            tv_groupName.setText(title);
        }
        if (groupAdapter != null && needUpdateAdapter && !TextUtils.equals(title, groupAdapter.getSelectedGroupName())) {
            groupAdapter.setSelectedGroupName(title);
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setStatusBarTextColor() {
        super.setStatusBarTextColor();
        // Sizes the placeholder view under the status bar, since the header draws behind it.
        View view = findViewById(R.id.view_status_bar);
        StatusBarUtils.setStatusBar(this, view);
        StatusBarUtils.setStatusBarHeight(view);
    }

    @Override
    public void initView(NewsDetailPresenter presenter) {
        // Pull-to-refresh and load-more start disabled; getNewsDetailTopicSuccess enables
        // load-more once the groups are known.
        if (xrv_newsList != null)
            xrv_newsList.setIsHuiTan(false).setFlashEnable(false).setLoadMoreEnable(false).setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
                @Override
                public void onFlash() {

                }

                @Override
                public void loadMore() {
                    geTopicNewsListData(LoadType.MORE);
                }
            });
        // Must exist before the group click listener or computeData can use it.
        titlePosition = new HashMap<>();
        initTopicGroup();
        initNewsTopicBean();
        articleId = JumpUtils.getString("id", getIntent());
        mRequest = new GetNewsDetailRequest(articleId, JumpUtils.getString("from_channel", getIntent()));
        chlId = mRequest.chlId = JumpUtils.getString("chlId", getIntent());
        // Hidden until computeData confirms there are several groups.
        Utils.setVisibilityIfChanged(ll_groupTitle, View.GONE);
        if (ll_groupTitle.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_groupTitle.getLayoutParams();
            int temp = (int) getResources().getDimension(R.dimen.new_news_itemView_MarginLeft_Right);
            params.leftMargin = params.rightMargin = temp;
            ll_groupTitle.setLayoutParams(params);
        }
        if (lv_loading != null)
            lv_loading.setListener(this);
        initSameData();
        // Read-time tracking starts just before the detail request.
        startReadTime = System.currentTimeMillis();
        getNewsDetail(LoadType.LOAD);
    }

    @Override
    public String getSWEventCode() {
        // Event code and page strings used by the parent's stay-time analytics.
        return "APS0011";
    }

    @Override
    public String getSWPagerTitle() {
        return "专题详情页停留时长";
    }

    @Override
    public String getSWPagerMsg() {
        return "专题页";
    }

    @Override
    public String readPercent() {
        // Always reports the whole page as read.
        return "100%";
    }

    @Override
    public void finish() {
        super.finish();
        // Cancels the timer that getNewsDetailTopicFail stores for result code 10010.
        if (timer != null) {
            timer.cancel();
        }
    }
}
