/*
 * Shows a forum post's comment list with pull-to-refresh and load-more, and opens the reply dialog
 * from the bottom comment bar. initView sets up the list and starts the first load. Every later
 * load also goes through initRequestData, which builds either a last-id request or a page request
 * and hands it to ForumVideoCommentTaskCallback. A posted reply is added to mAdapter. Changes to
 * the list and deletions ask a parent ForumVideoDetailFragment to refresh its counts.
 */
package com.tormenix.xsb_richEditText.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.network.BaseTask
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.AreFragmentForumVideoCommentBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.dialog.CommentWindowDialog
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.PostListQuoteVO
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.models.ReplyListData
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.tormenix.xsb_richEditText.widget.ForumCommentAdapter
import com.pribevan.mvp.BaseVBFragment
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

class ForumVideoCommentFragment : BaseVBFragment<AreFragmentForumVideoCommentBinding>(),
  View.OnClickListener {
  val id: String? by lazy {
    JumpUtils.getString("id", activity?.intent)
  }
  var postId: String? = null
  var commentLoadType = 0 // 0：按最后一条评论id加载；1：按页码加载
  /**
   * Page number used by type 1 loads; LOAD and FLASH reset it to 1, and MORE raises it by one.
   */
  var currentPage = 1
  var commentCount: String? = "0" //评论数量
  /**
   * Read once, on first access; it is true when there are no arguments. It is passed to both
   * setFlashEnable and setIsHuiTan in initView.
   */
  val flashEnable by lazy {
    arguments?.getBoolean(ForumVideoZanFragment.flashEnableKey) ?: true
  }//创建fragment的方法里面赋值

  private fun getForumId(): String? {
    // An id set through setForumId takes precedence over the "id" extra in the activity intent.
    return arguments?.getString("id") ?: id
  }

  /**
   * 加载更多时返回当前最后一条评论的id，其余情况返回空字符串
   * @return String
   */
  private fun getReplyDataLastId(loadType: LoadType): String {
    //按页码加载时 currentPage在initRequestData中处理
    var id = ""
    if (loadType == LoadType.MORE) {
      // The last comment already shown marks where the next batch starts; an empty list gives an
      // empty string.
      val data = mAdapter.data.lastOrNull()
      id = data?.id ?: ""
    }
    return id
  }

  /**
   * 设置评论数量
   */
  internal fun setCommentTitleCount(): Unit? {
    // Returns null and does nothing when the parent is not a ForumVideoDetailFragment.
    return (parentFragment as? ForumVideoDetailFragment)?.getZanAndCommentCountTitle()
  }


  /**
   * 初始化接口请求
   */
  fun initRequestData(loadType: LoadType, type: Int) {
    this.commentLoadType = type
    // The loading view appears only on a first load into an empty list, so refreshes and retries
    // keep the rows already shown.
    if (loadType == LoadType.LOAD && (mAdapter.data?.size
        ?: 0) == 0
    ) {
      mViewBinding.loadView.startLoading()
    }
    // Example: after LOAD (page 1), two MORE calls request pages 2 and 3, and a FLASH goes back to
    // page 1.
    if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
      currentPage = 1
    } else {
      currentPage++
    }
    var baseTask: BaseTask<RT<ReplyListData>>? = null
    // Type 0 sends the last-id cursor, which is empty on LOAD and FLASH; any other type sends
    // currentPage. Both request 10 items.
    if (type == 0) {
      baseTask = NetApiInstance.netApi.getForumReplyList(getReplyDataLastId(loadType), 10, getForumId())
    } else {
      baseTask =
        NetApiInstance.netApi.getForumReplyListByPage(currentPage.toString(), 10, getForumId())
    }
    CreateTaskFactory.createTask(
      ForumVideoCommentTaskCallback(
        loadType,
        this,
        loadType,
        this
      ), baseTask, 0
    )
  }

  var commentDialogBean: CommentWindowDialog? = null

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 12 is the request code that showCommentDialog passes to the login check. A successful login
    // that returns here reopens the comment dialog, but only if the user is now logged in.
    if (resultCode == Activity.RESULT_OK && requestCode == 12) {
      if (XSBCoreApplication.getInstance().isLogin)
        onClick(mViewBinding.includeBottomComment.tvComment)
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.tvComment -> {
        // A non-null reply returned by the dialog is added to the list through assembleReplyList.
        showCommentDialog(
          this,
          forumData,
          postId
        ) { it: ReplyData? ->
          if (it != null) {
            mAdapter.assembleReplyList(it)
          }
        }
      }
    }
  }

  fun setForumId(id: String?) {
    // Creates the bundle when it is missing, so that getForumId can read the id from the
    // arguments.
    if (arguments == null) {
      arguments = Bundle()
    }
    arguments?.putString("id", id)
  }

  internal val mAdapter by lazy {
    // forumData is read when the adapter is first used, and image replies are enabled only when
    // allowReplyImg is 1. List changes and deletions both refresh the parent's title counts.
    ForumCommentAdapter(false, forumData?.allowReplyImg == 1, onNotifyList = {
      setCommentTitleCount()
    }
      ).apply {
        delCallBackLambda = { _, _ ->
          setCommentTitleCount()
        }
      }
  }

  private val forumData: ForumDetailData? by lazy {
    // Null when nothing is stored under ForumDetailDataKey or when the stored value is not a
    // ForumDetailData.
    arguments?.getSerializable(ForumDetailDataKey) as? ForumDetailData
  }

  override fun initView(mViewBinding: AreFragmentForumVideoCommentBinding) {
    ClickTracker.setComment_long_word(mViewBinding.includeBottomComment.tvComment)
    mViewBinding.includeBottomComment.tvComment.setOnClickListener(this)
    mViewBinding.run {
      rvList.setFlashEnable(flashEnable)
      rvList.setIsHuiTan(flashEnable)
      rvList.setLayoutManager(LinearLayoutManager(context))
      rvList.setAdapter(mAdapter)
      rvList.setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
        override fun loadMore() {
          //上拉加载回调，获取最后一条评论得id
          initRequestData(LoadType.MORE, commentLoadType)
        }

        override fun onFlash() {
          initRequestData(LoadType.FLASH, commentLoadType)
        }
      })
      // The first page is requested as soon as the list is set up; the load view's retry repeats
      // the same LOAD request.
      initRequestData(LoadType.LOAD, commentLoadType)//加载第一页
      loadView.setListener {
        initRequestData(LoadType.LOAD, commentLoadType)
        false
      }
    }
  }

  companion object {
    val flashEnableKey = "flashEnable"
    val ForumDetailDataKey = "ForumDetailData"

    fun getInstance(flashEnable: Boolean): ForumVideoCommentFragment {
      val fragment = ForumVideoCommentFragment()
      val bundle = Bundle()
      bundle.putBoolean(flashEnableKey, flashEnable)
      fragment.arguments = bundle
      return fragment
    }

    fun showCommentDialog(fragment: Fragment?, data: ForumDetailData?, postId: String?, onRefreshComment: (ReplyData?) -> Unit) {
      // Returns early when the login check returns true; that check is given request code 12,
      // which onActivityResult handles.
      if (RequestUtil.checkLoginAndToLogin(
          fragment,
          12
        )
      ) return
      val postListQuoteVO: PostListQuoteVO?
      postListQuoteVO = data?.run {
        PostListQuoteVO(
          channelArticleUrl,
          id,
          linkPic,
          linkUrl,
          postType ?: 0,
          title
        ).apply {
          reporter = isReporter
        }
      }
        ?: if (postId.isNullOrEmpty()) null else PostListQuoteVO(null, postId, null, null, 0, null)
      // Nothing is opened when the fragment has no activity.
      fragment?.activity?.let { activity ->
        ForumCommentAdapter.doReply(postListQuoteVO, "", "", "", data?.allowReplyImg == 1,
          activity,
          onRefreshComment
        )
      }
    }
  }
}
