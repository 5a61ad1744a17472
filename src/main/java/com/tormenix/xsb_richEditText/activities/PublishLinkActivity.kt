/*
 * Publishes a new link post or edits an existing one. The user enters a URL, fetches its title
 * through LoadLinkTitleBlock, and picks a cover image from the gallery or camera; that image is
 * compressed and kept as a local path. The user can also choose a topic, tags and a location.
 * showInputTitle turns the URL field into a title field and stores the link. From then on,
 * topButtonControl decides whether Publish and Save Draft are enabled, so it is re-run after every
 * change to the link, title or image. On submit, doRequest uploads any local image with
 * MediaUploader, and then doNetWork sends the post through RequestUtil with the uploaded URL or
 * the existing remote imgUrl. When an id arrives in the intent, initRequestData loads that post
 * and fills the same fields.
 */
package com.tormenix.xsb_richEditText.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.PoiItem
import com.bumptech.glide.Glide
import com.tormenix.xsb_permissions.PermissionsUtils
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ActivityPublishLinkBinding
import com.tormenix.xsb_richEditText.activities.base.BasePublishForumActivity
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
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles.ARE_Style_Image
import com.tormenix.xsb_richEditText.utils.ForumUtils
import com.tormenix.xsb_richEditText.utils.ImageUtils
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.tormenix.xsb_richEditText.utils.Util
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.dp
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_uploader_image.response.UploadFileResponse
import com.pribevan.xsb_uploader_media.MediaUploader
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen for creating or editing a link-type forum post; the binding type gives access to all
 * views through mBinding.
 */
class PublishLinkActivity : BasePublishForumActivity<ActivityPublishLinkBinding>() {
    /**
     * Maximum title length read from resources; used for the "n/max" counter and the LengthFilter
     * set in showInputTitle.
     */
    val titleCount by lazy { resources.getInteger(R.integer.publish_forum_title_count) }
    /**
     * Read from the intent on first use; a value of 1 keeps the draft button visible even when an
     * existing post is being edited.
     */
    val has_DRAFT by lazy { JumpUtils.getInt("has_DRAFT", intent) }

    /**
     * Request codes for permissions and activity results; topic selection (105) and the login
     * check (106) use literal codes instead.
     */
    companion object {
        const val camera_requestCode = 101
        const val permission_code = 102
        const val photos_requestCode = 103
        const val select_location_request = 104
    }

    /**
     * Set only by showInputTitle, so non-null means the title step is done; both buttons in
     * topButtonControl depend on it.
     */
    private var linkUrl: String? = null
    /**
     * Remote image URL of an existing post; cleared whenever a new local image is picked, so a
     * local path always wins over it.
     */
    private var imgUrl: String? = null
    var categoryId: String? = null
    var id: String? = null
    /**
     * Local image paths waiting to be uploaded; addImagePath keeps at most one entry, and a
     * non-empty list means doRequest uploads before sending.
     */
    private var extra_result_selection_path: ArrayList<String>? = null
    /**
     * Result of startCapture; its first element is the file path that compress reads when the
     * camera returns.
     */
    private var pair: Pair<String, Uri>? = null
    var popupWindow: PopupWindow? = null
    var progressDialog: ProgressDialog? = null
    var subjectId: String? = null
    private var tagAdapter: PublishTagAdapter? = null
    /**
     * 1 lets the topic label open the topic chooser; any other value limits the user to picking
     * tags for the fixed subject.
     */
    var canChangeSubject = 0
    /**
     * Kept so onDestroy can cancel an upload that is still running.
     */
    private var mediaUploader: MediaUploader? = null

    /**
     * 位置信息，可以为空
     */
    var poiItem: PoiItem? = null

