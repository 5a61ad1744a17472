/*
 * Searches courses by title and shows the results in a two-column grid with paged loading. A
 * search starts from the keyboard's search action, which calls loadSearchData with LOAD.
 * Pull-to-refresh and reaching the end of the list call it with FLASH and MORE, and the loading
 * view's retry repeats the last search. loadSearchData stores the keyword in searchContent and in
 * the shared request, sets the offset and sends the request; the outcome arrives in
 * onSearchSuccess or onSearchFail together with a load type. initView must run first, since it
 * creates the request and adapter that every later call uses.
 */
package com.torsadex.familyeducation.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.api.Api;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.request.SearchRequest;
import com.torsadex.familyeducation.response.GetCourseResponse;
import com.torsadex.widgetadapter.CourseGridAdapter;
import com.torsadex.widgetadapter.TorsaDexBaseAdapter;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity<IBasePresenter> implements TextView.OnEditorActionListener, XRecyclerView.XRecyclerViewListener {
    @BindView(R2.id.rev_search)
    RoundEditTextView rev_search;
    @BindView(R2.id.rcv_content)
    XRecyclerView rcv_content;
    @BindView(R2.id.loading_view)
    LoadingView loadingView;
    /**
     * loadSearchData skips the request while this is null.
     */
    Api api = ApiUtils.instance.getApi();
    SearchRequest request;
    String searchContent;
    CourseGridAdapter gridAdapter;
    /**
     * Position of the first result to request: 0 for a new search or a refresh, the number of
     * items already shown for a further page.
     */
    int offset;
    /**
     * Only makes the field focusable and gives it focus; no input method call is made here.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 初始化view的各种操作请写在这里！
     */
    @Override
    public void initView(IBasePresenter presenter) {
        request = new SearchRequest();
        rcv_content.setFlashEnable(false);
        gridAdapter = new CourseGridAdapter();
        gridAdapter.setLayout(TorsaDexBaseAdapter.layoutNormalCourseGrid);
        rcv_content.setAdapter(gridAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rcv_content.setLayoutManager(manager);
        rcv_content.setXRecyclerViewListener(this);
        rev_search.setOnEditorActionListener(this);
        // Retry after a failed first load repeats the last keyword as a fresh load.
        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                loadSearchData(searchContent, LoadType.LOAD);
                return true;
            }
        });
        //清空搜索结果
        rev_search.addRightImgClickListener(new RoundEditTextView.OnRightImgClickListener() {
            @Override
            public void onRightImgClick(RoundEditTextView view) {
                // Clearing removes only the shown items; searchContent is kept, so a refresh or
                // retry searches the old keyword again.
                if (gridAdapter.getItemCount() > 0) {
                    gridAdapter.getData().clear();
                    gridAdapter.notifyDataSetChanged();
                }
            }
        });
        showSoftInputFromWindow(this, rev_search);
    }

    @Override
    public void loadMore() {
        loadSearchData(searchContent, LoadType.MORE);
    }

    /**
     * 查询结果
     *
     * @param name     名称
     * @param loadType LoadType.LOAD的时候，不需要加offset
     */
    public void loadSearchData(String name, LoadType loadType) {
        searchContent = name;
        request.courseSetTitle = name;
        // Only a first load covers the list with the loading view; refresh and paging rely on the
        // list's own indicators.
        if (loadType == LoadType.LOAD) {
            loadingView.startLoading();
        }
        if (loadType == LoadType.MORE) {
            // Example: with 20 courses shown, the next page is requested from offset 20.
            offset = Utils.size(gridAdapter.getData());
        } else {
            offset = 0;
        }
        request.offset = offset;
        if (api != null) {
            getHttpData(api.searchCourses(request), loadType, 0);
        }
    }

    @OnClick(R2.id.rtv_cancel)
    public void onClick(View v) {
        if (v.getId() == R.id.rtv_cancel) {
            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //点击搜索按钮进行搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = rev_search.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                loadSearchData(content, LoadType.LOAD);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onFlash() {
        loadSearchData(searchContent, LoadType.FLASH);
    }

    @MvpNetResult(isSuccess = false)
    public void onSearchFail(String msg, int errorCode, LoadType loadType) {
        ToastUtils.showTextToast(this, msg);
        loadingView.stopLoading();
        // A failed first load shows the error inside the loading view; a failed refresh or page
        // only stops the list's indicator with a load-more error text.
        if (loadType == LoadType.LOAD) {
            FamilyEductionUtils.showLoadErrorWithImage(loadingView, msg, errorCode, true);
        } else {
            rcv_content.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        }
    }

    @MvpNetResult
    public void onSearchSuccess(GetCourseResponse response, LoadType loadType) {
        Utils.hideSoftInput(this);
        gridAdapter.setKeyword(searchContent);
        loadingView.stopLoading();
        // The third argument is the result of FamilyEductionUtils.isCollectionSizeAtLeast for the
        // returned list and paging.limit, or -1 when the response has no paging.
        rcv_content.notifyComplete(loadType, response.data, FamilyEductionUtils.isCollectionSizeAtLeast(response.data, response.paging == null ? -1 : response.paging.limit));
        // An empty first result shows a no-results message instead of an empty grid; an empty
        // further page does not.
        if (loadType == LoadType.LOAD && (response.data == null || response.data.size() == 0)) {
            FamilyEductionUtils.showLoadErrorWithImage(loadingView, "搜索无结果", 0, false);
        }
    }

    @Override
    public void setStatusBarTextColor() {
        super.setStatusBarTextColor();
        // After the base class sets the text color, the status bar placeholder view is configured
        // and sized to the status bar height.
        View view = findViewById(R.id.view_status_bar);
        StatusBarUtils.setStatusBar(this, view);
        StatusBarUtils.setStatusBarHeight(view);
    }
}
