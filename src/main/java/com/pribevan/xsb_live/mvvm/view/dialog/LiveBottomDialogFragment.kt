/*
 * Shows a bottom-sheet dialog that lists a live room's goods in a paged grid, and lets subclasses
 * swap the request, title, empty text, spacing, layout manager and card style through its open
 * members. onCreateView wires the views and starts the first load. getData sends netTask through
 * Network and hands the page to the list's notifyComplete, or rolls the page back on failure.
 * showError then either hides the loading view or, when the adapter holds nothing, shows the
 * message in it. The mutable page counter index is shared by refresh, load-more and netTask, so it
 * must be set before each getData call. onStart then fixes the sheet's height and turns off
 * dragging.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.network.BaseTask
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribevan.listener.OnItemClickListener
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.ToastUtils
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.LiveBottomDialogLayoutBinding
import com.pribevan.xsb_live.itemDecoration.GridLayoutItemDecoration
import com.pribevan.xsb_live.mvvm.model.bean.BaseListResponse
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.Network
import com.pribevan.xsb_live.mvvm.openTask
import com.pribevan.xsb_live.mvvm.view.adapter.LiveBottomDialogGoodsListAdapter

/**
 * 直播间-商品列表
 */
open class LiveBottomDialogFragment constructor(id :String = "") : BottomSheetDialogFragment() {
    /**
     * Runs before any lifecycle callback, so liveId can be read from onCreateView onward.
     */
    init {
        arguments = bundleOf("liveId" to id)
    }
    /**
     * Kept in the arguments, so a dialog that the system makes anew (through the no-argument
     * constructor) still lists its own room.
     */
    val liveId: String get() = arguments?.getString("liveId") ?: ""
    var binding: LiveBottomDialogLayoutBinding? = null;
    /**
     * 弹窗最大高度（屏幕高度的 582/812）
     */
    companion object{
        /**
         * Computed once per process and shared by every instance. Integer division truncates: a
         * 1624-pixel screen gives 1624*582/812 = 1164.
         */
        val mMaxSlideHeight : Int  by lazy {
            DensityUtil.getScreenHeight(XSBCoreApplication.getInstance())*582/812
        }
    }

    /**
     * 商品列表
     */
    private val goodsListAdapter: LiveBottomDialogGoodsListAdapter by lazy {
        // The adapter takes the card style from isStaggeredGrid when first touched, so a subclass
        // override must not depend on state set later than onCreateView.
        LiveBottomDialogGoodsListAdapter(isStaggeredGrid = isStaggeredGrid).apply {
            setOnItemClickListener(object : OnItemClickListener<Right>{
                override fun onItemClick(view: View?, item: Right?, position: Int) {
                    if(item==null)
                        return
                    // Staggered items go through openTask with this room's id. Grid items first
                    // report a click for the item id, without handling the result, and then open
                    // the item in a web dialog.
                    if(this@apply.isStaggeredGrid){
                        item.openTask(liveId,context,childFragmentManager)
                    }else{
                        //商品点击量
                        item.id?.let {
                            Network().go(ApiService.api.getProductClick(it.toString()))
                        }
                        val liveBottomWebDialogFragment = LiveBottomWebDialogFragment(item)
                        liveBottomWebDialogFragment.show(childFragmentManager, "")
                    }
                }
            })
        }
    }

    /**
     * Page size, and also the hasMore threshold in getData.
     */
    val size = 10

    /**
     * One-based page number that netTask reads.
     */
    var index = 1

    private val spanCount = 2

    /**
     * 获取网络任务
     */
    open val netTask : BaseTask<RT<BaseListResponse<Right>>>
    get() = ApiService.api.getLiveGoodsList(liveId,index)

    /**
     * 网络请求数据
     */
    open fun getData(loadType: LoadType){
        // The success callback gets the response payload, and the failure callback gets a message
        // and a second value that is ignored.
        Network().go(netTask,{ response: BaseListResponse<Right>? ->
            binding?.xrvContent?.let {
                // A full page means more may follow: 10 items leaves load-more on, and 7 items
                // ends it. A null response counts as 0 items.
                it.notifyComplete(loadType, response?.list, (response?.list?.size ?: 0) >= size)
            }
            // Called even on success, so the loading view stops and the empty text appears only
            // when the adapter is still empty, with no reload button.
            showError(emptyText,false)
        },{ msg, _ ->
            if(loadType==LoadType.MORE)
                // Undoes the increment made in loadMore, so the next attempt asks for the same
                // page again.
                index--
            if(loadType!=LoadType.LOAD)
                // Only refresh and load-more failures toast. A first-load failure is shown in the
                // loading view instead.
                ToastUtils.showTextToast(context,msg)
            showError(msg,true)
        })
    }

