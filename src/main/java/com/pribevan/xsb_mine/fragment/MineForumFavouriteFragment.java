/*
 * Shows the user's favourites page by page and lets a long press remove one. Each response is
 * first restyled so every item uses doc_type 14, then passed to getListSuccess. When the hosting
 * MineFavouriteActivity is on its first pager page, its right title is shown or hidden depending
 * on whether the list has items. Paging uses a 1-based counter in current that is reset on LOAD or
 * FLASH, advanced otherwise, and stepped back after a failed load-more. Clicks send a statistics
 * event, and delete results come back through the netRequestCode 1 handlers.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.activity.MineFavouriteActivity;
import com.pribevan.xsb_mine.adapter.MineNewsLongClickAdapter;
import com.pribevan.xsb_mine.presenter.MineFavouritePresenter;
import com.pribevan.xsb_mine.response.MineFavouriteResponse;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_mine.utils.StatisticsUtils2;
import com.pribevan.xsb_news_common.VideoPlayInterface;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.HashMap;

public class MineForumFavouriteFragment extends MineListFragment<MineFavouritePresenter> implements VideoPlayInterface {
    /**
     * Page number sent to getCollectList; it is 1 after any refresh.
     */
    int current = 1;

    @Override
    public void initView(View view, MineFavouritePresenter presenter) {
        super.initView(view, presenter);
    }
    @MvpNetResult
    public void getFavouriteListSuccess(MineFavouriteResponse response) {
        // Runs before getListSuccess so the adapter only ever sees the forced style.
        applyNewStyle(response);
        // A null response gives a null list and no more pages.
        getListSuccess(response == null ? null:response.collection_list ,response!=null && response.hasMore());
        if (getActivity() instanceof MineFavouriteActivity) {
            MineFavouriteActivity favouriteActivity = (MineFavouriteActivity) getActivity();
            // Only the first pager page drives the title: GONE if the adapter is missing or holds
            // no items, VISIBLE otherwise.
            if (favouriteActivity.vp_container.getCurrentItem() == 0) {
                favouriteActivity.showRightTitle(mAdapter == null || NewsCommonUtils.isListEmpty(mAdapter.getData()) ? View.GONE : View.VISIBLE);
            }
        }
    }
    @Override
    protected void loadData(Long sinceId) {
        // Example: a LOAD sends "1", and a load-more right after it sends "2".
        if (mLoadType == LoadType.LOAD || mLoadType == LoadType.FLASH ) {
            current = 1;
        } else {
            current++;
        }
        getHttpData(ServiceHolder.getService().getCollectList(current + ""),0);
    }

    @MvpNetResult(isSuccess = false)
    public void getFavouriteListFail(String reason, int requestCode) {
        // Example: a failed request for page 2 puts current back to 1, so a retry asks for page 2
        // again; current never drops below 1.
        if (mLoadType != LoadType.LOAD && mLoadType != LoadType.FLASH && current > 1) {
            current--;
        }
        getListFailed(reason, requestCode);
    }

    private void applyNewStyle(MineFavouriteResponse response) {
        if (response == null || Utils.isEmpty(response.collection_list)) {
            return;
        }
        for (NewsBean newsBean : response.collection_list) {
            if (newsBean != null) {
                // Changes the beans in place before display; null entries are skipped.
                newsBean.doc_type = 14;//固定样式为14
            }
        }
    }


    @Override
    protected BaseRecyclerAdapter getAdapter() {
        NewsBeanListAdapter bigPicAdapter = new MineNewsLongClickAdapter(getContext(),new MineNewsLongClickAdapter.NewsActionListener() {
            @Override
            public void onItemClick(NewsBean newsBean, int position) {

            }
            @Override
            public void onItemLongClick(NewsBean newsBean, int position) {
                // Kept before the request, since the delete result handlers below receive no
                // position.
                mItemPosition = position;
                presenter.deleteMyFavourite(getActivity(), newsBean.id, 1);
            }
        });

        // Whether rows get side margins comes from a boolean resource.
        bigPicAdapter.setMarginLeftRight(XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_list_marginLeftRight));
        return bigPicAdapter;
    }

    @Override
    protected int getEmptyIcon() {
        return R.mipmap.defaultpage_collection;
    }

    @Override
    protected int getEmptyActionRes() {
        return 0;
    }



    @Override
    protected int getEmptyTitleRes() {
        return R.string.xsb_mine_favourite_empty;
    }

    @Override
    protected void onNewsClicked(final View view, final NewsBean newsBean) {
        if (view != null) {
            // Highlighting needs the row view; the event below is sent even when view is null.
            NewsJumpUtils.highlightReadTitle(view, newsBean);
        }
        HashMap<String,String> params=new HashMap<>();
        params.put("se_name","“收藏”→点击新闻列表");
        params.put("ce_name","AppContentClick");
        params.put("event_code","800017");
        params.put("page_type","收藏列表页");
        params.put("newsID", String.valueOf(newsBean.mlf_id));
        params.put("selfNewsID",String.valueOf(newsBean.id));
        params.put("newsTitle", String.valueOf(newsBean.doc_title));
        params.put("selfChannelID", String.valueOf(newsBean.channel_id));
        params.put("channelName", String.valueOf(newsBean.channel_name));
        params.put("objectType","收藏新闻列表");
        // url is put as it is, so this entry may hold null.
        params.put("se_ilurl",newsBean.url);
        params.put("se_objectType","C01");
        StatisticsUtils2.trackEventWithLog(params);

    }
    /**
     * Matched to the deletion request by netRequestCode 1, like deleteMyFavouriteSuccess below.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public  void deleteMyFavouriteFailed(String reason, int requestCode) {
        deleteItemFailed(reason);
    }

    @MvpNetResult(netRequestCode = 1)
    public void deleteMyFavouriteSuccess(BaseResponse response) {
        deleteItemSuccess(getString(R.string.xsb_mine_favourite_delete_success));
    }

}
