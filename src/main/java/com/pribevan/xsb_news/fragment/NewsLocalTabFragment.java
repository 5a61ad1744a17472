/*
 * Hosts a LocalFragment or a SubordinateFragment as a child inside one news tab, chosen by the
 * isLocalFragmentKey argument and added to fl_content in initView. loadData updates the parent
 * news fragment's navigation title except on FLASH loads, and runs the child's initViewAfter once.
 * notifyFragmentFlash passes the refresh to whichever page the child's pager shows.
 */
package com.pribevan.xsb_news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pribevan.subordinate.fragment.SubordinateFragment;
import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_local.fragment.LocalFragment;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;

public class NewsLocalTabFragment extends NewsTabFragment {
    SubordinateFragment<?> fragment;
    boolean isLocalFragment;
    String tabId;
    public static final String isLocalFragmentKey = "isLocalFragmentKey";

    @Override
    public void loadData(LoadType loadType) {
        if (newsFragment != null && loadType != LoadType.FLASH) {
            //fragment 通知主FragM 导航标题显示隐藏
            newsFragment.initNavTitle(this);
        }
        // hasLoad becomes true on the first call even when there is no child, so initViewAfter
        // runs at most once.
        if (!hasLoad) {
            if (fragment != null) {
                fragment.initViewAfter();
            }
            hasLoad = true;
        }
    }

    @Override
    public void notifyFragmentFlash() {
        // The refresh reaches only the current pager page; any missing piece makes it a no-op.
        if (fragment != null && fragment.mvp_news != null && fragment.pagerAdapter != null) {
            int currentItem = fragment.mvp_news.getCurrentItem();
            NewsTabFragment tabFragment = fragment.pagerAdapter.getFragment(currentItem);
            if (tabFragment != null) {
                tabFragment.notifyFragmentFlash();
            }
        }

    }

    @Override
    public void initView(View view, NewsFragmentPresenter presenter) {
        Fragment parentFragment = getParentFragment();//当前tab 所在的上级fragmrnt 应该是主页面新闻FM才对
        if (parentFragment instanceof NewsFragment) {
            newsFragment = (NewsFragment) parentFragment;
        } else if (parentFragment != null && parentFragment.getParentFragment() instanceof NewsFragment) {
            newsFragment = (NewsFragment) parentFragment.getParentFragment();//赋值
        }
        getTab();
        // No arguments or no key both select LocalFragment.
        isLocalFragment = getArguments() == null || getArguments().getBoolean(isLocalFragmentKey, true);
        tabId = getArguments() == null ? null : getArguments().getString("id");
        String name = getArguments() == null ? null : getArguments().getString("name");
        fragment = isLocalFragment ? new LocalFragment() : new SubordinateFragment<>();
        fragment.setTitle(name, tabId, true);
        // The child gets a fresh bundle holding only isNewsTab; the name and id reach it through
        // setTitle.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNewsTab", true);
        fragment.setArguments(bundle);
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.add(R.id.fl_content, fragment);
        // commitAllowingStateLoss lets the add proceed even after state was saved, though the
        // change can then be lost on restore.
        beginTransaction.commitAllowingStateLoss();
        Utils.setVisibilityIfChanged(npv_placeHolder, View.GONE);
    }
}
