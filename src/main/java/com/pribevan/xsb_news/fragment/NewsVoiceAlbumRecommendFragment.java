/*
 * Shows a fixed list of recommended news items passed in through the fragment arguments, and opens
 * a news item when it is tapped. initView builds the adapter and hands the list to the recycler
 * view once, with pull-to-refresh off and no network loading.
 */
package com.pribevan.xsb_news.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsVoiceAlbumActivity;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.List;

/**
 * 精彩推荐
 */
public class NewsVoiceAlbumRecommendFragment extends BaseFragment implements OnItemClickListener<Object> {


    public static final String RECOMMEND_KEY="RECOMMEND_KEY";
    @BindView(R.id.xrv_content)
    XRecyclerView xrc_content;
    NewsBeanListAdapter mAdapter;

    @Override
    public void initView(View parentView, IBasePresenter presenter) {
        // When the fragment is not yet attached, the app manager's current activity is used, so
        // the adapter still gets an activity.
        Activity mActivity = getActivity();
        if (mActivity == null) {
            mActivity = AppManager.getAppManager().currentActivity();
        }

        mAdapter = new NewsBeanListAdapter(mActivity);
        //列表左右间距配置
        mAdapter.setMarginLeftRight(XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_list_marginLeftRight));
        mAdapter.setOnItemClickListener(this);
        xrc_content.setTag(this);
        xrc_content.setAdapter(mAdapter);
        // Refresh is off because there is no source to reload from.
        xrc_content.setFlashEnable(false);

        // has_more is false, so the list offers no load-more; a null list from missing arguments
        // is passed through as is.
        xrc_content.notifyComplete(LoadType.LOAD, getRecommendList(),false);

    }

    public List<NewsBean> getRecommendList() {
        Bundle arguments = getArguments();
        if (arguments != null){
           // Null when the key is absent.
           return arguments.getParcelableArrayList(RECOMMEND_KEY);
        }
        return null;
    }

    @Override
    public void onItemClick(View childView, Object data, int position) {
        // Ignores double taps and taps while the container intercepts touches; the cast throws if
        // the host is not NewsVoiceAlbumActivity.
        if (ClickTracker.isDoubleClick()||getNewsVoiceAlbumActivity().ll_content.isInterceptTouchEvent)
            return;

        // Only NewsBean items open; other item types are ignored.
        if (data instanceof NewsBean) {
            NewsJumpUtils.openNews((NewsBean) data, this, childView);
        }
    }

    NewsVoiceAlbumActivity getNewsVoiceAlbumActivity() {
        return (NewsVoiceAlbumActivity) this.getActivity();
    }
}
