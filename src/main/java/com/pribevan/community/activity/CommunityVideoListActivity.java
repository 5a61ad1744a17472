/*
 * Shows community videos for one forum. initView reads the forum id and name from the launching
 * intent and puts the name in the title bar when one exists. It then adds a
 * CommunityVideoGridFragment built for that forum into the fl_content container.
 */
package com.pribevan.community.activity;

import android.view.View;

import butterknife.BindView;

import com.pribevan.community.fragment.CommunityVideoGridFragment;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.NewsTab;

public class CommunityVideoListActivity extends BaseActivity {
     CommunityVideoGridFragment fragment;
    @BindView(4889)
    View fl_content;

    @Override
    public void initView(IBasePresenter presenter) {
        String forum_id = JumpUtils.getString("forumId", getIntent());
        String title = JumpUtils.getString("name", getIntent());
        // The title view may be absent, so the name is only shown when it exists.
        if(titleView!=null){
            titleView.setTitle(title);
        }
        NewsTab tab = new NewsTab();
        tab.tab_type=2;
        fragment = CommunityVideoGridFragment.getInstance(tab,forum_id,false,true);
        // commitAllowingStateLoss lets the commit run even after the activity state was saved, at
        // the risk of losing this transaction on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,fragment).commitAllowingStateLoss();
    }
}
