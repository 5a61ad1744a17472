/*
 * Lets a user write an image-and-text forum post: a rich-text body, up to maxImageSize images in a
 * reorderable grid, a topic with tags and an optional location, then save it as a draft or publish
 * it. When started with an id, it first loads that post's detail and fills every field from it.
 * Sending has two phases. doRequest checks the input and uploads each local image that has no url
 * yet, writing each returned url back into imagePathData. Only then does doNetWork send the
 * request with the url list. imagePathData is shared by the grid adapter and the drag-helper
 * callback, and failList marks the images whose upload failed.
 */
package com.tormenix.xsb_richEditText.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.amap.api.services.core.PoiItem
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.tormenix.xsb_permissions.PermissionsUtils
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ActivityPublishNewImageTextBinding
import com.tormenix.xsb_richEditText.adapters.PublishTagAdapter
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.dialog.ProgressDialog
import com.tormenix.xsb_richEditText.dialog.TagSelectDialog
import com.tormenix.xsb_richEditText.fragment.ImagePreViewFragment
import com.tormenix.xsb_richEditText.helper.MyItemTouchHelperCallBack
import com.pribevan.xsb_live.imp.IMediaUploadNewListenerImp
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ForumSubjectData
import com.tormenix.xsb_richEditText.models.ForumTagData
import com.tormenix.xsb_richEditText.models.UploadImageBean
import com.pribevan.xsb_news_common.request.ForumIdRequest
import com.tormenix.xsb_richEditText.request.SubjectDetailRequest
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_AlignmentCenter
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_AlignmentLeft
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_AlignmentRight
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Bold
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Emoji
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_FontColor
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Link
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.IARE_ToolItem
import com.tormenix.xsb_richEditText.utils.KeyboardUtils
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.tormenix.xsb_richEditText.utils.TouchUtils
import com.tormenix.xsb_richEditText.utils.Util
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.toast
import com.pribevan.utils.toastTop
import com.pribevan.xsb_core_net.NetGoCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_uploader_image.response.UploadFileResponse
import com.pribevan.xsb_uploader_media.MediaUploader
import java.util.ArrayList

/**
 * Results from other screens come back through onActivityResult by request code:
 * ll_select_ImageForumCode for picked images, 104 for a location, 105 for a topic and 106 for the
 * login check. Request code 1012 is the storage permission request, which
 * onRequestPermissionsResult handles. The publish and draft buttons are enabled from the same
 * checks that doRequest runs, through topButtonControl.
 */
