/*
 * Shows live comments: initView reads the q and onair_id intent extras and adds a
 * NewsDetailLiveCommentListFragment carrying them into the fl_content container.
 */
package com.pribevan.xsb_news.activity;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsDetailLiveCommentListFragment;
import com.pribevan.xsb_news.fragment.NewsDetailLiveInformationFragment;
import com.pribevan.xsb_news.presenter.NewsDetailLiveInformationPresenter;
import com.pribevan.xsb_news.presenter.NewsDetailLivePresenter;

public class NewsDetailLiveCommentActivity extends BaseActivity<NewsDetailLivePresenter> {

    String q,onair_id;

    @Override
    public void initView(NewsDetailLivePresenter presenter) {
        q = getIntent().getStringExtra("q");
        onair_id = getIntent().getStringExtra("onair_id");
        // Typed as its NewsDetailLiveInformationFragment base, which provides setQ; the values are
        // set before the transaction is committed, so the fragment has them before it is attached.
        NewsDetailLiveInformationFragment<NewsDetailLiveInformationPresenter> fragment = new NewsDetailLiveCommentListFragment();
        fragment.setQ(q,onair_id);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,fragment).commit();
    }
}
