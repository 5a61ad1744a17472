/*
 * Edit-tab screen for local cities: on request code 1 it fills the inherited adapter from the
 * reply's areas list, and it hands the matching failure to the parent.
 */
package com.pribevan.xsb_local.fragment;

import android.view.View;

import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_local.response.OtherCityListResponse;
import com.pribevan.xsb_news.fragment.EditNewTabFragment;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;

public class LocalEditTabFragment extends EditNewTabFragment {
    @MvpNetResult(netRequestCode = 1)
    public void getTabSuccess(OtherCityListResponse result) {
        disMissProgress();
        // 服务器的城市数据
        mAdapter.setTabs(result.areas, null);
        // A full refresh follows setTabs, which gets null as its second argument, so every row is
        // redrawn from the server areas.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void newsTabFail(String tips, int code) {
        super.newsTabFail(tips, code);
    }

    @Override
    public void initView(View rootView, NewsFragmentPresenter presenter) {
        super.initView(rootView, presenter);
        mAdapter.enableSimpleMode();

    }

    @Override
    public void getNewsTab() {

    }
}
