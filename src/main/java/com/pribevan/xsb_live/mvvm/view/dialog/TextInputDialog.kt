/*
 * A bottom-anchored dialog for writing a comment: text with emoji, up to MAX_SELECT_IMAGES images
 * or videos from a gallery picker, or a voice clip recorded while a button is held. Each text edit
 * updates the length counter and whether the submit button is enabled. Submitting with media
 * handles the selected items one at a time: images go through compression, and video paths are
 * passed through unchanged. It then uploads everything and hands the HTML text and the upload
 * results to ISubmitListener. Voice mode swaps the keyboard for a voice panel in the same
 * container as the emoji panel, and recorded clips go to onSendVoice instead of submit.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.xsb_permissions.PermissionsUtils
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.ProgressDialogUtils
import com.pribevan.mvp.widget.CustomProgressDialog
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.EmojiUtils
import com.pribevan.utils.LogUtils
import com.pribevan.utils.NormalUtils
import com.pribevan.utils.Utils
import com.pribevan.utils.log
import com.pribevan.utils.toast
import com.pribevan.view.RoundEditTextView
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.imp.IMediaUploadNewListenerImp
import com.pribevan.xsb_live.mvvm.model.bean.MediaData
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity
import com.pribevan.xsb_live.mvvm.view.adapter.ImageAdapter
import com.pribevan.xsb_live.utils.dp2PxInt
import com.pribevan.xsb_live.utils.screenWidth
import com.pribevan.xsb_live.widget.decoration.SpacingDecoration
import com.pribevan.xsb_news.databinding.NewsLayoutNewsDetailLiveToastVoiceFailToastBinding
import com.pribevan.xsb_news.databinding.NewsLiveDetailCommentVoiceLayoutBinding
import com.pribevan.xsb_uploader_image.response.UploadFileResponse
import com.pribevan.xsb_uploader_media.MediaUploader
import com.pribevan.xsb_uploader_video.bean.UploadedVideo
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnRenameListener

/**
 * 单独的文字输入框弹窗
 */
