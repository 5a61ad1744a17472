/*
 * Runs the search screen: one of three lists is shown at a time (hot words and history,
 * typed-keyword suggestions, paged results), and all network work goes through the presenter or
 * CreateTaskFactory. Typing goes through afterTextChanged to a suggestion request, while a
 * confirmed keyword goes through onEditorAction into searchResult, which updates the shared
 * request and asks for a page. Replies come back to the @MvpNetResult methods by request code: 1
 * hot words, 2 suggestions, 3 result pages, 4 news filter options and 5 forum filter options. The
 * filter buttons post a SearchConditionPopupTask, which writes the chosen conditions into the same
 * request and calls searchResult again.
 */
package com.pribevan.xsb_news.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.application.NewsApplication;
import com.pribevan.commone.i.IAnimationIng;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.hotSearch.NewsHotSearchAdapter;
import com.pribevan.xsb_news.adapter.hotSearch.NewsSearchKeyWordAdapter;
import com.pribevan.xsb_news.bean.NewsHotSearchBean;
import com.pribevan.xsb_news.bean.SearchConditionBean;
import com.pribevan.xsb_news.presenter.NewsSearchPresenter;
import com.pribevan.xsb_news.request.NewsKeyWordSearchRequest;
import com.pribevan.xsb_news.response.GetSearchConditionsResponse;
import com.pribevan.xsb_news.response.NewsHotSearchResponse;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.List;

/**
 * 搜索页：热词与历史、输入联想、搜索结果（可按 类型/频道/时间 筛选）
 * 列表：0 热词与历史，1 联想词，2 搜索结果
 */
public class NewsSearchActivity<P extends NewsSearchPresenter> extends BaseActivity<P> implements TextView.OnEditorActionListener, View.OnClickListener, IAnimationIng {
    public View ll_result;
    public RoundEditTextView rev_search;
    public FrameLayout fl_content;
    public FrameLayout fl_cancel;
    public LoadingView lv_loading;
    public RecyclerView xrv_hotSearch;
    public XRecyclerView xrv_keyWordSearch;
    public XRecyclerView xrv_result;
    public TextView trv_empty;
    public View view_status_bar;
    public RoundTextView rtv_allType;
    public RoundTextView rtv_allChannel;
    public RoundTextView rtv_allHistory;
    public RelativeLayout ll_searchCondition;
    public AppBarLayout appBar;
    public LoadingView lvConditionLoading;

    /**
     * Shared with SearchConditionPopupTask and kept for the life of the screen: keyword and page
     * number carry across refresh and load-more, and filter values set by the popup stay in every
     * later search.
     */
    public NewsKeyWordSearchRequest request = new NewsKeyWordSearchRequest();
    /** 1 搜新闻，其他 搜帖子 */
    public int currentSearchType = 1;
    /**
     * Only a Boolean true stored under the application tag makes this true. A missing tag or a
     * value of any other type leaves it false.
     */
    public boolean xsb_is_forum_open;
    /**
     * This field and the two below hold the condition last picked for each filter button. The
     * popup sets them, and they stay null until a pick is made.
     */
    public SearchConditionBean allTypeTab;
    public SearchConditionBean allChannelTab;
    public SearchConditionBean allHistoryTab;
    public NewsHotSearchAdapter adapter;
    public NewsSearchKeyWordAdapter keyWordAdapter;
    public NewsBeanListAdapter resultAdapter;
    /**
     * This holds the code-4 reply. searchResult checks it for null to decide whether to fetch the
     * filter options again.
     */
    GetSearchConditionsResponse newsConditions;
    /**
     * Filled only by the code-5 reply. getConditions reads it whenever currentSearchType is not 1.
     */
    GetSearchConditionsResponse forumConditions;
    /** 输入框由代码改写时不触发联想 */
    boolean settingText;

    @Override
    public int layoutId() {
        return R.layout.news_activity_news_search;
    }

    @Override
    public void initView(P presenter) {
        Object forumOpen = XSBCoreApplication.getInstance().getTag(R.id.xsb_is_forum_open, false);
        xsb_is_forum_open = forumOpen instanceof Boolean && (Boolean) forumOpen;
        adapter = new NewsHotSearchAdapter();
        // A clear tap empties both the stored history and the list shown on screen. Any other tap
        // with a tag runs a full search on that tag's text.
        adapter.setClearHistoryListener((clear, tag, view, position) -> {
            if (clear) {
                presenter.clearHistory();
                adapter.setHistoryList(null);
                adapter.notifyDataSetChanged();
            } else if (tag != null) {
                search(tag.content);
            }
        });
        xrv_hotSearch.setLayoutManager(new LinearLayoutManager(this));
        xrv_hotSearch.setAdapter(adapter);
        keyWordAdapter = new NewsSearchKeyWordAdapter(R.layout.news_item_search_keyword);
        keyWordAdapter.setOnItemClickListener((v, data, position) -> search(String.valueOf(data)));
        xrv_keyWordSearch.setLayoutManager(new LinearLayoutManager(this));
        xrv_keyWordSearch.setAdapter(keyWordAdapter);
        resultAdapter = new NewsBeanListAdapter(this);
        resultAdapter.setItemClickListener((v, data, position) -> {
            if (data instanceof NewsBean) {
                NewsJumpUtils.openNews((NewsBean) data, this, v);
            }
        });
        xrv_result.setLayoutManager(new LinearLayoutManager(this));
        xrv_result.setAdapter(resultAdapter);
        // Pull-to-refresh and load-more reuse request.keyword. Before any search the keyword is
        // empty, and searchResult returns without doing anything.
        xrv_result.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                searchResult(request.keyword, LoadType.FLASH, true, currentSearchType, 0);
            }

