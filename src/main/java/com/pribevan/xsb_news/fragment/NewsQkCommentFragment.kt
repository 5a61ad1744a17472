/*
 * Shows a live comment list for the id passed in its arguments: it loads a first page on attach,
 * polls for newer comments every 10 seconds and fetches older ones when the list asks to load
 * more. One QukanCommentRequest is reused for all three loads; loadMode (0 first, 1 newer, 2
 * older) and commentId are set before each requestComment call, and that call refuses to start
 * while mRequestOnGoing is true. Every response, success or failure, clears that flag and rearms
 * the poll on the main-thread handler, so polling runs as a chain of delayed posts. Lifecycle
 * callbacks and the parent's hidden state cancel or rearm that chain. Reply taps go through login
 * if needed and then ask the parent NewsQuKanTabFragment to open the comment dialog.
 */
package com.pribevan.xsb_news.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.pribevan.application.NewsApplication
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.LogUtils
import com.pribevan.utils.NetUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.Utils
import com.pribevan.view.LoadingView
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news.R
import com.pribevan.xsb_news.listener.ParentFragmentListener
import com.pribevan.xsb_news.request.QukanCommentRequest
import com.pribevan.xsb_news.response.QukanCommentResponse
import com.pribevan.xsb_news_common.adapter.NewsCommentAdapter
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder
import com.pribevan.xsb_news_common.bean.NewsCommentBean

