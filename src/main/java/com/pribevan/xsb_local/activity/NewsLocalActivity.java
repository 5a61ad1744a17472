/*
 * The local-news form of the subordinate news activity, supplying its default title and a
 * LocalFragment as its content.
 */
package com.pribevan.xsb_local.activity;

import com.pribevan.subordinate.activity.NewsSubordinateActivity;
import com.pribevan.subordinate.fragment.SubordinateFragment;
import com.pribevan.xsb_local.fragment.LocalFragment;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;

/**
 * @desc 本地号
 */
public class NewsLocalActivity extends NewsSubordinateActivity {
    @Override
    public String getDefaultTitle() {
        return getString(R.string.news_local_title);
    }
    @Override
    public boolean isInitUpData() {
        return false;
    }

    @Override
    public SubordinateFragment getFragment(String fastStartNewsId) {
        // The fast-start news id reaches the fragment through setParam before it is returned to
        // the base activity.
        SubordinateFragment<NewsFragmentPresenter> localFragment = new LocalFragment();
        localFragment.setParam(fastStartNewsId);
        return localFragment;
    }
}
