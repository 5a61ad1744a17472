/*
 * Runs the search screen for news and, when the forum flag is on, for forum posts as well.
 * initView builds the tab bar and wires the condition buttons. Tab changes and condition clicks
 * rewrite the shared request object (order_type, search_type, current) and rerun the search.
 * Network callbacks are routed by the request codes in their MvpNetResult annotations: 1 hot
 * search, 2 keyword search, 3 search results, 4 and 5 conditions. Those callbacks show or hide the
 * hot-word ticker, the service and topic lists and the condition row. currentSearchType marks the
 * active tab, and the condition row is only shown while it equals 1.
 */
package com.pribevan.xsb_news.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.torvavel.news.listen.ClickTracker;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.bean.HotWordBean;
import com.pribevan.utils.Utils;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.widget.ScrollTextSwitcher;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.adapter.NewsSearchResultServiceAdapter;
import com.pribevan.xsb_news.bean.NewsSearchServiceItemBean;
import com.pribevan.xsb_news.presenter.NewsSearchPresenter;
import com.pribevan.xsb_news.response.GetSearchConditionsResponse;
import com.pribevan.xsb_news.response.NewsHotSearchResponse;
import com.pribevan.xsb_news.response.NewsListResponse;

public class NewsSearch_NewActivity<P> extends NewsSearchActivity<NewsSearchPresenter> {
    /**
     * Shared by the five condition buttons. Each branch writes its values into request: all sets
     * search_type 1 with the default sort, title sets 2/2, content sets search_type 3 with sort 2,
     * and auto and time sort set order_type 1 or 2. A branch returns early when request already
     * holds its values, so a repeated tap doesn't refetch.
     */
    public View.OnClickListener conditionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Drops rapid repeat taps before any state is changed.
            if(ClickTracker.isDoubleClick()) return;

            int id = v.getId();

            if (id == R.id.rbConditionAll) {
                if (!(request.order_type == 1 && request.search_type == 1)) {
                    setRbConditionSelected(0);
                    request.order_type = order_type;
                    request.search_type = 1;
                } else return;
            } else if (id == R.id.rbConditionTitle) {
                if (!(request.order_type == 2 && request.search_type == 2)) {
                    setRbConditionSelected(1);
                    request.order_type = 2;
                    request.search_type = 2;
                } else return;
            } else if (id == R.id.rbConditionContent) {
                if (!(request.order_type == 2 && request.search_type == 3)) {
                    setRbConditionSelected(2);
                    request.order_type = 2;
                    request.search_type = 3;
                } else return;
            } else if (id == R.id.rbConditionAutoType) {
                // The sort buttons are toggled visually even when the early return below skips the
                // search.
                rbConditionAutoType.setSelected(true);
                rbConditionTimeType.setSelected(false);
                if (request.order_type != 1) {
                    request.order_type = 1;
                } else return;
            } else if (id == R.id.rbConditionTimeType) {
                rbConditionAutoType.setSelected(false);
                rbConditionTimeType.setSelected(true);
                if (request.order_type != 2) {
                    request.order_type = 2;
                } else return;
            }

