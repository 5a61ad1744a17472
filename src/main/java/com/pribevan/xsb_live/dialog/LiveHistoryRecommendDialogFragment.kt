/*
 * Sets up the shared bottom-list dialog as a two-column staggered grid of history recommendations.
 * Pages come from getLiveHistoryRecommendList, keyed by the live id and the base class's page
 * index. The title starts from the constructor and then follows names posted on the
 * "historyTabName" bus.
 */
package com.pribevan.xsb_live.dialog

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.core.network.BaseTask
import com.pribevan.utils.DensityUtil
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_live.itemDecoration.StaggeredGridLayoutItemDecoration
import com.pribevan.xsb.loginregister.utils.LiveDataBus
import com.pribevan.xsb_live.mvvm.model.bean.BaseListResponse
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.net.ApiService

class LiveHistoryRecommendDialogFragment(liveId: String, private val title: String? = "历史推荐") :
    LiveBottomDialogFragment(liveId) {
    override fun getEmptyText(): String = "无数据"

    init {
        // Observes with this fragment as lifecycle owner, and each posted name, null included,
        // goes to setTitleText.
        LiveDataBus.with<String?>("historyTabName").observe(this,{
            setTitleText(it)
        })
    }

    /**
     * Falls back to the default title when null is passed on purpose.
     */
    override fun getTitleText(): String = title ?: "历史推荐"

    override fun isStaggeredGrid(): Boolean = true

    override fun setLayoutManager(recyclerView: RecyclerView?) {
        recyclerView?.layoutManager = StaggeredGridLayoutManager(2,RecyclerView.VERTICAL)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The 12dp values become pixels through context, so this needs the fragment to be
        // attached.
        return StaggeredGridLayoutItemDecoration(
            0,
            DensityUtil.dip2px(context, 12f),
            DensityUtil.dip2px(context, 12f)
        )
    }
    override fun getNetTask(): BaseTask<RT<BaseListResponse<Right>>> {
        return  ApiService.api.getLiveHistoryRecommendList(liveId,index)
    }

}
