/*
 * Embeds a fragment supplied by the application's listener as a news tab, chosen by the
 * args_tab_path argument. initView finds the NewsFragment parent, either directly or one level up,
 * asks the listener to create the child, and adds the child with its automatic first load turned
 * off. Later loads go to the child's notifyFragmentFlash when the child is a BaseFragment.
 * Otherwise they go to the listener as a numeric action code together with the path.
 */
package com.pribevan.xsb_news.newsOtherSdkFragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;

public class NewsOtherSdkTabFragment extends NewsTabFragment {

    String path;
    /**
     * Returns null when no arguments bundle has been set.
     */
    public String getPath() {
        Bundle bundle = getArguments();
        if (bundle != null)
            return bundle.getString("args_tab_path");
        return null;
    }

    @Override
    public void loadData(LoadType loadType) {
        // hasLoad is set here and never cleared in this class, so only the first loadData call
        // does any work.
        if (!hasLoad) {
            hasLoad = true;
            if (newsFragment != null && loadType != LoadType.FLASH) {
                newsFragment.initNavTitle(this);
            }
            int typeCode;
            // LOAD maps to 1, FLASH to 2, MORE to 3 and any other type to 0. For example, a MORE
            // call sends 3 with the path to onNewsAction.
            if (loadType == LoadType.LOAD) {
                typeCode = 1;
            } else if (loadType == LoadType.FLASH) {
                typeCode = 2;
            } else if (loadType == LoadType.MORE) {
                typeCode = 3;
            } else {//其他回调类型
                typeCode = 0;
            }
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).notifyFragmentFlash();
            } else {
                NewsApplication.getListener().onNewsAction(typeCode, getPath());
            }
        }
    }

    @Override
    public void notifyFragmentFlash() {
        // Only a BaseFragment child is refreshed, and closeSmartRefreshLayout is called only in
        // that case and only when a NewsFragment parent was found.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).notifyFragmentFlash();
            if (newsFragment != null) {
                newsFragment.closeSmartRefreshLayout(1000);
            }
        }
    }

    Fragment fragment;

    @Override
    public void initView(View view, NewsFragmentPresenter presenter) {
        Fragment interceptFragment = getParentFragment();

        if (interceptFragment instanceof NewsFragment) {
            this.newsFragment = (NewsFragment) interceptFragment;
        } else {
            if (interceptFragment != null && interceptFragment.getParentFragment() instanceof NewsFragment) {
                this.newsFragment = (NewsFragment) interceptFragment.getParentFragment();
            }
        }

        fragment = NewsApplication.getListener().createFragment(view, getPath());
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setInitLoadData(false);//不需要默认触发首次加载
        }
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fl_content, fragment).commitAllowingStateLoss();
        }
    }
}
