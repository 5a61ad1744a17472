/*
 * Shows an image-and-text forum post through one ForumDetailContentView. Detail, like-list and
 * reply data handed in by the base fragment are passed on to that view, and its share buttons are
 * routed to the hosting ForumDetailActivity. The fragment also acts as web host: it exposes the
 * view's web view, parent container and JavaScript interface, and forwards activity and permission
 * results to them. After a login returns successfully, request codes 13 and 133 replay the earlier
 * clicks. initView ends by adding an optional read countdown.
 */
package com.tormenix.xsb_richEditText.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tormenix.xsb_richEditTex.databinding.FragmentForumDetailBinding
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ForumLikeListData
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.models.ReplyListData
import com.tormenix.xsb_richEditText.widget.ForumDetailBottomShareCallBack
import com.tormenix.xsb_richEditText.widget.ForumDetailCallback
import com.tormenix.xsb_richEditText.widget.ForumDetailContentView
import com.pribevan.mvp.BaseActivity
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.view.webview.IBaseWebView
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.web.BaseWebPresenter
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView

class ForumImageTextDetailFragment : BaseForumDetailFragment<FragmentForumDetailBinding>() {
    /**
     * Set in initView to the same view as mBinding.contentView; addComment goes through it with a
     * null check, so a reply arriving before initView is dropped.
     */
    var detailContentView: ForumDetailContentView? = null

    override fun FragmentForumDetailBinding.initView() {
        detailContentView = mBinding.contentView
        mBinding.contentView.fragment = this@ForumImageTextDetailFragment
        mBinding.contentView.shareCallBack = object :ForumDetailBottomShareCallBack{
            override fun onClick(type: Int, forumDetailData: ForumDetailData?) {
                // Types 0 to 3 share the post id to a platform, 4 calls the activity's toolbar
                // right-click handler, and other values do nothing; every branch is skipped when
                // the host is not a ForumDetailActivity.
                when (type) {
                    0 -> {//微信
                        (activity as? ForumDetailActivity)?.sharePlatformType(PlatformType.WEIXIN, forumDetailData?.id)
                    }
                    1 -> {//微信朋友圈
                        (activity as? ForumDetailActivity)
                            ?.sharePlatformType(PlatformType.WEIXIN_CIRCLE, forumDetailData?.id)
                    }
                    2 -> {//qq
                        (activity as? ForumDetailActivity)?.sharePlatformType(PlatformType.QQ, forumDetailData?.id)
                    }
                    3 -> {//钉钉
                        (activity as? ForumDetailActivity)
                            ?.sharePlatformType(PlatformType.DINGDING, forumDetailData?.id)
                    }
                    4->{
                        (context as? ForumDetailActivity)?.onToolbarRightClick()
                    }
                }
            }
        }
        //倒计时
        addReadCountdown()
    }

    override fun initRequestData() {
    }

    override fun onGetForumDetail(forumDetailData: ForumDetailData?) {
        // Only the content view is updated here; the base implementation is not called.
        mBinding.contentView.setForumDetail(forumDetailData)
    }


    /**
     * 文字点赞列表数据
     */
    override fun onGetForumLikes(forumLikeListData: ForumLikeListData) {
        // The trailing 133 matches the request code that onActivityResult uses to click ivLike
        // again once a login returns RESULT_OK.
        ForumDetailContentView.setForumLikes(this,mBinding.contentView.forumDetailData,forumLikeListData,
            mBinding.contentView.contentLayoutBinding.includeLike,object :ForumDetailCallback{
            override fun onClickLike(isLike: Boolean) {
                // isZan becomes 1 when liked and 0 otherwise, then the like list is requested
                // again and the activity's like count adjusted.
                forumDetailData?.isZan = if(isLike) 1 else 0
                getLikeList(true,isLike)
                (activity as? ForumDetailActivity)?.setZanNum(isLike)
            }

        },133)
    }

    override fun onGetForumReply(replyListData: ReplyListData?, loadType: LoadType, hasMore: Boolean) {
        mBinding.contentView.setForumReply(replyListData, loadType, hasMore)

    }

    override fun onGetForumReplyFail(loadType: LoadType) {
        mBinding.contentView.setForumReplyFail(loadType)
    }

    override fun getSubscribeEvent(): Zjrb_Save_cp_subscribe_event? {
        return events
    }