            @Override
            public void loadMore() {
                searchResult(request.keyword, LoadType.MORE, true, currentSearchType, 0);
            }
        });
        rev_search.setOnEditorActionListener(this);
        rev_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingText) {
                    return;
                }
                String keyWord = s.toString().trim();
                // Clearing the box, or typing only spaces, goes back to the hot-word list without
                // any request.
                if (TextUtils.isEmpty(keyWord)) {
                    showWitchRecyclerView(0);
                } else {
                    // The typed characters are handed to the suggestion adapter before the request
                    // goes out, so they are already in place when the code-2 reply fills the list.
                    keyWordAdapter.highlightChars = keyWord.toCharArray();
                    presenter.getKeyWordSearch(keyWord);
                }
            }
        });
        rtv_allType.setOnClickListener(this);
        rtv_allChannel.setOnClickListener(this);
        rtv_allHistory.setOnClickListener(this);
        // The filter bar stays hidden until the first result search calls getSearchConditions.
        Utils.setVisibilityIfChanged(ll_searchCondition, View.GONE);
        showWitchRecyclerView(0);
        // History is shown at once from the presenter. Hot words arrive later through request code
        // 1, and that reply reloads the history as well.
        adapter.setHistoryList(presenter.getSearchHistory());
        presenter.getSearchHot();
    }

    /** 点热词、历史或联想词：填入输入框并搜索 */
    public void search(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        // The flag is raised only while the text is set from code, so the TextWatcher skips the
        // suggestion request. The cursor is then moved to the end.
        settingText = true;
        rev_search.setText(keyWord);
        rev_search.setSelection(keyWord.length());
        settingText = false;
        // Goes through the same path as the keyboard's search key, so the keyword is saved to
        // history and searched in the same way.
        onEditorAction(rev_search, EditorInfo.IME_ACTION_SEARCH, null);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false lets other editor actions take their default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // Text that is empty after trimming shows a toast. The action is still reported as
        // handled, so the keyboard stays open.
        String keyWord = rev_search.getText() == null ? "" : rev_search.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.showTextToast(this, "请输入搜索关键字");
            return true;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(rev_search.getWindowToken(), 0);
        }
        // History is saved first and then read back, so the hot-word list shows the new entry when
        // the user returns to it.
        presenter.saveToHistory(keyWord);
        adapter.setHistoryList(presenter.getSearchHistory());
        showSearchKeyWord(keyWord);
        searchResult(keyWord, LoadType.LOAD, true, currentSearchType, 0);
        return true;
    }

    /**
     * 搜索：LOAD/FLASH 从第一页开始，MORE 取下一页；search_field 为 1 时在筛选栏下显示加载
     */
    protected void searchResult(String keyWord, LoadType loadType, boolean isShowResult, int searchType, int search_field) {
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        request.keyword = keyWord;
        // MORE moves to the next page and every other type restarts at page 1. For example,
        // current 3 with MORE becomes 4, while LOAD or FLASH sets it to 1.
        request.current = loadType == LoadType.MORE ? request.current + 1 : 1;
        // Every caller in this class passes true. The popup passes false with LOAD, which still
        // switches to the result list.
        if (isShowResult || loadType == LoadType.LOAD) {
            showWitchRecyclerView(2);
        }
        // The filter options are fetched on the first search. Until a code-4 reply stores a
        // non-null value, every later search asks for them again.
        if (newsConditions == null) {
            getSearchConditions();
        }
        presenter.getKeyWordSearchResult(request, loadType, searchType, search_field);
    }

    /**
     * Shows the filter bar and starts request code 4, which is handled by
     * getSearchConditionsSuccess.
     */
    public void getSearchConditions() {
        Utils.setVisibilityIfChanged(ll_searchCondition, View.VISIBLE);
        CreateTaskFactory.createTask(this, NewsApplication.getApi().getNewsSearchConditions(), 4);
    }

    /**
     * For 0, 1 or 2 exactly one of the three areas is visible. Any other value hides all of them.
     */
    public void showWitchRecyclerView(int which) {
        Utils.setVisibilityIfChanged(xrv_hotSearch, which == 0 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(xrv_keyWordSearch, which == 1 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(ll_result, which == 2 ? View.VISIBLE : View.GONE);
    }

    public void showSearchKeyWord(String keyWord) {
        adapter.setKeyword(keyWord);
    }

    /**
     * Does nothing when lvConditionLoading is null. The code-3 handlers stop it the same way.
     */
    public void showConditionLoading(String msg) {
        if (lvConditionLoading != null) {
            lvConditionLoading.startLoading(msg);
        }
    }

    /** 结果出现后（子类调整标签等） */
    public void resultShow() {
    }

    public void showRbConditionResult(int visible) {
    }

    @Override
    public void onAnimationIng(int targetValue, int total, int remain) {
    }

    @MvpNetResult(netRequestCode = 1)
    protected void getHotSearchSuccess(NewsHotSearchResponse response) {
        disMissProgress();
        // A null response clears the hot-word list. History is read again so that both sections
        // redraw together.
        adapter.setHotSearchList(response == null ? null : response.hot_word_list);
        adapter.setHistoryList(presenter.getSearchHistory());
        adapter.notifyDataSetChanged();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    protected void getHotSearchFail(String message, int code) {
        // On failure the lists already set stay as they are and are only redrawn.
        disMissProgress();
        adapter.notifyDataSetChanged();
    }

    @MvpNetResult(netRequestCode = 2)
    protected void getKeyWordSearchSuccess(NewsHotSearchResponse response) {
        // 联想结果回来时输入框已清空或已经出结果，不再切换列表
        if (TextUtils.isEmpty(rev_search.getText()) || ll_result.getVisibility() == View.VISIBLE) {
            return;
        }
        // A null response empties the suggestion list, but the screen still switches to list 1.
        keyWordAdapter.setData(response == null ? null : response.suggestions);
        keyWordAdapter.notifyDataSetChanged();
        showWitchRecyclerView(1);
    }

    /**
     * Suggestion failures are ignored, so the list on screen does not change.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    protected void getKeyWordSearchFail(String message, int code) {
    }

    @MvpNetResult(netRequestCode = 3)
    protected void getKeyWordSearchResultSuccess(NewsListResponse response, LoadType loadType) {
        disMissProgress();
        if (lvConditionLoading != null) {
            lvConditionLoading.stopLoading();
        }
        List<NewsBean> list = response == null ? null : response.article_list;
        // With a null response, has_more is taken as false.
        xrv_result.notifyComplete(loadType, list, response != null && response.has_more);
        // Emptiness is judged from the adapter's data after the page is handed over, not from this
        // page alone.
        boolean empty = Utils.isEmpty(resultAdapter.getData());
        Utils.setVisibilityIfChanged(trv_empty, empty ? View.VISIBLE : View.GONE);
        showRbConditionResult(View.VISIBLE);
        resultShow();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 3)
    protected void getKeyWordSearchResultFail(String message, int code, LoadType loadType) {
        disMissProgress();
        if (lvConditionLoading != null) {
            lvConditionLoading.stopLoading();
        }
        xrv_result.notifyComplete(loadType, null, false);
        // With no results on screen, the error text goes into the empty view. Otherwise a toast is
        // shown and the earlier results stay visible.
        if (Utils.isEmpty(resultAdapter.getData())) {
            Utils.setVisibilityIfChanged(trv_empty, View.VISIBLE);
            trv_empty.setText(message);
        } else {
            ToastUtils.showTextToast(this, message);
        }
    }

    @MvpNetResult(netRequestCode = 4)
    protected void getSearchConditionsSuccess(GetSearchConditionsResponse response) {
        // Stored for getConditions. A non-null value also stops searchResult from fetching the
        // options again.
        newsConditions = response;
    }

    @MvpNetResult(netRequestCode = 5)
    protected void getForumSearchConditionsSuccess(GetSearchConditionsResponse response) {
        forumConditions = response;
    }

    /** 筛选项：0 类型，1 频道/分类，2 时间/排序 */
    List<SearchConditionBean> getConditions(int type) {
        // For example, search type 1 with type 2 gives search_times, while a forum search with
        // type 2 gives sort_types. Any type other than 0 or 1 gets the third list.
        GetSearchConditionsResponse conditions = currentSearchType == 1 ? newsConditions : forumConditions;
        if (conditions == null) {
            return null;
        }
        if (currentSearchType == 1) {
            return type == 0 ? conditions.doc_types : type == 1 ? conditions.app_nav : conditions.search_times;
        }
        return type == 0 ? conditions.post_types : type == 1 ? conditions.category_ids : conditions.sort_types;
    }

    /**
     * Marks the button as selected while its popup is open. The popup's dismiss listener calls
     * this again with false.
     */
    public void openCondition(boolean open, RoundTextView anchor) {
        if (anchor != null) {
            anchor.setSelected(open);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_cancel) {
            finish();
        } else if (id == R.id.rtv_allType || id == R.id.rtv_allChannel || id == R.id.rtv_allHistory) {
            // Maps the button to its condition index: type 0, channel 1, history 2.
            int type = id == R.id.rtv_allType ? 0 : id == R.id.rtv_allChannel ? 1 : 2;
            openCondition(true, (RoundTextView) v);
            // The condition list is looked up at click time, but the popup opens later from the
            // view's message queue. A condition reply that lands in between is not used for this
            // popup.
            v.post(new SearchConditionPopupTask(this, getConditions(type), (RoundTextView) v, type));
        }
    }
}
