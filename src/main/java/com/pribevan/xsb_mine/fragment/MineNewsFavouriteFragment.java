/*
 * Shows the user's favourited news as a list fragment built on MineListFragment with a
 * MineFavouritePresenter. loadData asks the presenter for a page. Replies come back through the
 * @MvpNetResult methods: the default request code handles list loads and code 1 handles deletions,
 * and both are passed to the base class's list helpers. A long click on an item deletes that
 * favourite, and a normal click highlights the item and logs a statistics event. The shared
 * VideoPlayerViewManager gets the first chance at back presses and supplies the network receiver.
 * That receiver is registered in onResume and unregistered in onPause.
 */
package com.pribevan.xsb_mine.fragment;

import android.content.BroadcastReceiver;
import android.view.View;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.activity.MineFavouriteActivity;
import com.pribevan.xsb_mine.adapter.MineNewsLongClickAdapter;
import com.pribevan.xsb_mine.presenter.MineFavouritePresenter;
import com.pribevan.xsb_mine.response.MineFavouriteResponse;
import com.pribevan.xsb_mine.utils.StatisticsUtils2;
import com.pribevan.xsb_news_common.VideoPlayInterface;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏
 */

public class MineNewsFavouriteFragment extends MineListFragment<MineFavouritePresenter> implements VideoPlayInterface {


    public void onBackPressed(){
        // The activity is finished only when the video manager does not consume the back press. A
        // null activity ends the call without doing anything.
        if (!mVideoPlayerViewManager.handleBackPressed(getActivity())) {
            if (getActivity()==null)return;
            getActivity().finish();
        }
    }

    /**
     * This is a shared singleton, fetched here and again in initView. onDestroy resets it, which
     * affects every other user of the same instance.
     */
    VideoPlayerViewManager mVideoPlayerViewManager = VideoPlayerViewManager.getInstance();
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayerViewManager != null) {
            mVideoPlayerViewManager.reset();
        }
    }

    @Override
    public void initView(View view, MineFavouritePresenter mineFavouritePresenter) {
        super.initView(view, mineFavouritePresenter);
        mVideoPlayerViewManager = VideoPlayerViewManager.getInstance();
    }

    /**
     * 获取我的收藏新闻列表
     */

    @MvpNetResult
    public void getFavouriteListSuccess(MineFavouriteResponse mineFavouriteResponse){
        // A null response counts as an empty list with has_more false, so getListSuccess still
        // runs and the base class can show its empty state.
        List<NewsBean> collection_list = null;
        int count=0;
        if (mineFavouriteResponse!=null){
            collection_list = mineFavouriteResponse.collection_list;
        }
        boolean has_more = false;
        if (mineFavouriteResponse!=null){
            has_more = mineFavouriteResponse.has_more;
        }
        getListSuccess(collection_list,has_more);
        // The clear-button update happens only inside MineFavouriteActivity, and only when its
        // pager is on page 1 or has exactly one page.
        if (getActivity() instanceof MineFavouriteActivity){
            MineFavouriteActivity activity= (MineFavouriteActivity) getActivity();
        /*更新显示清空按钮*/
            if ( activity.vp_container.getCurrentItem()== 1
                    || activity.adapter.getCount()==1){
                // Gives 8 when the adapter is missing or has no data, and 0 otherwise. These are
                // the values of View.GONE and View.VISIBLE. For example, deleting the last
                // favourite leaves an empty list, which gives 8.
                count=mAdapter==null||NewsCommonUtils.isListEmpty(mAdapter.getData())?8:0;
                activity.showRightTitle(count);
            }
        }
    }
    /**
     * Failure for the list request (default request code). The message and code go unchanged to
     * getListFailed.
     */
    @MvpNetResult(isSuccess = false)
    public void getFavouriteListFail(String msg,int code){
        getListFailed(msg,code);
    }
    @Override
    protected void loadData(Long timestamp) {
        // The timestamp from the base class is forwarded unchanged, and the result arrives in
        // getFavouriteListSuccess or getFavouriteListFail.
        presenter.getMyFavouriteList(timestamp);
    }
    /*长按删除收藏*/
    @MvpNetResult(netRequestCode = 1)
    public void deleteMyFavouriteSuccess(BaseResponse baseResponse){
        // Request code 1 separates delete replies from list replies. The base class is given the
        // success text to show.
        deleteItemSuccess(getString(R.string.xsb_mine_favourite_delete_success));
    }

    @MvpNetResult(isSuccess = false,netRequestCode = 1)
    public void deleteMyFavouriteFailed(String msg,int code){
        // The code is dropped, and only the message reaches deleteItemFailed.
        deleteItemFailed(msg);
    }

    /*长按删除收藏*/
    @Override
    protected BaseRecyclerAdapter getAdapter() {
        NewsBeanListAdapter adapter=new MineNewsLongClickAdapter(getContext(), new MineNewsLongClickAdapter.NewsActionListener() {
            @Override
            public void onItemLongClick(NewsBean newsBean, int itemPosition) {
                // The position is stored in the inherited mItemPosition before the request is
                // sent. A second long click before the reply arrives overwrites it.
                mItemPosition=itemPosition;
                presenter.deleteMyFavourite(getActivity(), newsBean.id,0);
            }

            @Override
            public void onItemClick(NewsBean newsBean, int itemPosition) {
                /*无需处理*/
            }
        });
        // Horizontal item margins are switched on or off by a boolean resource, not decided in
        // code.
        adapter.setMarginLeftRight(XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_list_marginLeftRight));
        return adapter;
    }
    @Override
    protected int getEmptyIcon() {
        // Icon for the empty state, shown together with the title and action text below.
        return R.mipmap.defaultpage_collection;
    }

    @Override
    protected int getEmptyTitleRes() {
        return R.string.xsb_mine_favourite_empty;
    }

    @Override
    protected int getEmptyActionRes() {
        return R.string.xsb_mine_favourite_go;
    }
    /**
     * Kept so that onPause can unregister the same receiver that onResume registered.
     */
    protected BroadcastReceiver mNetworkChangeReceiver;
    @Override
    public void onPause() {
        super.onPause();
        // A null receiver, for example before any resume, skips unregistering. Each new onResume
        // replaces the field.
        if (mNetworkChangeReceiver != null) {
            getActivity().unregisterReceiver(mNetworkChangeReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is registered on every resume, paired with the unregister in onPause.
        mNetworkChangeReceiver = mVideoPlayerViewManager.registerNetReceiver(this);
    }
    @Override
    protected void onNewsClicked(View view, NewsBean newsBean) {
        // The title is highlighted only when a view is supplied, but the event below is logged
        // either way.
        if (view!=null){
            NewsJumpUtils.highlightReadTitle(view,newsBean);
        }
        /*我的收藏页面点击文章*/
        StatisticsUtils2.trackEventWithLog(new HashMap<String,String>(){{
            put("se_name","“收藏”→点击新闻列表");
            put("ce_name","AppContentClick");
            put("event_code","800017");
            put("page_type","收藏列表页");
            put("newsID",String.valueOf(newsBean.mlf_id));
            put("selfNewsID",String.valueOf(newsBean.id));
            put("newsTitle",String.valueOf(newsBean.doc_title));
            put("selfChannelID",String.valueOf(newsBean.channel_id));
            put("channelName",String.valueOf(newsBean.channel_name));
            put("objectType","收藏新闻列表");
            put("se_ilurl",newsBean.url);
            put("se_objectType","C01");
        }});
    }
}
