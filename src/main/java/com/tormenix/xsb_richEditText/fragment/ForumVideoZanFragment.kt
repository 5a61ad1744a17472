/*
 * Shows a paged list of users who liked a forum post. Each row has a round avatar, a nickname,
 * follow and fan counts, and a strip of authentication badges. initView attaches the adapter and
 * sends the first LOAD request. Pull-to-refresh, load-more and the retry button all go through
 * initRequestData, which sets currentPage and asks getForumLikeList for ten items. The forum id
 * comes from the arguments, where setForumId puts it, or else from the hosting activity's intent,
 * and ForumVideoZanTaskCallback receives each reply with its load type and this fragment.
 */
package com.tormenix.xsb_richEditText.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.AreFragmentForumZanCommentBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.models.SimpleUserData
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.mvp.BaseVBFragment
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.view.setImages
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.utils.NewsCommonUtils

/**
 * 发帖点赞人列表
 */
class ForumVideoZanFragment :
    BaseVBFragment<AreFragmentForumZanCommentBinding>() {


    //关联跳转的id
    val jumpId: String? by lazy {
        JumpUtils.getString("id", activity?.intent)
    }

    /**
     * LOAD and FLASH reset this to 1 and any other load type adds one, so a MORE after the first
     * page requests page 2.
     */
    var currentPage = 1

    //是否有新闻列表下拉刷新逻辑
    val flashEnable: Boolean by lazy {
        // This is true when there are no arguments or the key is absent, so only
        // getInstance(false) turns refresh off.
        arguments?.getBoolean(flashEnableKey) ?: true
    }
    val adapter by lazy {
        object : BaseRecyclerAdapter<SimpleUserData, BaseRecycleViewHolder>(R.layout.forum_like_layout) {
            override fun setViewData(holder: BaseRecycleViewHolder?, bean: SimpleUserData?, position: Int) {
                // The !! throws if the holder is null or the row layout has no header view.
                val headerImg = holder?.itemView?.findViewById<ImageView>(R.id.header)!!
                val name = holder.itemView?.findViewById<TextView>(R.id.tv_name)
                name?.text = bean?.nickname
                val tv_user_fans = holder.itemView?.findViewById<TextView>(R.id.tv_user_fans)
                tv_user_fans?.text="关注 ${bean?.focusCount ?: 0}  粉丝 ${bean?.fanCount ?: 0} "
                Glide.with(headerImg).load(bean?.headimgurl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(headerImg)
                headerImg.setOnClickListener {
                    JumpUtils.activityJump(this@ForumVideoZanFragment, bean?.link)
                }
                val llContainer = holder.getView<View>(R.id.llVAuthenticationImg) as ViewGroup
                // setImages gets the icon count, which is 0 for a null list. The lambda shows an
                // image only while index is inside the list and hides every other one.
                setImages(llContainer, 13, bean?.authenticationIcons?.size
                    ?: 0) { index, imageView ->
                    if (bean?.authenticationIcons != null && index < (bean.authenticationIcons?.size ?: 0)) {
                        NewsCommonUtils.setVisibility(imageView, View.VISIBLE)
                        Glide.with(imageView).load(bean.authenticationIcons?.get(index)).into(imageView)
                    } else {
                        NewsCommonUtils.setVisibility(imageView, View.GONE)
                    }
                }
            }
        }
    }

    private fun getForumId(): String? {
        // The argument id takes priority over the intent id. When both are null, initRequestData
        // sends no request.
        return arguments?.getString("id") ?: jumpId
    }

    /**
     * loadType: 数据刷新类型 判断是下拉刷新、分页加载、错误刷新、刷新全部中的哪一种。
     */
    fun initRequestData(loadType: LoadType) {
        // The loading view covers the list only on a LOAD while it is empty, so a retry or first
        // load shows it but a refresh over existing rows does not.
        if (loadType == LoadType.LOAD && adapter.data?.size ?: 0 == 0) {
            mViewBinding.loadView.startLoading()
        }
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            currentPage = 1
        } else {
            currentPage++
        }
        val id=getForumId()
        if (id != null){
            CreateTaskFactory.createTask(
                ForumVideoZanTaskCallback(loadType, this),
                NetApiInstance.netApi.getForumLikeList(currentPage, 10, id), 0
            )
        }

    }

    fun setForumId(id: String?) {
        if (arguments == null) {
            // The Bundle is created on demand so this also works on instances not built by
            // getInstance. Calling it before initView lets the first LOAD use the id.
            arguments = Bundle()
        }
        arguments?.putString("id", id)
    }

    companion object {
        val flashEnableKey = "flashEnable"
        fun getInstance(flashEnable: Boolean): ForumVideoZanFragment {
            return ForumVideoZanFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(flashEnableKey, flashEnable)
                }
            }
        }
    }

    override fun initView(mViewBinding: AreFragmentForumZanCommentBinding) {
        mViewBinding.rvList.setFlashEnable(flashEnable)
        mViewBinding.rvList.setIsHuiTan(flashEnable)
        mViewBinding.rvList.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvList.adapter = adapter
        initRequestData(LoadType.LOAD)
        // The refresh and load-more listeners are attached 100 ms after the first LOAD is sent.
        mViewBinding.rvList.postDelayed({
            mViewBinding.rvList.setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
                override fun loadMore() {
                    initRequestData(LoadType.MORE)
                }

                override fun onFlash() {
                    initRequestData(LoadType.FLASH)
                }
            })
        }, 100)
        //点击重试
        mViewBinding.loadView.setListener{
            initRequestData(LoadType.LOAD)
            false
        }

    }
}
