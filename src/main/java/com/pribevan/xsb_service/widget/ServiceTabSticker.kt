/*
 * Turns category data into one flat list of grid rows (category headers, subtitles and service
 * items) and keeps the main tab bar, an optional second-level subtitle strip and a grid
 * RecyclerView in step with each other. setData builds mServiceList through processData, and
 * setTabData fills the tab adapter. attachRecyclerView installs a scroll listener that, while the
 * user drags, maps the first visible row back to its tabPos/subTabPos and selects the matching
 * tabs. Tab clicks work the other way and scroll the grid to the header row's servicePos. The
 * subtitle strip is a separate RecyclerView placed in the fragment's root view below this bar only
 * while the appbar is folded. setData and attachRecyclerView should come before setTabData(initial
 * = true), because its delayed sync reads them.
 */
package com.pribevan.xsb_service.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.view.xrecyclerview.SpaceItemDecoration
import com.pribevan.xsb_service.R
import com.pribevan.LayoutManager.CenterLayoutManager
import com.pribevan.xsb_service.adapter.ServiceTabAdapter
import com.pribevan.xsb_service.adapter.SubTitleAdapter
import com.pribevan.xsb_service.bean.ServiceBean
import com.pribevan.xsb_service.bean.ServiceCategoryBean
import com.pribevan.xsb_service.bean.ServiceTab
import com.pribevan.xsb_service.fragment.ServiceFragment
import com.pribevan.xsb_service.utils.StatisticsUtils
import com.pribevan.xsb_statistics.SWUtil