            // Reached only when a branch changed request; reloads from the first page with the
            // current tab's search type.
            searchResult(request.keyword, LoadType.LOAD, false, currentSearchType,1);
        }
    };

    @Override
    protected void searchResult(String keyWord, LoadType loadType, boolean isShowResult, int searchType, int search_field) {
        // Every search hides the hot-word ticker; only getHotSearchSuccess shows it again.
        Utils.setVisibilityIfChanged(scrollTextSwitcher, View.GONE);
        super.searchResult(keyWord, loadType, isShowResult, searchType,search_field);
    }

    @Override
    @MvpNetResult(netRequestCode = 1)
    protected void getHotSearchSuccess(NewsHotSearchResponse response) {
        super.getHotSearchSuccess(response);
        // The ticker appears only for show_type 2 with a non-empty article list; any other
        // response hides it.
        if (response.show_type == 2 && !Utils.isEmpty(response.hot_article_list)) {
            Utils.setVisibilityIfChanged(scrollTextSwitcher, View.VISIBLE);
            // The hot word passed in the intent picks the ticker's starting entry. indexOf gives
            // -1 when it isn't in the list, and Math.max turns -1 into 0, so the ticker then
            // starts at its first entry.
            HotWordBean hotWordBean = getIntent().getParcelableExtra("NewsTitleSearchViewHotWordBeanKey");
            int defaultPosition = response.hot_article_list.indexOf(hotWordBean);
            defaultPosition = Math.max(defaultPosition, 0);
            scrollTextSwitcher.setData(response.hot_article_list, defaultPosition);
        } else {
            Utils.setVisibilityIfChanged(scrollTextSwitcher, View.GONE);
        }
    }

    /**
     * Shows the condition area and requests news conditions under code 4, plus forum conditions
     * under code 5 when the forum is on. The codes route the replies to getSearchConditionsSuccess
     * and getForumSearchConditionsSuccess.
     */
    @Override
    public void getSearchConditions() {
        Utils.setVisibilityIfChanged(ll_searchCondition, View.VISIBLE);
        int requestCode = 4;
        CreateTaskFactory.createTask(this, NewsApplication.getApi().getNewsSearchConditions(), requestCode);
        if (xsb_is_forum_open) {
            CreateTaskFactory.createTask(this, NewsApplication.getApi().getForumSearchConditions(), 5);
        }
    }

    /**
     * 控件
     */
    @BindView(R2.id.rcv_service)
    RecyclerView rcv_service;


    /**
     * Header block inside the app bar that holds the service and topic lists; its height drops to
     * 0 when both lists are empty.
     */
    @BindView(R2.id.ll_TopContent)
    View ll_TopContent;

    @BindView(R2.id.rcv_forum_topic)
    RecyclerView rcv_forum_topic;

    @BindView(R2.id.vtl_vTab)
    ViewPagerTabLayout vtl_vTab;

    /**
     * Row of condition buttons, visible only while currentSearchType is 1.
     */
    @BindView(R2.id.rbCondition)
    View rbCondition;
    @BindView(R2.id.rbConditionAll)
    RoundTextView rbConditionAll;
    @BindView(R2.id.rbConditionTitle)
    RoundTextView rbConditionTitle;
    @BindView(R2.id.rbConditionContent)
    RoundTextView rbConditionContent;
    @BindView(R2.id.rbConditionAutoType)
    RoundTextView rbConditionAutoType;
    @BindView(R2.id.rbConditionTimeType)
    RoundTextView rbConditionTimeType;

    /**
     * Divider shown only while the "all" condition is selected, together with the sort buttons.
     */
    @BindView(R2.id.viewConditionTypeLine)
    View viewConditionTypeLine;

    @BindView(R2.id.scrollTextSwitcher)
    ScrollTextSwitcher scrollTextSwitcher;


    /**
     * Adapters for web_link_list and forum_topic; each list reaches them with a label item
     * prepended.
     */
    NewsSearchResultServiceAdapter searchResultServiceAdapter;
    NewsSearchResultServiceAdapter searchResultForumAdapter;

    @Override
    public void resultShow() {
        // Re-syncs the tab indicator once results are shown.
        vtl_vTab.updateIndicatorPosition();

    }

    /**
     * Tab to open on when the forum is on; stays 1 unless the application holds an Integer tag for
     * it.
     */
    int forum_and_news_tab_type = 1;
    /**
     * Default sort read from the news_search_order_type resource: 1 lights the auto-sort button, 2
     * the time-sort button.
     */
    int order_type;

    @Override
    public void initView(NewsSearchPresenter presenter) {
        // Read before super.initView so the field is already set during base setup. request
        // receives it only after super returns, and only if request is non-null.
        order_type = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.news_search_order_type);
        super.initView(presenter);

        // The instanceof check keeps a missing or non-Integer tag away from the cast.
        if (XSBCoreApplication.getInstance().getTag(R.id.forum_and_news_tab_type, false) instanceof Integer) {
            forum_and_news_tab_type = (int) XSBCoreApplication.getInstance().getTag(R.id.forum_and_news_tab_type, false);
        }
        searchResultServiceAdapter = new NewsSearchResultServiceAdapter();
        searchResultForumAdapter = new NewsSearchResultServiceAdapter();

        rcv_service.setAdapter(searchResultServiceAdapter);
        rcv_forum_topic.setAdapter(searchResultForumAdapter);

        Utils.setVisibilityIfChanged(vtl_vTab, xsb_is_forum_open ? View.VISIBLE : View.GONE);

        // Without the forum only the news search (type 1) exists; with it, the stored tab index
        // becomes the search type.
        if (!xsb_is_forum_open) {
            currentSearchType = 1;
        } else {
            currentSearchType = forum_and_news_tab_type;
        }

        if (request != null)
            request.order_type = order_type;
        showRbCondition(true);

        vtl_vTab.setTabAdapter(new ViewPagerTabLayout.TabAdapter() {
            @Override
            public int getCount() {
                // With the forum on there are two tabs, 帖子 at 0 and 新闻 at 1; otherwise a single 新闻
                // tab.
                return xsb_is_forum_open ? 2 : 1;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return (xsb_is_forum_open && position == 0) ? "帖子" : "新闻";
            }


        });

        vtl_vTab.setOnTabChangeListener((fromPosition, toPosition) -> {
            // The tab position is used directly as the search type, so with the forum on, 0 means
            // posts and 1 means news.
            currentSearchType = toPosition;
            // Switching to posts resets paging, sort and search type, so conditions chosen on the
            // news tab are not sent with the posts search.
            if (toPosition == 0) {
                if (request != null) {
                    request.current = 1;//重置分页
                    request.order_type = order_type;//恢复默认排序
                    request.search_type = 1;//恢复默认搜索类型
                }
            }
            // Updates row visibility for the new tab; setRbConditionSelected(0) then marks "all"
            // and restores the default sort buttons.
            showRbCondition(false);
            setRbConditionSelected(0);
            // Fires the search action on the search box so the current keyword is searched again
            // for the new tab.
            onEditorAction(rev_search, EditorInfo.IME_ACTION_SEARCH, null);
        });


        rbConditionAll.setOnClickListener(conditionListener);
        rbConditionTitle.setOnClickListener(conditionListener);
        rbConditionContent.setOnClickListener(conditionListener);
        rbConditionAutoType.setOnClickListener(conditionListener);
        rbConditionTimeType.setOnClickListener(conditionListener);
        // Selects the stored tab only when the tab bar is shown; this runs after the adapter and
        // listener are in place.
        if (xsb_is_forum_open)
            vtl_vTab.setCurrentTab(forum_and_news_tab_type);

    }

    /**
     * Empty override, so nothing is done here when a keyword is to be shown.
     */
    @Override
    public void showSearchKeyWord(String keyWord) {

    }

    @Override
    @MvpNetResult(netRequestCode = 2)
    protected void getKeyWordSearchSuccess(NewsHotSearchResponse response) {
        super.getKeyWordSearchSuccess(response);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    protected void getKeyWordSearchFail(String errorCode, int msg) {
        super.getKeyWordSearchFail(errorCode, msg);
    }

    /**
     * With isSetAll true, also resets the selection to "all" and the sort buttons to order_type;
     * false only updates visibility.
     */
    public void showRbCondition(boolean isSetAll) {
        Utils.setVisibilityIfChanged(rbCondition, currentSearchType == 1 ? View.VISIBLE : View.GONE);
        if (isSetAll) {
            rbConditionAll.setSelected(true);
            rbConditionAutoType.setSelected(order_type == 1);
            rbConditionTimeType.setSelected(order_type == 2);
        }
    }

    @Override
    public void showRbConditionResult(int visible) {
        // The visibility passed in applies only when currentSearchType is 1; any other type always
        // hides the row.
        if (currentSearchType == 1) {
            Utils.setVisibilityIfChanged(rbCondition, visible);
        } else {
            Utils.setVisibilityIfChanged(rbCondition, View.GONE);
        }
    }

    @Override
    @MvpNetResult(netRequestCode = 3)
    protected void getKeyWordSearchResultSuccess(NewsListResponse response, LoadType loadType) {
        // Results replace the hot-word ticker.
        Utils.setVisibilityIfChanged(scrollTextSwitcher, View.GONE);
        if (!Utils.isEmpty(response.web_link_list)) {
            Utils.setVisibilityIfChanged(rcv_service, View.VISIBLE);
            // A label item named 服务 goes in at index 0, so 3 links reach the adapter as 4 items
            // with the label first. The response list itself is changed, so super sees the label
            // as well.
            NewsSearchServiceItemBean serviceItemBean = new NewsSearchServiceItemBean();
            serviceItemBean.name = "服务";
            response.web_link_list.add(0, serviceItemBean);
        } else {
            Utils.setVisibilityIfChanged(rcv_service, View.GONE);
        }

        if (!Utils.isEmpty(response.forum_topic)) {
            Utils.setVisibilityIfChanged(rcv_forum_topic, View.VISIBLE);
            NewsSearchServiceItemBean serviceItemBean = new NewsSearchServiceItemBean();
            serviceItemBean.name = "话题";
            response.forum_topic.add(0, serviceItemBean);
        } else {
            Utils.setVisibilityIfChanged(rcv_forum_topic, View.GONE);
        }

        // The cast relies on ll_TopContent sitting in an AppBarLayout. Height is WRAP_CONTENT when
        // either list has items and 0 otherwise, which collapses the header. SCROLL lets the
        // header scroll away with the content.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) ll_TopContent.getLayoutParams();
        if (!Utils.isEmpty(response.web_link_list) || !Utils.isEmpty(response.forum_topic))
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        else
            layoutParams.height = 0;
        layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        ll_TopContent.setLayoutParams(layoutParams);

        searchResultServiceAdapter.setData(response.web_link_list);
        searchResultForumAdapter.setData(response.forum_topic);

        // super runs last, after the lists carry their label items and the adapters are filled.
        super.getKeyWordSearchResultSuccess(response, loadType);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 3)
    protected void getKeyWordSearchResultFail(String errorCode, int msg, LoadType loadType) {
        // A failed search also hides the ticker.
        Utils.setVisibilityIfChanged(scrollTextSwitcher, View.GONE);
        super.getKeyWordSearchResultFail(errorCode, msg, loadType);
    }

    @Override
    @MvpNetResult(netRequestCode = 4)
    protected void getSearchConditionsSuccess(GetSearchConditionsResponse response) {
        super.getSearchConditionsSuccess(response);
    }

    @Override
    @MvpNetResult(netRequestCode = 5)
    protected void getForumSearchConditionsSuccess(GetSearchConditionsResponse response) {
        super.getForumSearchConditionsSuccess(response);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    protected void getHotSearchFail(String errorCode, int msg) {
        super.getHotSearchFail(errorCode, msg);
    }

    /**
     * Index 0 is all, 1 title and 2 content. Only index 0 shows the sort buttons and the divider,
     * and it restores them to order_type. For example, index 1 selects title and hides both sort
     * buttons and the line.
     */
    public void setRbConditionSelected(int index) {
        if (index == 0) {
            rbConditionAutoType.setSelected(order_type == 1);
            rbConditionTimeType.setSelected(order_type == 2);
        }

        rbConditionAll.setSelected(index == 0);
        rbConditionTitle.setSelected(index == 1);
        rbConditionContent.setSelected(index == 2);

        Utils.setVisibilityIfChanged(rbConditionAutoType, index == 0 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(rbConditionTimeType, index == 0 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(viewConditionTypeLine, index == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Status 1 maps to the downward sort icon, 2 to the upward icon, and any other value to the
     * normal icon.
     */
    public Drawable getRightDrawable(int status) {
        int id = R.drawable.news_search_condition_sort_normal;
        if (status == 1) {
            id = R.drawable.news_search_condition_sort_down;
        } else if (status == 2) {
            id = R.drawable.news_search_condition_sort_up;
        }
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), id, null);
        // Bounds are set to the intrinsic size because a drawable without bounds draws nothing
        // when given to setCompoundDrawables. A resource that fails to load is returned as null.
        if (drawable != null)
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