    /**
     * 获取空布局显示文字
     */
    open val emptyText: String get() = "暂无商品"

    /**
     * 获取列表体的分割线
     */
    open val itemDecoration: RecyclerView.ItemDecoration get() =  GridLayoutItemDecoration(DensityUtil.dip2px(context,12f),spanCount)

    /**
     * 标题
     */
    open val titleText: String get() ="商品列表"

    /**
     * 是否使用瀑布流
     */
    open val isStaggeredGrid: Boolean get() =false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LiveBottomDialogLayoutBinding.inflate(inflater,container,false)
        //标题修改
        var tvTitle =  binding?.tvTitle
        tvTitle?.text_style = 0
        tvTitle?.text = titleText
        //关闭
        binding?.imgClose?.setOnClickListener {
            dismiss()
        }
        //loadview
        binding?.loadView?.setListener {
            // The retry button reloads with whatever index is current.
            getData(LoadType.LOAD)
            true
        }
        //Recyclerview
        binding?.xrvContent?.let {
            it.setIsHuiTan(false)
            it.setFlashEnable(false)
            it.adapter = goodsListAdapter
            setLayoutManager(it)
            it.addItemDecoration(itemDecoration)
            it.setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
                override fun onFlash() {
                    // Refresh restarts from page 1. notifyComplete with LOAD is expected to
                    // replace the list.
                    index = 1
                    //刷新
                    getData(LoadType.LOAD)
                }
                override fun loadMore() {
                    //加载更多
                    index++
                    getData(LoadType.MORE)
                }
            })
        }


        //获取数据
        binding?.loadView?.startLoading("")
        // First load for page 1. loadView already shows its spinner until showError stops it.
        getData(LoadType.LOAD)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        binding?.root?.let {
            // Forces the sheet content to mMaxSlideHeight. This needs the root to have been given
            // layout params by its parent first.
            val layoutParams=it.layoutParams?:throw  NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.height = mMaxSlideHeight
            it.layoutParams = layoutParams
        }

        /**
         * 禁止拖动
         */
        view?.apply {
            // Deferred so the view is already inside the sheet container whose CoordinatorLayout
            // params carry the BottomSheetBehavior. Setting draggable to false keeps swipes inside
            // the list from moving or closing the sheet.
            post {
                val parent = view?.parent
                (parent as? View)?.apply {
                    val params = layoutParams
                    if (params is CoordinatorLayout.LayoutParams) {
                        val behavior = params.behavior
                        if (behavior is BottomSheetBehavior<*>)
                                behavior.setDraggable(false)
                    }
                }
            }
        }
    }
    /**
     * 设置网格布局管理器
     */
    open fun setLayoutManager(recyclerView: RecyclerView?) {
        recyclerView?.layoutManager = GridLayoutManager(context, spanCount)
    }

    /**
     * 是否在商品list上
     */
    fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        // Edges are inclusive and use the measured size in screen coordinates, so x and y must be
        // raw screen positions.
        return y in top..bottom && x >= left && x <= right
    }

    private var totalScrollY: Int = 0

    fun canDrag() {
        val dialog = dialog as? BottomSheetDialog
        dialog?:return
        val coordinator = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (coordinator != null && bottomSheet != null) {
            dialog.behavior.onLayoutChild(coordinator, bottomSheet, 1)
        }
    }

    /**
     *   显示错误或空布局
     */
    fun showError(errorMsg : String?, showReLoad : Boolean){
        binding?.loadView?.stopLoading()
        // A null adapter list counts as empty. When rows are already shown, the error leaves them
        // visible and only stops the loading view.
        if ((goodsListAdapter.data?.size ?: 0)==0){
            binding?.loadView?.let {
                it.visibility = View.VISIBLE
                it.stopLoadingError(R.mipmap.newsdetailspage_video_icon_play,errorMsg,showReLoad)
            }
        }
    }
    open fun setTitleText(title: String) {
        binding?.tvTitle?.text = title
    }
}