class ServiceTabSticker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Mirrors the appbar's folded state, set by syncAppbarStatus; addSubTab does nothing while it
     * is false.
     */
    private var mShouldAddSubTab = false
    /**
     * Sorted in place by processData; syncTab finds the selected category here by category_id.
     */
    private val mData by lazy { ArrayList<ServiceCategoryBean>() }

    /**
     * 所有服务项的展示数据，包括 header 和 正常显示的 item
     */
    private val mServiceList by lazy { mutableListOf<ServiceBean>() }
    private val mServiceTab: ServiceTabLayout
    private var mRecyclerView: RecyclerView? = null
    private val mTabAdapter = ServiceTabAdapter()
    /**
     * Built in code rather than inflated with this bar; addSubTab attaches it to the fragment's
     * root view, so it is not a child of this layout.
     */
    private val mSubTab = RecyclerView(context)

    private var mSubTitleAdapter: SubTitleAdapter? = null

    /**
     * Category of the selected tab, or null when the tab index is out of range; whether it has
     * children decides if the subtitle strip shows.
     */
    private var mCurrentTabBean: ServiceCategoryBean? = null

    /**
     * True when the last onScrolled had dy > 0; because it is written after syncTabOrSubTab runs,
     * that method sees the previous event's direction.
     */
    private var mScrollUp = false

    // Item 条目数
    private var mSpanCount = 0

    // 当前服务 Service 页的 fragment
    private var mServiceFragment: ServiceFragment? = null

    /**
     * True while mSubTab sits in the fragment's view; addSubTab is only called when this is false,
     * so the view is never added twice.
     */
    private var hasAddTab = false
    /**
     * Filled in 50 ms after the strip is added, once it has been laid out.
     */
    private var mSubTabHeight = 0

    private fun dp2px(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()


    /**
     * Null or empty input leaves the previous rows in place and returns an empty list. Otherwise
     * it returns mServiceList itself, which the next processData call clears and refills.
     */
    fun setData(data: List<ServiceCategoryBean>?): List<ServiceBean> {
        if (data == null || data.isEmpty()) return emptyList()
        mData.clear()
        mData.addAll(data)
        processData()
        return mServiceList
    }

    // 对 Tab 和 ServiceList 进行数据处理
    private fun processData() {
        if (mData.isEmpty()) return
        // Shared with the nested mapList. serIndex grows once per row, in the order rows are
        // appended, so every row's servicePos equals its index in mServiceList.
        var serIndex = 0
        var tabIndex = 0

        // 映射出所有服务项
        fun mapList(categoryBean: ServiceCategoryBean, returnObj: ArrayList<ServiceBean>, subPos: Int) {
            val list = categoryBean.web_link_list
            if (list != null && list.isNotEmpty()) {
                // Category "-1" keeps its given item order; every other category sorts its own
                // list in place.
                if (categoryBean.category_id != "-1") {
                    list.sort()
                }
                val size = list.size
                for (index in 0 until size) {
                    val serviceBean = list[index]
                    serviceBean.isHeader = false
                    serviceBean.isSubTitle = false
                    serviceBean.servicePos = serIndex++
                    serviceBean.p_id = categoryBean.category_id
                    serviceBean.subTabPos = subPos
                    serviceBean.tabPos = tabIndex
                    // The column of the item within its own list, because index restarts for each
                    // category. For example, with a span of 4, six items get 0,1,2,3,0,1.
                    serviceBean.itemPosition = index % mSpanCount
                    returnObj.add(serviceBean)
                }
            }
        }

        // The sort order of mData decides tabIndex. syncTabOrSubTab compares tabIndex with
        // positions in mTabAdapter.tabs, so the tab data should list the same filtered categories
        // in the same order.
        mData.sort()
        val filter = mData.filter(categoryFilter)

        val serviceList = ArrayList<ServiceBean>()
        filter.forEach { tab ->
            val itemList = ArrayList<ServiceBean>()
            // 大标题
            val header = ServiceBean().also {
                it.id = tab.category_id
                it.name = tab.category_name
                it.p_id = tab.p_id
                it.isHeader = true
                it.isSubTitle = false
                it.tabPos = tabIndex
                it.servicePos = serIndex++
                it.subTabPos = -1
                it.itemPosition = -1
            }
            itemList.add(header)
            if (tab.hasSub()) {
                // Only counts children whose p_id equals this category's id. Position k in the
                // subtitle strip built by showSubTab is therefore the subtitle with subTabPos k.
                var subIndex = -1
                tab.children.filter(categoryFilter).forEach {
                    if (TextUtils.equals(it.p_id, tab.category_id)) {
                        subIndex++
                        // 子标题
                        itemList.add(ServiceBean().also { bean ->
                            bean.id = it.category_id
                            bean.name = it.category_name
                            bean.p_id = it.p_id
                            bean.isHeader = false
                            bean.isSubTitle = true
                            bean.subTabPos = subIndex
                            bean.tabPos = tabIndex
                            bean.servicePos = serIndex++
                            bean.itemPosition = -1
                        })
                        mapList(it, itemList, subIndex)
                    }
                }
            } else {
                // Items directly under a category without children get subTabPos -1.
                mapList(tab, itemList, -1)
            }
            tabIndex++
            serviceList.addAll(itemList)
        }
        // Cleared and refilled, not replaced, so the list returned by setData stays the same
        // object.
        mServiceList.clear()
        mServiceList.addAll(serviceList)
    }

    fun setInteractListener(interactListener: InteractListener) {
        this.mInteractListener = interactListener
    }

    /**
     * With initial set, it selects tab 0 after 30 ms, even if it is already selected, and scrolls
     * the grid to the top.
     */
    fun setTabData(tabData: List<ServiceTab>, initial: Boolean) {
        mTabAdapter.tabs = tabData
        if (initial) {
            mServiceTab.postDelayed({
                syncTab(0, true)
                syncRecyclerView(0, true)
            }, 30)
        }
    }

    /**
     * Folding adds the strip, which is visible only if the current tab has children. Unfolding
     * removes it.
     */
    fun syncAppbarStatus(isFold: Boolean) {
        mShouldAddSubTab = isFold
        if (!isFold) {
            removeSubTab()
        } else if (!hasAddTab) {
            addSubTab(show = mCurrentTabBean?.hasSub() == true)
        }
    }

    fun refreshHistory(hasHistory: Boolean) {
        val currentTabIndex = mServiceTab.currentPos
    }

    fun showHistory() {
        mServiceTab.setCurrentTab(0)
    }

    /**
     * Skipped while a user drag or its fling is in progress. The offset is 0 for position 0.
     * Otherwise, when the tab has children, it is the strip height minus 10dp (considerPadding) or
     * plus 10dp. Without children it is -10dp. Example: a 120px strip at 3x density gives 90px
     * from a tab click and 150px from a subtitle click. mSubTab.height is read when the posted
     * block runs.
     */
    private fun syncRecyclerView(position: Int, considerPadding: Boolean = true) {
        if (userInteracting) return
        (mRecyclerView?.layoutManager as? GridLayoutManager)?.let {
            mRecyclerView?.postDelayed({
                val extraHeight = if (mCurrentTabBean?.hasSub() == true) {
                    mSubTab.height - (if (considerPadding) dp2px(10F) else dp2px(-10F))
                } else {
                    dp2px(-10F)
                }
                it.scrollToPositionWithOffset(position, if (position == 0) 0 else extraHeight)
            }, 30)
        }
    }

    // 让 RecyclerView 滚动指定距离
    private fun scrollRecyclerView(distance: Int) {
        mRecyclerView?.let { rv ->
            rv.layoutManager?.scrollVerticallyBy(distance, rv.Recycler(), RecyclerView.State())
        }
    }

    /**
     * 同步分类 / 二级分类
     */
    private fun syncTabOrSubTab() {
        (mRecyclerView?.layoutManager as? GridLayoutManager)?.run {
            val tabBean = mCurrentTabBean ?: return

            val shouldDetectSub = tabBean.hasSub()

            val firstVisiblePos = findFirstVisibleItemPosition()

            val tabIndex = mTabAdapter.tabs.indexOfFirst { it.category_id == tabBean.category_id }

            val serviceBean = mServiceList[firstVisiblePos]
            if (tabIndex != serviceBean.tabPos) { // 当前分类发生改变
                // 有二级
                if (shouldDetectSub) {
                    // The first row is only partly visible here. If the next fully visible row
                    // still belongs to the current tab, the switch may be held back.
                    val firstCompleteVisiblePos = findFirstCompletelyVisibleItemPosition()
                    if (firstVisiblePos != firstCompleteVisiblePos) {
                        val firstCompleteItem = mServiceList[firstCompleteVisiblePos]
                        if (firstCompleteItem.tabPos == tabIndex) {
                            val tabSticker = findViewByPosition(firstCompleteVisiblePos)
                            val psn = Rect()
                            tabSticker?.getGlobalVisibleRect(psn)
                            val tabPsn = Rect()
                            mSubTab.getGlobalVisibleRect(tabPsn)
                            log("syncTabOrSubTab, psn.top:${psn.top}, tabPsn.bottom:${tabPsn.bottom}")
                            if (mScrollUp) {
                                return
                            }
                            // Holds while that row's top is less than 20dp below the strip's
                            // bottom. At 3x density with the strip bottom at 300px, a top of 350
                            // holds (290 < 300), while a top of 400 switches.
                            if (psn.top - dp2px(20F) < tabPsn.bottom) {
                                log("syncTabOrSubTab firstCompleteItem.tabPos == tabIndex")
                                return // 如果完全显示的下一个 item 的 tabPos 还属于当前 tabPos 就先不切换TAB
                            }
                        }
                    }
                }
                // Once the last row is fully visible, the tab is not changed.
                if (findLastCompletelyVisibleItemPosition() < mServiceList.size - 1) {
                    syncTab(serviceBean.tabPos)
                }
            }
            // Re-read, because syncTab above may have replaced the current category.
            if (mCurrentTabBean!!.hasSub()) {
                syncSubTab(serviceBean.subTabPos)
            }
            return
        }
    }

    /**
     * A single lazy instance, so the remove-then-add in attachRecyclerView never registers it
     * twice on the same view.
     */
    private val onScroll by lazy {
        object : RecyclerView.OnScrollListener() {
            var mPreState = "unknown"
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // userInteracting stays true from the drag through any fling until idle.
                    // Programmatic scrolls do not drive tab sync, and syncRecyclerView is ignored
                    // during a drag.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 用户不再操作界面
                        userInteracting = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 用户操作过界面
                        userInteracting = true
                    }
                    else -> {
                    }
                }
                val state = when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> "SCROLL_STATE_IDLE"
                    RecyclerView.SCROLL_STATE_DRAGGING -> "SCROLL_STATE_DRAGGING"
                    RecyclerView.SCROLL_STATE_SETTLING -> "SCROLL_STATE_SETTLING"
                    else -> "unknown"
                }
                log("onScrollStateChanged preState:$mPreState, state:$state")
                mPreState = state
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (userInteracting) {
                    syncTabOrSubTab()
                    mScrollUp = dy > 0
                    log("onScrolled dx:$dx dy:$dy, call syncTabOrSubTab")
                }
            }
        }
    }

    /**
     * 同步主分类和subTab，（ initial: 为 true 时即使位置未变也重新同步）
     */
    private fun syncTab(position: Int, initial: Boolean = false) {
        if (initial || mServiceTab.currentPos != position) {
            mServiceTab.setCurrentTab(position)
            val tab = mTabAdapter.tabs.getOrNull(position)
            mCurrentTabBean = if (tab == null) null else mData.firstOrNull { it.category_id == tab.category_id }
            showSubTab()
            if (mTabAdapter.tabs.size > 0 && position < mTabAdapter.tabs.size) {
                //埋点分类切换
                StatisticsUtils.getBuilder("导航上分类服务的切换（点击或滑动页面）", "600003", "ClassNavigationSwitch", "服务首页").run {
                    val newTabBean = mTabAdapter.tabs[position]
                    put("classID", newTabBean.category_id)
                    put("className", newTabBean.category_name)
                    val preTab = if (mPreReportIndex in 0 until mTabAdapter.tabs.size) mTabAdapter.tabs[mPreReportIndex] else null
                    put("referClassID", preTab?.category_id ?: "")
                    put("referClassName", preTab?.category_name ?: "")
                    SWUtil.trackBuilder(this)
                    mPreReportIndex = position
                }
            }
        }
    }

    /**
     * The strip can only be shown if the fragment's root view is a ViewGroup.
     */
    fun attachRecyclerView(recyclerView: RecyclerView?, serviceFragment: ServiceFragment) {
        mServiceFragment = serviceFragment
        recyclerView?.let {
            it.removeOnScrollListener(onScroll)
            it.addOnScrollListener(onScroll)
        }
        mRecyclerView = recyclerView
    }

    /**
     * The top margin is this bar's bottom minus the fragment root's top, in screen coordinates.
     * For example, 420 - 120 gives 300. The show flag only controls whether the strip height is
     * measured.
     */
    private fun addSubTab(show: Boolean) {
        if (!mShouldAddSubTab) return
        (mServiceFragment?.getView() as? ViewGroup)?.let { view ->
            val tabRect = Rect()
            getGlobalVisibleRect(tabRect)
            val subRect = Rect()
            view.getGlobalVisibleRect(subRect)
            val lp = ViewGroup.MarginLayoutParams(mSubTab.layoutParams)
            lp.topMargin = tabRect.bottom - subRect.top
            view.addView(mSubTab, lp)
            hasAddTab = true
            if (show) mRecyclerView?.postDelayed({ mSubTabHeight = mSubTab.height }, 50)
        }
    }

    /**
     * hasAddTab is reset even when the strip was not attached.
     */
    private fun removeSubTab() {
        (mServiceFragment?.getView() as? ViewGroup)?.run {
            val tabPos = indexOfChild(mSubTab)
            if (tabPos != -1) removeView(mSubTab)
            hasAddTab = false
        }
    }


    /**
     * Returns -1 when no header row has this category's id.
     */
    private fun mapTabToServicePosition(categoryBean: ServiceCategoryBean): Int = mServiceList.firstOrNull { it.isHeader && TextUtils.equals(it.id, categoryBean.category_id) }?.servicePos ?: -1

    /**
     * Resets mPreSubPosition so the next syncSubTab is applied. It builds a new adapter from the
     * tab's subtitle rows and preselects the first one, reporting it through the listener.
     */
    private fun showSubTab() {
        mPreSubPosition = -1
        if (!hasAddTab) addSubTab(mCurrentTabBean?.hasSub() == true)
        val selectedTab = mCurrentTabBean
        if (selectedTab == null) {
            mSubTab.visibility = View.GONE
            mSubTitleAdapter = null
            return
        }
        mSubTab.visibility = if (selectedTab.hasSub()) View.VISIBLE else View.GONE
        if (selectedTab.hasSub() && !selectedTab.children.isNullOrEmpty()) {
            mSubTitleAdapter = SubTitleAdapter(object : SubTitleAdapter.ClickListener {
                override fun onClick(serviceBean: ServiceBean?) {
                    serviceBean?.let { bean ->
                        syncRecyclerView(bean.servicePos, false)
                    }
                }

                override fun onSyncSelectedState(serviceBean: ServiceBean?) {
                    serviceBean?.let { assignBean -> mInteractListener?.syncSelectedState(assignBean) }
                }
            })
            val subList = mServiceList.filter { TextUtils.equals(it.p_id, selectedTab.category_id) }
            subList.forEach { it.selected = false }
            if (subList.isNotEmpty()) {
                subList.first().selected = true
                mInteractListener?.syncSelectedState(subList.first())

            }
            mSubTitleAdapter?.setData(subList)

            mSubTab.adapter = mSubTitleAdapter
        }

    }

    /**
     * Drops type "5" categories that have children, except id "-1". It is applied to top-level
     * categories and to children alike.
     */
    private val categoryFilter: (ServiceCategoryBean) -> Boolean = {
        !(it.category_type == "5" && it.hasSub() && it.category_id != "-1")
    }

    // Tab 滑动参数
    private val mTouchSlop: Int

    /**
     * Last target passed to syncSubTab, with -1 meaning none. It keeps repeated scroll events for
     * the same subtitle from redoing the work.
     */
    private var mPreSubPosition: Int = -1

    init {
        View.inflate(context, R.layout.layout_service_tabs, this)
        orientation = VERTICAL

        mServiceTab = findViewById(R.id.stl_service_tab)
        mSubTab.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mSubTab.setPadding(dp2px(12F), dp2px(4F), dp2px(12F), dp2px(4F))
        mSubTab.background = ColorDrawable(Color.WHITE)
        mSubTab.visibility = View.GONE

        // The resource must parse as an Int, or construction throws NumberFormatException.
        mSpanCount = context.resources.getString(R.string.service_item_count).toInt()
        mServiceTab.setTabAdapter(mTabAdapter)
        // Folds the appbar, selects the tab, then scrolls the grid to that category's header row.
        mServiceTab.setOnTabClickListener { _, previewTab ->
            mInteractListener?.foldAppbar()
            syncTab(previewTab)
            mCurrentTabBean?.let { item ->
                syncRecyclerView(mapTabToServicePosition(item))
            }
        }
        // syncSubTab relies on this type for smoothScrollToPosition.
        mSubTab.layoutManager = CenterLayoutManager(context)

        SpaceItemDecoration(10).also {
            mSubTab.addItemDecoration(it)
        }
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        mPreSubPosition = -1
    }

    /**
     * The strip lives in the fragment's view, so it is taken out when this bar leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeSubTab()
    }

    /**
     * Negative targets, such as headers and items without a subtitle, are ignored, as are repeats
     * and an adapter with no selection. Otherwise the strip selects and centres the target.
     */
    private fun syncSubTab(targetPosition: Int) {
        if (targetPosition < 0) return
        if (targetPosition == mPreSubPosition) return
        mPreSubPosition = targetPosition
        val currentPosition = mSubTitleAdapter?.getSelectedPosition() ?: return
        if (currentPosition < 0) return
        if (currentPosition == targetPosition) return
        mSubTitleAdapter?.selectPosition(targetPosition)
        (mSubTab.layoutManager as? CenterLayoutManager)?.smoothScrollToPosition(mSubTab, RecyclerView.State(), targetPosition)
        log("syncSubTab targetPosition:$targetPosition, currentPosition:$currentPosition")

    }

    private var mInteractListener: InteractListener? = null


    private var mPreReportIndex = -1

    /**
     * syncSelectedState receives the preselected first subtitle and the adapter's selection
     * changes. foldAppbar runs on every tab click.
     */
    interface InteractListener {
        fun syncSelectedState(serviceBean: ServiceBean?)
        fun foldAppbar()
        fun updateAppBarHeight(minHeight: Int)
    }

    /**
     * Set by the scroll listener: true from SCROLL_STATE_DRAGGING until SCROLL_STATE_IDLE.
     */
    private var userInteracting = false

    private fun log(msg: String) {
    }
}