class NewsQkCommentFragment : Fragment(), NewsCommentHeaderViewHolder.OnSaySomethingClickListener,
    ParentFragmentListener {

    companion object {
        /**
         * Stores the id under "id"; onAttach reads it back, falling back to an empty string when
         * the key is absent.
         */
        fun getInstance(id: String): NewsQkCommentFragment {
            val fragment = NewsQkCommentFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mRecyclerView: XRecyclerView // 评论列表
    private lateinit var mLoadingView: LoadingView
    private lateinit var mId: String
    private lateinit var mRequest: QukanCommentRequest
    private lateinit var mCommentAdapter: NewsCommentAdapter
    /**
     * Bean of the last tapped reply button, kept so the reply dialog can still be opened after the
     * login screen returns with request code 12346.
     */
    private var mClickCommentBean: NewsCommentBean? = null
    /**
     * Stays false until the first onResume, so the first resume does not schedule a second poll
     * alongside the first load.
     */
    private var mHasResumed = false

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set from the start of requestComment until either callback runs; requests never overlap,
     * because all of them share mRequest.
     */
    private var mRequestOnGoing = false
    private var userInteracting = false
    /**
     * Size of the first non-empty page, used as the expected page size for history loads; it stays
     * -1 until then.
     */
    private var mPossibleLimit = -1

    /**
     * Poll step: skipped while a request is in flight; asks for comments newer than the first
     * item, or sends an empty id when the list is empty.
     */
    private val loopCallback = Runnable {
        if (mRequestOnGoing) return@Runnable
        mRequest.commentId = if (mCommentAdapter.data.isEmpty()) "" else mCommentAdapter.data.first().id
        mRequest.loadMode = 1
        requestComment()
    }

    private fun clearLoopRequest() {
        mHandler.removeCallbacks(loopCallback)
    }

    /**
     * Cancels the pending poll first so it cannot fire during the history load; if a request is
     * already running, the footer is told the load failed so it does not keep spinning.
     */
    private fun loadHistoryComment() {
        clearLoopRequest()
        if (mRequestOnGoing) {
            loadMoreError()
            return
        }
        // The last item is the oldest shown, so the request pages backward from it.
        mRequest.commentId = if (mCommentAdapter.data.isEmpty()) "" else mCommentAdapter.data.last().id
        mRequest.loadMode = 2
        requestComment()
    }

    /**
     * Runs the poll step at once instead of waiting out the 10-second delay.
     */
    private fun loadLatestNow() {
        clearLoopRequest()
        mHandler.post(loopCallback)
    }

    private fun loadMoreError() {
        mRecyclerView.stopFlashOrLoad(LoadType.MORE, "加载失败，请重试")
    }

    private fun noMoreData() {
        mRecyclerView.notifyComplete(LoadType.MORE, ArrayList<Any>(), false)
    }

    private fun requestComment() {
        if (mRequestOnGoing) return
        mRequestOnGoing = true
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult(isSuccess = false)
            fun onFailed(msg: String, code: Int) {
                mRequestOnGoing = false
                // A failed request still rearms the poll, so polling keeps retrying every 10
                // seconds.
                scheduleRequest()
                val adapter: NewsCommentAdapter = mCommentAdapter
                // Only an empty list shows the error state; with items on screen a failed poll
                // stays silent and a failed history load resets the footer.
                if (adapter.data.isEmpty()) {
                    Utils.showLoadingStateWithText(mLoadingView, msg, code)
                } else {
                    if (mRequest.loadMode === 2) {
                        loadMoreError()
                    }
                }
            }

            @MvpNetResult
            fun onSuccess(response: QukanCommentResponse?, request: QukanCommentRequest) {
                mRequestOnGoing = false
                mLoadingView.stopLoading()
                if (response != null) {
                    val list = response.list
                    if (Utils.isEmpty(list)) {
                        if (mCommentAdapter.data.isEmpty()) {
                            Utils.showLoadingStateWithText(mLoadingView, "暂无数据", 1004)
                        } else {
                            // An empty history page means the end has been reached; an empty poll
                            // result just refreshes the list.
                            if (request.loadMode === 2) {
                                noMoreData()
                            }
                            mCommentAdapter.notifyDataSetChanged()
                        }
                    } else {
                        val mode = request.loadMode
                        if (mode === 1) { // 加载最新
                            // Newer comments are inserted at the front, then the list scrolls to
                            // the top unless the user is scrolling.
                            mCommentAdapter.data.addAll(0, list)
                            mCommentAdapter.notifyItemRangeInserted(0, list.size)
                            tryScrollToTop()
                        } else if (mode === 0) { // 第一次进来
                            // For example, a first page of 20 sets the limit to 20; a later
                            // history page of 20 then reports more data, while a page of 12
                            // reports none.
                            mPossibleLimit = list.size
                            mCommentAdapter.data.addAll(list)
                            mCommentAdapter.notifyDataSetChanged()
                        } else { // 加载历史数据
                            val hasMore = mPossibleLimit === -1 || list.size === mPossibleLimit
                            // History items are handed to the recycler view's notifyComplete
                            // rather than added to the adapter here.
                            mRecyclerView.notifyComplete(LoadType.MORE, list, hasMore)
                        }
                    }
                }
                // Rearms the poll after every success, including a null response.
                scheduleRequest()
            }
        }, mRequest, NewsApplication.getApi().getQukanCommentList(mRequest), 0)
    }

    private fun scheduleRequest() {
        mHandler.removeCallbacks(loopCallback)
        // With no view (before onCreateView or after onDestroyView) the chain stops here.
        if (view == null) return
        mHandler.postDelayed(loopCallback, 10 * 1000L)
    }

    private fun setUpRecyclerView() {
        mRecyclerView.setIsHuiTan(false).setFlashEnable(false).setLoadMoreEnable(true)
        mCommentAdapter = NewsCommentAdapter(R.layout.news_item_news_comment)
        mCommentAdapter.setShowAvatar(true)
        mCommentAdapter.setLoading(true)
        mCommentAdapter.setOnSaySomethingClickListener(this)
        mCommentAdapter.data = ArrayList()
        mRecyclerView.adapter = mCommentAdapter
        mRecyclerView.setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
            override fun loadMore() {
                if (NetUtils.isNetworkAvailable(activity))
                    loadHistoryComment()
                else {
                    ToastUtils.showTopTextToast(activity, "请检查网络链接")
                    loadMoreError()
                }
            }

            override fun onFlash() {
            }
        })
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every non-idle state, including settling after a fling, counts as interaction
                // and blocks the automatic scroll to the top.
                userInteracting = newState !== RecyclerView.SCROLL_STATE_IDLE
            }
        })
    }

    private fun tryScrollToTop() {
        if (userInteracting) return
        mRecyclerView.smoothScrollToPosition(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode === Activity.RESULT_OK) {
            // 12346 is the request code onClick passes to the login jump, so this reopens the
            // reply dialog for the bean saved before login.
            if (requestCode === 12346) {
                val parent = this.parentFragment
                if (parent is NewsQuKanTabFragment) {
                    parent.showCommentDialog(mClickCommentBean?.nick_name, mClickCommentBean?.id, true)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arg = arguments
        if (arg != null) {
            mId = arg.getString("id", "")
        }
        // The request is built and the first load (mode 0) started while attaching, before any
        // view exists.
        mRequest = QukanCommentRequest()
        mRequest.h5Id = mId
        mRequest.loadMode = 0
        requestComment()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rtv_comment_reply -> {
                val tag = view.tag
                val bean = if (tag is NewsCommentBean) tag else null
                mClickCommentBean = bean
                val mUserEntity = XSBCoreApplication.getInstance()
                if (!mUserEntity.isLogin()) {
                    JumpUtils.activityJump(this, R.string.loginregister_login_path, 12346)
                } else {
                    val parent = this.parentFragment
                    if (parent is NewsQuKanTabFragment) {
                        parent.showCommentDialog(bean?.nick_name, bean?.id, true)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.news_fragment_news_detail_live_information, container, false).apply {
            mRecyclerView = findViewById(R.id.rcv_content)
            mLoadingView = findViewById(R.id.loadingView)
        }
        // Posted so the margin change runs later on the loading view's message queue, after
        // inflation.
        mLoadingView.post {
            val params = mLoadingView.ll_error.layoutParams
            if (params is FrameLayout.LayoutParams) {
                params.bottomMargin = 0
            }
        }
        setUpRecyclerView()
        val parent = this.parentFragment
        if (parent is NewsQuKanTabFragment) {
            // Registers with the parent so it forwards hidden changes and activity results here.
            parent.setParentFragmentListener(this)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the poll chain; scheduleRequest will not rearm it while the view is null.
        clearLoopRequest()
        mClickCommentBean = null
    }

    override fun onLongClick(itemView: View?, bean: NewsCommentBean?, position: Int) {
    }

    override fun onPause() {
        super.onPause()
        LogUtils.log("====> comment pause, visibility = $userVisibleHint")
        // Before the first resume no poll is armed, so there is nothing to cancel.
        if (mHasResumed) clearLoopRequest()
    }

    override fun onResume() {
        super.onResume()
        if (!mHasResumed) {
            mHasResumed = true
            return
        }
        LogUtils.log("====> comment resume, visibility = $userVisibleHint")
        // Mode 0 with a request in flight means the first load is still running, so its response
        // will arm the poll itself.
        if (mRequest.loadMode != 0 || !mRequestOnGoing)
            scheduleRequest()
    }

    override fun parentHiddenChange(parentHidden: Boolean) {
        // Hiding the parent cancels polling and showing it rearms it, but only once the first
        // resume has happened.
        if (!mHasResumed) return
        if (parentHidden) {
            clearLoopRequest()
            NewsApplication.reset()
        } else {
            scheduleRequest()
        }
    }

    override fun parentOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Either of these result codes from the parent triggers an immediate fetch of newer
        // comments.
        if (resultCode === Activity.RESULT_OK && (requestCode === 123456 || requestCode === 1234567)) {
            loadLatestNow()
        }
    }
}