class TextInputDialog(
        val submitListener: ISubmitListener,
        val maxInputLength: Int = 150,
        val minInputLength: Int = 1,
        val showVoiceButton: Boolean = true,  //是否显示发送语音按钮
        val showInputVoice: Boolean = false,   //是否默认打开语音输入
        val showVideoButton: Boolean = true,  //是否显示发送视频按钮
        val onSendVoice: (voiceUrl: String,seconds:Int) -> Unit = { _, _ -> }
) : BaseDialogFragment() {
    // Holds either the emoji panel or the voice panel; each mode calls removeAllViews before
    // adding its own view, so only one panel is shown at a time.
    private lateinit var mEmojiContainer: FrameLayout
    // Its selected state marks voice mode. imgOpenVoiceClick reads it to decide whether to open
    // the voice panel or go back to the keyboard.
    private lateinit var mOpenVoice:ImageView
   // Inflated in initView but only attached to mEmojiContainer when voice mode opens.
   private var voiceLayoutBinding:NewsLiveDetailCommentVoiceLayoutBinding?=null

    private lateinit var mInputEt: RoundEditTextView
    private lateinit var mAddEmojiIv: ImageView
    private lateinit var mAddImageIv: ImageView
    private lateinit var mAddVideoIv: ImageView
    private lateinit var mLengthHintTv: RoundTextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSubmitBtn: RoundTextView

    /** 表情布局.  */
    private var emojiView: View? = null
    // Set by the image and video buttons just before the picker opens. openGallery and
    // onActivityResult read it to pick the media type (1 for image, 2 for video).
    private var isSelectVideo: Boolean = false
    // The same list instance is given to mImageAdapter, so adding or removing items here changes
    // what the adapter shows.
    private val mSelectedMedias: ArrayList<MediaData> = arrayListOf()
    // Filled in the same order as the type-1 items in mSelectedMedias. A failed compression adds
    // an empty string so later entries keep their positions.
    private val mImagesToSubmit: ArrayList<String> = arrayListOf()
    private val mVideoToSubmit: ArrayList<String> = arrayListOf()
    // True while compression and upload run, so the submit button stays disabled and cannot start
    // a second upload.
    private var mSubmitting = false
    private var uploadedImages: ArrayList<MediaData> = arrayListOf()
    private var uploadedVideos: ArrayList<MediaData> = arrayListOf()
    private var mProgressDialog: CustomProgressDialog? = null

    // Index into mSelectedMedias of the item now being processed. It advances through the
    // compression callbacks, not through a loop.
    private var mCompressIndex: Int = 0
    private var downX = 0f
    private var downY = 0f
    // Resolves to <external cache>/images/compress, creates the directory if it is missing, and
    // falls back to the bare cache path if creating it throws. deleteCompressImages uses this
    // prefix to tell compressed copies apart from the original files.
    private val mCacheDir: String by lazy {
        StringBuilder()
                .append(context?.externalCacheDir?.absolutePath)
                .append(File.separator).append("images").append(File.separator).append("compress")
                .append(File.separator)
                .toString()
                .let {
                    try {
                        val dir = File(it)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        return@let dir.absolutePath
                    } catch (e: Exception) {
                        return@let context?.externalCacheDir?.absolutePath ?: ""
                    }
                }
    }



    private val mImageAdapter: ImageAdapter by lazy {
        ImageAdapter(mSelectedMedias, R.layout.item_select_image)
    }

    override fun layoutId(): Int = R.layout.dialog_text_input

    private fun logs(content: String) {
    }

    override fun dialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(root: View) {
        mInputEt = root.findViewById(R.id.et_input)
        ClickTracker.setComment_long_word(mInputEt)
        mLengthHintTv = root.findViewById(R.id.tv_comment_count)
        mAddImageIv = root.findViewById(R.id.imgSelectPic)
        mAddVideoIv = root.findViewById(R.id.imgSelectVideo)
        mAddEmojiIv = root.findViewById(R.id.imgOpenEmoji)
        mRecyclerView = root.findViewById(R.id.rvImgs)
        mSubmitBtn = root.findViewById(R.id.tv_submit)
        mOpenVoice = root.findViewById(R.id.imgOpenVoice)
        mOpenVoice.visibility = if (showVoiceButton) View.VISIBLE else View.GONE
        mAddVideoIv.visibility = if (showVideoButton) View.VISIBLE else View.GONE
        mOpenVoice.isSelected=false
        mEmojiContainer = root.findViewById(R.id.flEmojiContain)
        voiceLayoutBinding=NewsLiveDetailCommentVoiceLayoutBinding.inflate(LayoutInflater.from(context))

        // Fills the dialog background with white.
        root.setBackgroundColor(Color.WHITE)

        // The voice panel is sized to the full screen width so it fills the container like the
        // emoji panel does.
        val mScreenWidth = DensityUtil.getScreenWidth(context)
        val lp = FrameLayout.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        voiceLayoutBinding!!.root.layoutParams = lp


        // Shows the counter as 0 of maxInputLength before any text is typed.
        updateHint(0)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adds 6dp of right spacing between thumbnails in the horizontal list.
        val rect = Rect(0, 0, requireContext().dp2PxInt(6), 0)
        mRecyclerView.addItemDecoration(SpacingDecoration(rect))

        // The adapter removes the item itself. This callback only checks again whether anything is
        // left to submit.
        mImageAdapter.addDeleteListener(object : ImageAdapter.ImageDeleteListener{
            override fun onImageDelete(imagePath: String) {
                /** 删除了一个图片，更新提交按钮 */
                updateSubmitStatus()
            }

        })
        mRecyclerView.adapter = mImageAdapter

        // The count check happens before the picker opens, so a full selection shows the limit
        // toast right away. Images and videos share the same limit of MAX_SELECT_IMAGES.
        mAddImageIv.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (mSelectedMedias.size >= MAX_SELECT_IMAGES) {
                toast(resources.getString(R.string.max_image_tip))
                return@setOnClickListener
            }
            isSelectVideo = false
            tryOpenGallery()
        }
        mAddVideoIv.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (mSelectedMedias.size >= MAX_SELECT_IMAGES) {
                toast(resources.getString(R.string.max_image_tip))
                return@setOnClickListener
            }
            isSelectVideo = true
            tryOpenGallery()
        }

        mSubmitBtn.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            submit()
        }

        // Caps the text at maxInputLength. With a limit of 150, pasting into 149 characters so the
        // text reaches 160 cuts it to the first 150 and puts the cursor at the end. setText fires
        // this watcher again with length 150, which takes the else branch.
        mInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                if (s.length > maxInputLength) {
                    val subSequence = s.subSequence(0,maxInputLength)
                    mInputEt.setText(subSequence)
                    mInputEt.setSelection(maxInputLength)
                    updateHint(maxInputLength)
                } else {
                    updateHint(s.length)
                }
                updateSubmitStatus()
            }

        })

        // The permission check here passes the hosting activity. The startup check below passes
        // this fragment, so its result comes back through onRequestPermissionsResult here.
        mOpenVoice.setOnClickListener {
            if (PermissionsUtils.checkPermissions(activity, null, XSBCoreApplication.getInstance().getString(R.string.permissions_audio_explain), REQUEST_CODE_VOICE,
                            Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                mOpenVoice.isSelected = true
                imgOpenVoiceClick()
            } else {
                mOpenVoice.isSelected = false
            }
        }

        // Voice uploads bypass submit: on success the URL and duration go to onSendVoice, with ""
        // and 0 in place of null. A failure shows its message inside the voice view and leaves the
        // dialog open.
        voiceLayoutBinding!!.vVcv.setListener(
                uploadStart = {
                    mProgressDialog=ProgressDialogUtils.showProgressDialog(activity, mProgressDialog,resources.getString(R.string.uploading), false)
                },
                uploadSuccess = { voiceUrl: String?, _: String?, seconds: Int? ->
                    ProgressDialogUtils.disProgressDialog(mProgressDialog)
                    onSendVoice(voiceUrl ?: "", seconds ?: 0)
                },
                uploadFail = { _: String?, msg: String?, _: Int? ->
                    ProgressDialogUtils.disProgressDialog(mProgressDialog)

                    val failToastBinding = NewsLayoutNewsDetailLiveToastVoiceFailToastBinding
                            .inflate(LayoutInflater.from(context)).apply {
                                tvFail.text = msg
                            }


                    voiceLayoutBinding!!.vVcv.showMiddleToast(failToastBinding)

                })
        // Wires the hold-to-talk button before the keyboard opens, so the voice panel works
        // whenever it is attached.
        setOnStartTouch()
        showSoftInput()




        initEmoji()

        // When the dialog is created in voice mode and permission is already granted, it opens on
        // the voice panel instead of leaving the keyboard up.
        if (showInputVoice){   //是否初始化发送语音

            if (PermissionsUtils.checkPermissions(null, this, XSBCoreApplication.getInstance().getString(R.string.permissions_audio_explain), REQUEST_CODE_VOICE,
                            Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                mOpenVoice.isSelected = true
                imgOpenVoiceClick()
            } else {
                mOpenVoice.isSelected = false
            }
        }

    }

    // Press-and-hold recording. DOWN starts recording and resets the cancel state. MOVE selects
    // the cancel image while the finger is over it. UP or CANCEL stops recording, passing that
    // selected state, and resets the UI. While recording, video is muted through the hosting
    // LiveRoomActivity.
    @SuppressLint("ClickableViewAccessibility")
    fun setOnStartTouch(){
       voiceLayoutBinding!!.apply {
           flStart.setOnTouchListener{v,event->
               when (event.action) {
                   MotionEvent.ACTION_DOWN -> {
                       Utils.setVisibilityIfChanged(vVcv, View.VISIBLE)
                       vVcv.start()
                       v.setSelected(true)
                       downX = event.x
                       downY = event.y
                       setImgCancelSend(false)
                       Utils.setVisibilityIfChanged(imgCancelSend, View.VISIBLE)
                       (context as LiveRoomActivity).muteVideo(true)
                       tvVoiceTitle.text = "松开结束并发送"
                       tvVoiceTitle.setTextColor(requireActivity().resources.getColor(R.color._9CA1A7))
                   }
                   MotionEvent.ACTION_MOVE -> if (isCancelSend(event)) {
                       setImgCancelSend(true)
                       Utils.setVisibilityIfChanged(imgCancelSend, View.VISIBLE)
                       tvVoiceTitle.text = "松手取消发送"
                       tvVoiceTitle.setTextColor(requireActivity().resources.getColor(R.color.open_and_send_color))
                   } else {
                       setImgCancelSend(false)
                       Utils.setVisibilityIfChanged(imgCancelSend, View.VISIBLE)
                       tvVoiceTitle.setTextColor(requireActivity().resources.getColor(R.color._9CA1A7))
                       tvVoiceTitle.text = "松开结束并发送"
                   }
                   MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                       Utils.setVisibilityIfChanged(vVcv, View.INVISIBLE)
                       v.setSelected(false)
                       vVcv.stop(imgCancelSend.isSelected)
                       tvVoiceTitle.text = "按住说话"
                       tvVoiceTitle.setTextColor(requireActivity().resources.getColor(R.color._9CA1A7))
                       Utils.setVisibilityIfChanged(imgCancelSend, View.GONE)
    //                        切换 背景颜色
                       setImgCancelSend(false)
                       (context as LiveRoomActivity).muteVideo(false)
                   }
               }
               // Returning true consumes the DOWN event, so this view keeps receiving the MOVE and
               // UP events the recording flow relies on.
               true
           }
       }
    }

    // imgCancelSend.isSelected is the only cancel flag. The release handler reads it, so the
    // images and background set here must stay in step with it.
    private fun setImgCancelSend(select: Boolean) {
        voiceLayoutBinding?.apply {
        imgCancelSend.isSelected = select
        imgCancelSend.setImageResource(if (select) com.pribevan.xsb_news.R.mipmap.news_voice_send_cancel_normal_select else com.pribevan.xsb_news.R.mipmap.news_voice_send_cancel_normal)
        imgStart.setImageResource(if (select) com.pribevan.xsb_news.R.drawable.news_detail_live_voice_start_btn_black else com.pribevan.xsb_news.R.drawable.news_detail_live_voice_start_btn_white)
        flStart.setBackgroundResource(if (select) com.pribevan.xsb_news.R.drawable.news_detail_live_voice_start_btn_bg_cancel else com.pribevan.xsb_news.R.drawable.news_detail_live_voice_start_btn_bg)
        }
    }

    /**
     * 根据点是否在 imgCancelSend 内判断是否向上取消录音
     *
     * @param event 事件
     * @return true 在 imgCancelSend 内，false 在 imgCancelSend 外
     */
    private fun isCancelSend(event: MotionEvent): Boolean {
        return NormalUtils.isTouchPointInView(voiceLayoutBinding!!.imgCancelSend, event)
    }


    // Uses the emoji JSON already stored on the device when there is one. Otherwise it fetches the
    // JSON from the network and builds the panel in the callback.
    private fun initEmoji() {
          var json: String? = EmojiUtils.hasEmoji(context)
        if (!TextUtils.isEmpty(json)) {
            initEmojiJson(json)
        } else {
            EmojiUtils.getNetJson(context as? FragmentActivity){json->
                initEmojiJson(json)
            }
        }
    }

    // If the JSON is empty or the panel cannot be built, the emoji button is hidden. The container
    // sizing and the click wiring below only run once a panel exists.
    private fun initEmojiJson(json: String?){
        if (!TextUtils.isEmpty(json)){
            emojiView = EmojiUtils.initEmojiPanel(context, json,
                    { emojiCharacter: String?, pos: String?, _: View, _: Int, tag: Int ->
                        EmojiUtils.insertEmojiIntoEdittext(mInputEt, emojiCharacter!!, pos!!, tag)
                    }) { _: View -> EmojiUtils.delEmoji(mInputEt) }
        }
        mAddEmojiIv.visibility = if (emojiView == null) View.GONE else View.VISIBLE
        /** 表情存入容器中  */
        if (emojiView != null) {
            //width 代表屏幕的宽
            val width = requireContext().screenWidth()
            // The emoji panel is the full screen width and a fixed 320dp tall.
            val mEmojiContainerLp = FrameLayout.LayoutParams(width, requireContext().dp2PxInt(320))
            emojiView?.layoutParams = mEmojiContainerLp
            EmojiUtils.onOpenEmojiImageView(mAddEmojiIv, mInputEt, emojiView!!, mEmojiContainer) {
                mOpenVoice.setSelected(false)
            }
            // Tapping the input always brings the keyboard back. If the emoji panel is still
            // attached, the tap is routed through the emoji button's own click handler. Otherwise
            // the container is just cleared.
            mInputEt.setOnClickListener {
                //点击输入框拉起键盘
                showSoftInput()
                if (emojiView!!.parent != null) {
                    mAddEmojiIv.performClick()
                } else {
                    mAddImageIv.setSelected(false)
                    mEmojiContainer.removeAllViews()
                }
            }


        }
    }

    // Entering voice mode turns off focus on the input so the keyboard cannot reappear, then hides
    // the keyboard. After 50ms the container's contents are replaced with the voice panel. Leaving
    // voice mode clears the container and calls showSoftInput, which turns focus back on.
    private fun imgOpenVoiceClick() {

        if(mOpenVoice.isSelected){
            mInputEt.isFocusable = false
            mInputEt.isFocusableInTouchMode = false
            mAddEmojiIv.isSelected = false
            EmojiUtils.hideKeyboard(mInputEt, mInputEt.context)
//            延迟open voice layout
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                if (mEmojiContainer.childCount > 0) {
                    mEmojiContainer.removeAllViews()
                }
                voiceLayoutBinding?.let {
                    mEmojiContainer.addView(it.root)
                }

            }, 50)
        }else{
            mEmojiContainer.removeAllViews()
            showSoftInput()
        }
    }

    // The button is enabled only when there is text or media and no submission is running.
    private fun updateSubmitStatus() {
        mSubmitBtn.isEnabled = canSubmit() && !mSubmitting
    }

    private fun setSubmitting(submit: Boolean) {
        mSubmitting = submit
        updateSubmitStatus()
    }

    private fun updateHint(realLength: Int) {
        // Fills the counter string resource with the current and maximum lengths, for example 12
        // and 150.
        mLengthHintTv.text = context?.getString(R.string.max_input_hint_text, realLength.toString(), maxInputLength.toString())
    }

    private fun canSubmit(): Boolean {
        // The elvis binds tighter than ||, so a null text counts as empty and selected media alone
        // are enough to allow submitting.
        return mInputEt.text?.isNotEmpty() ?: false || mSelectedMedias.size > 0
    }

    // Turns focus back on after voice mode disabled it. The keyboard request is delayed 100ms so
    // it runs after the focus change has been handled.
    private fun showSoftInput() {
        //显示并获取焦点、弹出键盘
        mInputEt.isFocusable = true
        mInputEt.isFocusableInTouchMode = true
        mInputEt.requestFocus()
        mInputEt.postDelayed({
          EmojiUtils.showKeyboard(mInputEt)
        }, 100)
    }

    // The work lists are cleared before anything else, so a retry after a failed upload starts
    // from a clean state. With no media, the text goes straight to the listener with empty upload
    // lists and the dialog closes.
    private fun submit() {
        mImagesToSubmit.clear()
        mVideoToSubmit.clear()
        uploadedImages.clear()
        uploadedVideos.clear()
        if (!canSubmit()) {
            return
        }

        log("submit:$mSelectedMedias")

        // Compression and upload are asynchronous. mSubmitting stays true until cantUpload or
        // successAll calls setSubmitting(false).
        if (mSelectedMedias.size > 0) {
            mCompressIndex = 0
            setSubmitting(true)
            compressImage()
        } else {
            val inputSpan = EmojiUtils.getHtml(mInputEt.editableText)
            submitListener.submit(inputSpan, arrayListOf(), arrayListOf(), mSelectedMedias)
            dismiss()
        }
    }

    /**
     * 压缩图片，每次只压缩一张，压缩完成后会去压缩下一张
     */
    private fun compressImage() {
        // Type-1 items go to Luban, which writes into mCacheDir, skips empty paths and GIFs
        // through the filter, and reports back to mCompressListener. Any other type is treated as
        // a video: its path is queued and processing moves on.
        if (mSelectedMedias[mCompressIndex].type == 1) {
            Luban.with(XSBCoreApplication.getInstance())
                    .setTargetDir(mCacheDir)
                    .ignoreBy(5 * 1024)
                    .load(mSelectedMedias[mCompressIndex].url)
                    .filter { path ->
                        !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif"))
                    }
                    .setRenameListener(mRenameListener)
                    .setCompressListener(mCompressListener)
                    .launch()
        } else {
            mVideoToSubmit.add(mSelectedMedias[mCompressIndex].url ?: "")
            prepareNextCompress()
        }
    }

    /**
     * 准备下一张图压缩
     */
    private fun prepareNextCompress() {
        // Runs after every item. While items remain it processes the next one. After the last one
        // it replaces each failed image with its original path and starts the upload.
        mCompressIndex ++
        if (mCompressIndex < mSelectedMedias.size) {
            compressImage()
        } else {
            try {
                /** 压缩完成，上传剩下的图片, 有些压缩失败的图片需要使用原始图片 */
                for (i in 0 until mImagesToSubmit.size) {
                    // A failed compression adds an empty string at that position, so it falls back
                    // to the selected item's own path. mImagesToSubmit[i] lines up with the i-th
                    // selected image in mSelectedMedias.
                    if (TextUtils.isEmpty(mImagesToSubmit[i])) {
                        mImagesToSubmit[i] = mSelectedMedias.filter { it.type == 1 }[i].url ?: ""
                    }
                }
                uploadMedias()
            } catch (e: Exception) {
                LogUtils.error("compress images filed, reason = $e")
            }
        }
    }

    // Uploads all image paths and video paths in one call and shows the progress dialog first. The
    // image and video callbacks only collect results. successAll does the handoff.
    private fun uploadMedias() {
        val mediaUploader = MediaUploader()
        mProgressDialog = ProgressDialogUtils.showProgressDialog(activity, mProgressDialog, resources.getString(R.string.uploading), false)
        mediaUploader.uploadMediaWithNewListener(mImagesToSubmit, mVideoToSubmit, object : IMediaUploadNewListenerImp() {
            // On a failed upload the temporary files are removed and submitting is re-enabled. The
            // dialog stays open with the selection kept, so the user can try again.
            override fun cantUpload(msg: String?, code: Int) {
                ProgressDialogUtils.disProgressDialog(mProgressDialog)
                deleteCompressImages()
                setSubmitting(false)
                logs("onMediaUploadFailed, code=$code, msg=$msg")
            }

            // Only successful images are recorded, as type 1 with their remote URL and original
            // path. The compressed copies are deleted as soon as image results arrive.
            override fun onUploadImageSuccess(successList: List<UploadFileResponse>?, failList: List<UploadFileResponse>?) {
                deleteCompressImages()
                successList?.forEach {
                    val data = MediaData(1, it.imgUrl, null, it.originalFilePath)
                    uploadedImages.add(data)
                }
            }

            // Each uploaded video becomes a type-2 MediaData with its URL, cover and original
            // path.
            override fun onUploadVideoSuccess(successList: List<UploadedVideo>?, failList: List<UploadedVideo>?) {
                successList?.forEach {
                    val data = MediaData(2, it.videoUrl, it.cover, it.originalFilePath)
                    uploadedVideos.add(data)
                }
            }
            // Hands the text as HTML plus the uploaded image and video results to the listener,
            // then closes the dialog. uploadedImages and uploadedVideos are cleared on each
            // submit, so only the current attempt's results are passed.
            override fun successAll() {
                logs("onMediaUploadSuccess, list=$uploadedImages ---- $uploadedVideos")
                val inputSpan = EmojiUtils.getHtml(mInputEt.editableText)
                submitListener.submit(inputSpan, uploadedImages, uploadedVideos, mSelectedMedias)
                ProgressDialogUtils.disProgressDialog(mProgressDialog)
                setSubmitting(false)
                dismiss()
            }
        }, 5)
    }

    /** 压缩监听回调. */
    private val mCompressListener = object : OnCompressListener {
        // Luban calls this when compression of an image begins. No work is needed at that point.
        override fun onStart() {
        }

        // The compressed file's path is appended in step with mCompressIndex, and then processing
        // moves on to the next item.
        override fun onSuccess(file: File?) {
            file?.also {
                mImagesToSubmit.add(it.absolutePath)
            }
            prepareNextCompress()
        }

        // An empty string keeps the index aligned, so prepareNextCompress can later put the
        // original file in its place.
        override fun onError(e: Throwable?) {
            Log.e("===>", "compressImageFailed, reason=${e?.localizedMessage}, origin=${mSelectedMedias[mCompressIndex]}")
            mImagesToSubmit.add("")
            prepareNextCompress()
        }
    }

    /** 重命名监听. */
    private val mRenameListener = OnRenameListener { filePath ->
        val suffix = filePath.substring(filePath.lastIndexOf("."))
        return@OnRenameListener "$TEMP_FILE_SUFFIX${System.currentTimeMillis()}$suffix"
    }

    // Deletes only paths under mCacheDir, so fallback entries that point at the user's original
    // files are never removed. The list is then cleared.
    private fun deleteCompressImages() {
        LogUtils.debug("call delete compress files")
        if (mImagesToSubmit.isEmpty()) {
            return
        }
        try {
            for (image in mImagesToSubmit) {
                if (image.startsWith(mCacheDir)) {
                    File(image).delete()
                }
            }
            mImagesToSubmit.clear()
        } catch (e: Exception) {
            LogUtils.error("delete compress temp file failed, reason = $e")
        }
    }

    // The gallery opens at once if read permission is already granted. Otherwise it opens from
    // onRequestPermissionsResult after the user grants it.
    private fun tryOpenGallery() {
        if(PermissionsUtils.checkPermissions(null,
                        this,
                        XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain), REQUEST_CODE_ALBUM,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
            openGallery()
        }
    }

    // Asks the picker only for the slots still free. With one item already selected, MaxSelectable
    // is 2. Images are limited to 5MB each and cannot be cropped; videos are limited to 5 * 60
    // seconds.
    private fun openGallery() {
        val canSelection = MAX_SELECT_IMAGES  - mSelectedMedias.size
        if (canSelection <= 0) {
            toast(resources.getString(R.string.max_image_tip))
            return
        }
        val bundle = Bundle()
        bundle.putBoolean("ShowSingleMediaType", true)
        bundle.putInt("ChooseType", if (isSelectVideo) 2 else 1)
        bundle.putBoolean("Countable", true)
        bundle.putBoolean("Capture", false)
        bundle.putInt("MaxSelectable", canSelection)
        bundle.putInt("SpanCount", 3)
        if (!isSelectVideo) {
            bundle.putInt("MaxImageSize", 5 * 1024 * 1024)
            bundle.putBoolean("IsCrop", false)
        }else{
            bundle.putInt("MaxVideoTime", 5 * 60)//单位是秒
        }

JumpUtils.activityObjectJump(this, context?.getString(R.string.imagepicker_path_main), bundle, REQUEST_CODE_GALLERY)
}

    // The listener is notified after every dismissal, whether or not anything was submitted.
    override fun dismiss() {
        super.dismiss()
        submitListener.onDismiss()
    }


    // Picked paths are added with the type chosen when the picker opened. The list is then trimmed
    // from the end. For example, 2 existing items plus 3 returned makes 5, which is trimmed back
    // to 3.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("extra_result_selection_path")
            if (result.isNullOrEmpty()) {
                return
            }
            result.forEach {
                mSelectedMedias.add(MediaData(if (isSelectVideo) 2 else 1, it, it))
            }
            /** 确保 mSelectedMedias 不超过 MAX_SELECT_IMAGES */
            while (mSelectedMedias.size > MAX_SELECT_IMAGES) {
                mSelectedMedias.removeLast()
            }

            mImageAdapter.setData(mSelectedMedias)
            updateSubmitStatus()
        }
    }
    // Only the first grant result is checked. For the voice request that is RECORD_AUDIO, the
    // first permission in the request.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_ALBUM -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            }
            REQUEST_CODE_VOICE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mOpenVoice.isSelected = true
                imgOpenVoiceClick()
            }
        }
    }


    companion object {
        /**
         * One limit shared by images and videos together.
         */
        const val MAX_SELECT_IMAGES = 3
        const val MAX_IMAGE_SIZE = 5 * 1024 // 5M
        const val REQUEST_CODE_CAMERA = 111
        const val REQUEST_CODE_ALBUM = 112
        const val REQUEST_CODE_GALLERY = 113
        const val REQUEST_CODE_VOICE = 114
        /**
         * Prepended to the names of compressed files by mRenameListener.
         */
        const val TEMP_FILE_SUFFIX = "temp_compress_"

    }


    // In submit, images and videos hold the uploaded results, or empty lists when there was no
    // media. originList holds the items as selected, including local paths.
    interface ISubmitListener{
        fun submit(text: String?, images: List<MediaData>, videos: List<MediaData>, originList: List<MediaData>)

        fun onDismiss()
    }
}