    /**
     * On SDK above 23, checks camera permission first and storage second, and requests whichever
     * is missing with permission_code; once both are held, or on older SDKs, it opens the camera
     * directly and keeps the returned pair.
     */
    private fun capture(activity: Activity, requestCode: Int, permission_code: Int) {
        //API 23 及以下，直接调用系统相机
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt > 23) {
            val hasWriteStoragePermission = PermissionsUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val hasCameraPermission = PermissionsUtils.checkPermission(activity, Manifest.permission.CAMERA)
            // A missing camera permission asks for camera and storage together, so the result
            // holds two entries and is handled by the size-2 branch in onRequestPermissionsResult.
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                PermissionsUtils.requestPermissions(activity, XSBCoreApplication.getInstance().getString(R.string.permissions_camera_explain),
                    permission_code, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                // Only storage is missing here; read and write are requested together, again
                // giving a two-entry result.
                PermissionsUtils.requestPermissions(activity, XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain),
                    permission_code, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                pair = ARE_Style_Image.startCapture(null, activity, MediaStore.ACTION_IMAGE_CAPTURE, requestCode, 0)
            }
        } else {
            pair = ARE_Style_Image.startCapture(null, activity, MediaStore.ACTION_IMAGE_CAPTURE, requestCode, 0)
        }
    }

    /**
     * Publishing needs an image, local or remote, but a draft may be saved without one. A local
     * path is uploaded first and its returned URL is passed on. Otherwise imgUrl is used, or ""
     * when there is none.
     */
    private fun doRequest(isDraft: Boolean, id: String?) {
        if ((extra_result_selection_path.isNullOrEmpty() && TextUtils.isEmpty(imgUrl)) && !isDraft) {
            ToastUtils.showTextToast(this, "请选择图片")
            return
        }
        // A new dialog is created per submit; both network callbacks and the upload failure
        // dismiss it.
        progressDialog = ProgressDialog()
        progressDialog?.setLoadTextInit(if (isDraft) "正在保存..." else "正在发布...")
        progressDialog?.show(supportFragmentManager, "progressDialog")
        if (!extra_result_selection_path.isNullOrEmpty()) {
            val mediaUploader1 = MediaUploader()
            mediaUploader1.uploadMediaWithNewListener(extra_result_selection_path,
                null,
                object : IMediaUploadNewListenerImp() {
                    override fun onUploadImageSingleResult(
                        data: UploadFileResponse?,
                        isSuccess: Boolean,
                        msg: String?,
                        index: Int,
                    ) {
                        // A successful upload with a null response body still continues, with an
                        // empty image URL.
                        if (isSuccess) doNetWork(id, isDraft, data?.imgUrl ?: "")
                        else {
                            ToastUtils.showTextToast(this@PublishLinkActivity, getString(if (isDraft) R.string.forum_draft_fail_toast else R.string.forum_publish_fail_toast))
                            progressDialog?.dismiss()
                        }
                    }
                },
                1)
            // Stored only after the upload has started, so onDestroy can cancel it.
            mediaUploader = mediaUploader1
        } else doNetWork(id, isDraft, imgUrl ?: "")
    }

    /**
     * Clears before adding, so the list never holds more than one image; a null path leaves an
     * empty, non-null list, which callers treat as "no image".
     */
    fun addImagePath(path: String?) {
        if (extra_result_selection_path == null) {
            extra_result_selection_path = ArrayList()
        }
        extra_result_selection_path?.clear()
        if (path != null) {
            extra_result_selection_path?.add(path)
        }
    }

    /**
     * Compression is asynchronous. On success the compressed file's path is used, or the original
     * path if no file came back. On error the original path is used. Either way the path list and
     * preview are updated, which re-runs topButtonControl.
     */
    fun compress(path: String?) {
        ImageUtils.compressImage(this, path, object : ImageUtils.MyOnCompressListener {
            override fun onSuccess(file: File?) {
                val localImgUrl = file?.absolutePath
                addImagePath(localImgUrl ?: path)
                showImg(localImgUrl ?: path)
            }

            override fun onError(e: Throwable?) {
                //图片压缩失败就使用原路径
                addImagePath(path)
                showImg(path)
            }
        })
    }

    /**
     * The title is the current text of etLinkUrl, which holds the title after showInputTitle, and
     * the link is linkUrl. Publishing opens the completion route, while a draft shows a toast;
     * both then finish. On failure the screen stays open with the server message so the user can
     * retry.
     */
    fun doNetWork(id: String?, isDraft: Boolean, imgUrl: String) {
        val publishRequest = RequestUtil.getPublishRequest(id, isDraft,
            selectedForumSubjectData, selectedTagList,
            mBinding.etLinkUrl.text.toString(), linkUrl, poiItem, null,
            imgUrl, 2)
        RequestUtil.createPublishTask(object : NetCallBack() {
            @MvpNetResult(isSuccess = true, netRequestCode = 0)
            fun success(bean: BaseResponse?) {
                progressDialog?.dismiss()
                if (!isDraft) {
                    JumpUtils.activityJump(this@PublishLinkActivity,
                        R.string.are_router_forum_publish_complete)
                } else ToastUtils.showTextToast(this@PublishLinkActivity, "保存成功")
                finish()
            }

            @MvpNetResult(isSuccess = false, netRequestCode = 0)
            fun fail(msg: String?, code: Int) {
                ToastUtils.showTextToast(this@PublishLinkActivity, msg)
                progressDialog?.dismiss()
            }
        }, publishRequest)
    }

    /**
     * Runs only when an id is present, meaning an existing post is being edited; an empty id does
     * nothing.
     */
    override fun initRequestData() {
        if (!TextUtils.isEmpty(id)) {
            showProgressDialog("正在获取详情...")
            CreateTaskFactory.createTask(object : NetCallBack() {
                @MvpNetResult(isSuccess = false)
                fun fail(message: String?, code: Int?) {
                    disMissProgress()
                    ToastUtils.showTextToast(this@PublishLinkActivity, message)
                    finish()
                }

                @MvpNetResult(isSuccess = true)
                fun success(data: ForumDetailData?) {
                    // A null body goes through fail, which shows a toast and closes the screen.
                    if (data != null) {
                        disMissProgress()
                        // imgUrl is assigned before showInputTitle because that method calls
                        // topButtonControl, which needs the image to enable Publish.
                        imgUrl = data.linkPic
                        showInputTitle(data.content ?: "", data.title ?: "")
                        selectedForumSubjectData = data.subjectDetailVO
                        selectedTagList = data.labelListVOS
                        initTvTopic()
                        initTag()
                        showImg(data.linkPic)
                        setLocationText(data.location)
                    } else {
                        fail("没有数据", -1)
                    }
                }
            }, NetApiInstance.netApi.getForumDetail(ForumIdRequest(id)), 0)
        }
    }

    override fun initObserve() {

    }

    /**
     * Reads the intent extras and wires every listener; the id read here decides between create
     * mode and edit mode throughout the class.
     */
    override fun ActivityPublishLinkBinding.initView() {
        id = JumpUtils.getString("id", intent)
        categoryId = JumpUtils.getString("categoryId", intent)
        // The draft button is hidden only when editing and has_DRAFT is not 1. For example, id "5"
        // with has_DRAFT 0 gives GONE, while an empty id always gives VISIBLE.
        rtvSaveDraft.visibility = if (!TextUtils.isEmpty(id) && has_DRAFT != 1) View.GONE else View.VISIBLE

        subjectId = JumpUtils.getString("subjectId", intent)
        canChangeSubject = JumpUtils.getInt("Specially_Subject_canChange", intent)
        // A value of -1 is treated as 1, so the topic can be changed.
        if (canChangeSubject == -1) canChangeSubject = 1

        // With titleCount 30 the counter starts as "0/30".
        linkTitleCount.text = String.format("%d/%d", 0, titleCount)
        imgBack.setOnClickListener {
            // If a draft can be saved, a save dialog is shown first, and confirming it clicks
            // rtvSaveDraft to run the draft request; otherwise the screen closes. onBackPressed
            // routes through here as well.
            if (rtvSaveDraft.isEnabled && rtvSaveDraft.visibility == View.VISIBLE) RequestUtil.createSaveDialog(this@PublishLinkActivity) { rtvSaveDraft.performClick() }
            else finish()
        }
        getTagsList(intent)
        tvGetTitle.setOnClickListener {
            //链接无效时，提示输入有效的链接
            val link = etLinkUrl.text.toString().trim()
            if (Util.isUrl(link)) {
                // The title fetch runs on the main dispatcher tied to this activity's lifecycle,
                // so it stops when the activity is destroyed.
                lifecycleScope.launch(Dispatchers.Main, block = LoadLinkTitleBlock(this@initView, this@PublishLinkActivity, link))
            } else ToastUtils.showTextToast(this@PublishLinkActivity, "请输入有效的链接")
        }
        etLinkUrl.addTextChangedListener(LinkUrlTextWatcher(this@initView, this@PublishLinkActivity))
        ivImg.setOnClickListener { ARE_Style_Image.openMediaPicker(this@PublishLinkActivity, 0, photos_requestCode, 1) }
        // Clears all three image sources and restores the placeholder, then recomputes the buttons
        // so Publish turns off.
        imgDel.setOnClickListener {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.INVISIBLE
                pair = null
                imgUrl = null
                extra_result_selection_path = null
                ivImg.setImageResource(R.mipmap.richer_edittext_add_img_icon)
                topButtonControl()
            }
        }
        iLChooseLocation.setOnClickListener { JumpUtils.activityJump(this@PublishLinkActivity, R.string.are_router_select_location, select_location_request) }
        rtvSaveDraft.setOnClickListener { doRequest(true, id) }
        rtvNext.setOnClickListener { doRequest(false, id) }
        // With a changeable subject, opens the topic chooser with code 105; otherwise opens the
        // tag dialog for the current subject, if there is one.
        includeSelectedTags.tvTopic.setOnClickListener {
            if (canChangeSubject == 1) {
                val bundle = Bundle()
                bundle.putInt("intent_select_type", 2)
                bundle.putBoolean("intent_select_type_is_choose", true)
                if (!categoryId.isNullOrEmpty()) {
                    bundle.putString("categoryId", categoryId)
                }
                JumpUtils.activityJump(this@PublishLinkActivity, R.string.are_router_select_topic, bundle, 105)
            } else {
                if (selectedForumSubjectData != null) {
                    val tagSelectDialog = com.tormenix.xsb_richEditText.dialog.TagSelectDialog.newInstance(selectedForumSubjectData?.id, PublishLinkTagSelectCallback(this@PublishLinkActivity))
                    tagSelectDialog.show(supportFragmentManager, "TagSelectDialog")
                }
            }
        }
        ARE_ToolbarDefault.showKeyboard(etLinkUrl)
        // Login is checked with code 106; onActivityResult closes the screen if the user is still
        // logged out afterwards.
        RequestUtil.checkLoginAndToLogin(this@initView, 106)
        includeSelectedTags.tvSelectTag.setOnClickListener { onSelectTag() }
    }

    /**
     * With a subjectId, the subject is fetched, and tags passed in the intent are applied only
     * when that fetch succeeds. On failure the UI is simply redrawn with the current values.
     * Without a subjectId, both values are cleared and read from the intent instead.
     */
    private fun getTagsList(intent: Intent?) {
        if (!TextUtils.isEmpty(subjectId)) {
            CreateTaskFactory.createTask(object : NetCallBack() {
                @MvpNetResult(isSuccess = true)
                fun success(data: ForumSubjectData?) {
                    selectedForumSubjectData = data
                    val selectedTags = intent?.getSerializableExtra("intent_select_tag")
                    selectedTagList = if (selectedTags is MutableList<*>) selectedTags as MutableList<ForumTagData>
                    else null
                    initTvTopic()
                    initTag()
                }

                @MvpNetResult(isSuccess = false)
                fun fail(msg: String?, code: Int) {
                    initTvTopic()
                    initTag()
                }
            }, NetApiInstance.netApi.getSubjectDetail(SubjectDetailRequest(
                subjectId)), 0)
        } else {
            selectedTagList = null
            selectedForumSubjectData = null
            getTagsListByIntent(intent)
        }
    }

    /**
     * Only assigns extras of the expected types and leaves everything else untouched, which is why
     * callers clear both fields first; a null intent just redraws the UI.
     */
    private fun getTagsListByIntent(intent: Intent?) {
        if (intent != null) {
            intent.getSerializableExtra("intent_select_topic").let {
                if (it is ForumSubjectData) selectedForumSubjectData = it
            }
            intent.getSerializableExtra("intent_select_tag").let {
                if (it is MutableList<*>) selectedTagList = it as MutableList<ForumTagData>
            }
        }
        initTvTopic()
        initTag()
    }

    var selectedForumSubjectData: ForumSubjectData? = null
    var selectedTagList: List<ForumTagData>? = null
        set(value) {
            field = value
        }

    /**
     * Does nothing until a subject is chosen. The current tags are copied into new objects marked
     * isSelect, so the dialog gets its own preselected list. Choosing tags replaces the list and
     * redraws the tag row.
     */
    fun onSelectTag() {
        if (selectedForumSubjectData != null) {
            val tagSelect = TagSelectDialog.newInstance(selectedForumSubjectData!!.id,
                object : TagSelectDialog.TagSelectCallback {
                    override fun onCancel(dialog: DialogFragment) {
                    }

                    override fun onSelected(
                        dialog: DialogFragment,
                        selectedTagData: List<ForumTagData>,
                    ) {
                        selectedTagList = selectedTagData
                        initTag()
                    }
                })
            if (selectedTagList != null) {
                val tagList = ArrayList<ForumTagData>()
                for (tagData in selectedTagList!!) {
                    val forumTagData = ForumTagData(tagData.categoryId,
                        tagData.id,
                        tagData.isUse,
                        tagData.sortNum,
                        tagData.subjectId,
                        tagData.title)
                    forumTagData.isSelect = true
                    tagList.add(forumTagData)
                }
                tagSelect.selectedTagList = tagList
            }
            tagSelect.show(supportFragmentManager, "TagSelectDialog")
        }
    }

    internal fun initTag() {
        // The "select tag" prompt appears only when the list is null or empty; a new adapter is
        // built on each call, and tapping any tag reopens the tag dialog.
        mBinding.includeSelectedTags.tvSelectTag.visibility = if (selectedTagList.isNullOrEmpty()) View.VISIBLE else View.GONE
        tagAdapter =
            PublishTagAdapter(selectedTagList, R.layout.forum_topic_selected_tag)
        mBinding.includeSelectedTags.rvTags.adapter = tagAdapter
        tagAdapter?.setOnItemClickListener { _, _, _ -> onSelectTag() }
    }

    /**
     * Shows the subject title, or a prompt when no subject is chosen.
     */
    private fun initTvTopic() {
        mBinding.includeSelectedTags.tvTopic.text =
            if (selectedForumSubjectData != null) selectedForumSubjectData?.title else "请选择话题"
    }

    /**
     * Only RESULT_OK results are handled. Camera and gallery results clear imgUrl before
     * compressing, so the new local image replaces the remote one. For example, a gallery result
     * of [a.jpg] becomes a single compressed path after compress.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                camera_requestCode -> {
                    pair?.let {
                        imgUrl = null
                        compress(it.first)
                    }
                }
                photos_requestCode -> {
                    if (data != null) {
                        imgUrl = null
                        extra_result_selection_path = data.getStringArrayListExtra("extra_result_selection_path")
                        val path =
                            if (extra_result_selection_path.isNullOrEmpty()) null
                            else extra_result_selection_path?.get(0)
                        compress(path)
                    }
                }
                select_location_request -> {
                    if (data != null) {
                        // Without a returned poiItem, the label falls back to the default "add
                        // location" text.
                        poiItem = data.getParcelableExtra("intent_selected_poi")
                        setLocationText(poiItem?.title ?: getString(R.string.forum_input_add_location))
                    }
                }

                // Result of the topic chooser: both values are cleared and then reloaded from the
                // returned intent; a null intent leaves both empty.
                105 -> {
                    selectedForumSubjectData = null
                    selectedTagList = null
                    getTagsListByIntent(data)
                }
            }
        }
        // Checked whatever the result code, so cancelling the login screen also closes this one.
        if (requestCode == 106 && !XSBCoreApplication.getInstance().isLogin) finish()
    }

    fun setLocationText(text: String?) {
        mBinding.iLChooseLocation.setTextLeft(text ?: getString(R.string.forum_input_add_location))
    }

    /**
     * Routed through the back button so the save-draft prompt also applies to the system back
     * action.
     */
    override fun onBackPressed() {
        mBinding.imgBack.performClick()
    }

    /**
     * Handles both one-entry and two-entry grant results, and opens the camera only when every
     * returned entry is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permission_code && grantResults.isNotEmpty()) {
            when (grantResults.size) {
                1 -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pair = ARE_Style_Image.startCapture(null, this, MediaStore.ACTION_IMAGE_CAPTURE, camera_requestCode, 0)
                }
                2 -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    pair = ARE_Style_Image.startCapture(null, this, MediaStore.ACTION_IMAGE_CAPTURE, camera_requestCode, 0)
                }
            }
        }
    }

    /**
     * Turns off the base toolbar before base creation runs.
     */
    override fun onInterceptCreate(): Boolean {
        setNeedToolBar(false)
        return super.onInterceptCreate()
    }

    /**
     * A null path is ignored, so the preview and delete button keep their current state.
     */
    private fun showImg(path: String?) {
        if (path != null) {
            mBinding.imgDel.visibility = View.VISIBLE
            Glide.with(mBinding.ivImg).load(path).into(mBinding.ivImg)
            topButtonControl()
        }
    }

    /**
     * Switches the field from URL input to title input: hides the fetch panel, stores the link,
     * sets the length limit and enlarges the field. The limit is applied before setText, so a
     * fetched title longer than titleCount is cut to fit.
     */
    internal fun showInputTitle(link: String, title: String) {
        mBinding.flGetTitle.visibility = View.GONE
        linkUrl = link
        mBinding.etLinkUrl.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(titleCount))
        mBinding.etLinkUrl.setText(title)
        mBinding.etLinkUrl.setSelection(title.length)
        mBinding.etLinkUrl.layoutParams.height = 109f.dp()
        mBinding.linkTitleCount.visibility = View.VISIBLE
        mBinding.llBottom.visibility = View.VISIBLE
        topButtonControl()
    }

    /**
     * Both buttons need the fetch panel hidden and a non-empty title. Publish also needs a
     * non-empty linkUrl and an image, while the draft needs only a non-null linkUrl. For example,
     * linkUrl "" with no image enables the draft button only.
     */
    internal fun topButtonControl() {
        mBinding.rtvNext.isEnabled = mBinding.flGetTitle.visibility == View.GONE &&
                ((linkUrl?.isNotEmpty() ?: false) &&
                        (!TextUtils.isEmpty(imgUrl) || !extra_result_selection_path.isNullOrEmpty()) &&
                        mBinding.etLinkUrl.text.toString().isNotEmpty())
        mBinding.rtvSaveDraft.isEnabled = mBinding.flGetTitle.visibility == View.GONE && linkUrl != null && mBinding.etLinkUrl.text.toString().isNotEmpty()
    }

    /**
     * Posted to the field so the popup is placed after layout. A clipboard URL is offered only
     * when creating a post, the fetch panel is still shown and the text starts with "http".
     */
    override fun onResume() {
        super.onResume()
        // 仅在发帖时，才从粘贴板获取链接。即id为空
        mBinding.etLinkUrl.post {
            val url = ForumUtils.getClipContent(this@PublishLinkActivity)
            if (TextUtils.isEmpty(id) && mBinding.flGetTitle.visibility == View.VISIBLE && !TextUtils.isEmpty(url)) {
                if (url!!.startsWith("http")) {
                    // Any earlier suggestion popup is closed so that repeated resumes do not stack
                    // popups.
                    popupWindow?.dismiss()
                    val mPopupWindow = PopupWindow(this@PublishLinkActivity)
                    // 填充一个窗口布局，然后指定此布局为PopupWindow 对象的内容视图
                    val contentView = LayoutInflater.from(this@PublishLinkActivity).inflate(R.layout.are_clip_text_layout, null)
                    contentView.layoutParams = ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    val tvClip = contentView.findViewById<RoundTextView>(R.id.tvClip)!!
                    tvClip.text = url
                    mPopupWindow.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    mPopupWindow.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    mPopupWindow.contentView = contentView
                    //把popupWindow设置成outside可触摸的。
                    mPopupWindow.isOutsideTouchable = true
                    // 设置好参数之后再show
                    mPopupWindow.showAsDropDown(mBinding.etLinkUrl, 0, 10f.dp())
                    // Tapping the suggestion fills the URL field with the clipboard text, puts the
                    // cursor at the end and closes the popup.
                    tvClip.setOnClickListener {
                        mBinding.etLinkUrl.setText(url)
                        mBinding.etLinkUrl.setSelection(url.length)
                        popupWindow?.dismiss()
                    }
                    // Stored so the next onResume and onDestroy can dismiss it.
                    popupWindow = mPopupWindow
                }
            }
        }
    }

    /**
     * Cancels any running image upload and closes the clipboard popup so neither outlives the
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaUploader?.cancel()
        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
    }
}
