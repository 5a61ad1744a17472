/*
 * Runs a paged video feed: a ViewPager2 is backed by ForumVideoTabAdapter, and a swipe-refresh
 * layout drives the first load, pull-to-refresh and paging. initView reads the filter values
 * (category, subject, cursor, video style, publish flag) from a URL query string before it sends
 * the first request. getDataList is the only place that fetches. Its success callback either
 * replaces the adapter list (LOAD, FLASH) or appends to it (MORE), and it updates hasMore and
 * isLoading, which loadMore checks so requests do not overlap. The page-change callback tracks
 * currentShowIndex so the previous page's fragment releases its resources before the newly
 * selected one is initialised.
 */
package com.tormenix.xsb_richEditText.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.xsb_permissions.PermissionsUtils
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.FragmentForumVideoTabBinding
import com.tormenix.xsb_richEditText.activities.PublishForumActivity
import com.tormenix.xsb_richEditText.adapters.ForumVideoTabAdapter
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.request.GetPostVideoListRequest
import com.tormenix.xsb_richEditText.widget.MySwipeRefreshLayoutListener
import com.tormenix.xsb_richEditText.widget.OnRefreshListener
import com.pribevan.application.NewsApplication
import com.pribevan.mvp.BaseTitleFragment
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.news_title.MainTabBean
import com.pribevan.mvp.presenter.IBasePresenter
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

class ForumVideoTabFragment : BaseTitleFragment<IBasePresenter<*>>(), IForumVideoParentFragment {
    companion object {
        const val videoStyleKey = "videoStyle"  //视频大小比例
    }

    /**
     * Assigned in layoutAnnInitBind; every method that touches views assumes that has already run.
     */
    lateinit var mBinding: FragmentForumVideoTabBinding

    /**
     * Lazy, so mainTabBean is read once on first access and later changes to it are not seen here.
     */
    private val forumTabBean: MainTabBean? by lazy { mainTabBean }

    /**
     * Only set in initView from the URL's currentCursorId parameter, then sent unchanged with
     * every request.
     */
    private var currentCursorId: String? = null
    var categoryId: String? = null
    var subjectId: String? = null

    /***  可滑动显示的video的 position */
    var currentShowIndex = -1

    var isNetPlay = false       //网络下是否可播放
    val loadSize = 20
    /**
     * True when the last response held at least loadSize items, e.g. 20 items gives true and 13
     * gives false.
     */
    var hasMore = true //有更多的数据

    var post: String? = null
    var path: String? = null
    var url: String? = null
    /**
     * Starts at 1, but becomes null when a URL exists and its videoStyle parameter is missing or
     * not a number, because toIntOrNull returns null.
     */
    var videoStyle: Int? = 1

    /**
     * Set before each request and cleared in both callbacks; loadMore reads it to avoid starting a
     * second request.
     */
    var isLoading = false

    val forumVideoTabAdapter: ForumVideoTabAdapter by lazy {
        ForumVideoTabAdapter(this)
    }

