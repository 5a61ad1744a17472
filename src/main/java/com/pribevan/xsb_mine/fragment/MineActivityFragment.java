/*
 * Fills the shared list screen from MineListFragment with the user's activities. It supplies the
 * empty-state icon and text, requests data through the presenter by date, and forwards each
 * network result to the base class's list and delete handlers. A long press on an item records its
 * position and asks the presenter to delete it; the outcome returns through the request code 1
 * callbacks. Tapping an item highlights its title and sends a tracking event.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.adapter.MineNewsLongClickAdapter;
import com.pribevan.xsb_mine.presenter.MineActivityPresenter;
import com.pribevan.xsb_mine.response.MineActivityResponse;
import com.pribevan.xsb_mine.utils.StatisticsUtils2;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.HashMap;

/**
 * 我的活动
 */
public class MineActivityFragment extends MineListFragment<MineActivityPresenter> {

    @Override
    protected int getEmptyIcon() {
        return R.mipmap.defaultpage_activity;
    }

    @Override
    protected int getEmptyTitleRes() {
        return R.string.xsb_mine_activity_empty;
    }

    @Override
    protected int getEmptyActionRes() {
        // 0 means no empty-state action text is supplied.
        return 0;
    }

    @Override
    protected void loadData(Long date) {
        presenter.getMyActivityList(date);
    }

    /**
     * A null response is treated as an empty result with no more data, so nothing is dereferenced.
     */
    @MvpNetResult
    public void getActivityListSuccess(MineActivityResponse response) {
        //请求数据处理
        getListSuccess(response == null ? null : response.collection_list, response != null && response.has_more);
    }

    @MvpNetResult(isSuccess = false)
    public void getActivityListFail(String msg, int eCode) {
        //请求数据处理
        getListFailed(msg, eCode);
    }

    /**
     * Request code 1 keeps the delete results apart from the list request's results.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void deleteMyFavouriteFailed(String msg, int eCode) {
        //删除数据处理
        deleteItemFailed(msg);
    }

    /**
     * Only the success message is passed on; the response body is not read.
     */
    @MvpNetResult(netRequestCode = 1)
    public void deleteMyFavouriteSuccess(BaseResponse response) {
        //删除数据处理
        deleteItemSuccess(getString(R.string.xsb_mine_activity_delete_success));
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        NewsBeanListAdapter adapter = new MineNewsLongClickAdapter(getActivity(), new MineNewsLongClickAdapter.NewsActionListener() {
            @Override
            public void onItemLongClick(NewsBean newsBean, int itemPosition) {
                // The position is stored before the request so the delete callbacks can act on
                // that row.
                mItemPosition = itemPosition;
                presenter.deleteMyActivity(getActivity(), newsBean.id);
            }

            @Override
            public void onItemClick(NewsBean newsBean, int itemPosition) {
            }
        });
        // Side margins come from a boolean resource, so they can differ by resource configuration.
        adapter.setMarginLeftRight(XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_list_marginLeftRight));
        return adapter;
    }

    @Override
    protected void onNewsClicked(View itemView, NewsBean newsBean) {
        // When itemView is null, only the logging and tracking run.
        if (itemView != null) {
            NewsJumpUtils.highlightReadTitle(itemView, newsBean);
        }
        LogUtils.d("MineActivity", "onNewsClicked");
        // String.valueOf turns a null field into the text "null", while se_ilurl gets the url as
        // is, so it may be null. The double-brace initializer creates an anonymous HashMap
        // subclass that holds a reference to this fragment.
        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {
            {
                put("se_name", "“我的活动”→活动列表点击");
                put("ce_name", "AppContentClick");
                put("event_code", "800025");
                put("page_type", "我的活动页");
                put("newsID", String.valueOf(newsBean.mlf_id));
                put("selfNewsID", String.valueOf(newsBean.id));
                put("newsTitle", String.valueOf(newsBean.doc_title));
                put("selfChannelID", String.valueOf(newsBean.channel_id));
                put("channelName", String.valueOf(newsBean.channel_name));
                put("se_ilurl", newsBean.url);
                put("se_objectType", "C31");
            }
        });
    }
}
