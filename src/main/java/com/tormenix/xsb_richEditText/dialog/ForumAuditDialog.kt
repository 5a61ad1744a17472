/*
 * Runs a forum post audit dialog. newInstance stores an audit type and a forum type in the
 * arguments, and onViewCreated uses them to build a wrapping list of toggle tags, a notification
 * text input with preview and counter, and yes/no notify buttons. Tag taps, the notify buttons and
 * the adapter's bind step all read and write the same public fields. Confirm reads those fields:
 * it either opens a reporter-title dialog or calls onConfirm, which packs them into a
 * ForumAuditRequest for the callback. Public fields read while binding, such as
 * hasForumReporterPermissions and reporterDefaultStatus, only affect the initial tag state if they
 * are set before the view is created.
 */
package com.tormenix.xsb_richEditText.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumAuditLayoutBinding
import com.tormenix.xsb_richEditText.imp.SimpleTextWatcher
import com.tormenix.xsb_richEditText.request.ForumAuditRequest
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.dp
import com.pribevan.view.RoundTextView
import java.util.Locale

/**
 * All constructor parameters have defaults, so Kotlin also emits a no-argument constructor. The
 * fragment framework uses that constructor when it recreates the fragment, and such an instance
 * gets this empty callback.
 */
class ForumAuditDialog(val callback: ForumAuditDialogCallback = object : ForumAuditDialogCallback {
    override fun onConfirm(resultData: ForumAuditRequest, currentType: String, dialog: ForumAuditDialog) {}
}) : DialogFragment() {
    private val currentType by lazy {
        // If arguments is null, toString yields the text "null". That value matches no branch of
        // the type switch in initView, so the dialog keeps its layout defaults.
        return@lazy arguments?.getString(ARG_TYPE).toString()
    }
    private val forumType by lazy {
        // Bundle.getInt returns 0 when the key is absent. The value is null only when there are no
        // arguments at all.
        return@lazy arguments?.getInt(ARG_FORUM_TYPE)
    }

    private val tagList by lazy {
        return@lazy when {
            // && binds tighter than ||. The first tag is dropped when forumType is 2, or when the
            // type is pass or recommend without reporter permission. For example, forumType 3,
            // type pass and permission null gives four tags.
            forumType == 2 || (currentType == "forum_audit_type_pass" || currentType == "forum_audit_type_recommend") && hasForumReporterPermissions != true -> {
                tagArray.toMutableList().apply {
                    this.removeAt(0)
                }
            }
            else -> {
                tagArray.toMutableList()
            }
        }
    }
    var isMessage: Int? = 1//消息是否显示

    var isReporter: Int? = null//是否设置为全民记者贴
    var subjectTopTag: Int? = null//是否设置话题置顶
    var recommendHotTag: Int? = null//是否设置帖子热门
    var categoryTop: Int? = null//是否设置版块置顶
    var homeTag: Int? = null//是否设置为首页推荐
    var inputReportTitle: String? = null //记者题目
    var hasForumReporterPermissions: Boolean? = null
    var auditStatus: String? = null
    var forumTitle: String? = null
    var temporarilyTitle: String? = null
    var reporterDefaultStatus: Int = 0 //1表示要设置为全民记者帖 否则非全民记者帖

    lateinit var mBinding: ForumAuditLayoutBinding
    lateinit var adapter: BaseRecyclerAdapter<String, BaseRecycleViewHolder>

    private fun initView() {
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.rvTags.layoutManager = flexboxLayoutManager
        val itemDecoration = FlexboxItemDecoration(context)
        val dividerDrawable = GradientDrawable()
        dividerDrawable.setSize(12f.dp(), 12f.dp())
        itemDecoration.setDrawable(dividerDrawable)
        itemDecoration.setOrientation(FlexboxItemDecoration.BOTH)
        mBinding.rvTags.addItemDecoration(itemDecoration)

        adapter =
            object : BaseRecyclerAdapter<String, BaseRecycleViewHolder>(R.layout.forum_audit_item_tag) {
                override fun setViewData(holder: BaseRecycleViewHolder?, data: String, position: Int) {
                    holder?.itemView?.findViewById<RoundTextView>(R.id.tv_tag)?.let { view ->
                        view.text = data
                        view.setOnClickListener { v ->
                            if (data == tagArray[0]) {
                                v.isSelected = !v.isSelected
                                isReporter = if (view.isSelected) 1 else null
                                // The admin-set reporter title belongs only to a selected reporter
                                // tag, so deselecting the tag discards it.
                                if (!v.isSelected) inputReportTitle = null//取消全民记者帖 清空上次输入的管理员修改
                            } else if (data == tagArray[1]) {
                                view.isSelected = !view.isSelected
                                this@ForumAuditDialog.subjectTopTag = if (view.isSelected) 1 else null

                            } else if (data == tagArray[2]) {
                                view.isSelected = !view.isSelected
                                this@ForumAuditDialog.recommendHotTag = if (view.isSelected) 1 else null

                            } else if (data == tagArray[3]) {
                                view.isSelected = !view.isSelected
                                this@ForumAuditDialog.categoryTop = if (view.isSelected) 1 else null

                            } else if (data == tagArray[4]) {
                                view.isSelected = !view.isSelected
                                this@ForumAuditDialog.homeTag = if (view.isSelected) 1 else null

                            }
                        }
                        // Binding restores each tag's selected state from the fields, so rebinding
                        // does not lose earlier toggles.
                        if (data == tagArray[0]) {
                            // Pass with reporterDefaultStatus 1 preselects the reporter tag.
                            // Recommend only keeps it selected if isReporter is already 1. Both
                            // cases require permission to be exactly true.
                            val selected = hasForumReporterPermissions == true && currentType == "forum_audit_type_recommend" && isReporter == 1 ||
                                    hasForumReporterPermissions == true && currentType == "forum_audit_type_pass" && reporterDefaultStatus == 1
                            if (selected) {
                                // Preselection also sets the field, so onConfirm sends isReporter
                                // "1" even if the tag is never tapped.
                                isReporter = 1
                            }
                            view.isSelected = selected
                        } else if (data == tagArray[1]) {
                            view.isSelected = subjectTopTag == 1
                        } else if (data == tagArray[2]) {
                            view.isSelected = recommendHotTag == 1
                        } else if (data == tagArray[3]) {
                            view.isSelected = categoryTop == 1
                        } else if (data == tagArray[4]) {
                            view.isSelected = homeTag == 1
                        }
                    }
                }
            }.apply {
                setData(tagList)
            }

        mBinding.rvTags.adapter = adapter

        mBinding.etInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (editable.isNotEmpty()) {
                        // The preview mirrors the input on every change. Empty input clears the
                        // preview instead of showing the bare prefix.
                        mBinding.tvTextPreview.text = "通知预览：$editable"
                    } else {
                        mBinding.tvTextPreview.text = ""
                    }
                    // The counter shows the current length against 100, so 42 characters reads
                    // "42/100".
                    mBinding.tvTextCount.text = String.format(Locale.getDefault(), "%d/%d", editable.length, 100)

                    // This only warns. It fires on every change while the length is 100 or more
                    // and does not trim the text.
                    if (editable.length >= 100) {
                        ToastUtils.showTextToast(context, "字数过多")
                    }
                }
            }
        })
        // Notification starts on, which matches isMessage defaulting to 1.
        mBinding.tvNotifyUserYes.isSelected = true
        mBinding.tvNotifyUserNo.isSelected = false
        mBinding.tvNotifyUserYes.setOnClickListener {
            mBinding.tvNotifyUserYes.isSelected = true
            mBinding.tvNotifyUserNo.isSelected = false
            mBinding.groupEdittext.visibility = View.VISIBLE
            isMessage = 1
        }
        mBinding.tvNotifyUserNo.setOnClickListener {
            mBinding.tvNotifyUserYes.isSelected = false
            mBinding.tvNotifyUserNo.isSelected = true
            // Hiding the input group makes onConfirm skip the empty-content check when no message
            // is sent.
            mBinding.groupEdittext.visibility = View.GONE
            isMessage = 0
        }
        mBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvConfirm.setOnClickListener {
            //是否是发布全民记者待用
            val reporter = (currentType == "forum_audit_type_pass" || currentType == "forum_audit_type_recommend") && isReporter?.equals(1) == true && hasForumReporterPermissions == true
            //有权限且帖子类型为3或4时需要填写标题
            val canForumReporterPermissions = hasForumReporterPermissions == true && (forumType == 4 || forumType == 3)
            // TextUtils.isEmpty already treats both null and "" as empty. If no forum title is
            // known, an admin title is collected first, and onConfirm is not called here on that
            // path.
            if (reporter && canForumReporterPermissions && (TextUtils.isEmpty(forumTitle) || forumTitle?.isEmpty() == true)) {
                // The child dialog receives the reporter label with its useAsReporterStart prefix
                // removed, plus any earlier draft in temporarilyTitle.
                ForumInputReporterTitleDialog(tagArray[0].replace(useAsReporterStart, ""), temporarilyTitle).apply {
                    onConfigClick = ReporterTitleConfirmCallback(this@ForumAuditDialog)
                }.show(childFragmentManager, "")
            } else {
                onConfirm()
            }
        }
        // The type picks the title, the default message and the audit status: pass sends "1", fail
        // sends "5". Delete and recommend leave auditStatus as it was, which is null unless set
        // from outside.
        when (currentType) {
            "forum_audit_type_pass" -> {
                mBinding.tvTitle.text = getString(R.string.forum_audit_pass)
                mBinding.etInput.setText(FORUM_AUDIT_PASS)
                mBinding.tvTextPreview.text = "通知预览：$FORUM_AUDIT_PASS"
                auditStatus = "1"
            }
            "forum_audit_type_fail" -> {
                mBinding.rvTags.setVisibility(View.GONE)
                mBinding.etInput.setText(FORUM_AUDIT_REASON)
                mBinding.tvTextPreview.text = "通知预览：$FORUM_AUDIT_REASON"
                mBinding.tvTitle.text = getString(R.string.forum_audit_fail)
                auditStatus = "5"
            }
            "forum_audit_type_delete" -> {
                mBinding.rvTags.setVisibility(View.GONE)
                mBinding.etInput.setText(FORUM_AUDIT_REASON)
                mBinding.tvTextPreview.text = "通知预览：$FORUM_AUDIT_REASON"
                mBinding.tvTitle.text = getString(R.string.forum_delete)

            }
            "forum_audit_type_recommend" -> {
                // Recommend shows only the tag list: the notify controls and the input are hidden.
                mBinding.groupAll.setVisibility(View.GONE)
                mBinding.groupEdittext.setVisibility(View.GONE)
                mBinding.tvTitle.text = getString(R.string.forum_audit_recommend)
            }
        }

    }

    private fun initWindow() {
        dialog?.let { d ->
            d.setCancelable(true)
            d.setCanceledOnTouchOutside(true)
            // Back always dismisses, with state loss allowed, and consumes the event. All other
            // keys fall through.
            d.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAllowingStateLoss()
                    return@setOnKeyListener true
                }
                false
            }
            d.window?.let { window ->
                val lp = window.attributes
                lp.gravity = Gravity.CENTER
                // Inflating without a parent drops the layout's own width, so the window is
                // stretched to the full screen width here.
                lp.width = DensityUtil.getScreenWidth(context)
                window.attributes = lp
            }
        }

    }

    // Builds the request from the current fields. Each flag becomes "1" only when it is exactly 1;
    // otherwise it is null.
    internal fun onConfirm() {

        val request = ForumAuditRequest()
        request.isMessage = isMessage.toString()
        request.content = mBinding.etInput.text.toString()
        request.auditStatus = auditStatus
        request.isReporter = if (isReporter == 1) "1" else null
        request.subjectTopTag = if (subjectTopTag == 1) "1" else null
        request.recommendHotTag = if (recommendHotTag == 1) "1" else null
        request.categoryTopTag = if (categoryTop == 1) "1" else null
        request.recommendHomeTop = if (homeTag == 1) "1" else null
        request.adminSetTitle = inputReportTitle
        // With the input not visible, no message is sent: isMessage is forced to 0 and the content
        // is cleared. This applies to recommend, and to notify "no" when that hides the input
        // itself.
        if (mBinding.etInput.visibility != View.VISIBLE) {
            isMessage = 0
            request.isMessage = isMessage.toString()
            request.content = null
        }
        // A visible, notifying input must not be empty. The method returns early with a toast and
        // the callback is not called.
        if (isMessage == 1 && TextUtils.isEmpty(request.content) && mBinding.etInput.visibility == View.VISIBLE) {
            ToastUtils.showTextToast(activity, "请输入相关描述")
            return
        }
        // The dialog does not dismiss itself on confirm. It passes itself to the callback together
        // with the request and type.
        callback.onConfirm(request, currentType, this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created here and is lateinit, so initView must run only after
        // onCreateView.
        val view = View.inflate(context, R.layout.forum_audit_layout, null)
        mBinding = ForumAuditLayoutBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first so the tags, listeners and type-specific texts exist before the
        // window is set up.
        initView()
        initWindow()
    }

    companion object {
        const val ARG_TYPE = "arg_type"
        const val ARG_FORUM_TYPE = "ARG_FORUM_TYPE"

        const val FORUM_AUDIT_PASS = "恭喜！你发布的帖子审核已通过！"
        const val FORUM_AUDIT_REASON = "不符合社区规范"

        const val useAsReporter = "取为全民记者稿"

        const val useAsReporterStart = "取为"


        /**
         * The order is fixed: the click and bind branches compare against indices 0 to 4, and
         * index 0 is the reporter tag that tagList may drop.
         */
        val tagArray =
            arrayOf(useAsReporter, "话题置顶", "精华帖", "版块置顶", "首页推荐")

        const val FORUM_AUDIT_DIALOG_TAG = "ForumAuditDialogTag"

        /**
         * @param type           审核类型
         */
        fun newInstance(type: String, forumType: Int, callback: ForumAuditDialogCallback): ForumAuditDialog {
            // The type must be one of the forum_audit_type strings switched on in initView. Other
            // values leave the default layout and a null auditStatus.
            val dialog = ForumAuditDialog(callback)
            val bundle = Bundle()
            bundle.putString(ARG_TYPE, type)
            bundle.putInt(ARG_FORUM_TYPE, forumType)
            dialog.arguments = bundle
            return dialog
        }
    }
}
