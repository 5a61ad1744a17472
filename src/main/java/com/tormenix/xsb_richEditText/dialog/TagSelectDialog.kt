/*
 * Shows a bottom dialog where the user picks up to three forum tags from a grid of candidates. The
 * candidates come from the arguments bundle (first newInstance) or from a network request by
 * subject id (second newInstance), which onCreate starts; both routes end in initSelectingAdapter.
 * The two grids share ForumTagData objects: selectingAdapter toggles candidates in and out of
 * selectedTagList, while selectedAdapter displays that list and removes entries. Each change flips
 * the item's select flag and refreshes both grids. Confirm, ignore and cancel report through
 * TagSelectCallback and then dismiss the dialog.
 */
package com.tormenix.xsb_richEditText.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumTagSelectLayoutBinding
import com.tormenix.xsb_richEditText.adapters.viewholder.ForumTagContentItemHolder
import com.tormenix.xsb_richEditText.adapters.viewholder.ForumTagItemClickListener
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.base.multitype.MultiTypeAdapter
import com.tormenix.xsb_richEditText.models.ForumSubjectData
import com.tormenix.xsb_richEditText.models.ForumTagData
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.dp
import com.pribevan.utils.toast
import com.pribevan.view.divider.RecycleItemDecoration
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import java.io.Serializable

class TagSelectDialog : DialogFragment {

    /**
     * Assigned in onCreateView, so the click handlers and initView must not run before the view
     * exists.
     */
    lateinit var mBinding: ForumTagSelectLayoutBinding

    var bean: ForumSubjectData? = null
    var subjectId: String? = null
    var tagList: MutableList<ForumTagData>? = null
    /**
     * initView hands this same list object to selectedAdapter, so adding or removing here changes
     * the top grid once it is notified. The selecting click handler keeps it at no more than three
     * entries.
     */
    var selectedTagList: MutableList<ForumTagData> = mutableListOf()
    /**
     * Kept as a field, not in the arguments bundle, so it is lost if the system recreates the
     * fragment through the no-argument constructor.
     */
    val callback: TagSelectCallback

    companion object {
        //话题
        const val ARG_TOPIC = "arg_topic"

        //标签
        const val ARG_TAG_LIST = "arg_tag_list"

        //话题id
        const val ARG_ID = "arg_subjectId"

        /**
         * Precondition: tagData must be a Serializable list such as ArrayList, or the cast throws
         * ClassCastException.
         */
        fun newInstance(
            bean: ForumSubjectData,
            tagData: List<ForumTagData>,
            callback: TagSelectCallback
        ): TagSelectDialog {
            val fragment = TagSelectDialog(callback)
            val args = Bundle()
            args.putSerializable(ARG_TOPIC, bean)
            args.putSerializable(ARG_TAG_LIST, tagData as Serializable)
            fragment.arguments = args
            return fragment
        }

        /**
         * Passes no tag list. onCreate loads the tags when subjectId is non-empty, and a non-empty
         * subjectId also makes the ignore button close without reporting.
         */
        fun newInstance(subjectId: String?, callback: TagSelectCallback): TagSelectDialog {
            val fragment = TagSelectDialog(callback)
            val args = Bundle()
            args.putString(ARG_ID, subjectId)
            fragment.arguments = args
            return fragment
        }
    }

    constructor(callback: TagSelectCallback) {
        this.callback = callback
    }

    /**
     * Used by the system when it recreates the dialog; selections made there are not reported.
     */
    constructor() {
        this.callback = object : TagSelectCallback {
            override fun onSelected(dialogFragment: DialogFragment, list: List<@JvmSuppressWildcards ForumTagData>) {}
        }
    }

