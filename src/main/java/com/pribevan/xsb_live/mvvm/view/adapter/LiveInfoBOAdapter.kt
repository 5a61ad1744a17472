/*
 * Binds LiveInfo rows through data binding, highlighting the row at selectPosition and loading
 * each item's faceUrl into its image with Glide. Before handing each item to the binding, it marks
 * whether the item is the top or bottom of the list.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.ActivityLiveRoomTabViewItemBinding
import com.pribevan.xsb_live.mvvm.model.bean.LiveInfo

class LiveInfoBOAdapter(@LayoutRes layoutId: Int = R.layout.activity_live_room_tab_view_item) :
    BaseRecyclerAdapter<LiveInfo, BaseRecycleViewHolder>(layoutId) {
    @SuppressLint("CheckResult")
    override fun setViewData(holder: BaseRecycleViewHolder, item: LiveInfo?, position: Int) {
        val viewBinding: ActivityLiveRoomTabViewItemBinding = DataBindingUtil.bind(holder.itemView) ?: return
        // Selection drives three views: clRoot and tvName get the selected state, and ivLiveing is
        // shown only on the selected row.
        viewBinding.clRoot.isSelected = selectPosition == position
        viewBinding.ivLiveing.visibility = if (selectPosition == position) View.VISIBLE else View.GONE
        viewBinding.tvName.isSelected = selectPosition == position
        // The flags come from the holder's layout position; in a 5-item list, position 0 is top
        // and position 4 is bottom.
        item?.isTop = holder.layoutPosition == 0
        item?.isBottom = holder.layoutPosition == data.size - 1
        viewBinding.liveInfo = item
        Glide.with(holder.itemView.context).load(item?.faceUrl ?: "")
            .into(holder.getView<ImageView>(R.id.imageView10))
    }

    /**
     * Index of the highlighted row, the first row by default; rows reflect a change only when they
     * are bound again.
     */
    var selectPosition = 0
}
