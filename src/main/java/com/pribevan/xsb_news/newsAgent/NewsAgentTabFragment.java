/*
 * Hosts the news agent SDK's list fragment as one tab of the shared news tab framework: initView
 * embeds the fragment, and loadData updates the parent's navigation title for this tab.
 */
package com.pribevan.xsb_news.newsAgent;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.stonesun.newssdk.NewsAgent;
import com.stonesun.newssdk.fragment.NewsAFragment;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;

public class NewsAgentTabFragment extends NewsTabFragment {

    @Override
    public void loadData(final LoadType loadType) {
        // Skipped for FLASH loads and whenever no parent news fragment is attached.
        if (newsFragment != null && loadType != LoadType.FLASH)
            newsFragment.initNavTitle(this);
        getTab();
    }

    @Override
    public void initView(View view, NewsFragmentPresenter presenter) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The column literal is the same one that NewsAgentUtils registers through NewsAgent.c.
        NewsAFragment newsAndroidAFragment = NewsAgent.j("默认推荐");
        // Allowing state loss lets the add go through even after the host has saved its state.
        transaction.add(R.id.fl_content, newsAndroidAFragment).commitAllowingStateLoss();
    }
}
