/*
 * A search screen that switches between a normal panel (hot-search tags and a saved history list)
 * and a result panel with paged, pull-to-refresh results. Dagger fills the presenter, lists and
 * adapters first; initData then injects the routed detail service, wires the views, loads history
 * from user config and asks the presenter for hot terms. Every search route (keyboard search
 * action, search button, hot tag, history item, retry, refresh and load-more) goes through
 * getSearchList, which calls presenter.searchList. The presenter answers through loadSearchList or
 * loadSearchListError. Page and CurrentStr are state shared by all of these paths, and history is
 * kept newest first and written back to user config after each change.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchActivityFlowLayoutAdapter;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchListAdapter;
import com.fenmevik.modulesearch.mvp.search.di.DaggerSearchComponent;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;
import com.fenmevik.modulesearch.mvp.search.entity.SearchResult;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHistoryHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered under this route path, which other modules use to open the screen through ARouter.
 */
@Route(path = "/search/search_activity", name = "搜索页面")
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.etSearchContent)
    ClearEditText etSearchContent;
    @BindView(R.id.mFlowLayout)
    TagFlowLayout mFlowLayout;
    private SearchActivityFlowLayoutAdapter flowLayoutAdapter;
    @BindView(R.id.tv_search)
    AppCompatTextView mSearch;
    @BindView(R.id.normalLayout)
    LinearLayout normalLayout;
    @BindView(R.id.searchLayout)
    FrameLayout searchLayout;
    @BindView(R.id.historyRv)
    RecyclerView historyRv;
    /**
     * Mutated in place by the history methods below, with historyAdapter notified after each
     * change.
     */
    @Inject
    List<HistorySearch> historyList;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mToolbar)
    RelativeLayout mToolbar;
    @Inject
    BaseRecyclerAdapter historyAdapter;

    /**
     * Holds the mapped results of every page loaded so far for the current query.
     */
    @Inject
    List<IndexSinglePicNews> searchResultList;

    @BindView(R.id.resultRv)
    RecyclerView resultRv;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    @Inject
    SearchListAdapter searchListAdapter;
    /**
     * Filled by ARouter.getInstance().inject in initData, so it is null until then; result clicks
     * depend on it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * One-based number of the last requested page: reset to 1 by a new query, a refresh or a
     * retry, and incremented by load-more.
     */
    private int Page = 1;
    /**
     * Query of the last request, null before the first search; getSearchList compares against it
     * to detect a new query, and load-more compares against it to drop stale callbacks.
     */
    private String CurrentStr;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, lists and adapters, all of which initData and the view callbacks
        // use.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.search_activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before any result item is clicked, because it sets dispatchNewsDetailService.
        ARouter.getInstance().inject(this);
        initSearchView();
        initHistroy();
        initHotSearch();
        initSearchResult();
        // Runs after initHistroy has attached historyAdapter, so the loaded entries show
        // immediately.
        getHistorySearch();
        // The presenter replies through loadHot.
        mPresenter.hotSearch();
    }

    @Override
    public void loadHot(LinkedList<String> data) {
        String[] strings = new String[data.size()];
        data.toArray(strings);
        // A single empty string means no hot terms and hides the tags; a list with no elements
        // instead takes the else branch and shows an empty tag layout.
        if (strings.length == 1 && "".equals(strings[0])) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mFlowLayout.setVisibility(View.VISIBLE);
            flowLayoutAdapter = new SearchActivityFlowLayoutAdapter(this, strings);
            mFlowLayout.setAdapter(flowLayoutAdapter);
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadSearchList(SearchResult searchResult) {
        // A first-page response replaces the old results; any later page is appended.
        if (Page == 1) {
            searchResultList.clear();
            searchListAdapter.notifyDataSetChanged();
        }
        List<SearchResult.RsBean> list = searchResult.getRs();
        // A null or empty page ends load-more. The empty view appears only on page 1, so an empty
        // page 3 leaves pages 1 and 2 on screen.
        if (list == null || list.size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (Page == 1) {
                loadingLayout.showEmpty();
            }
        } else {
            // Maps each server row to the item type the result list holds.
            for (SearchResult.RsBean rs : list) {
                IndexSinglePicNews indexSinglePicNews = new IndexSinglePicNews();
                indexSinglePicNews.setId(rs.getId());
                // A null or empty thumbnail becomes "", so the item's image is never null.
                indexSinglePicNews.setImg(TextUtils.isEmpty(rs.getThumb()) ? "" : rs.getThumb());
                indexSinglePicNews.setBrowse(rs.getHits_fake());
                indexSinglePicNews.setTime(rs.getCreated_at());
                indexSinglePicNews.setTitle(rs.getTitle());
                indexSinglePicNews.setBodyType(rs.getType());
                indexSinglePicNews.setRedirect_url(rs.getRedirect_url());
                searchResultList.add(indexSinglePicNews);
            }
            searchListAdapter.notifyDataSetChanged();
            loadingLayout.showContent();
        }
    }

    @Override
    public void loadSearchListError() {
        // The error view's retry listener, set in initSearchResult, restarts the current query
        // from page 1.
        loadingLayout.showError();
    }

    private void initSearchResult() {
        resultRv.setLayoutManager(new LinearLayoutManager(this));
        resultRv.setAdapter(searchListAdapter);
        searchListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Skips clicks while the result list is empty.
                if (searchResultList.size() > 0) {
                    IndexSinglePicNews singlePicNews = searchResultList.get(position);
                    // The numeric id is sent as a string, and the body type and redirect URL are
                    // passed through so the service can pick the detail page.
                    dispatchNewsDetailService.startNewsDetailActivity(singlePicNews.getBodyType(), singlePicNews.getId() + "", singlePicNews.getRedirect_url());
                }
            }
        });
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSearchList resets Page only when the query changes, and retry reuses
                // CurrentStr, so the reset has to happen here; with isRefresh false the loading
                // view shows.
                Page = 1;
                searchResultList.clear();
                getSearchList(CurrentStr, false);
            }
        });
        setOnRefreshLoadMoreListener();
    }

    private void setOnRefreshLoadMoreListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Captures the query at gesture time so the delayed task can notice a search made
                // in the meantime.
                final String query = CurrentStr;
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If a new search started during the delay, this load-more is dropped;
                        // without the check, Page would be bumped past page 1 of the new query.
                        if (!TextUtils.equals(query, CurrentStr)) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // Advances before requesting: after pages 1 and 2 are loaded, Page goes 2
                        // to 3 and page 3 is requested.
                        Page++;
                        getSearchList(CurrentStr, false);
                        // Ends the footer animation right after the request is sent, not when the
                        // response arrives.
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isRefresh true keeps the full-screen loading view hidden, so the pull
                        // header is the only indicator.
                        Page = 1;
                        getSearchList(CurrentStr, true);
                        refreshLayout.finishRefresh();
                        // Re-enables load-more in case an earlier empty page called
                        // finishLoadMoreWithNoMoreData.
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }
        });
    }

    private void initHotSearch() {
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The result panel is shown before setText. The TextWatcher hides it only on empty
                // text, so the non-empty tag keeps it visible.
                showResultView();
                etSearchContent.setText(flowLayoutAdapter.getItem(position));
                etSearchContent.clearFocus();
                getSearchList(flowLayoutAdapter.getItem(position), false);
                return false;
            }
        });
    }

    /**
     * Sends the request for Page of currentStr and records the query. For example, with CurrentStr
     * "a" and Page 3, searching "b" resets Page to 1, shows loading, requests page 1 of "b" and
     * sets CurrentStr to "b".
     */
    private void getSearchList(String currentStr, boolean isRefresh) {
        //搜索内容变化时从第一页刷新数据
        if (!TextUtils.equals(CurrentStr, currentStr)) {
            Page = 1;
        }
        //第一页请求时
        if (Page == 1) {
            // A pull-to-refresh keeps its own header instead of the full-screen loading view.
            if (!isRefresh) {
                loadingLayout.showLoading();
            }
            // Clears any earlier no-more-data flag so load-more works again from the first page.
            smartRefreshLayout.setNoMoreData(false);
        }
        // Every request, including load-more pages and refreshes, moves the query to the top of
        // history.
        saveSearchHistory(currentStr);
        historyAdapter.notifyDataSetChanged();
        mPresenter.searchList(Page, currentStr);
        // Updated only after the request is issued, so the comparison at the top always sees the
        // previous query.
        CurrentStr = currentStr;
    }

    private void initHistroy() {
        // The loading image is set here, before any search can show the loading view.
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        historyRv.setAdapter(historyAdapter);
        historyAdapter
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Takes the entry's title as the query, then moves that entry to the front
                        // of history.
                        String title = historyList.get(position).getTitle();
                        saveSearchHistory(title);
                        historyAdapter.notifyDataSetChanged();
                        showResultView();
                        etSearchContent.setText(title);
                        etSearchContent.clearFocus();
                        getSearchList(title, false);
                    }
                })
                .setOnBindListener(new BaseRecyclerAdapter.OnBindListener<HistorySearch, SearchHistoryHolder>() {
                    @Override
                    public void onBind(final int position, HistorySearch historySearch, final SearchHistoryHolder holder) {
                        holder.remove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removes the entry at the position passed at bind time, then
                                // saves the shortened list as JSON.
                                historyList.remove(position);
                                historyAdapter.notifyDataSetChanged();
                                UserConfigUtil.setHistoryTag(new Gson().toJson(historyList));
                            }
                        });
                    }
                });
    }

    private void getHistorySearch() {
        String json = UserConfigUtil.getHistoryTag();
        // Gson yields null for an empty or missing string, which is what removeSearchHistory
        // stores, so the null check covers the cleared state.
        List<HistorySearch> list = new Gson().fromJson(json, new TypeToken<List<HistorySearch>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            // Appends to the injected list rather than replacing it, because the adapter and the
            // other methods use that same reference.
            historyList.addAll(list);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves s to the front of history, inserting it if absent, then saves the whole list as JSON.
     * For example, [b, a] with s = a becomes [a, b].
     */
    private void saveSearchHistory(String s) {
        HistorySearch historySearch = new HistorySearch(s);
        // A first entry with an empty title is a placeholder, and the list is cleared of it before
        // a real query is added.
        if (historyList.size() > 0 && "".equals(historyList.get(0).getTitle())) {
            historyList.clear();
        }
        // Finding an existing entry relies on HistorySearch equality, and a match is removed so
        // the query appears only once.
        if (historyList.contains(historySearch)) {
            historyList.remove(historySearch);
        }
        historyList.add(0, historySearch);
        UserConfigUtil.setHistoryTag(new Gson().toJson(historyList));
    }

    private void initSearchView() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = etSearchContent.getText().toString().trim();
                    goSearch(content);
                }
                return false;
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text brings back the normal panel.
                if (s.toString().length() <= 0) {
                    hideResultView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void goSearch(String content) {
        // Callers pass trimmed text, so whitespace-only input counts as empty and shows a toast
        // instead of searching.
        if (content.length() > 0) {
            showResultView();
            getSearchList(content, false);
            HideKeyBoard();
        } else {
            ToastUtils.showShort("搜索内容不能为空");
        }
    }

    private void showResultView() {
        searchLayout.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.GONE);
    }

    private void hideResultView() {
        searchLayout.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void HideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token so the keyboard closes whichever view has focus.
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @OnClick({R.id.back, R.id.tv_search, R.id.clear_history})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.tv_search) {
            goSearch(etSearchContent.getText().toString().trim());
        } else if (id == R.id.clear_history) {
            // Nothing to clear when the list is missing, holds only the empty-title placeholder,
            // or is empty, so no dialog is shown.
            if (historyList == null || (historyList.size() == 1 && "".equals(historyList.get(0).getTitle()))) {
                return;
            }
            if (historyList.size() == 0) return;
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
            builder.setTitle("")
                    .setMessage("确认删除全部历史记录？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // History is wiped only when the confirm action is chosen; cancel only
                            // dismisses the dialog.
                            removeSearchHistory();
                            dialog.dismiss();
                        }
                    })
                    .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the result panel returns to the normal panel instead of closing the screen.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            hideResultView();
        } else {
            super.onBackPressed();
        }
    }

    private void removeSearchHistory() {
        // Stores an empty string, which getHistorySearch reads back as no history.
        UserConfigUtil.setHistoryTag("");
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
    }
}
