/*
 * Screen for publishing or drafting a video forum post: it gathers a video, title, body, topic,
 * tags and location, and enables the save-draft and next buttons according to rtvSaveDraftEnable
 * and rtvNextEnable. initView reads intent extras and loads the topic from the server or from
 * extras. When an existing post id is given, it fills the form from the fetched detail. Picker
 * screens report back through onActivityResult with request codes 104, 105, 124 and 2001, each
 * updating shared fields such as videoPath, uri, poiItem and selectedForumSubjectData before the
 * buttons are rechecked. Submitting uploads a local video with MediaUploader first and only then
 * calls doNetWork, while remote or absent videos go straight to doNetWork.
 */
package com.tormenix.xsb_richEditText.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.amap.api.services.core.PoiItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ActivityPublishVideoBinding
import com.tormenix.xsb_richEditText.adapters.PublishTagAdapter
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.dialog.ProgressDialog
import com.tormenix.xsb_richEditText.dialog.TagSelectDialog
import com.pribevan.xsb_live.imp.IMediaUploadNewListenerImp
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ForumSubjectData
import com.tormenix.xsb_richEditText.models.ForumTagData
import com.pribevan.xsb_news_common.request.ForumIdRequest
import com.tormenix.xsb_richEditText.request.SubjectDetailRequest
import com.tormenix.xsb_richEditText.response.PublishNewImageTextTypeResponse
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.tormenix.xsb_richEditText.utils.Util
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.LogUtils
import com.pribevan.utils.Utils
import com.pribevan.utils.toast
import com.pribevan.utils.toastTop
import com.pribevan.xsb_core_net.NetGoCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.pribevan.xsb_uploader_media.MediaUploader
import com.pribevan.xsb_uploader_video.bean.UploadedVideo
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Intent extra key for the picked video's path; initView reads the same literal directly.
 */
const val SELECT_VIDEO_PATH = "SELECT_VIDEO_PATH"
/**
 * Intent extra key for the picked video's content Uri, read as a Parcelable in initView.
 */
const val SELECT_VIDEO_URI = "SELECT_VIDEO_URI"

class PublishVideoForumActivity : BaseVBActivity<ActivityPublishVideoBinding>(), View.OnClickListener {


    /**
     * 是否强制要求填入标题
     */
    private var isTitleIsMust: Boolean = false
    /**
     * Hard cap on title characters; the title watcher cuts longer input back to this length.
     */
    private val maxTitleCount = 100
    var categoryId: String? = null
    var id: String? = null
    /**
     * Draft flag from the intent, read once on first access; a value of 1 keeps the save-draft
     * button visible even when editing an existing post by id.
     */
    val has_DRAFT: Int by lazy {
        JumpUtils.getInt("has_DRAFT", intent)
    }

    /**
     * 选择的地图位置
     */
    private var poiItem: PoiItem? = null
    /**
     * Local path or remote URL of the current video; null means none is chosen, which disables
     * next and hides the delete, icon and duration views.
     */
    private var videoPath: String? = null
    /**
     * Content Uri of a freshly picked video; its duration query parameter feeds the displayed
     * length, and Glide tries it first for the cover.
     */
    private var uri: Uri? = null
    /**
     * Cover URL from an existing post, passed to doNetWork when the video is already remote.
     */
    var videoCover: String? = null
    /**
     * Current upload job; the previous one is cancelled before a new upload starts and again in
     * onDestroy.
     */
    private var mediaUploader: MediaUploader? = null
    private var subjectId: String? = null
    private var selectedForumSubjectData: ForumSubjectData? = null
    /**
     * Tags tied to the selected topic; null or empty shows the select-tag prompt.
     */
    private var selectedTagList: List<ForumTagData>? = null

    //特殊专题控制是否可以有改动
    private val canChangeSubject: Int by lazy {
        // An extra of -1 is treated as 1, so only some other explicit value locks the topic; with
        // 1 the topic row opens the topic picker, otherwise it only opens the tag dialog.
        val canChange = JumpUtils.getInt("Specially_Subject_canChange", intent)
        if (canChange == -1) 1 else canChange
    }
    private var publishTagAdapter: PublishTagAdapter? = null
    /**
     * MainLooperHandlerInitializer serves as the lazy initializer, so the main-looper Handler is
     * created on first use.
     */
    val handler: Handler by lazy(MainLooperHandlerInitializer)
    /**
     * Video length from the fetched detail; it is multiplied by 1000 for display and passed
     * unchanged to doNetWork for remote videos.
     */
    var videoTime: Long? = null

