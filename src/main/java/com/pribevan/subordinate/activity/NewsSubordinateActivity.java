/*
 * Hosts the content fragment for one area, first reporting the chosen area to the server when an
 * area id is present. initView reads the title and area id from the launching intent, builds the
 * SubordinateFragment and begins a fragment transaction. With a non-empty id it shows the loading
 * view and sends the save request; the fragment is added only in upDataSuccess, so the transaction
 * begun in initView stays pending across the network call. Without an id, or when isInitUpData
 * returns false, the fragment is added at once.
 */
package com.pribevan.subordinate.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.subordinate.fragment.SubordinateFragment;
import com.pribevan.subordinate.request.SaveChooseSubordinateRequest;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;

/**
 * description: 首页下辖区/非下辖区 Activity
 */
public class NewsSubordinateActivity extends BaseActivity {
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    @BindView(R2.id.tv_title_title)
    TextView tv_title_title;
    @BindView(R2.id.tv_change)
    public TextView tv_change;
    SubordinateFragment fragment;
    FragmentTransaction transaction;

    /**
     * Intent extra keys; the title is read under "name", not "title".
     */
    public static final String codeKey = "code";
    public static final String idKey = "id";
    public static final String titleKey = "name";

    /**
     * Used only when the intent carries no title at all.
     */
    public String getDefaultTitle() {
        return getString(R.string.news_subordinate_title);
    }

    /**
     * The area id reaches the fragment through setParam before the fragment is attached.
     */
    public SubordinateFragment<?> getFragment(String id) {
        SubordinateFragment<?> subordinateFragment = new SubordinateFragment<>();
        subordinateFragment.setParam(id);
        return subordinateFragment;
    }

    public String getParam(String key) {
        return JumpUtils.getString(key, getIntent());
    }

    @Override
    public void initView(IBasePresenter presenter) {
        // Logs the intent's data URI so the received arguments can be traced.
        LogUtils.log("-------------NewsSubordinateActivity-------->"+getIntent().getDataString());
        String title = JumpUtils.getString(titleKey, getIntent());
        // Only null falls back to the default; an empty string from the intent is kept and shown
        // as a blank title.
        title = title == null ? getDefaultTitle() : title;

        final String areaId = getParam(idKey);
        fragment = getFragment(areaId);
        transaction = getSupportFragmentManager().beginTransaction();
        fragment.setTitle(title, areaId, true);
        // A null or empty id skips the request, so no upload happens without an area.
        if (isInitUpData() && !TextUtils.isEmpty(areaId)) {//有区域 id 时先提交所选区域，成功后再添加内容
            Utils.setVisibilityIfChanged(loadingView, View.VISIBLE);
            // Retrying from the error state resends the same captured id.
            loadingView.setListener(new LoadingView.ReloadListener() {
                @Override
                public boolean reLoad(View v) {
                    loadData(areaId);
                    return true;
                }
            });
            loadData(areaId);
        } else {//否则直接添加内容
            Utils.setVisibilityIfChanged(loadingView, View.GONE);
            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved.
            transaction.add(R.id.fl_content, fragment).commitAllowingStateLoss();
        }
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // tv_change starts hidden here, so onClick does nothing until something makes it visible.
        Utils.setVisibilityIfChanged(tv_change, View.GONE);
    }

    public void loadData(String area_id) {
        SaveChooseSubordinateRequest request = new SaveChooseSubordinateRequest();
        request.area_id = area_id;
        // Request code 0 ties the result to the handlers below.
        CreateTaskFactory.createTask(this, NewsApplication.getApi().saveChooseSubordinate(request), 0);
    }

    @MvpNetResult(isSuccess = false)
    public void upDataFail(String message, int errorCode) {
        // The reload listener set in initView stays active, so the user can retry from this error
        // state.
        Utils.showLoadingStateWithText(loadingView, message, errorCode);
    }

    @MvpNetResult()
    public void upDataSuccess(BaseResponse response) {
        // Commits the transaction begun in initView, so the content appears only after the server
        // accepts the area.
        transaction.add(R.id.fl_content, fragment).commitAllowingStateLoss();
        loadingView.stopLoading();
    }

    public void setTitle(String title) {
        tv_title_title.setText(title);
    }

    /**
     * 是否在添加内容前先提交所选区域
     */
    public boolean isInitUpData() {
        // Returning false makes initView add the fragment at once without sending the area.
        return true;
    }

    @OnClick(R2.id.tv_change)
    public void onClick(View view) {
        // Acts only when the button is shown and the fragment is attached and visible on screen.
        if (view.getId() == R.id.tv_change && view.getVisibility() == View.VISIBLE && fragment.isAdded() && fragment.isVisible()) {
            fragment.getRightJumpPath();
        }
    }
}
