/*
 * Fills the channel-edit list with the areas from the area navigation reply.
 */
package com.pribevan.subordinate.fragment;

import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_local.response.OtherCityListResponse;
import com.pribevan.xsb_news.fragment.EditNewTabFragment;

/**
 * 下辖区频道编辑：频道来自地区导航栏（area/nav），缓存的数据先显示
 */
public class SubordinateEditTabFragment extends EditNewTabFragment {

    /**
     * Handles the network reply for request code 1 as non-cached data.
     */
    @MvpNetResult(netRequestCode = 1)
    public void newsTabSuccess(OtherCityListResponse result) {
        newsTabSuccess(result, false);
    }

    public void newsTabSuccess(OtherCityListResponse result, boolean isFromCache) {
        if (result == null) {
            return;
        }
        disMissProgress();
        // Replaces the adapter's tabs with the returned areas. A null reply leaves both the list
        // and the progress indicator untouched.
        mAdapter.setTabs(result.areas, null);
        mAdapter.notifyDataSetChanged();
    }
}
