/*
 * Bottom dialog that lists a room's history recommendations in a two-column staggered grid. It
 * only supplies settings to LiveBottomDialogFragment: the title, item spacing, layout manager,
 * empty text and the request for each page, built from liveId and the base class's index. The
 * title can also change at runtime through the bus.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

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

/**
 * Pkg   : com.pribevan.xsb_live.mvvm.view.dialog
 * desc  : 历史推荐
 */
class LiveHistoryRecommendDialogFragment(liveId: String = "", title: String? = "历史推荐") : LiveBottomDialogFragment(liveId) {
    init {
        // Kept in the arguments with the room id, so a dialog made anew shows the same title.
        arguments?.putString("title", title)
        // Observed with the fragment as lifecycle owner; each string posted on historyTabName
        // replaces the shown title.
        LiveDataBus.with<String>("historyTabName").observe(this) {
            setTitleText(it)
        }
    }
    override val titleText: String get() {
        // Falls back to the same default text when the arguments are missing or hold no title.
        return arguments?.getString("title") ?: "历史推荐"
    }
    override val itemDecoration: RecyclerView.ItemDecoration get() {
        // Gives 12dp to the second and third spacing arguments and 0 to the first.
        return StaggeredGridLayoutItemDecoration(0, DensityUtil.dip2px(context, 12f), DensityUtil.dip2px(context, 12f))
    }

    override fun setLayoutManager(recyclerView: RecyclerView?) {
        recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    override val netTask: BaseTask<RT<BaseListResponse<Right>>> get() {
        return ApiService.api.getLiveHistoryRecommendList(liveId, index)
    }

    override val emptyText: String get() {
        return "无数据"
    }
    override val isStaggeredGrid: Boolean get() {
        return true;
    }


}
