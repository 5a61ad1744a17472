/*
 * Shows one reply and the replies under it. A header holds that reply in a list that does not
 * scroll, and the paged list below loads its replies 20 at a time. initView wires both adapters,
 * draws the header from the intent's ReplyData when there is one, and starts the first load.
 * requestReplyList redraws the header on the first load or a refresh and passes each page's
 * records to the list. Both adapters' callbacks share commentCount through setCommentCount. The
 * list listener moves currentPage, and a failed load-more moves it back.
 */
package com.tormenix.xsb_richEditText.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ActivityReplyListBinding
import com.tormenix.xsb_richEditTex.databinding.ActivityReplyListHeaderBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.base.BaseUIActivity
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.tormenix.xsb_richEditText.widget.ForumCommentAdapter
import com.pribevan.application.NewsApplication
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.toastTop
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

class ForumReplyListActivity : BaseUIActivity<ActivityReplyListBinding>() {

    companion object {
        const val INTENT_REPLY_DATA = "intent_reply_data"
        const val INTENT_REPLY_DATA_ID = "replyId"
    }

    var commentCount = 0
    private var currentPage = 1
    /**
     * Inflated with rvList as parent but not attached; initHeader adds its root as the list
     * header.
     */
    val headerBinding: ActivityReplyListHeaderBinding by lazy {
        ActivityReplyListHeaderBinding.inflate(layoutInflater, mBinding.rvList, false)
    }
    private val showCommentPic: Boolean by lazy {
        intent.getBooleanExtra("showCommentPic", false)
    }
    private val replyData: ReplyData? by lazy {
        intent?.extras?.getSerializable(INTENT_REPLY_DATA) as? ReplyData
    }
    lateinit var mAdapter: ForumCommentAdapter
    private val id by lazy {
        // Uses the passed ReplyData's id, else the intent's "replyId" string.
        replyData?.id ?: JumpUtils.getString(INTENT_REPLY_DATA_ID, intent)
    }

    private val isReport: Int by lazy {
        // A value of -1 is stored as 0, and both adapters copy this into their isReport in
        // initView.
        JumpUtils.getInt("isReport", intent).let { if (it == -1) 0 else it }
    }


    /**
     * The header adapter's add callback raises the count and also refreshes the lower list, so a
     * reply added from the header shows there.
     */
    private val headerRecyclerViewAdapter: ForumCommentAdapter by lazy {
        ForumCommentAdapter(false, showCommentPic == true,
            onNotifyList = {
                ++commentCount
                setCommentCount(commentCount)
                mAdapter.notifyDataSetChanged()
            }
        ).setIsListForComment(true)
    }

    @SuppressLint("SetTextI18n")
    fun initHeader(data: ReplyData?) {
        // With data, the button names the reply's author and the header list shows that single
        // reply. Without data, tvReply goes to ClickTracker instead.
        if (data != null) {
            mBinding.tvReply.text = "回复 " + (data.simpleUser?.nickname ?: "")
            headerRecyclerViewAdapter.setData(mutableListOf(data))
        } else {
            ClickTracker.setComment_long_word(mBinding.tvReply)
        }
        // initHeader runs from initView and again after each first-load or refresh success, so the
        // old header is removed first to avoid stacking two.
        mBinding.rvList.removeAllHeaderView()
        mBinding.rvList.addHeaderView(headerBinding.root)
    }

    private fun requestReplyList(loadType: LoadType) {
        CreateTaskFactory.createTask(object : NetCallBack() {
            @SuppressLint("SetTextI18n")
            @MvpNetResult(isSuccess = true, netRequestCode = 0)
            fun success(replyData: ReplyData?) {
                if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
                    initHeader(replyData)
                }
                // The server's total replaces the running count. A missing page gives 0.
                setCommentCount(replyData?.replyPage?.total)
                headerBinding.viewLine.isVisible = true
                // If hasMore cannot be read, the list treats it as the last page.
                mBinding.rvList.notifyComplete(loadType,
                    replyData?.replyPage?.records, replyData?.replyPage?.hasMore() ?: false)
            }

            @MvpNetResult(isSuccess = false, netRequestCode = 0)
            fun fail(errorMsg: String, errorCode: Int) {
                if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
                    errorMsg.toastTop()
                } else {
                    // Only load-more moved the page forward, so only it is stepped back here.
                    if (loadType == LoadType.MORE) --currentPage
                    mBinding.rvList.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error))
                }
            }
        }, NetApiInstance.netApi.getReplyList(page = currentPage, pageSize = 20, idString = id), 0)
    }

    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (XSBCoreApplication.getInstance().isLogin && resultCode == Activity.RESULT_OK) {
            // 19 is the request code tvReply passes to the login check. After a successful login,
            // this clicks the comment icon of the header's first item to carry on the reply.
            if (requestCode == 19) {
                headerBinding.rlvHeaderComment.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(
                    R.id.iv_forum_comment
                )?.performClick()
            } else {
                headerRecyclerViewAdapter.onActivityForResult(requestCode, resultCode, data)
                // mAdapter is lateinit and set in initView, so the check avoids an exception if a
                // result arrives before that.
                if (::mAdapter.isInitialized) {
                    mAdapter.onActivityForResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onDestroy() {
        NewsApplication.reset()
        super.onDestroy()
    }

    /**
     * Null or negative counts become 0. For example, a delete at count 0 gives -1, which is shown
     * as 0.
     */
    fun setCommentCount(count: Int?) {
        commentCount = count ?: 0
        if (commentCount < 0) {
            commentCount = 0
        }
        headerBinding.tvComment.text = "回复·" + commentCount
    }

    override fun ActivityReplyListBinding.initView() {
        rightIcon?.isVisible = false
        // Only rvList scrolls, so the header list cannot take touch scrolling from it.
        headerBinding.rlvHeaderComment.layoutManager = object : LinearLayoutManager(this@ForumReplyListActivity) {
            override fun canScrollVertically(): Boolean {
                return false //回复列表禁止滚动
            }
        }
        headerBinding.rlvHeaderComment.adapter = headerRecyclerViewAdapter.apply {
            isReport = this@ForumReplyListActivity.isReport
        }
        initHeader(replyData)
        // The lower adapter also gets the parent reply. Adds raise commentCount and deletes lower
        // it, both through setCommentCount.
        mAdapter = ForumCommentAdapter(true, showCommentPic == true, replyData, {
            ++commentCount
            setCommentCount(commentCount)
        }).apply {
            isReport = this@ForumReplyListActivity.isReport
            delCallBackLambda = { _, _ ->
                --commentCount
                setCommentCount(commentCount)
            }
        }
        rvList.adapter = mAdapter
        rvList.setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
            override fun loadMore() {
                // The page number goes up before the request; a failed load-more steps it back
                // in fail so the same page is requested again.
                ++currentPage
                requestReplyList(LoadType.MORE)
            }

            override fun onFlash() {
                // A refresh starts again from the first page.
                currentPage = 1
                requestReplyList(LoadType.FLASH)
            }
        })
        tvReply.setOnClickListener {
            // When the check returns true, the click stops here. The result then comes back
            // through onActivityResult with code 19.
            if (RequestUtil.checkLoginAndToLogin(this@ForumReplyListActivity, 19)) return@setOnClickListener
            headerBinding.rlvHeaderComment.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
        }
        // The divider shows only when a reply was passed in. A successful request always shows it.
        headerBinding.viewLine.isVisible = replyData != null
        requestReplyList(LoadType.LOAD)
    }
}
