/*
 * Shows a bottom-sheet dialog with a paged two-column grid of goods for one live stream.
 * onCreateView binds the layout, wires the close button, the reload view and the list's refresh
 * and load-more callbacks, then starts the first load. getData runs the task from getNetTask and
 * passes the result to the list, or to showError when the list is empty or the request fails.
 * index holds the page number; the list callbacks change it before getData runs, and getNetTask
 * reads it. Scroll and touch listeners switch nested scrolling on the root, so the sheet itself is
 * dragged when the list is at its top or the touch starts outside it.
 */
package com.pribevan.xsb_live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.core.network.BaseTask
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribevan.listener.OnItemClickListener
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.ToastUtils
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.adapter.LiveBottomDialogGoodsListAdapter
import com.pribevan.xsb_live.databinding.LiveBottomDialogLayoutBinding
import com.pribevan.xsb_live.itemDecoration.GridLayoutItemDecoration
import com.pribevan.xsb_live.mvvm.model.bean.BaseListResponse
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.Network
import com.pribevan.xsb_live.mvvm.openTask

open class LiveBottomDialogFragment(val liveId: String) : BottomSheetDialogFragment() {
    private var totalScrollY: Int = 0 // 滚动到该位置的距离，累计的滚动条偏移距离，不是滚动增量。

    /**
     * isStaggeredGrid() is read once, when the adapter is first created, so an override must
     * always return the same value. In staggered mode a click goes to openTask; otherwise the
     * click is reported when the item has an id, and the product web dialog opens either way.
     */
    private val goodsListAdapter: LiveBottomDialogGoodsListAdapter by lazy {
        LiveBottomDialogGoodsListAdapter(isStaggeredGrid = isStaggeredGrid()).apply {
            onItemClickListener = object : OnItemClickListener<Right> {
                override fun onItemClick(view: View?, item: Right?, position: Int) {
                    if (item == null) return
                    if (isStaggeredGrid) {
                        openTask(item, liveId, context, childFragmentManager)
                    } else {
                        if (item.id != null) {
                            // The click report is fire-and-forget, with no success or error
                            // handler, so the web dialog opens without waiting for it.
                            Network().go(ApiService.getApi().getProductClick(item.id.toString()))
                        }
                        //显示商品webView页面
                        val liveBottomDialogWebDialogFragment = LiveBottomWebDialogFragment(liveId, item)
                        // Showing it on childFragmentManager ties the web dialog to this dialog's
                        // lifecycle.
                        liveBottomDialogWebDialogFragment.show(childFragmentManager, "")
                    }
                }
            }
        }
    }
    /**
     * Also decides paging: a page of at least 10 items tells the list more may follow, while 7
     * items ends load-more.
     */
    val size = 10 // 请求商品列表时，一次获取的商品个数
    var index = 1 // fragment内分页加载商品列表时的页码数
    private val spanCount = 2 // recyclerView每行显示的item个数
    var binding: LiveBottomDialogLayoutBinding? = null

