/*
 * Shows a topic detail page made of a large header image, a group selector and a paged article
 * list for the chosen group. initView sizes the header before initRecyclerView attaches the list,
 * whose scroll listener drives the title bar transparency, the title text and a floating group tab
 * bar. The topic response (request code 1) builds the header and selects group 0 through
 * changeGroup, which resets the list and calls loadGroupData; group pages come back on request
 * code 3. choosePosition, loadType and request are shared by these callbacks, and the tab bar and
 * the group adapter both write choosePosition so the two stay in step.
 */
package com.pribevan.xsb_news.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.bean.NewsTopicGroup;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.NewsDetailTopicListRequest;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

public class NewsDetailTopicActivity extends NewsDetailActivity<NewsDetailPresenter> implements
        XRecyclerView.XRecyclerViewListener, XRecyclerView.OnHeaderHeightChangeListener {
    /**
     * Header image height in pixels: screen width times a fraction resource, plus the status bar
     * height when the white status bar style is on. It is also the base for the list's top padding
     * and for the header zoom.
     */
    int figureImgHeight;
    @BindView(R2.id.civ_figureImg)
    CircleImageView civ_figureImg;
    boolean news_topic_init_StatusBarWhite;
    BaseRecyclerAdapter<NewsTopicGroup, BaseRecycleViewHolder> groupAdapter;
    NewsDetailTopicListRequest request;
    /**
     * Title bar state for setTitleBackground: 0 before the first call, 1 transparent, 2 opaque;
     * only a change of state reaches the presenter.
     */
    int flag;
    /**
     * Kind of group-list load in flight, remembered so the code-3 callbacks finish the same kind
     * of load.
     */
    LoadType loadType;
    /**
     * Narrowing positive infinity to int gives Integer.MAX_VALUE, so group names are passed with
     * the largest possible length limit.
     */
    private static final int maxGroupTextLength = (int) Float.POSITIVE_INFINITY;
    /**
     * Index of the selected group, shared by the tab bar, the group adapter's colouring and
     * changeGroup.
     */
    public int choosePosition;
    protected NewsBeanListAdapter adapter;
    RecyclerView.OnScrollListener onScrollListener;
    @BindView(R2.id.vtl_title)
    ViewPagerTabLayout vtl_title;
    boolean news_topic_ItemIsStroke;
    UMengToolsInit.ShareBean shareBean;

    @Override
    protected void onRightOneClick(View v) {
        if (article != null) {
            collectionOrZan(true);
        }
    }

    @Override
    protected void onRightTwoClick(View v) {
        if (article != null && article.support_share) {
            ShareUtils.showShareDialog(this, shareBean, article);
        }
    }


    @Override
    public void initView(NewsDetailPresenter presenter) {
        request = new NewsDetailTopicListRequest();
        news_topic_ItemIsStroke = getResources().getBoolean(R.bool.news_topic_ItemIsStroke);
        figureImgHeight = (int) (DensityUtil.getScreenWidth(this) * getResources().getFraction(R.fraction.news_topic_figureImg, 1, 1));
        // The assignment inside the condition stores the flag and tests it at once. With it on,
        // the header grows by the status bar height and the image is padded down by that height
        // less two pixels so it starts under the bar; below API 23 the bar takes a colour resource
        // instead of white.
        if (news_topic_init_StatusBarWhite = getResources().getBoolean(R.bool.news_topic_init_StatusBarWhite)) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
            figureImgHeight = figureImgHeight + statusBarHeight;
            int color;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                color = getResources().getColor(R.color.statusBarColor);
            } else {
                color = Color.WHITE;
            }
            civ_figureImg.setPadding(0, statusBarHeight - 2, 0, 0);
            titleView.getView_statusBar().setBackgroundColor(color);
        }
        // figureImgHeight has to be final before initRecyclerView reads it for the list padding.
        super.initView(presenter);
        setTitleBackground(true);
        // Share and collect buttons stay hidden until the topic data arrives in
        // getNewsTopicGroupSuccess.
        Utils.setVisibilityIfChanged(titleView.getTv_right_two(), View.INVISIBLE);
        Utils.setVisibilityIfChanged(titleView.getImb_right_one(), View.INVISIBLE);
        ViewGroup.LayoutParams layoutParams = civ_figureImg.getLayoutParams();
        layoutParams.height = figureImgHeight;
        civ_figureImg.setLayoutParams(layoutParams);
    }

    @Override
    protected void initRecyclerView() {
        if (xrv_newsDetail == null) return;
        Utils.setFixedSize(xrv_newsDetail);
        xrv_newsDetail.setXRecyclerViewListener(this).setOnHeaderHeightChangeListener(this).setAdapter(adapter = new NewsBeanListAdapter(this));
        adapter.setOnItemClickListener(this);
        // The list starts below the header minus an overlap dimension; for example, a 450 px
        // header and a 40 px overlap give 410 px of top padding.
        int newsTopicXRecyclerViewPaddingTop = (int) (figureImgHeight - getResources().getDimension(R.dimen.news_NewsTopicXRecyclerViewPaddingTop));
        xrv_newsDetail.setPadding(0, newsTopicXRecyclerViewPaddingTop, 0, 0);
        xrv_newsDetail.addOnScrollListener(
                onScrollListener = new RecyclerView.OnScrollListener() {
                    Rect groupRect = new Rect();
                    Rect titleRect = new Rect();

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // Position 1 is the item holding the topic title and group selector; while
                        // it is off screen nothing is updated.
                        View view = layoutManager.findViewByPosition(1);
                        if (view != null) {
                            // The title bar stays transparent while that item's top is still below
                            // the title bar height, that is, while the header image is showing.
                            setTitleBackground(view.getTop() > getResources().getDimension(R.dimen.xsb_view_title_view_height));
                            TextView contentTextView = (TextView) view.findViewById(R.id.rtv_topic_title);
                            contentTextView.getGlobalVisibleRect(titleRect);
                            //只让文章详情的标题在一定比例才开始显示
                            boolean isVisible = titleRect.top <= (float) (titleRect.bottom - titleRect.top) / 1.5f;
                            if (article != null) {
                                titleView.setTitle(isVisible ? article.doc_title : "");
                            }
                            View view_group = view.findViewById(R.id.vpt_group);
                            if (view_group != null && groupAdapter != null) {
                                view_group.getGlobalVisibleRect(groupRect);
                                //只让分组的标题在一定比例才开始显示
                                boolean isVisibleGroup_title = groupRect.top <= (float) (groupRect.bottom - groupRect.top) / 1.5f;
                                Utils.setVisibilityAnimated(vtl_title, isVisibleGroup_title ? View.VISIBLE : View.GONE, R.anim.news_topic_alpha_in, R.anim.news_topic_alpha_out);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onFlash() {
        //这里把选中的分组修改为第一个
        choosePosition = 0;
        // Reloads the topic detail itself; its success callback then selects group 0 again and
        // reloads that group's articles.
        loadData(mRequest, false);
    }

    @Override
    public void loadMore() {
        loadGroupData(request, LoadType.MORE);
    }

    public void loadGroupData(NewsDetailTopicListRequest request, LoadType loadType) {
        this.loadType = loadType;
        // LOAD and FLASH restart from the first page with a null cursor; any other type pages on
        // from the sort_number of the last loaded article.
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            request.start = null;
        } else {
            request.start = adapter.getItem(adapter.getData().size() - 1).sort_number;
        }
        presenter.getNewsTopicListGroup(request);
    }

    public void changeGroup(NewsDetailResponse newsDetailResponse, int position) {
        //------------切换到最上面
        if (xrv_newsDetail != null)
            xrv_newsDetail.getLayoutManager().scrollToPosition(0);
        // The listener is run at once with zero deltas so the title bar, title text and tab bar
        // match the top position without waiting for a scroll event.
        if (onScrollListener != null)
            onScrollListener.onScrolled(xrv_newsDetail, 0, 0);
        // The floating tab bar is hidden because the list is back at its top.
        Utils.setVisibilityIfChanged(vtl_title, View.GONE);
        request.start = null;
        // get throws if position is outside subject_groups; callers pass 0 after the emptiness
        // check, or an index picked from the shown groups.
        loadGroupData(request.setGroupId(newsDetailResponse.article.subject_groups.get(position).group_id), LoadType.LOAD);
    }

    @MvpNetResult(netRequestCode = 1)
    public void getNewsTopicGroupSuccess(NewsDetailResponse newsDetailResponse) {
        article = newsDetailResponse.article;
        Utils.setVisibilityIfChanged(titleView.getImb_right_one(), View.VISIBLE);
        Utils.setVisibilityIfChanged(titleView.getTv_right_two(), article.support_share ? View.VISIBLE : View.INVISIBLE);
        article.pageType = 1;
        // isKeep mirrors the followed flag and picks the collect icon through setRightImg.
        isKeep = article.followed;
        GlideAppUtils.disPlay(this, newsDetailResponse.article.article_pic, civ_figureImg);
        presenter.initNewsTopicHeader(newsDetailResponse, xrv_newsDetail, vtl_title);
        // With no groups there is nothing to load, so only the spinner is stopped; otherwise group
        // 0 is selected, which starts a code-3 list load.
        if (Utils.isEmpty(newsDetailResponse.article.subject_groups)) {
            if (lv_loading != null) lv_loading.stopLoading();
        } else {
            changeGroup(newsDetailResponse, 0);
        }
        if (xrv_newsDetail != null) xrv_newsDetail.stopFlashOrLoad(LoadType.FLASH);
        if (adapter != null) adapter.notifyDataSetChanged();
        // The share link falls back to the article url when share_url is empty.
        shareBean = new UMengToolsInit.ShareBean(article.doc_title, TextUtils.isEmpty(article.share_url) ? article.url : article.share_url, article.article_pic, article.summary);
        setRightImg(isKeep);
        onPageStart();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getNewsTopicGroupFail(String msg, int code) {
        super.getNewsDetailFail(msg, code);
    }

    /**
     * Topic pages always report full reading and upload no read time.
     */
    @Override
    public String readPercent() {
        return "100%";
    }

    @Override
    public boolean isUploadReadTime() {
        return false;
    }

    @Override
    public String getSWPagerTitle() {
        return "专题详情页停留时长";
    }

    @Override
    public String getSWPagerMsg() {
        return "专题详情页";
    }

    @MvpNetResult(netRequestCode = 3)
    public void groupListSuccess(NewsListResponse newsListResponse) {
        if (lv_loading != null) lv_loading.stopLoading();
        // Completion uses the loadType stored by loadGroupData; the last argument comes from
        // Utils.isLargeCollection on the returned list.
        if (xrv_newsDetail != null)
            xrv_newsDetail.notifyComplete(loadType, newsListResponse.article_list, Utils.isLargeCollection(newsListResponse.article_list));
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 3)
    public void groupListFail(String msg, int code) {
        // On failure the server message is shown, then the load of the same type ends with a
        // load-more error text.
        ToastUtils.showTopTextToast(this, msg);
        if (lv_loading != null) lv_loading.stopLoading();
        if (xrv_newsDetail != null)
            xrv_newsDetail.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
    }

    @Override
    @MvpNetResult(netRequestCode = 2)
    public void newsCollectionSuccess(BaseResponse baseResponse) {
        // The icon is flipped from the current isKeep before the parent handles the response.
        setRightImg(!isKeep);
        super.newsCollectionSuccess(baseResponse);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void newsCollectionFail(String msg, int code) {
        super.newsCollectionFail(msg, code);
    }

    /**
     * Called on every scroll event, so the flag check ensures the title line and the presenter are
     * touched only on a transition.
     */
    public void setTitleBackground(boolean isAlpha) {
        if (isAlpha) {
            if (flag != 1) {
                flag = 1;
                Utils.setVisibilityIfChanged(titleView != null ? titleView.getView_line() : null, View.GONE);
                presenter.changeTitle(true, isKeep);
            }
        } else {
            if (flag != 2) {
                flag = 2;
                Utils.setVisibilityIfChanged(titleView != null ? titleView.getView_line() : null, View.VISIBLE);
                presenter.changeTitle(false, isKeep);
            }
        }
    }

    @Override
    public void heightChange(float percent) {
        // Header zoom from the pull distance: with figureImgHeight 400 and percent 50, scale is
        // (400 + 100) / 400 = 1.25; percent 0 gives 1.
        float scale = 1 * (figureImgHeight + percent * 2) / figureImgHeight;
        civ_figureImg.setScaleX(scale);
        civ_figureImg.setScaleY(scale);
    }

    @Override
    protected boolean useNewStyle() {
        return false;
    }

    public void setRightImg(boolean isKeep) {
        // The choice depends only on isKeep: the red selected icon when collected, the dark
        // default icon otherwise.
        titleView.setRightOneImge(isKeep ? flag == 1 ? R.drawable.newsdetailspage_navigation_collection_red_selected : R.drawable.newsdetailspage_navigation_collection_red_selected
                : flag == 1 ? R.drawable.newsdetailspage_navigation_collection_dark_default : R.drawable.newsdetailspage_navigation_collection_dark_default);
    }

    public ViewPagerTabLayout.OnTabChangeListener getTabChangeListener(NewsDetailResponse xxx) {
        return new ViewPagerTabLayout.OnTabChangeListener() {
            @Override
            public void onTabChange(int lastChoose, int chooseIndex) {
                // A tab change updates the shared index, recolours the in-list group items and
                // reloads the list for that group.
                choosePosition = chooseIndex;
                groupAdapter.notifyDataSetChanged();
                changeGroup(xxx, chooseIndex);
            }
        };
    }

    public BaseRecyclerAdapter getGroupAdapter(NewsDetailResponse xxx) {
        // The adapter is created once and bound to the first response's groups. Later responses
        // only swap its data, and the click listener keeps the response it captured for
        // changeGroup.
        if (groupAdapter == null) {
            groupAdapter = new BaseRecyclerAdapter<NewsTopicGroup, BaseRecycleViewHolder>(xxx.article.subject_groups, R.layout.news_item_newsdetail_topic_group) {
                @Override
                protected void setViewData(BaseRecycleViewHolder holder, NewsTopicGroup bean, int position) {
                    RoundTextView textView = (RoundTextView) holder.itemView;
                    textView.setText(bean.group_name, maxGroupTextLength);
                    // The selected group gets a theme-colour background with white text; the
                    // others use the group colours, with news_topic_ItemIsStroke passed as the
                    // stroke flag.
                    int color = position == choosePosition ? getResources().getColor(R.color.color_normal_theme) : getResources().getColor(R.color.news_topicGroupItemTextRoundBg);
                    textView.setRoundBg(color, news_topic_ItemIsStroke && position != choosePosition);
                    textView.setTextColor(position == choosePosition ? getResources().getColor(R.color.white) : getResources().getColor(R.color.news_topicGroupItemTextColor));
                }
            };
            groupAdapter.setOnItemClickListener(new OnItemClickListener<NewsTopicGroup>() {
                @Override
                public void onItemClick(View view, NewsTopicGroup bean, int itemPosition) {
                    // Clicking the already selected group does nothing.
                    if (choosePosition == itemPosition) {
                        return;
                    }
                    choosePosition = itemPosition;
                    groupAdapter.notifyDataSetChanged();
                    // Moves the floating tab bar to the same group before the list reloads.
                    vtl_title.onPagerChange(choosePosition);
                    changeGroup(xxx, itemPosition);
                }
            });
        } else {
            groupAdapter.setData(xxx.article.subject_groups);
        }
        return groupAdapter;
    }
}