    /**
     * Holds whatever saveSubscribeEvent last stored and is returned by getSubscribeEvent; it is
     * null until the first save, and saving null clears it.
     */
    private var events: Zjrb_Save_cp_subscribe_event? = null
    override fun saveSubscribeEvent(_events: Zjrb_Save_cp_subscribe_event?) {
        events = _events
    }


    override fun addComment(replyData: ReplyData) {
        detailContentView?.assembleReplyList(replyData)
    }

    override fun clickAddForumLikes(isNotify: Boolean, isLike: Boolean) {

        clickAddForumLikes(isNotify, isLike, mBinding.contentView.contentLayoutBinding.includeLike)
    }

    override fun disMissProgress() {
        (activity as? BaseActivity<*>)?.disMissProgress()
    }


    override fun registerNetReceiver() {
    }

    override fun subscribe_event(
        event: String?,
        dataKey: String?,
        dataValue: String?,
        _cp_event: String?
    ) {
        // A new BaseWebPresenter with this fragment as its view is created on each call, and the
        // event goes to it together with the web view from getWebView.
        BaseWebPresenter(this).subscribe_event(
            webView, event, dataKey, dataValue,
            _cp_event
        )
    }

    override fun getJavaScriptObjectInterface(): NewsJavaScriptObjectInterface<*>? {
        return mBinding.contentView.javaScriptObjectInterface
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mBinding.contentView.contentLayoutBinding.webView.onActivityResult(requestCode, resultCode, data)
        // The web view gets every result, but the JavaScript interface is skipped for codes 1001,
        // 3001 and 4001; for example code 13 reaches both, while 3001 reaches only the web view.
        if (requestCode != 1001 && requestCode != 3001 && requestCode != 4001) {
            NewsJavaScriptObjectInterface.onActivityResult(mBinding.contentView.javaScriptObjectInterface, resultCode, requestCode, mBinding.contentView.contentLayoutBinding.webView, data)
        }
        // The comment adapter and the click replay both need RESULT_OK and a user who is logged in
        // when the result arrives; any other request code falls through the when without effect.
        if (resultCode == Activity.RESULT_OK) {
            if (XSBCoreApplication.getInstance().isLogin) {
                mBinding.contentView.commentAdapter.onActivityForResult(requestCode, resultCode, data)
                // 登录返回后重新执行原来的点击
                when (requestCode) {
                    13 -> {
                        mBinding.contentView.contentLayoutBinding.includeUser.tvAddNotice.performClick()
                    }

                    133 -> {
                        mBinding.contentView.contentLayoutBinding.includeLike.ivLike.performClick()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mBinding.contentView.contentLayoutBinding.webView.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Unlike onActivityResult, permission results go to the JavaScript interface with no
        // request-code filter.
        NewsJavaScriptObjectInterface.onRequestPermissionsResult(mBinding
            .contentView.javaScriptObjectInterface, requestCode, permissions, grantResults, mBinding.contentView.contentLayoutBinding.webView)

    }

    override fun getWebView(): IBaseWebView {
        return mBinding.contentView.contentLayoutBinding.webView
    }

    override fun onLoadUrlTitle(view: IBaseWebView?, title: String?) {

    }

    override fun getWebViewParentView(): View {
        return mBinding.contentView.contentLayoutBinding.topContainer
    }

    override fun onRewardAuthorClick() {
        // Simulates a tap on imgRewardReporter, so whatever click listener it has does the work.
        mBinding.contentView.contentLayoutBinding.imgRewardReporter.performClick()
    }

    /**
     * 添加阅读倒计时
     */
    private fun addReadCountdown() {
        if (isForumVerify) {
            return
        }
        //获取阅读倒计时
        val countdownString = NewsCommonUtils.getReadCountdownFromUrl(JumpUtils.getString(null, activity?.intent))
        //获取阅读倒计时时长
        val countdownDefaultTime = NewsCommonUtils.getDefaultReadCountdownTime(countdownString)
        //无倒计时，无需增加倒计时
        if (countdownDefaultTime <= 0) {
            return
        }
        //创建阅读倒计时
        val newsReadCountdownView = NewsReadCountdownView(requireContext())
        //设置倒计时
        newsReadCountdownView.setCountdownTime(countdownDefaultTime)
        //添加阅读倒计时
        mBinding.flCountdown.addView(newsReadCountdownView)
        //开始计时
        newsReadCountdownView.startCountdown()
    }
}
