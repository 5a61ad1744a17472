/*
 * Binds each RecommendationBean row through data binding: the row view is bound to its generated
 * binding class and the item is handed to it, so the layout's expressions fill the views.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.annotation.SuppressLint
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.FragmentIntroduceItemBinding
import com.pribevan.xsb_live.mvvm.model.bean.RecommendationBean

class IntroduceAdapter(@LayoutRes layoutId: Int = R.layout.fragment_introduce_item) :
    BaseRecyclerAdapter<RecommendationBean, BaseRecycleViewHolder>(layoutId) {

    @SuppressLint("CheckResult")
    override fun setViewData(holder: BaseRecycleViewHolder, item: RecommendationBean?, position: Int) {
        // When bind returns null, the method returns early and the row keeps whatever it showed
        // before.
        val viewBinding = DataBindingUtil.bind<FragmentIntroduceItemBinding>(holder.itemView) ?: return
        viewBinding.dataItem = item
    }
}