    /**
     * Extras are read first because the topic load, button checks and draft-button visibility all
     * depend on them.
     */
    override fun initView(savedInstanceState: ActivityPublishVideoBinding?) {
        id = JumpUtils.getString("id", intent)
        categoryId = JumpUtils.getString("categoryId", intent)
        subjectId = JumpUtils.getString("subjectId", intent)
        videoPath = intent?.getStringExtra("SELECT_VIDEO_PATH")
        uri = intent?.getParcelableExtra("SELECT_VIDEO_URI")

        // A subjectId in the intent wins: the topic is fetched, and topic and tag views are drawn
        // when the request returns; otherwise topic and tags come straight from intent extras.
        if (!subjectId.isNullOrEmpty()) {
            getSubjectById(subjectId)
        } else {
            initSelectedForumSubjectData(intent)
            initTvTopic()
            initTag()
        }
        // All listener wiring and view setup below run only when the binding argument, named
        // savedInstanceState, is non-null.
        if(savedInstanceState != null){
            // Fetches the publish-type settings; videoShowTitleInput equal to 1 makes the title
            // required, otherwise the hint switches to the optional wording. On failure the title
            // stays optional.
            CreateTaskFactory.createTask(object : NetGoCallBack() {
                @MvpNetResult
                fun onNetSuccess(response: Any?) {
                   val response = response as PublishNewImageTextTypeResponse?
                    if (response != null) {
                        isTitleIsMust = response.videoShowTitleInput == 1
                        if (!isTitleIsMust) {
                            savedInstanceState.etTitle.hint = getString(R.string.publish_forum_title_hint_isNotMust)
                        }
                    }
                }

                @MvpNetResult(isSuccess = false)
                fun onFail(msg: String?, code: Int) {
                }
            }, NetApiInstance.netApi.publishNewImageTextType, 0)
            // For a newly picked video the length comes from the Uri's duration parameter, 0 when
            // that is absent or not numeric.
            showOrHideDelImg(getVideoDurationByUri())
            showVideoCover()
            savedInstanceState.imgBack.setOnClickListener(this)
            savedInstanceState.imVideo.setOnClickListener(this)
            savedInstanceState.rtvSaveDraft.setOnClickListener(this)
            savedInstanceState.rtvNext.setOnClickListener(this)
            savedInstanceState.imgDel.setOnClickListener(this)
            savedInstanceState.iLChooseLocation.setOnClickListener(this)
            savedInstanceState.includeSelectedTags.tvTopic.setOnClickListener(this)
            savedInstanceState.includeSelectedTags.tvSelectTag.setOnClickListener(this)
            ARE_ToolbarDefault.showKeyboard(savedInstanceState.etTitle)
            savedInstanceState.etTitle.setText_style(0)
            savedInstanceState.etTitle.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Pasting 120 characters sets the text to its first 100, which fires this
                    // watcher again with length 100, so the else branch then shows 100/100 and
                    // rechecks buttons.
                    if ((s?.length ?: 0) > maxTitleCount) {
                        //超过最大数量
                        savedInstanceState.etTitle.setText(
                            s.toString().substring(0, maxTitleCount)
                        )
                        savedInstanceState.etTitle.setSelection(maxTitleCount)
                        val toastTip = String.format("最多输入%d个字", maxTitleCount)
                        toastTip.toast()
                    } else {
                        savedInstanceState.linkTitleCount.text =
                            String.format("%d/%d",s?.length ?: 0 ,maxTitleCount)
                        topButtonControl()
                    }
                }
            })

            // Body text only affects the draft check, which needs a video or body when the title
            // is optional.
            savedInstanceState.etContent.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    topButtonControl()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Save draft is offered for new posts (no id) or when has_DRAFT is 1.
            savedInstanceState.rtvSaveDraft.visibility =
                if (TextUtils.isEmpty(id) || has_DRAFT == 1) View.VISIBLE else View.GONE
        }

        // Editing mode: a non-empty id loads the existing post, and a failed load closes the
        // screen.
        if (!id.isNullOrEmpty()) {
            showProgressDialog("正在获取详情...")
            CreateTaskFactory.createTask(object : NetCallBack() {
                @MvpNetResult(isSuccess = false)
                fun fail(message: String?, code: Int?) {
                    disMissProgress()
                    if (message != null) {
                        message.toastTop()
                    }
                    finish()
                    topButtonControl()
                }

                @MvpNetResult(isSuccess = true)
                fun success(data: ForumDetailData?) {
                    disMissProgress()
                    // The cursor moves to the end of the restored title; a null title gives
                    // position 0.
                    savedInstanceState?.etTitle?.setText(data?.title)
                    savedInstanceState?.etTitle?.setSelection(data?.title?.length ?: 0)
                    savedInstanceState?.etContent?.setText(data?.content)
                    setLocationText(data?.location)
                    selectedForumSubjectData = data?.subjectDetailVO
                    selectedTagList = data?.labelListVOS
                    initTvTopic()
                    initTag()
                    // videoPath becomes the remote videoUrl here, which later lets doRequest skip
                    // uploading because the path starts with http.
                    videoPath = data?.videoUrl
                    videoCover = data?.linkPic
                    videoTime = data?.videoTime ?: 0
                    if (data?.videoUrl.isNullOrEmpty()) {
                        savedInstanceState?.imVideo?.setImageResource(R.mipmap.richer_edittext_add_img_icon)
                    } else {
                        savedInstanceState?.imVideo?.let {
                            Glide.with(it).load(data?.linkPic).into(it)
                        }
                    }
                    // The detail time is multiplied by 1000 because setVideoTime divides by 1000;
                    // 42 becomes 42000 and rounds back to 42.
                    showOrHideDelImg((videoTime ?: 0) * 1000)
                    topButtonControl()
                }
            }, NetApiInstance.netApi.getForumDetail(ForumIdRequest(id)), 0)
        }
    }

    /**
     * Reads the picked video's length from the Uri's duration query parameter, returning 0 without
     * a Uri or a numeric value.
     */
    private fun getVideoDurationByUri(): Long {
        if (uri == null) {
            return 0
        }
        return uri?.getQueryParameter("duration")?.toLongOrNull() ?: 0
    }

    /**
     * Fetches topic details by id; success stores them, and both outcomes redraw the topic and tag
     * views so they are drawn either way.
     */
    private fun getSubjectById(subjectId: String?) {
        if (subjectId.isNullOrEmpty()) {
            return
        }
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult(isSuccess = true)
            fun success(data: ForumSubjectData?) {
                selectedForumSubjectData = data
                initTvTopic()
                initTag()
            }

            @MvpNetResult(isSuccess = false)
            fun fail(msg: String?, code: Int) {
                initTvTopic()
                initTag()
            }
        }, NetApiInstance.netApi.getSubjectDetail(SubjectDetailRequest(subjectId)), 0)
    }

    /**
     * Reads topic and tags from picker or launch extras; absent or mismatched types become null
     * through the safe casts.
     */
    private fun initSelectedForumSubjectData(data: Intent?) {
        selectedForumSubjectData =
            data?.getSerializableExtra("intent_select_topic") as? ForumSubjectData
        selectedTagList = data?.getSerializableExtra("intent_select_tag") as? MutableList<ForumTagData>
    }

    /**
     * Rebuilds the tag adapter from selectedTagList each time; the select prompt shows only when
     * no tags exist, and tapping any tag reopens the tag dialog.
     */
    private fun initTag() {
        mViewBinding.includeSelectedTags.tvSelectTag.visibility =
            if (selectedTagList.isNullOrEmpty()) View.VISIBLE else View.GONE
        publishTagAdapter = PublishTagAdapter(
            selectedTagList,
            R.layout.forum_topic_selected_tag
        )
        mViewBinding.includeSelectedTags.rvTags.adapter = publishTagAdapter
        publishTagAdapter?.setOnItemClickListener { _, _, _ ->
            onSelectTag()
        }
    }

    /**
     * Shows the chosen topic title or a placeholder, swaps the icon, and rechecks buttons because
     * next needs a topic.
     */
    private fun initTvTopic() {
        mViewBinding.includeSelectedTags.tvTopic.text =
            if (selectedForumSubjectData != null) selectedForumSubjectData?.title else "请选择话题"
        topButtonControl()

        mViewBinding.includeSelectedTags.imgTvTopicTag.setImageResource(
            if (selectedForumSubjectData != null) R.drawable.ic_forum_topic else R.drawable.ic_forum_topic_unselect
        )
    }

    /**
     * Opens the tag dialog only when a topic is selected; choosing tags replaces selectedTagList
     * and redraws the tags.
     */
    private fun onSelectTag() {
        selectedForumSubjectData?.apply {
            val dialog = TagSelectDialog.newInstance(
                id, object : TagSelectDialog.TagSelectCallback {
                    override fun onSelected(
                        dialogFragment: DialogFragment,
                        selectedTagList: List<ForumTagData>
                    ) {
                        this@PublishVideoForumActivity.selectedTagList = selectedTagList
                        initTag()
                    }

                    override fun onCancel(dialogFragment: DialogFragment) {
                    }
                })

            selectedTagList?.let { selectedList ->
                // 传给弹窗的是已选标签的副本，并全部标记为选中
                val list = ArrayList<ForumTagData>()
                for (tag in selectedList) {
                    // Copies keep the dialog's selection flags off the activity's own tag objects
                    // until onSelected hands back a new list.
                    val copy = ForumTagData(
                        tag.categoryId, tag.id, tag.isUse,
                        tag.sortNum, tag.subjectId, tag.title
                    )
                    copy.isSelect = true
                    list.add(copy)
                }
                dialog.selectedTagList = list
            }

            dialog.show(supportFragmentManager, "TagSelectDialog")
        }
    }

    /**
     * 下一步按钮不可用时的提示，可用时返回null
     */
    private fun rtvNextEnable(): String? {
        // Checks run in priority order: a missing topic overrides everything, then an empty
        // required title, then a missing video. With a video and a topic but an empty required
        // title, the result is the title tip.
        var tip: String? = if (videoPath.isNullOrEmpty()) "请选择视频" else null
        if (isTitleIsMust) {
            if (mViewBinding.etTitle.text.isNullOrEmpty()) {
                tip = "请输入视频标题"
            }
        }
        return if (selectedForumSubjectData?.categoryId == null) "请选择话题" else tip
    }

    /**
     * 保存草稿按钮不可用时的提示，可用时返回null
     */
    private fun rtvSaveDraftEnable(): String? {
        // With a required title only the title is checked; otherwise a draft needs a video or body
        // text, and when both are missing the video tip is returned.
        if (isTitleIsMust) {
            if (mViewBinding.etTitle.text.isNullOrEmpty()) {
                return "请输入视频标题"
            }
        } else {
            if (videoPath.isNullOrEmpty()
                && mViewBinding.etContent.text.isNullOrEmpty()
            ) {
                return if (videoPath.isNullOrEmpty()) "请选择视频" else "请输入正文"
            }
        }
        return null
    }

    /**
     * 设置当前位置
     */
    private fun setLocationText(text: String?) {
        // An empty location shows the default add-location label, and the unselected icon is used
        // both for empty text and for that label, which onActivityResult passes when no place came
        // back.
        mViewBinding.rtvLocation.text =
            text.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.forum_input_add_location)
        mViewBinding.imgLocationLeft.setImageResource(
            if (text.isNullOrEmpty() || text == getString(R.string.forum_input_add_location))
                R.drawable.are_publish_video_forum_location
            else R.drawable.are_publish_video_forum_location_select
        )
    }

    /**
     * videoTime is in milliseconds, since setVideoTime divides it by 1000. With no video the
     * delete, icon and duration views hide, and the placeholder is centered instead of cropped.
     */
    private fun showOrHideDelImg(videoTime: Long) {
        val visibility = when {
            videoPath.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
        mViewBinding.imgDel.visibility = visibility
        mViewBinding.imgVideoIcon.visibility = visibility
        mViewBinding.rtvVideoTime.visibility = visibility
        setVideoTime(videoTime)

        val scaleType = when {
            videoPath.isNullOrEmpty() -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER_CROP
        }
        mViewBinding.imVideo.scaleType = scaleType
        topButtonControl()
    }

    /**
     * Tries the picked Uri first; on failure it falls back to videoPath, with the add-video icon
     * as that retry's error image.
     */
    private fun showVideoCover() {
        Glide.with(mViewBinding.imVideo)
            .load(uri)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The fallback load is posted to a later main-loop turn rather than started
                    // inside the failing request's listener.
                    handler.post {
                        Glide.with(mViewBinding.imVideo).load(videoPath)
                            .error(R.mipmap.richer_edittext_add_img_icon)
                            .into(mViewBinding.imVideo)
                    }
                    // Returning true tells Glide the failure is handled, so Glide does not update
                    // the target itself.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // false lets Glide set the loaded drawable on the target as usual.
                    return false
                }
            }).into(mViewBinding.imVideo)
    }

    /**
     * Each button is enabled exactly when its check returns no tip; this runs after any change to
     * the title, body, video or topic.
     */
    private fun topButtonControl() {
        mViewBinding.rtvSaveDraft.isEnabled = rtvSaveDraftEnable().isNullOrEmpty()
        mViewBinding.rtvNext.isEnabled = rtvNextEnable().isNullOrEmpty()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Util.handleActivityTouch runs on every touch before normal dispatch.
        Util.handleActivityTouch(this)
        return super.dispatchTouchEvent(ev)
    }

    private var progressDialog: ProgressDialog? = null
    /**
     * Validates with the check that matches the button and toasts the tip instead of submitting.
     * It then shows a progress dialog, kept in progressDialog so upload and network callbacks can
     * update and dismiss it.
     */
    private fun doRequest(isDraft: Boolean, id: String?) {
        if (!isDraft) {
            val tip = rtvNextEnable()
            if (!tip.isNullOrEmpty()) {
                tip.toast()
                return
            }
        } else {
            val tip = rtvSaveDraftEnable()
            if (!tip.isNullOrEmpty()) {
                tip.toast()
                return
            }
        }
        (ProgressDialog().also {
            it.setLoadTextInit(if (isDraft) "正在保存..." else "正在发布...")
            it.show(supportFragmentManager, "progressDialog")
        }).also {
            progressDialog = it
        }

        // An empty path or an http URL needs no upload and is published as is; a local path is
        // uploaded first, and the uploaded URL, cover and duration replace the local ones.
        if (videoPath.isNullOrEmpty() || videoPath?.startsWith("http") == true) {
            doNetWork(id, isDraft, videoPath, videoCover, videoTime)
        } else {
            // Formats a byte fraction as a percentage: 512 of 2048 bytes gives 0.25 and the text
            // 25.00%.
            val df = DecimalFormat("##.00%")

            mediaUploader?.cancel()
            mediaUploader = MediaUploader().apply {
                uploadMediaWithNewListener(
                    null,
                    mutableListOf<String>().apply { videoPath?.let { add(it) } },
                    object : IMediaUploadNewListenerImp() {
                        override fun onUploadVideoProgress(
                            currentBytes: Long,
                            totalBytes: Long,
                            done: Boolean,
                            url: String?
                        ) {
                            // Progress text changes are posted to the main-looper handler so the
                            // dialog is updated on the UI thread.
                            handler.post {
                                this@PublishVideoForumActivity.progressDialog?.apply {
                                    this.setLoadText("正在上传(${df.format((currentBytes * 1.0 / totalBytes) * 1.0)})...")
                                }
                            }
                        }

                        override fun onUploadVideoSingleResult(
                            uploadedVideo: UploadedVideo?,
                            success: Boolean,
                            errorMsg: String?,
                            code: Int
                        ) {
                            LogUtils.log("-----------onUploadVideoSingleResult------->${uploadedVideo?.videoUrl}")
                            this@PublishVideoForumActivity.progressDialog?.apply {
                                this.setLoadText(if (isDraft) "正在保存..." else "正在发布...")
                            }
                            // On failure the callback toasts and dismisses the dialog, leaving the
                            // form open for another attempt.
                            if (success) {
                                doNetWork(
                                    id,
                                    isDraft,
                                    uploadedVideo?.videoUrl,
                                    uploadedVideo?.cover,
                                    uploadedVideo?.duration
                                )
                            } else {
                                (if (isDraft) "视频保存失败，请稍后再试" else "视频上传失败，请稍后再试").toast()
                                this@PublishVideoForumActivity.progressDialog?.dismiss()
                            }
                        }
                    }, 1
                )
            }
        }
    }

    /**
     * Builds the publish request from the current form plus the given video fields and submits it.
     * Success closes the screen, routing a real publish to the completion page and toasting for a
     * draft, while failure only toasts and dismisses the dialog.
     */
    fun doNetWork(id: String?, isDraft: Boolean, url: String?, cover: String?, videoTime: Long?) {
        val netCallBack = object : NetCallBack() {
            @MvpNetResult(isSuccess = true, netRequestCode = 0)
            fun success(baseResponse: BaseResponse?) {
                progressDialog?.dismiss()
                if (!isDraft) {
                    JumpUtils.activityJump(
                        this@PublishVideoForumActivity,
                        R.string.are_router_forum_publish_complete
                    )
                } else {
                    "保存成功".toast()
                }
                finish()
            }

            @MvpNetResult(isSuccess = false, netRequestCode = 0)
            fun fail(errorMsg: String?, errorCode: Int) {
                errorMsg?.let {
                    errorMsg.toast()
                }
                progressDialog?.dismiss()
            }
        }
        // A missing videoTime is sent as 0.
        val request = RequestUtil.getPublishRequest(
            id = id,
            isDraft = isDraft, selectedForumSubjectData,
            selectedTagList, title = mViewBinding.etTitle.text.toString(),
            content = mViewBinding.etContent.text.toString(), poiItem, null, cover, 3
        ).setVideoUrl(url, videoTime ?: 0)
        RequestUtil.createPublishTask(netCallBack, request)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> {
                // Back offers to save a draft only when that button is visible and enabled;
                // confirming reuses the draft click path.
                if (mViewBinding.rtvSaveDraft.visibility == View.VISIBLE && mViewBinding.rtvSaveDraft.isEnabled) {
                    RequestUtil.createSaveDialog(this) {
                        onClick(mViewBinding.rtvSaveDraft)
                    }
                } else {
                    finish()
                }
            }
            R.id.rtvSaveDraft -> doRequest(true, id)
            R.id.rtvNext -> doRequest(false, id)
            R.id.imVideo -> {
                // Without a video the picker opens with request 124; with one, the preview opens
                // with 2001, whose OK result removes the video.
                if (videoPath.isNullOrEmpty()) {
                    val args = PublishForumActivity.jumpPickVideo(this)
                    JumpUtils.activityJump(this, getString(R.string.imagepicker_path_main), args, 124)
                } else {
                    NewsCommonUtils.toPreviewVideoActivity(
                        this,
                        getString(R.string.SubmitCommunityVideoPreviewActivity),
                        v, Utils.stripQuery(videoPath), 2001
                    )
                }
            }

            R.id.imgDel -> {
                // Clearing both sources makes the cover fall back to the add-video icon and leaves
                // next disabled.
                videoPath = null
                uri = null
                showOrHideDelImg(0)
                showVideoCover()
                topButtonControl()
            }

            R.id.tv_topic -> {
                // When topic changes are allowed, the topic picker opens with request 105; a
                // locked topic only allows editing its tags.
                if (canChangeSubject == 1) {
                    val bundle = Bundle()
                    bundle.putInt("intent_select_type", 3)
                    bundle.putBoolean("intent_select_type_is_choose", true)
                    bundle.putString("categoryId", categoryId)
                    JumpUtils.activityJump(
                        this,
                        R.string.are_router_select_topic,
                        bundle,
                        105
                    )
                } else if (selectedForumSubjectData != null) {
                    onSelectTag()
                }
            }
            R.id.tvSelectTag -> {
                // Tags belong to a topic, so a topic is required first.
                if (selectedForumSubjectData == null) {
                    "请先选择话题".toast()
                } else {
                    onSelectTag()
                }
            }
            R.id.iLChooseLocation -> {
                JumpUtils.activityJump(
                    this,
                    R.string.are_router_select_location,
                    104
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops an upload whose callbacks refer to this activity.
        mediaUploader?.cancel()
    }

    private fun setVideoTime(videoTime: Long) {
        // Converts milliseconds to whole seconds by rounding: 65400 becomes 65 and 65500 becomes
        // 66.
        mViewBinding.rtvVideoTime.text =
            NewsCommonUtils.getStringForTime(duration = (videoTime / 1000f).roundToInt())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK changes state, but the buttons are rechecked for every result.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                104 -> {
                    data?.apply {
                        // A returned place shows its title; a missing one, as sent when the user
                        // picks no location, clears poiItem and resets the default label.
                        poiItem = getParcelableExtra("intent_selected_poi")
                        val bSpotName =
                            poiItem?.title ?: getString(R.string.forum_input_add_location)
                        setLocationText(bSpotName)
                    }
                }
                105 -> {
                    initSelectedForumSubjectData(data)
                    initTvTopic()
                    initTag()
                }
                124 -> {
                    // The picker result yields a path and Uri pair from
                    // PublishForumActivity.getSelectVideoPAth.
                    val videoInfo = PublishForumActivity.getSelectVideoPAth(this, data)
                    videoPath = videoInfo.first
                    uri = videoInfo.second
                    showOrHideDelImg(getVideoDurationByUri())
                    showVideoCover()
                }
                2001 -> {
                    // The preview returning OK means the video was removed, so the screen resets
                    // to no video.
                    videoPath = null
                    uri = null
                    showOrHideDelImg(getVideoDurationByUri())
                    showVideoCover()
                }
            }
        }
        topButtonControl()
    }
}