    companion object {
        // dialog最大拉起的高度
        val mMaxSlideHeight by lazy {
            // Multiplying before dividing keeps integer precision: a 1624 px screen gives 1624 *
            // 582 / 812 = 1164 px. It is computed on first access and then shared by all
            // instances.
            DensityUtil.getScreenHeight(XSBCoreApplication.getInstance()) * 582 / 812 // 这里乘582 * 812 除主要是防丢失精度
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet) // 修改弹出面板样式
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LiveBottomDialogLayoutBinding.inflate(inflater, container, false)
        binding?.tvTitle?.run {
            setText_style(0)
            setText(getTitleText())
        }
        binding?.imgClose?.setOnClickListener {
            dismiss()
        }

        // Returning true marks the reload as handled; it reloads with whatever page index
        // currently holds.
        binding?.loadView?.setListener {
            getData(LoadType.LOAD)
            true
        }

        binding?.xrvContent?.run {
            setIsHuiTan(false) //上啦刷新时，不显示回弹组件
            setFlashEnable(false) // 下拉刷新不可用
            setAdapter(goodsListAdapter)
            // The qualifier makes this call the fragment's overridable hook rather than the list's
            // own layout-manager setter.
            this@LiveBottomDialogFragment.setLayoutManager(this)
            addItemDecoration(getItemDecoration())
            setXRecyclerViewListener(
                object : XRecyclerView.XRecyclerViewListener {
                    override fun onFlash() {
                        // The page must be reset before the request, because getNetTask reads
                        // index when getData builds the task.
                        index = 1 // index置为初始值。
                        getData(LoadType.LOAD)
                    }

                    override fun loadMore() {
                        // The page is advanced first, and getData rolls it back if this request
                        // fails.
                        index += 1
                        getData(LoadType.MORE)
                    }
                },
            )
        }
        // The spinner shows until showError stops it on success or failure.
        binding?.loadView?.startLoading("")
        getData(LoadType.LOAD)

        binding?.xrvContent?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScrollY += dy // 累加y方向的滚动距离
                // For example, scrolling down 300 and back up 300 returns the total to 0, which
                // turns nested scrolling off so the sheet can be dragged.
                binding?.root?.isNestedScrollingEnabled = totalScrollY != 0 // 列表回到顶部时关闭嵌套滑动
                //当列表滑动不了的时候，需要重新拖动
                if (binding?.root?.isNestedScrollingEnabled == false){
                    canDrag()
                }
            }
        })

        binding?.root?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val ex: Int = event.rawX.toInt() // 点击的x坐标
                val ey: Int = event.rawY.toInt() // 点击的y坐标
                // A press inside the list keeps nested scrolling for the list; a press outside
                // turns it off so the gesture drags the sheet.
                binding?.root?.isNestedScrollingEnabled = isTouchPointInView(binding?.xrvContent, ex, ey)
                //当列表滑动不了的时候，需要重新拖动
                if (binding?.root?.isNestedScrollingEnabled == false){
                    canDrag()
                }
            }
            // Returning false leaves the event unconsumed, so children still receive the touch.
            false
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        binding?.root?.run {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            // Done in onStart because the view is attached to the sheet by then and has layout
            // params to change.
            layoutParams.height = mMaxSlideHeight // 设置最大拉起高度
            this.layoutParams = layoutParams
        }
    }

    /**
     * 列表为空或报错时，显示提示文本
     *  showReload  是否显示重新加载
     */
    fun showError(errorMsg: String?, showReload: Boolean) {
        binding?.loadView?.stopLoading()
        // The error view appears only when the list holds no items; if earlier pages are loaded,
        // they stay visible.
        if ((goodsListAdapter.data?.size ?: 0) == 0) {
            binding?.loadView?.run {
                visibility = View.VISIBLE
                stopLoadingError(R.mipmap.newsdetailspage_video_icon_play, errorMsg, showReload)
            }
        }
    }

    open fun getEmptyText(): String {
        return "暂无商品"
    }

    open fun getTitleText(): String {
        return "商品列表"
    }

    open fun getData(loadType: LoadType) {
        // On success the list gets the load type, the items and a has-more flag. showError then
        // shows the empty text, but only if the list is still empty.
        Network().go(getNetTask(), success = {
            binding?.xrvContent?.notifyCompleteItemRange(loadType, it?.list, (it?.list?.size ?: 0) >= size)
            showError(getEmptyText(), false)
        }, error = { msg, _ ->
            if (loadType == LoadType.MORE) index -= 1
            if (loadType != LoadType.LOAD) {
                // Load-more failures get a toast; a first-load failure is shown only through the
                // reload view.
                ToastUtils.showTextToast(context, msg)
            }
            showError(msg, true)
        })
    }

    open fun getNetTask(): BaseTask<RT<BaseListResponse<Right>>> {
        return ApiService.getApi().getLiveGoodsList(liveId, index)
    }

    // 瀑布流or列表展示时选用
    open fun setLayoutManager(recyclerView: RecyclerView?) {
        recyclerView?.layoutManager = GridLayoutManager(context, spanCount)
    }

    open fun setTitleText(title: String) {
        binding?.tvTitle?.text = title
    }

    open fun isStaggeredGrid(): Boolean {
        return false
    }

    open fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GridLayoutItemDecoration(DensityUtil.dip2px(context, 12f), spanCount)
    }

    /**
     * @param outView 检查的控件View
     * @param x 点击位置的 rawX 坐标（屏幕坐标系相对于手机左上角为（0，0））
     * @param y 点击位置的 rawY 坐标
     * @return 点击位置是否在 outView 视图范围内的标识
     */
    fun isTouchPointInView(outView: View?, x: Int, y: Int): Boolean {
        if (outView == null) {
            return false
        }
        val west = IntArray(2) // 一维数组，长度为2.用于存储 View 左上角的 x 和 y 坐标
        outView.getLocationOnScreen(west) // 获取视图在屏幕上的左上角坐标去判断点击的点是否在view内
        val left = west[0] // 获取view左上角的x坐标
        val top = west[1] // 获取view左上角的y坐标
        val right: Int = left + outView.measuredWidth
        val bottom: Int = top + outView.measuredHeight
        // Bounds are inclusive and use the measured size. A list at left 0 with width 1080 counts
        // x = 1080 as inside.
        return x in left..right && y >= top && y <= bottom
    }

    // 拖动弹窗
    fun canDrag() {
        // Only a BottomSheetDialog is handled. If the coordinator or the sheet view is not found,
        // the method returns without doing anything.
        if (dialog is BottomSheetDialog) {
            val dialog = dialog as BottomSheetDialog? ?: return
            val coordinator: CoordinatorLayout = dialog.findViewById(R.id.coordinator) ?: return
            val bottomSheet: FrameLayout = dialog.findViewById(R.id.design_bottom_sheet) ?: return
            // Running the behavior's layout pass again lets it recompute the sheet's offsets, so
            // dragging the sheet works again.
            dialog.behavior.onLayoutChild(coordinator, bottomSheet, coordinator.layoutDirection)
        }
    }
}
