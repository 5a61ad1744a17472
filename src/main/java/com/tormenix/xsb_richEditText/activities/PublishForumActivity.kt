/*
 * Presents the full-screen publish chooser and sends each choice to its next screen. Image-text,
 * link and new image-text taps pass a login check and then open topic selection with a type code.
 * Video taps go through login, storage permission and the picker, and a picked video comes back
 * through onActivityResult to the video publish page. Recommended topics form a horizontal row
 * that stays hidden until a non-empty list arrives, and tapping one skips topic selection.
 */
package com.tormenix.xsb_richEditText.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ActivityArePublishForumMainBinding
import com.tormenix.xsb_richEditTex.databinding.ForumItemPublishRecommandSubjectBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.base.BaseUIActivity
import com.tormenix.xsb_richEditText.base.multitype.MultiTypeAdapter
import com.tormenix.xsb_richEditText.base.multitype.ViewHolderInflater
import com.tormenix.xsb_richEditText.models.ForumSubjectData
import com.tormenix.xsb_richEditText.response.GetRecommendTopicResponse
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.tormenix.xsb_richEditText.utils.Util
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.tormenix.xsb_permissions.PermissionsUtils
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

/**
 * 发帖入口（底部"发帖"）：选择发图文、新图文、链接或视频，推荐话题；图文类先选话题，视频先选视频
 */
class PublishForumActivity : BaseUIActivity<ActivityArePublishForumMainBinding>() {

    /**
     * The toolbar is switched off before delegating, and the base class's answer is returned
     * unchanged.
     */
    override fun onInterceptCreate(): Boolean {
        setNeedToolBar(false)
        return super.onInterceptCreate()
    }

    override fun isFullScreen(): Boolean = true

    /**
     * A tap on the root that no child consumes closes the page, the same as the close icon. Type
     * codes passed to topic selection are 1 for image-text, 2 for link and 4 for new image-text;
     * both type-4 entries use the label's current text as the screen title.
     */
    override fun ActivityArePublishForumMainBinding.initView() {
        imgClose.setOnClickListener { finish() }
        root.setOnClickListener { finish() }
        llPostImageTextForum.setOnClickListener { toSelectTopic(1, "发图文") }
        llPostLinkForum.setOnClickListener { toSelectTopic(2, "发链接") }
        llPostNewImageTextForum.setOnClickListener { toSelectTopic(4, rtvPublishNewImageTextForum.text?.toString()) }
        llPostVideoForum.setOnClickListener { toSelectVideo(this@PublishForumActivity, LOGIN_CODE, PERMISSION_CODE, SELECT_VIDEO_CODE) }
        moreTopic.setOnClickListener { toSelectTopic(4, rtvPublishNewImageTextForum.text?.toString()) }
        rvTags.layoutManager = LinearLayoutManager(this@PublishForumActivity, RecyclerView.HORIZONTAL, false)
        rvTags.adapter = recommendAdapter
        llRecommend.visibility = View.GONE
    }