    val selectedAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ForumTagData::class.java, ForumTagContentItemHolder(object :
                ForumTagItemClickListener {
                override fun onClickItem(data: Any, position: Int) {

                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onClickItemDelete(data: Any, position: Int) {
                    // Deleting from the selected grid also clears the flag on the matching
                    // candidate, so both grids stop showing it as chosen.
                    if (data is ForumTagData) {
                        data.select = false
                        selectedTagList.remove(data)

                        if (selectedTagList.size == 0) {
                            mBinding.tvSelectedTag.visibility = View.GONE
                        }

                        var tagSelectedData: ForumTagData? = null

                        // Looks up the candidate by equals. loadTagList puts the candidate
                        // instances themselves into selectedTagList, so this normally finds the
                        // same object.
                        val index = selectingAdapter.items.indexOf(data)
                        if (selectingAdapter.items[index] is ForumTagData) {
                            tagSelectedData = selectingAdapter.items[index] as ForumTagData
                            tagSelectedData.select = (false)
                        }

                        // Both grids are redraw-dependent on the same select flags, so both are
                        // refreshed.
                        selectedAdapter.notifyDataSetChanged()
                        selectingAdapter.notifyDataSetChanged()

                    }
                }
            }, true))
        }
    }


    val selectingAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ForumTagData::class.java, ForumTagContentItemHolder(object :
                ForumTagItemClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onClickItem(data: Any, position: Int) {

                    if (data is ForumTagData) {
                        // A tap on a tag that is already chosen deselects it. This mirrors the
                        // delete path, hiding the selected-tags title when the list becomes empty.
                        if (selectedTagList.contains(data)) {
                            data.select = false
                            selectedTagList.remove(data)
                            if (selectedTagList.size == 0) {
                                mBinding.tvSelectedTag.visibility = View.GONE
                            }
                            selectedAdapter.notifyDataSetChanged()
                            selectingAdapter.notifyDataSetChanged()
                        } else {
                            // Cap of three. With three tags chosen, a tap on a fourth only shows a
                            // toast and changes nothing.
                            if (selectedTagList.size >= 3) {
                                "最多可选3个标签".toast()
                            } else {
                                if (!selectedTagList.contains(data)) {
                                    data.select = true
                                    selectedTagList.add(data)
                                    selectedAdapter.notifyDataSetChanged()
                                    selectingAdapter.notifyDataSetChanged()

                                    // Shows the selected-tags title once at least one tag is
                                    // chosen.
                                    mBinding.tvSelectedTag.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                }

                override fun onClickItemDelete(data: Any, position: Int) {

                }
            }, false))
        }
    }

    private fun initView() {
        // Three columns in each grid.
        val layoutManager = GridLayoutManager(context, 3)
        mBinding.rvSelectedTag.apply {
            this.layoutManager = layoutManager
            adapter = selectedAdapter
        }
        selectedAdapter.items = selectedTagList
        // Starts hidden when nothing is preselected.
        mBinding.tvSelectedTag.visibility =
            if (selectedTagList.size == 0) View.GONE else View.VISIBLE


        val selectingLayoutManager = GridLayoutManager(context, 3)
        mBinding.rvSelectingTag.apply {
            this.layoutManager = selectingLayoutManager
            adapter = selectingAdapter
        }
        // One spacing decoration of 10dp is shared by both lists.
        val itemDecoration = RecycleItemDecoration(10f.dp())
        mBinding.rvSelectedTag.addItemDecoration(itemDecoration)
        mBinding.rvSelectingTag.addItemDecoration(itemDecoration)
    }

    private fun initWindow() {
        // Runs from onViewCreated; without a dialog, or later without a window, the remaining
        // setup is skipped.
        val dialog = dialog ?: return
        //可取消
        dialog.setCancelable(true)
        //点击外部是否可取消
        dialog.setCanceledOnTouchOutside(true)
        //监听返回键
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back closes the dialog and consumes the key without calling onCancel. Other keys
                // return false and are handled normally.
                dismissAllowingStateLoss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        val window = dialog.window ?: return
        // A transparent window background lets the layout's own background and shape show.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window.attributes
        //屏幕底部显示
        attributes.gravity = Gravity.BOTTOM
        //宽度全屏显示
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the attributes back is what applies bottom gravity and full width.
        window.attributes = attributes
    }

    /**
     * Replaces the candidate list and refreshes it. It can run in onCreate before any view exists,
     * because the lazy adapter is simply created at that point.
     */
    fun initSelectingAdapter(items: MutableList<ForumTagData>) {
        selectingAdapter.apply {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            bean = getSerializable(ARG_TOPIC) as? ForumSubjectData
            subjectId = getString(ARG_ID)
            // Only present when the first newInstance was used. The list is cast unchecked to
            // MutableList<ForumTagData>.
            val stringArrayList = getSerializable(ARG_TAG_LIST)
            if (stringArrayList is List<*>) {
                initSelectingAdapter(stringArrayList as MutableList<ForumTagData>)
            }

            if (!TextUtils.isEmpty(subjectId)) {
                loadTagList()
            }
        }
        // Must be called before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent. The dialog's size comes from the window attributes set in
        // initWindow.
        val view = View.inflate(context, R.layout.forum_tag_select_layout, null)
        mBinding = ForumTagSelectLayoutBinding.bind(view)
        mBinding.tvConfirm.setOnClickListener {
            // Passes the live selectedTagList rather than a copy.
            callback.onSelected(this, selectedTagList)
            dismissAllowingStateLoss()
        }
        mBinding.tvIgnore.setOnClickListener {
            // Ignore reports an empty selection only when there is no subject id. Otherwise it
            // just dismisses.
            if (TextUtils.isEmpty(subjectId)) {
                callback.onSelected(this, mutableListOf<ForumTagData>())
            }
            dismissAllowingStateLoss()
        }
        mBinding.tvCancel.setOnClickListener {
            // Unless the caller overrides it, onCancel does nothing.
            callback.onCancel(this)
            dismissAllowingStateLoss()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initWindow()
    }

    private fun loadTagList() {
        // Request code 0 ties this task to the two methods below, whose MvpNetResult annotations
        // pick the success or failure handler.
        CreateTaskFactory.createTask(
            object : NetCallBack() {
                @MvpNetResult(
                    netRequestCode = 0,
                    isSuccess = true
                )
                fun success(forumTopicData: MutableList<ForumTagData>?) {
                    forumTopicData?.let { resultList ->
                        if (selectedTagList.size > 0) {
                            // Merges earlier choices into the fresh list. Any selected entry whose
                            // id equals a result's id is replaced by that result object, and the
                            // result is marked selected. Example: selected [A(id "1")] and results
                            // [A'(id "1"), B] give selected [A'] with A'.select true, so both
                            // grids share A'.
                            var index = 0

                            resultList.forEach { result ->
                                index = 0
                                selectedTagList.forEach { selected ->
                                    if (TextUtils.equals(result.id, selected.id)) {
                                        result.select = (true)
                                        selectedTagList.set(index, result)
                                    }

                                    index++
                                }

                            }
                        }

                        // When the result is null, the candidate grid is left unchanged.
                        initSelectingAdapter(resultList)
                    }
                }

                @MvpNetResult(
                    netRequestCode = 0,
                    isSuccess = false
                )
                fun fail(errorMsg: String, errorCode: Int) {
                    // On failure, the server's error message is shown as a toast.
                    ToastUtils.showTextToast(this@TagSelectDialog.context, errorMsg)
                }
            }, NetApiInstance.netApi.getSubjectTags(subjectId), 0
        )
    }


    interface TagSelectCallback {
        fun onSelected(dialogFragment: DialogFragment, list: List<@JvmSuppressWildcards ForumTagData>)
        /**
         * Has an empty default, so callers only need to implement onSelected.
         */
        fun onCancel(dialogFragment: DialogFragment) {}
    }

}
