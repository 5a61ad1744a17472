/*
 * Lists the areas so the user can switch the current one and save the choice. initView sets up the
 * list and reads the starting choice from the intent, then getAllSubordinate asks the presenter
 * for the areas. Request 1 fills the adapter and title on success, or shows an error state on the
 * loading view, which also retries through reLoad. Tapping a different area sends a save through
 * the presenter (request 2); on success the choice is cached, RESULT_OK is set and the screen
 * closes.
 */
package com.pribevan.subordinate.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.subordinate.adapter.SubordinateChangeAdapter;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_local.presenter.LocalChangeCityPresenter;
import com.pribevan.xsb_local.response.OtherCityListResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * description: 下辖地区切换界面
 */
public class SubordinateChangeActivity  extends BaseActivity<LocalChangeCityPresenter> implements OnItemClickListener<NewsTab>, LoadingView.ReloadListener {
    @BindView(R2.id.xrv_data)
    RecyclerView xrv_data;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;
    SubordinateChangeAdapter adapter;
    private static final int spanCount = 4;
    NewsTab currentChoose;

    /**
     * Key under which a saved choice is cached for the news presenter.
     */
    public static final String cacheSubordinateKey = "cacheSubordinateKey";

    /**
     * The presenter's progress and dismiss calls show up on the embedded loading view instead of a
     * dialog.
     */
    @Override
    public void showProgressDialog(String message) {
        lv_loading.startLoading(message);
    }

    @Override
    public void disMissProgress() {
        lv_loading.stopLoading();
    }

    public void getAllSubordinate() {
        presenter.getOtherCity();
    }

    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void getTabFail(String message, int errorCode) {
        // The loading view keeps this activity as its reload listener, so tapping it calls reLoad.
        Utils.showLoadingState(lv_loading, errorCode);
    }

    @MvpNetResult(netRequestCode = 1)
    public void getTabSuccess(OtherCityListResponse response) {
        adapter.setData(response.areas);
        // The server's own area replaces the one passed in the intent.
        currentChoose = response.own_area;
        setTitle();
        disMissProgress();
    }

    @MvpNetResult(netRequestCode = 2, isSuccess = false)
    public void onSaveChooseFail(String message, int errorCode) {
        ToastUtils.showTopTextToast(this, message);
    }

    @MvpNetResult(netRequestCode = 2)
    public void onSaveChooseSuccess(BaseResponse baseResponse, NewsTab newsTab) {
        // The chosen tab is delivered to this handler together with the response, and it is cached
        // before the result is set.
        NewsFragmentPresenter.saveCacheChooseSubordinate(cacheSubordinateKey, newsTab);
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void setTitle() {
        // Fills the format string with the area name, for example the name of the area the server
        // returned. With no current choice the title is blank.
        if (currentChoose != null)
            titleView.setTitle(String.format(getString(R.string.news_activity_subordinate_change_subordinate_title), currentChoose.name));
        else titleView.setTitle("");
    }

    @Override
    public void initView(LocalChangeCityPresenter presenter) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // May be null if the launching intent lacks this extra; setTitle handles that.
        currentChoose = getIntent().getParcelableExtra("STRING_KEY");
        xrv_data.setLayoutManager(manager);
        xrv_data.setAdapter(adapter = new SubordinateChangeAdapter(R.layout.news_local_item_change_city));
        adapter.setCurrentChoose(currentChoose);
        adapter.setOnItemClickListener(this);
        lv_loading.setListener(this);
        getAllSubordinate();
    }

    @Override
    public void onItemClick(View view, NewsTab data, int position) {
        // A tap on the area already chosen closes the screen without a save request; the check
        // uses NewsTab.equals against currentChoose.
        if (data.equals(currentChoose)) {
            finish();
        } else presenter.saveChooseSubordinate(data);
    }

    @Override
    public boolean reLoad(View v) {
        // Reloads the whole list after a failed fetch.
        getAllSubordinate();
        return true;
    }
}