    /**
     * Built on first access, which is the assignment in initView; ForumSubjectData rows are drawn
     * by RecommendSubjectHolder.
     */
    private val recommendAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ForumSubjectData::class.java, RecommendSubjectHolder())
        }
    }

    /** 推荐话题：点击后以该话题发新图文 */
    inner class RecommendSubjectHolder : ViewHolderInflater<ForumSubjectData, RecommendSubjectHolder.MViewHolder>() {
        inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mBinding = ForumItemPublishRecommandSubjectBinding.bind(itemView)
        }

        /**
         * Topic names get a leading #, e.g. "news" shows as "#news". A tap stops if the login
         * check returns true. Otherwise the topic object, its id as subjectId and its category id
         * when non-null go to the new image-text page, and this page closes.
         */
        override fun onBindViewHolder(holder: MViewHolder, item: ForumSubjectData) {
            holder.mBinding.tvTags.text = "#${item.title}"
            holder.itemView.setOnClickListener {
                if (RequestUtil.checkLoginAndToLogin(this@PublishForumActivity, LOGIN_CODE)) return@setOnClickListener
                val bundle = Bundle()
                bundle.putSerializable(SelectTopicActivity.INTENT_SELECT_TOPIC, item)
                bundle.putString("subjectId", item.id)
                item.categoryId?.let { bundle.putString(SelectTopicActivity.INTENT_CATEGORY_ID, it) }
                JumpUtils.activityJump(this@PublishForumActivity, R.string.are_router_post_NewImageText_forum, bundle)
                finish()
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
            return MViewHolder(inflater.inflate(R.layout.forum_item_publish_recommand_subject, parent, false))
        }
    }

    /**
     * Stops when the login check returns true. Unlike a recommended-topic tap, this page stays
     * open behind topic selection.
     */
    private fun toSelectTopic(publishType: Int, title: String?) {
        if (RequestUtil.checkLoginAndToLogin(this, LOGIN_CODE)) return
        val bundle = Bundle()
        bundle.putInt(SelectTopicActivity.INTENT_SELECT_TYPE, publishType)
        bundle.putString(SelectTopicActivity.INTENT_TITLE_TYPE, title)
        JumpUtils.activityJump(this, R.string.are_router_select_topic, bundle)
    }

    override fun initObserve() {
    }

    /**
     * The row is shown only for a non-empty list, and a null list becomes empty so the adapter is
     * cleared; e.g. zero records hides the row and leaves no chips. A failure hides the row too.
     */
    override fun initRequestData() {
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult
            fun success(response: GetRecommendTopicResponse?) {
                val records = response?.records
                mBinding.llRecommend.visibility = if (records.isNullOrEmpty()) View.GONE else View.VISIBLE
                recommendAdapter.items = records ?: emptyList<ForumSubjectData>()
                recommendAdapter.notifyDataSetChanged()
            }

            @MvpNetResult(isSuccess = false)
            fun fail(msg: String?, code: Int) {
                mBinding.llRecommend.visibility = View.GONE
            }
        }, NetApiInstance.netApi.getRecommendTopic(), 0)
    }

    /**
     * Only a successful pick under SELECT_VIDEO_CODE is handled: the video page opens with no
     * topic or category and with topic changing allowed, and this page finishes even if
     * toPostVideo found no video and returned early.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_VIDEO_CODE) {
            toPostVideo(this, data, null, null, true)
            finish()
        }
    }

    /**
     * Once every requested permission is granted, the whole video flow reruns, so login and
     * permissions are checked again before the picker opens. An empty result array is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            toSelectVideo(this, LOGIN_CODE, PERMISSION_CODE, SELECT_VIDEO_CODE)
        }
    }

    companion object {
        const val LOGIN_CODE = 121
        const val PERMISSION_CODE = 122
        const val SELECT_VIDEO_CODE = 124

        /**
         * 选择器参数：type 1 图片、2 视频，最多选 maxSelectable 个
         */
        @JvmStatic
        @JvmOverloads
        fun jumpPickVideo(context: Context, type: Int = 2, maxSelectable: Int = 1): Bundle {
            // With the defaults (type 2, one item) Countable is false; type 1 turns counting on.
            // The video length limit comes from stored settings, with the default constant used
            // when none is stored.
            return Bundle().apply {
                putBoolean("ShowSingleMediaType", true)
                putInt("ChooseType", type)
                putBoolean("MediaTypeExclusive", true)
                putBoolean("Countable", type == 1)
                putBoolean("Capture", false)
                putInt("MaxSelectable", maxSelectable)
                putInt("SpanCount", 4)
                putBoolean("IsCrop", false)
                putInt("MaxVideoTime", com.pribevan.mvp.utils.SPUtil_MMKV.get().getInt(com.tormenix.xsb_richEditText.FORUM_VIDEO_LENGTH_KEY, com.tormenix.xsb_richEditText.FORUM_VIDEO_LENGTH_DEFAULT))
            }
        }

        /**
         * 选择器返回的视频：本地路径与 Uri
         */
        @JvmStatic
        fun getSelectVideoPAth(context: Context, data: Intent?): Pair<String?, Uri?> {
            val paths = data?.getStringArrayListExtra("extra_result_selection_path")
            val uris = data?.getParcelableArrayListExtra<Uri>("extra_result_selection")
            val uri = uris?.firstOrNull()
            // A path from the picker wins; without one, a path is derived from the first Uri. A
            // null intent gives a pair of two nulls.
            val path = paths?.firstOrNull() ?: uri?.let { Util.GetPathFromUri4kitkat.getPath(context, it) }
            return Pair(path, uri)
        }

        /**
         * 发视频前：先登录，再取得存储权限，再打开视频选择器（结果为 requestCode）
         */
        @JvmStatic
        fun toSelectVideo(target: Any, loginCode: Int, permissionCode: Int, requestCode: Int) {
            // target must be a Fragment or a Context; anything else fails this cast. The login
            // check then runs on the raw target.
            val context: Context = (target as? Fragment)?.requireContext() ?: target as Context
            if (RequestUtil.checkLoginAndToLogin(target, loginCode)) return
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // If either storage permission is missing, both are requested with permissionCode and
            // the picker is not opened; the grant arrives in that target's
            // onRequestPermissionsResult. A Context that is neither Fragment nor Activity gets no
            // request.
            if (permissions.any { PermissionsUtils.checkPermission(context, it) != PackageManager.PERMISSION_GRANTED }) {
                when (target) {
                    is Fragment -> target.requestPermissions(permissions, permissionCode)
                    is Activity -> target.requestPermissions(permissions, permissionCode)
                }
                return
            }
            // The picker opens for a result under requestCode, so the target's onActivityResult
            // receives the selection.
            val args = jumpPickVideo(context)
            when (target) {
                is Fragment -> JumpUtils.activityJump(target, R.string.imagepicker_path_main, args, requestCode)
                is Activity -> JumpUtils.activityJump(target, R.string.imagepicker_path_main, args, requestCode)
            }
        }

        /**
         * 选好视频后打开发视频页，可带上话题与分类
         */
        @JvmStatic
        fun toPostVideo(activity: Activity?, data: Intent?, subjectId: String?, categoryId: String?, canChangeSubject: Boolean) {
            // Nothing happens without an activity, or when the picker gave neither a non-empty
            // path nor a Uri.
            activity ?: return
            val video = getSelectVideoPAth(activity, data)
            if (video.first.isNullOrEmpty() && video.second == null) return
            val bundle = Bundle()
            bundle.putString(SELECT_VIDEO_PATH, video.first)
            bundle.putParcelable(SELECT_VIDEO_URI, video.second)
            subjectId?.let { bundle.putString("subjectId", it) }
            categoryId?.let { bundle.putString("categoryId", it) }
            bundle.putInt("Specially_Subject_canChange", if (canChangeSubject) 1 else 0)
            JumpUtils.activityJump(activity, R.string.are_router_post_video_forum, bundle)
        }
    }
}