    /**
     * Only LOAD shows the full-screen loading view; FLASH and MORE rely on the swipe layout's own
     * indicators.
     */
    private fun getDataList(loadType: LoadType) {
        isLoading = true
        if (loadType == LoadType.LOAD) {
            showProgressDialog("正在加载")
        }
        val postVideoListRequest = GetPostVideoListRequest(
            categoryId, subjectId, getLastId(loadType), loadSize, currentCursorId
        )
        // The trailing 0 is the task code, which matches the netRequestCode of both annotated
        // callbacks below.
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult(isSuccess = false, netRequestCode = 0)
            fun fail(errorMsg: String, errorCode: Int) {
                // Passing true keeps load-more enabled after a failure, so the user can try again.
                mBinding.srlRefresh.loadMoreComplete(true)
                isLoading = false
                mBinding.srlRefresh.stopRefresh()
                disMissProgressError(errorMsg, errorCode)
            }

            @MvpNetResult(isSuccess = true, netRequestCode = 0)
            @SuppressLint("NotifyDataSetChanged")
            fun success(data: MutableList<ForumDetailData>?) {
                isLoading = false
                disMissProgress()
                hasMore = (data?.size ?: 0) >= loadSize
                //是否刷新数据
                if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
                    // Clearing the adapter's per-position record on a full replace stops positions
                    // from the old list from carrying over to the new one.
                    forumVideoTabAdapter.hasLoadPosition.clear()
                    forumVideoTabAdapter.data = data
                    forumVideoTabAdapter.notifyDataSetChanged()
                    if (loadType == LoadType.FLASH) {
                        // Jumps to page 0 without animation; the 60 ms delay gives the pager time
                        // to create the page-0 fragment before it is looked up by tag.
                        mBinding.vpVideo.setCurrentItem(0, false)
                        mBinding.vpVideo.postDelayed({
                            getCurrentShowFragment()?.run {
                                if (this is ForumVideoDetailFragment) {
                                    if (!data.isNullOrEmpty()) {
                                        initWhenShowGetData(data[0]?.id, 0)
                                    }
                                    // Off Wi-Fi with network playback not allowed, a warning is
                                    // shown instead of starting playback.
                                    if (!netWifi() && !playWithNet()) {
                                        showOrHideVideoError(
                                            true,
                                            getString(R.string.video_net_warning)
                                        )
                                    } else {
                                        isPlayBeforePause = true
                                        playPause(true)
                                    }
                                }
                            }
                        }, 60)
                    }
                } else {
                    if (!data.isNullOrEmpty()) {
                        // MORE appends: the list is created if absent, then the new rows are
                        // announced from the old size, e.g. 20 existing plus 20 new gives inserted
                        // positions 20 to 39.
                        if (forumVideoTabAdapter.data == null) forumVideoTabAdapter.data =
                            ArrayList()
                        val oldSize = forumVideoTabAdapter.data?.size ?: 0
                        forumVideoTabAdapter.data?.addAll(data)
                        forumVideoTabAdapter.notifyItemRangeInserted(
                            oldSize, data.size
                        )
                    }
                }

                // Checked after either path, so an empty replacement or an empty first page shows
                // the no-data page; refresh and load-more still stop below.
                val list = forumVideoTabAdapter.data
                if (list.isNullOrEmpty()) {
                    //列表为空时显示无数据提示
                    disMissProgressError("暂时还没有数据，看看其他的吧～", -1)
                }
                mBinding.srlRefresh.stopRefresh()
                mBinding.srlRefresh.loadMoreComplete(hasMore)
            }
        }, NetApiInstance.netApi.getPostVideoList(postVideoListRequest), 0)
    }

    /**
     * For MORE, returns the id of the last loaded item as the paging anchor; it is null for LOAD
     * and FLASH and when the list is empty.
     */
    private fun getLastId(loadType: LoadType): String? {
        return when (loadType) {
            LoadType.MORE -> {
                val data = forumVideoTabAdapter.data
                if (!data.isNullOrEmpty()) {
                    forumVideoTabAdapter.data?.last()?.id
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    /***  是否显示 返回 按钮 */
    private fun showBackImg(): Boolean {
        val bundle = arguments
        // A missing SHOW_BACK_IMG argument counts as false.
        return bundle != null && bundle.getBoolean("SHOW_BACK_IMG")
    }

    //删除成功，刷新列表
    fun delSuccess(forumDetailData: ForumDetailData, type: Int) {
        // The index is taken before removal because removing shifts later rows; if the item is not
        // found it is -1 and nothing is notified.
        val size = forumVideoTabAdapter.data?.indexOf(forumDetailData) ?: -1
        forumVideoTabAdapter.data?.remove(forumDetailData)
        if (size != -1) forumVideoTabAdapter.notifyItemRemoved(size)
    }

    override fun disMissProgress() {
        mBinding.loadingView.stopLoading()
    }

    override fun disMissProgressError(msg: String?, errorCode: Int) {
        mBinding.loadingView.stopLoadingError(R.mipmap.defaultpage_404, msg, true)
    }

    override fun showProgressDialog(progressMsg: String?) {
        mBinding.loadingView.startLoading(progressMsg)
    }

    override fun getPaddingBottom_zero(): Boolean {
        return true
    }

    /**
     * 根据position 获取显示的 Fragment
     */
    fun getCurrentShowFragment(index: Int = mBinding.vpVideo.currentItem): BaseForumDetailFragment<*>? {
        // Relies on pages being tagged "f" plus their item id, the scheme ViewPager2's
        // FragmentStateAdapter uses; returns null when that page has no fragment yet or it is not
        // a BaseForumDetailFragment.
        val itemId: Long = forumVideoTabAdapter.getItemId(index)
        val name = "f$itemId"
        return childFragmentManager.findFragmentByTag(name) as? BaseForumDetailFragment<*>
    }

    override fun initView(view: View, presenter: IBasePresenter<*>?) {
        // The tab bean's URL takes priority; without a tab bean the URL comes from the hosting
        // activity's intent.
        url = if (forumTabBean != null) forumTabBean!!.url else JumpUtils.getString(null, activity?.intent)
        if (url != null) {
            val uri = Uri.parse(url)
            path = uri.path
            post = uri.getQueryParameter("post")
            videoStyle = uri.getQueryParameter(videoStyleKey)?.toIntOrNull()
            currentCursorId = uri.getQueryParameter("currentCursorId")
            categoryId = uri.getQueryParameter("categoryId")
            subjectId = uri.getQueryParameter("subjectId")
        }
        //状态栏
        val clTitle = mBinding.clTitle
        StatusBarUtils.setStatusBarHeight(clTitle.viewStatusBar)
        clTitle.imgBack.visibility = if (showBackImg()) View.VISIBLE else View.GONE
        clTitle.imgBack.setOnClickListener {
            activity?.finish()
        }

        // The publish button appears only when the URL carries a non-empty post parameter.
        clTitle.imgPublish.visibility = if (!post.isNullOrEmpty()) View.VISIBLE else View.GONE
        clTitle.imgPublish.setOnClickListener {
            // The codes 123 and 124 come back in onActivityResult and onRequestPermissionsResult,
            // which re-click this button or pass the picked video on.
            PublishForumActivity.toSelectVideo(
                this, 123, 123, 124
            )
        }

        mBinding.vpVideo.adapter = forumVideoTabAdapter

        // The first LOAD is sent right away; the loading view's retry action repeats the same
        // LOAD.
        getDataList(LoadType.LOAD)
        mBinding.loadingView.setListener {
            getDataList(LoadType.LOAD)
            true
        }
        mBinding.srlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                getDataList(LoadType.FLASH)
            }
        })
        mBinding.srlRefresh.loadMoreListener = object : MySwipeRefreshLayoutListener {
            override fun loadMore() {
                getDataList(LoadType.MORE)
            }
        }

        // Keeps two pages on each side of the current one alive.
        mBinding.vpVideo.offscreenPageLimit = 2
        mBinding.vpVideo.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The order matters: release the previous page, then update currentShowIndex, then
            // initialise the page now selected.
            override fun onPageSelected(position: Int) {
                //暂停当前显示的 Fragment 播放
                if (currentShowIndex != -1) {
                    getCurrentShowFragment(currentShowIndex)?.run {
                        if (this is ForumVideoDetailFragment) {
                            //切换视频时关闭评论
                            mBinding?.fvmMessage?.binding?.rtvClose?.performClick()
                        }
                        releaseResource()
                        onPageEnd()
                    }
                }
                currentShowIndex = position
                //获取当前显示的 Fragment
                getCurrentShowFragment()?.run {
                    initWhenShow()
                }
                // Guards the index so that a position past the loaded data gives a null id instead
                // of throwing.
                val dataId =
                    if (position < forumVideoTabAdapter.data?.size ?: 0) forumVideoTabAdapter.data?.get(
                        position
                    )?.id else null
                getCurrentShowFragment()?.run {
                    initWhenShowGetData(dataId, position)
                }
                NewsApplication.reset()
            }
        })
    }

    override fun layoutAnnInitBind(
        mInflater: LayoutInflater, mContainer: ViewGroup?, mSavedInstanceState: Bundle?
    ): View {
        mBinding = FragmentForumVideoTabBinding.inflate(mInflater, mContainer, false)
        return mBinding.root
    }

    fun loadMore(position: Int) {
        // Does nothing while a request is in flight or after a short last page.
        if (!isLoading && hasMore) {
            getDataList(LoadType.MORE)
        }
    }

    override fun notifyFragmentFlash() {
        mBinding.srlRefresh.startRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For 123 with a logged-in user, re-clicking the publish button restarts the publish flow;
        // 124 forwards the returned intent for posting.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                123 -> {
                    if (XSBCoreApplication.getInstance().isLogin()) {
                        mBinding.clTitle.imgPublish.performClick()
                    }
                }
                124 -> {
                    //发布视频回调
                    PublishForumActivity.toPostVideo(
                        activity, data, subjectId, categoryId, TextUtils.isEmpty(subjectId),
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            // Both storage permissions must be granted before the publish flow is retried.
            if (
                PermissionsUtils.checkPermission(
                    requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && PermissionsUtils.checkPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mBinding.clTitle.imgPublish.performClick()
            }
        }
    }

    /**
     * Fragment 的显示与隐藏
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden state only to the page currently shown, not to offscreen pages.
        getCurrentShowFragment()?.onHiddenChanged(hidden)
    }

    /**
     * 设置透明度
     */
    fun setTitleAlpha(alpha: Float) {
        mBinding.clTitle.root.alpha = alpha
    }

    /**
     * 设置  viewPager 滑动效果
     */
    fun setViewPagerScrollable(canScrollVertical: Boolean) {
        // Turns pull-to-refresh events and swipe paging on or off together.
        mBinding.srlRefresh.isEventEnabled = canScrollVertical
        mBinding.vpVideo.isUserInputEnabled = canScrollVertical
    }
}