@SuppressLint("NotifyDataSetChanged")
class PublishNewImageTextActivity :
    BaseVBActivity<ActivityPublishNewImageTextBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Request code sent to the image picker and matched in onActivityResult to add the
         * returned images.
         */
        const val ll_select_ImageForumCode = 124
        /**
         * Cap on the image count. It limits how many images the picker may return, how many grid
         * cells the adapter reports and how many picked paths are kept.
         */
        const val maxImageSize = 18

    }

    internal var adapter: BaseRecyclerAdapter<UploadImageBean, BaseRecycleViewHolder>? = null
    var categoryId: String? = null

    /**
     * Counter shown in the upload progress text. doRequest resets it to 0, the first upload text
     * raises it to 1, and the batch callback resets it again.
     */
    private var currentUpload: Int = 0

    var id: String? = null

    var itemTouchHelper: ItemTouchHelper? = null

    var keyboardHeight = 0

    /**
     * Kept so that a later attempt, or onDestroy, can cancel an upload that is still running.
     */
    private var mediaUploader: MediaUploader? = null

    var myItemTouchHelperCallBack: MyItemTouchHelperCallBack? = null

    /**
     * Location returned by the picker under request code 104 and passed into the publish request;
     * it is null until one is chosen.
     */
    private var poiItem: PoiItem? = null

    /**
     * A new dialog is created on each doRequest call; doNetWork and the upload callbacks change
     * its text or dismiss it.
     */
    private var progressDialog: ProgressDialog? = null

    private var publishTagAdapter: PublishTagAdapter? = null

    /**
     * Selected topic. Its categoryId is required by rtvNextEnable, and its id scopes the tag
     * dialog.
     */
    private var selectedForumSubjectData: ForumSubjectData? = null

    /**
     * Tags chosen for the current topic. Picking a new topic under request code 105 sets them back
     * to null.
     */
    private var selectedTagList: List<ForumTagData>? = null

    /**
     * Topic id from the intent or the topic picker; when it is non-empty, getSubjectById fetches
     * that topic's detail.
     */
    private var subjectId: String? = null

    var toolItem_Alignment: IARE_ToolItem? = null


    /**
     * A missing extra reads as -1 and is treated as 1. Only the value 1 lets a tap on the topic
     * open the topic picker; any other value lets the user change only the tags.
     */
    private val canChangeSubject: Int by lazy {
        val in_ = JumpUtils.getInt("Specially_Subject_canChange", intent)
        if (in_ == -1) 1 else in_
    }

    /**
     * Sends the publish or draft request once every image has a url. On success a publish opens
     * the completion screen and a draft shows a toast; either way the screen finishes. On failure
     * the error message is shown and the user stays here.
     */
    private fun doNetWork(id: String?, isDraft: Boolean) {
        // Changes the text of the dialog that doRequest already showed, because doNetWork never
        // shows a dialog itself.
        progressDialog?.loadText = if (isDraft) "正在保存..." else "正在发布..."
        val netCallBack: NetCallBack = object : NetCallBack() {
            @MvpNetResult(isSuccess = false, netRequestCode = 0)
            fun fail(errorMsg: String?, errorCode: Int) {
                errorMsg?.toast()
                progressDialog?.dismiss()
            }

            @MvpNetResult(isSuccess = true, netRequestCode = 0)
            fun success(baseResponse: BaseResponse?) {
                progressDialog?.dismiss()
                if (!isDraft) {
                    JumpUtils.activityJump(
                        this@PublishNewImageTextActivity,
                        R.string.are_router_forum_publish_complete
                    )
                } else {
                    "保存成功".toast()
                }
                finish()
            }
        }
        // Builds the request from the selected topic, the tags, the editor's HTML and the
        // location. setNewTypeImage gets the url of each grid entry, in the current grid order,
        // which follows any drag reordering.
        RequestUtil.getPublishRequest(
            id,
            isDraft,
            selectedForumSubjectData,
            selectedTagList,
            null,
            mViewBinding.mEditText.getHtml(),
            poiItem,
            null,
            null,
            4
        ).setNewTypeImage(imagePathData.map { it.url }).run {
            RequestUtil.createPublishTask(netCallBack, this)
        }
    }

    /**
     * Entry point for both the save-draft and publish buttons. It checks the input, then either
     * sends at once or uploads the pending local images first and sends only if none of them
     * failed.
     */
    private fun doRequest(isDraft: Boolean, id: String?) {
        // Each check returns a message for the user, or null when the input is acceptable; drafts
        // skip the topic check.
        val addError =
            if (isDraft) rtvSaveDraftEnable() else rtvNextEnable()
        if (addError.isNullOrEmpty()) else {
            addError.toast()
            return
        }
        // Clears the failure markers of an earlier attempt so their icons disappear before this
        // attempt starts.
        if (failList.isNotEmpty()) {
            failList.clear()
            adapter?.notifyDataSetChanged()
        }
        currentUpload = 0
        val addTextDraft = "正在保存..."
        // With no images there is nothing to upload, so the request goes out at once.
        if (imagePathData.isEmpty()) {
            progressDialog = ProgressDialog()
            progressDialog?.loadTextInit = if (isDraft) addTextDraft else "正在发布..."
            progressDialog?.show(supportFragmentManager, "progressDialog")
            doNetWork(id, isDraft)
            return
        }
        // Only local images that have no uploaded url yet need uploading
        val list = imagePathData.filter { !it.path.isNullOrEmpty() && it.url.isNullOrEmpty() }
        // Every image already has a url, for example one loaded from an existing post or uploaded
        // in an earlier attempt, so the upload step is skipped.
        if (list.isEmpty()) {
            progressDialog = ProgressDialog()
            progressDialog?.loadTextInit = if (isDraft) addTextDraft else "正在发布..."
            progressDialog?.show(supportFragmentManager, "progressDialog")
            doNetWork(id, isDraft)
        } else {
            progressDialog = ProgressDialog()
            // The pre-increment raises the counter from 0 to 1, so with three pending images the
            // dialog opens with "1/3".
            progressDialog?.loadTextInit = "正在上传（${++currentUpload}/${list.size}）..."
            progressDialog?.show(supportFragmentManager, "progressDialog")
            // Cancels any earlier upload before a new uploader replaces it in mediaUploader.
            mediaUploader?.cancel()
            val uploader = MediaUploader()
            // Only the local paths of the pending images are uploaded; the last argument is passed
            // as given.
            uploader.uploadMediaWithNewListener(list.map { it.path }, null,
                object : IMediaUploadNewListenerImp() {
                    override fun onUploadImageSuccess(
                        successList: MutableList<UploadFileResponse>?,
                        failResponseList: MutableList<UploadFileResponse>?
                    ) {
                        // Called once the whole batch has finished, after the per-file callbacks.
                        LogUtils.log("-------onUploadImageSuccess---------->$successList-->$failResponseList")
                        currentUpload = 0
                        // If any file failed, nothing is published: the dialog closes, failList is
                        // replaced with beans holding only the failed paths, and the grid redraws
                        // to show their failure icons. Images that did succeed keep their url, so
                        // the next attempt uploads only the failed ones.
                        if (null != failResponseList && failResponseList.size > 0) {
                            progressDialog?.dismiss()
                            failList.clear()
                            failList.addAll(
                                failResponseList.map {
                                    UploadImageBean().apply {
                                        path = it.originalFilePath
                                    }
                                }
                            )
                            adapter?.notifyDataSetChanged()
                            ToastUtils.showTextToast(
                                this@PublishNewImageTextActivity,
                                "有图片上传失败，请重试"
                            )
                        } else {
                            // No failures, so the request is sent while the same progress dialog
                            // stays on screen.
                            doNetWork(id, isDraft)
                        }
                    }

                    override fun onUploadImageSingleResult(
                        response: UploadFileResponse,
                        success: Boolean,
                        errorMsg: String?,
                        errorCode: Int
                    ) {
                        // Runs once per uploaded file.
                        val originalFilePath = response.originalFilePath
                        val imgUrl = response.imgUrl
                        if (success) {
                            // On success, the entry equal to a bean that carries only this path
                            // loses its failure marker and is replaced by a bean holding both the
                            // path and the new url. That url is what doNetWork later sends. The
                            // drag callback is then pointed at the list again.
                            failList.remove(UploadImageBean().apply { path = originalFilePath })
                            imagePathData.forEachIndexed { index, imageBean ->
                                if (imageBean == UploadImageBean().apply {
                                        path = originalFilePath
                                    }) {
                                    imagePathData[index] = UploadImageBean().apply {
                                        url = imgUrl
                                        path = originalFilePath
                                    }
                                    myItemTouchHelperCallBack?.pictureBeans = imagePathData
                                }
                            }
                        } else {
                            // On failure the path is marked in failList so the grid shows its
                            // failure icon at once.
                            failList.add(
                                UploadImageBean().apply {
                                    path = originalFilePath
                                    url = null
                                }
                            )
                            adapter?.notifyDataSetChanged()
                        }
                        // The counter rises with each result, so with three pending images the
                        // text goes from "1/3" to "2/3" after the first file.
                        progressDialog?.apply {
                            currentUpload++
                            loadText = "正在上传（${currentUpload}/${list.size}）..."
                        }
                        LogUtils.log(
                            "-------onUploadImageSingleResult---------->${progressDialog?.loadTextInit}-->"
                        )
                    }
                }, 1
            )
            mediaUploader = uploader
        }
    }

    /**
     * Read from the intent and appended to the header text in initView.
     */
    private val publishTitle: String? by lazy {
        JumpUtils.getString("intent_title_type", intent)
    }

    /**
     * Fetches the topic detail for subjectId. On success the result replaces
     * selectedForumSubjectData; on either outcome the topic label and the tag row are redrawn.
     */
    private fun getSubjectById(subjectId: String?) {
        if (subjectId.isNullOrEmpty()) {
            return
        }
        NetApiInstance.netApi.getSubjectDetail(SubjectDetailRequest(subjectId)).run {
            CreateTaskFactory.createTask(object : NetGoCallBack() {

                @MvpNetResult(isSuccess = false)
                fun onFail(msg: String?, code: Int) {
                    initTvTopic()
                    initTag()
                }

                @MvpNetResult
                fun onNetSuccess(result: Any?) {
                    selectedForumSubjectData = result as ForumSubjectData?
                    initTvTopic()
                    initTag()
                }
            }, this, 0)
        }
    }


    /**
     * The image list behind the grid adapter, which receives this same instance. After each
     * change, the drag callback's pictureBeans is set to it again. A picked image has a path and
     * no url (uploadType 0), an image loaded from a post has a url and no path (uploadType 3), and
     * an uploaded image has both.
     */
    internal var imagePathData: MutableList<UploadImageBean> = ArrayList()

    /**
     * Read from the intent; only the value 1 keeps the save-draft button visible while an existing
     * post is being edited.
     */
    val has_DRAFT: Int by lazy {
        JumpUtils.getInt("has_DRAFT", intent)
    }

    /**
     * Beans that carry only the path of a failed upload. The grid shows the failure icon for every
     * image equal to one of them.
     */
    val failList = mutableListOf<UploadImageBean>()

    /**
     * Hides the soft keyboard and the formatting toolbar, and resets the toolbar's bottom margin
     * to 0.
     */
    private fun hideToolBarShow() {
        Util.hideSoftKeyboard(this)
        mViewBinding?.mToolbar?.visibility = View.GONE
        (mViewBinding?.mToolbar?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
        mViewBinding?.mToolbar?.requestLayout()
    }


    /**
     * Reads the topic and the tag list from the given intent; each stays null when its extra is
     * missing or is not of the expected type.
     */
    private fun initSelectedForumSubjectData(data: Intent?) {
        selectedForumSubjectData = data?.getSerializableExtra("intent_select_topic") as? ForumSubjectData
        selectedTagList = data?.getSerializableExtra("intent_select_tag") as? MutableList<ForumTagData>
    }

    /**
     * Redraws the tag row: the "select tag" prompt shows only while no tags are chosen, and a new
     * adapter is built from the current list.
     */
    private fun initTag() {
        mViewBinding.includeSelectedTags.tvSelectTag.setVisibility(
            if (selectedTagList.isNullOrEmpty()) View.VISIBLE else View.GONE
        )
        publishTagAdapter = PublishTagAdapter(selectedTagList, R.layout.forum_topic_selected_tag)
        mViewBinding.includeSelectedTags.rvTags.adapter = publishTagAdapter
        // The row is measured at 0 px while the keyboard or emoji panel is up; without the cache the
        // chips are measured anew and take their height back when the row gets its room again.
        mViewBinding.includeSelectedTags.rvTags.layoutManager?.isMeasurementCacheEnabled = false
        // Tapping any tag chip reopens the tag dialog so the choice can be edited.
        publishTagAdapter?.setOnItemClickListener { view, adapterItem, layoutPosition -> onSelectTag() }
    }

    /**
     * Builds the formatting toolbar with seven items in a fixed order and connects it to the
     * editor.
     */
    private fun initToolbar() {
        // The toolbar starts hidden unless the emoji panel is already open.
        setToolBarShow(false)
        mViewBinding?.mToolbar?.weightItem(true)
        // Removes earlier children first, so each item appears only once even if the toolbar
        // already held some.
        mViewBinding?.mToolbar?.removeContainerChild()
        val fontItem = ARE_ToolItem_FontColor()
        val boldItem = ARE_ToolItem_Bold()
        toolItem_Alignment = ARE_ToolItem_AlignmentLeft()
        val alignCenterItem = ARE_ToolItem_AlignmentCenter()
        val alignRightItem = ARE_ToolItem_AlignmentRight()
        val emojiItem: IARE_ToolItem =
            ARE_ToolItem_Emoji(mViewBinding?.mToolbar)
        val linkItem: IARE_ToolItem = ARE_ToolItem_Link()

        with(mViewBinding?.mToolbar) {
            this?.addToolbarItem(fontItem)
            this?.addToolbarItem(boldItem)
            this?.addToolbarItem(toolItem_Alignment)
            this?.addToolbarItem(alignCenterItem)
            this?.addToolbarItem(alignRightItem)
            this?.addToolbarItem(emojiItem)
            this?.addToolbarItem(linkItem)
            mViewBinding?.mEditText?.setToolbar(this)
            // When the emoji panel closes with a true flag, the keyboard is brought back for the
            // editor.
            this?.setCloseEmojiListener {
                if (it) {
                    ARE_ToolbarDefault.showKeyboard(mViewBinding?.mEditText)
                }
            }
        }

    }

    /**
     * Shows the topic title, or the "choose a topic" prompt when no topic is set, with the
     * matching icon.
     */
    private fun initTvTopic() {
        mViewBinding.includeSelectedTags.tvTopic.setText(
            if (selectedForumSubjectData != null) selectedForumSubjectData!!.title else "请选择话题")
        // The topic decides whether publishing is allowed, so the buttons are rechecked here.
        topButtonControl()
        mViewBinding.includeSelectedTags.imgTvTopicTag.setImageResource(
            if (selectedForumSubjectData != null) R.drawable.ic_forum_topic else R.drawable.ic_forum_topic_unselect
        )
    }

    /**
     * Opens the tag dialog for the selected topic and does nothing when no topic is set. A chosen
     * set of tags replaces selectedTagList and redraws the row.
     */
    private fun onSelectTag() {
        selectedForumSubjectData?.let {
            val tagSelectDialog = TagSelectDialog.newInstance(it.id, object : TagSelectDialog.TagSelectCallback {
                override fun onSelected(dialogFragment: DialogFragment, selectedTags: List<ForumTagData>) {
                    selectedTagList = selectedTags
                    initTag()
                }

                override fun onCancel(dialogFragment: DialogFragment) {
                }
            })
            // Fills the dialog with new ForumTagData objects built from the current tags and
            // marked selected, so setting isSelect leaves the objects in selectedTagList
            // untouched.
            if (selectedTagList != null) {
                tagSelectDialog.selectedTagList = (
                    ArrayList<ForumTagData>().apply {
                        selectedTagList!!.forEach { tag ->
                            add(
                                ForumTagData(
                                    tag.categoryId,
                                    tag.id,
                                    tag.isUse,
                                    tag.sortNum,
                                    tag.subjectId,
                                    tag.title
                                ).apply {
                                    isSelect = true
                                }
                            )
                        }
                    })
            }
            tagSelectDialog.show(supportFragmentManager, "TagSelectDialog")
        }
    }

    /**
     * Checks for publishing: a topic with a categoryId first, then a non-empty body or at least
     * one image. Returns the first message that applies, or null when publishing is allowed.
     */
    private fun rtvNextEnable(): String? {
        return if (selectedForumSubjectData?.categoryId == null)
            "请选择话题"
        else if (imagePathData.size == 0 && mViewBinding.mEditText.getText().isNullOrEmpty())
            "请输入正文或选择图片"
        else null
    }

    /**
     * Checks for a draft: only a non-empty body or at least one image is needed.
     */
    private fun rtvSaveDraftEnable(): String? {
        return if (imagePathData.size == 0 && mViewBinding.mEditText.getText().isNullOrEmpty())
            "请输入正文或选择图片"
        else null
    }


    /**
     * A null or empty location shows the "add location" text. The highlighted icon is used only
     * for a real location, so passing the placeholder text itself also gets the plain icon.
     */
    private fun setLocationText(location: String?) {
        mViewBinding.rtvLocation.text =
            if (!location.isNullOrEmpty()) location else getString(R.string.forum_input_add_location)
        mViewBinding.imgLocationLeft.setImageResource(
            if (!location.isNullOrEmpty() && location != getString(R.string.forum_input_add_location))
                R.drawable.are_publish_video_forum_location_select
            else
                R.drawable.are_publish_video_forum_location
        )
    }

    /**
     * The toolbar stays visible while the soft keyboard is up or the emoji panel is open.
     */
    internal fun setToolBarShow(showSoftInput: Boolean) {
        mViewBinding?.mToolbar?.visibility =
            if (showSoftInput || mViewBinding.mToolbar.showEmojiPanel) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Opens the image picker, allowing only the free slots: with 5 images already chosen, the
     * picker may return 13 more.
     */
    private fun startImgPick() {
        PublishForumActivity.jumpPickVideo(
            this,
            1,
            PublishNewImageTextActivity.maxImageSize - imagePathData.size
        ).run {
            JumpUtils.activityJump(
                this@PublishNewImageTextActivity,
                R.string.imagepicker_path_main,
                this,
                ll_select_ImageForumCode
            )
        }
    }

    /**
     * Enables each button only when its check returns no message.
     */
    internal fun topButtonControl() {
        mViewBinding.rtvSaveDraft.isEnabled = null == rtvSaveDraftEnable()
        mViewBinding.rtvNext.isEnabled = null == rtvNextEnable()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the login check. The screen finishes if the user is still not logged in. The
        // early return also skips topButtonControl.
        if (requestCode == 106) {
            if (!XSBCoreApplication.getInstance().isLogin) {
                this.finish()
            }
            return
        }
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ll_select_ImageForumCode -> {
                    // Uses the path list when present; otherwise each returned Uri is turned into
                    // a path, and any Uri that gives no path is dropped.
                    var selectList = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")
                    val resultStr = data.getStringArrayListExtra("extra_result_selection_path")
                    val pathFromPicker: MutableList<String> = mutableListOf()
                    when {
                        resultStr.isNullOrEmpty().not() -> pathFromPicker.addAll(resultStr!!)
                        selectList.isNullOrEmpty().not() -> selectList!!.forEach {
                            val srcPath = Util.GetPathFromUri4kitkat.getPath(this, it)
                            if (srcPath != null) pathFromPicker.add(srcPath)
                        }
                    }
                    // Keeps only as many paths as there are free slots: with 15 images and 5
                    // picked, final is 3 and only the first 3 are added. coerceAtLeast keeps the
                    // sublist end from going below zero.
                    val final = maxImageSize - imagePathData.size
                    imagePathData.addAll(
                        pathFromPicker
                            .let { if (it.size > final) it.subList(0, final.coerceAtLeast(0)) else it }
                            .map {
                                // New images are local only, with no url yet, so the next
                                // doRequest will upload them.
                                UploadImageBean().apply {
                                    path = it
                                    url = null
                                    uploadType = 0
                                }
                            }
                    )
                    myItemTouchHelperCallBack?.pictureBeans = imagePathData
                    adapter?.notifyDataSetChanged()
                    // Posted so the scroll runs after the grid has laid out its new rows, bringing
                    // the newest images into view.
                    mViewBinding.scrollContent.post {
                        mViewBinding.scrollContent.fullScroll(View.FOCUS_DOWN)
                    }
                }
                // Location result: the chosen place's title, or the placeholder when it has none.
                104 -> {
                    if (data != null) {
                        poiItem = data.getParcelableExtra<PoiItem>("intent_selected_poi")
                        setLocationText(poiItem?.title ?: getString(R.string.forum_input_add_location))
                    }
                }
                // Topic result: the old tags belong to the previous topic, so they are cleared
                // before the new topic is read. Its detail is then fetched when an id came back.
                105 -> {
                    if (data != null) {
                        selectedTagList = null
                        subjectId = JumpUtils.getString("subjectId", data)
                        initSelectedForumSubjectData(data)
                        initTvTopic()
                        initTag()

                        if (subjectId.isNullOrEmpty().not()) {
                            getSubjectById(subjectId)
                        }

                    }

                }
            }
        }
        // Runs for every result except the login check, since any result may change what can be
        // sent.
        topButtonControl()
    }

    override fun onClick(v: View?) {
        when {
            // A repeated tap that ClickTracker reports as a double click is ignored before any
            // button is handled.
            ClickTracker.isDoubleClick() -> return
            v?.id == R.id.imgBack -> {
                // When a draft can be saved, back opens a save dialog; its confirm action goes
                // through the save-draft button's own click path.
                if (mViewBinding.rtvSaveDraft.visibility == View.VISIBLE && mViewBinding.rtvSaveDraft.isEnabled) {
                    RequestUtil.createSaveDialog(this) {
                        onClick(mViewBinding.rtvSaveDraft)
                    }
                } else {
                    finish()
                }

            }
            v?.id == R.id.rtvSaveDraft -> {

                doRequest(true, id)
            }
            v?.id == R.id.rtvNext -> {

                doRequest(false, id)
            }

            v?.id == R.id.iLChooseLocation ->
                JumpUtils.activityJump(
                    this@PublishNewImageTextActivity,
                    R.string.are_router_select_location, 104
                )
            v?.id == R.id.tv_topic -> {
                // When the topic can be changed, the topic picker opens with request code 105.
                // Otherwise only the tags of the fixed topic can be edited.
                if (canChangeSubject == 1) {
                    val bundle = Bundle()
                    bundle.putInt("intent_select_type", 4)
                    bundle.putBoolean("intent_select_type_is_choose", true)
                    bundle.putString("categoryId", categoryId)
                    JumpUtils.activityJump(this@PublishNewImageTextActivity, R.string.are_router_select_topic, bundle, 105)
                } else {
                    if (selectedForumSubjectData != null)
                        TagSelectDialog.newInstance(selectedForumSubjectData?.id,object : TagSelectDialog.TagSelectCallback {
                            override fun onSelected(dialogFragment: DialogFragment, selectedTags: List<ForumTagData>) {
                                selectedTagList = selectedTags
                                initTag()
                            }

                            override fun onCancel(dialogFragment: DialogFragment) {
                            }
                        }).show(supportFragmentManager, "TagSelectDialog")

                }
            }
            // Tags are scoped to a topic, so a topic must be chosen first.
            v?.id == R.id.tvSelectTag -> {
                if (selectedForumSubjectData == null) {
                    "请先选择话题".toast()
                    return
                }
                onSelectTag()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any upload that is still running so its callbacks do not reach a destroyed screen.
        mediaUploader?.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1012 comes from the grid's add tile. Only the first permission's result is
        // checked before the picker opens.
        if (requestCode == 1012 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startImgPick()
        }
    }

    override fun setStatusBarTextColor() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(mViewBinding.viewStatusBar)
            .init()
    }

    /**
     * Reads the intent, draws the topic and tags, wires the buttons, the image grid and the
     * editor, then loads the post's detail when editing. It ends with the login check and by
     * showing the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(binding: ActivityPublishNewImageTextBinding?) {
        id = JumpUtils.getString("id", intent)
        categoryId = JumpUtils.getString("categoryId", intent)
        subjectId = JumpUtils.getString("subjectId", intent)
        initSelectedForumSubjectData(intent)
        initTvTopic()
        initTag()
        // The intent may carry only a topic id, so the full topic is fetched to fill in the label
        // and the tag scope.
        if (subjectId.isNullOrEmpty().not()) {
            getSubjectById(subjectId)
        }
        binding?.run {
            initToolbar()
            imgBack.setOnClickListener(this@PublishNewImageTextActivity)
            iLChooseLocation.setOnClickListener(this@PublishNewImageTextActivity)
            includeSelectedTags.tvTopic.setOnClickListener(this@PublishNewImageTextActivity)
            includeSelectedTags.tvSelectTag.setOnClickListener(this@PublishNewImageTextActivity)
            rtvSaveDraft.setOnClickListener(this@PublishNewImageTextActivity)
            rtvNext.setOnClickListener(this@PublishNewImageTextActivity)
            // The draft button is hidden when editing an existing post (id set) unless has_DRAFT
            // is 1.
            rtvSaveDraft.visibility = if (!TextUtils.isEmpty(id) && has_DRAFT != 1) View.GONE else View.VISIBLE
            tvTitle.text = "发" + publishTitle

            // The scroll area takes 446/812 of the screen height: on a screen 1624 px tall it gets
            // 892 px.
            scrollContent.layoutParams =
                scrollContent.layoutParams.apply {
                    height =
                        with(DensityUtil.getScreenHeight(this@PublishNewImageTextActivity) * 446 / 812) {
                            this
                        }
                }
            // A touch-down hides the keyboard and the toolbar; returning false lets the scroll
            // view still handle the touch.
            scrollContent.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    hideToolBarShow()
                }
                false
            }
            recyclerImage.onTouchEvent = {
                if (it?.action == MotionEvent.ACTION_DOWN) {
                    hideToolBarShow()
                }
            }
            adapter = object : BaseRecyclerAdapter<UploadImageBean, BaseRecycleViewHolder>(
                imagePathData,
                R.layout.xsb_richtext_layout_item_publish_new_text_img_pic
            ) {

                // One extra cell is the add tile while there is room. With 5 images the grid has 6
                // cells; at 18 images it has 18 cells and no add tile.
                override fun getItemCount(): Int {
                    return if (imagePathData.size < maxImageSize) {
                        imagePathData.size + 1;
                    } else {
                        maxImageSize
                    };
                }

                // Left empty because onBindViewHolder below does all of the binding.
                override fun setViewData(
                    holder: BaseRecycleViewHolder?,
                    data: UploadImageBean?,
                    position: Int
                ) {
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onBindViewHolder(holder: BaseRecycleViewHolder, position: Int) {
                    val imgUploadFail: ImageView = holder.getView<ImageView>(R.id.imgUploadFail)
                    val mImageView: (ImageView) = holder.getView(R.id.ivPic)
                    mImageView.setOnClickListener { view ->
                        if (position == imagePathData.size) {
                            // Without the storage permission, it is requested under code 1012 and
                            // onRequestPermissionsResult opens the picker; with the permission,
                            // the picker opens at once.
                            if (PermissionsUtils.checkPermission(
                                    this@PublishNewImageTextActivity,
                                    "android.permission.READ_EXTERNAL_STORAGE"
                                ) != 0
                            ) {
                                val explain = XSBCoreApplication.getInstance()
                                    .getString(R.string.permissions_external_explain)
                                PermissionsUtils.requestPermissions(
                                    this@PublishNewImageTextActivity,
                                    explain,
                                    1012,
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                )
                            } else {
                                startImgPick()
                            }
                        } else {
                            // Tapping an image opens a preview of every image, starting at this
                            // one, with a delete callback on this screen.
                            ImagePreViewFragment().apply {
                                currentIndex = position
                                data = imagePathData.map { it.imageUrl }
                                onDelClick = PreviewImageDeleteCallback(
                                    this@PublishNewImageTextActivity
                                )
                            }.show(supportFragmentManager, "ImagePreViewFragment")

                        }
                    }
                    // A long press starts a drag for images; the add tile returns false so it
                    // cannot be dragged.
                    mImageView.setOnLongClickListener { view: View? ->
                        if (position == imagePathData.size) {
                            return@setOnLongClickListener false
                        }
                        itemTouchHelper?.startDrag(holder)
                        true
                    }
                    val close = holder.getView<ImageView>(R.id.ivDelete)
                    if (position == imagePathData.size) {
                        imgUploadFail.setVisibility(View.GONE)
                        close.setVisibility(View.GONE)
                        mImageView.setImageResource(R.mipmap.richer_edittext_add_img_icon);
                    } else {
                        val imageBean: UploadImageBean = imagePathData[position]
                        // The failure icon shows when the bean equals an entry in failList.
                        imgUploadFail.setVisibility(
                            if (failList.contains(imageBean)) View.VISIBLE else View.GONE
                        )
                        close.setVisibility(View.VISIBLE)
                        // Removes the entry at the position captured when this cell was bound,
                        // then redraws the grid and points the drag callback at the list again.
                        close.setOnClickListener(View.OnClickListener { view: View? ->
                            imagePathData.removeAt(position)
                            myItemTouchHelperCallBack?.pictureBeans = imagePathData
                            this@PublishNewImageTextActivity.adapter?.notifyDataSetChanged()
                            // Button state can only change when the last image goes, since an
                            // image alone satisfies both content checks.
                            if (imagePathData.size == 0) {
                                topButtonControl()
                            }
                        })
                        Glide.with(mImageView).load(imageBean.imageUrl).into(mImageView)
                    }
                }
            }.apply {
                recyclerImage.adapter = this
                // The drag callback works on this adapter; its pictureBeans is set again after
                // each change to imagePathData.
                myItemTouchHelperCallBack = MyItemTouchHelperCallBack(this)

                itemTouchHelper = ItemTouchHelper(
                    myItemTouchHelperCallBack!!
                ).apply {
                    attachToRecyclerView(recyclerImage)
                }
            }

            mEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit of the body rechecks both buttons, because an empty body may
                    // disable them.
                    topButtonControl()
                }
            })
            mEditText.setOnTouchListener { v, event ->
                // Let the editor scroll itself while it can, hand touches back to the parent on release
                if (v.id == R.id.mEditText && TouchUtils.canVerticalScroll(mEditText)) {
                    mEditText.requestDisallowInterceptTouchEvent = false
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                // On release the keyboard is shown and touch handling goes back to the parent;
                // returning false lets the editor handle the event too.
                if (event.action == MotionEvent.ACTION_UP) {
                    Util.showSoftKeyboard(mEditText)
                    mEditText.requestDisallowInterceptTouchEvent = true
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

            val typeTask = NetApiInstance.netApi.publishNewImageTextType
            // Fetches the post-type header text; PublishTypeTitleCallback gets this screen's
            // binding.
            CreateTaskFactory.createTask(PublishTypeTitleCallback(this), typeTask, 0)
        }

        RequestUtil.getEmojiJson()
        // The keyboard listener gets the binding and this screen.
        KeyboardUtils.setOnKeyboardListener(
            this@PublishNewImageTextActivity, false,
            PublishNewImageTextKeyboardListener(binding, this@PublishNewImageTextActivity)
        )

        // With an id, the existing post is loaded. If loading fails, the error is shown and the
        // screen finishes, since there is nothing to edit.
        if (id.isNullOrEmpty().not()) {
            showProgressDialog("正在获取详情...")
            NetApiInstance.netApi.getForumDetail(ForumIdRequest(id)).run {
                CreateTaskFactory.createTask(object : NetGoCallBack() {

                    @MvpNetResult(isSuccess = false)
                    fun onFail(msg: String?, code: Int) {
                        disMissProgress()
                        msg?.toastTop()
                        finish()
                    }

                    @MvpNetResult
                    fun onNetSuccess(result: Any?) {
                        val detail = result as ForumDetailData?
                        imagePathData.clear()
                        if (detail?.attachmentImageUrls.isNullOrEmpty().not()) {
                            // Images from the server replace the whole list as url-only beans with
                            // uploadType 3, so no upload is needed for them.
                            imagePathData.addAll(detail?.attachmentImageUrls!!.map {
                                UploadImageBean().apply {
                                    url = it
                                    path = null
                                    uploadType = 3
                                }
                            })
                        }
                        myItemTouchHelperCallBack?.pictureBeans = imagePathData
                        adapter?.notifyDataSetChanged()
                        disMissProgress()
                        if (detail?.content.isNullOrEmpty().not()) {
                            // The stored HTML body is loaded into the editor, keeping its
                            // formatting.
                            binding?.mEditText?.fromHtml(detail!!.content)
                        }
                        setLocationText(detail?.location)
                        //可能返回是null
                        selectedForumSubjectData = detail?.subjectDetailVO
                        selectedTagList = detail?.labelListVOS
                        initTvTopic()
                        initTag()
                        topButtonControl()
                    }
                }, this, 0)
            }
        }

        // Starts the login check; a result with code 106 finishes the screen if the user is still
        // not logged in.
        RequestUtil.checkLoginAndToLogin(this, 106)
        ARE_ToolbarDefault.showKeyboard(binding?.mEditText)
    }

}
