/*
 * Shows forum topics grouped by category and lets the user pick one subject, then optionally tags,
 * before handing off to a publish screen. initRequestData loads all topics for the publish type
 * and category from the intent extras. It flattens them into alternating title strings and subject
 * lists for a multi-type adapter. Clicking a subject marks it selected and fetches its tags: with
 * no tags it goes straight to jumpToPublish, otherwise TagSelectDialog collects a choice first.
 * jumpToPublish either returns the selection to the caller as a result or routes to a publish
 * screen and sends an analytics event, and it finishes this screen in both cases.
 */
package com.tormenix.xsb_richEditText.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.fragment.app.DialogFragment
import cn.torvavel.news.analytics.Analytics
import com.alibaba.fastjson.JSONObject
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ActivitySelectTopicBinding
import com.tormenix.xsb_richEditText.adapters.viewholder.ForumTagItemClickListener
import com.tormenix.xsb_richEditText.adapters.viewholder.ForumTopicContentHolder
import com.tormenix.xsb_richEditText.adapters.viewholder.ForumTopicTitleHolder
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.base.BaseUIActivity
import com.tormenix.xsb_richEditText.base.multitype.MultiTypeAdapter
import com.tormenix.xsb_richEditText.dialog.TagSelectDialog
import com.tormenix.xsb_richEditText.models.ForumSubjectData
import com.tormenix.xsb_richEditText.models.ForumTagData
import com.tormenix.xsb_richEditText.models.ForumTopicData
import com.tormenix.xsb_richEditText.request.GetAllTopicRequest
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.AppManager
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import java.io.Serializable
import java.lang.reflect.Field
import java.util.ArrayList

class SelectTopicActivity : BaseUIActivity<ActivitySelectTopicBinding>() {

    override fun initObserve() {

    }

    override fun showRightMoreIcon(): Boolean {
        return false
    }

    override fun initRequestData() {
        // A category id of "0" or an empty one is turned into null, so the request is built with
        // no category; this also runs on every retry.
        if (categoryId == "0" || categoryId.isNullOrEmpty())
            categoryId = null
        mBinding.loadingView.startLoading()
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult(netRequestCode = 0, isSuccess = true)
            fun success(forumTopicDataList: List<ForumTopicData>?) {
                // The raw list is kept in the field, and the adapter gets a flattened copy built
                // below.
                this@SelectTopicActivity.forumTopicDataList = forumTopicDataList
                val list = ArrayList<Any>()

                // A null body shows the empty page with no retry option; an empty non-null list
                // reaches the check further down with the same result.
                if (forumTopicDataList == null) {
                    mBinding.loadingView.stopLoadingError(R.mipmap.defaultpage_collection,
                            getString(R.string.forum_VideoCommentFragment_empty), false)
                }

                if (forumTopicDataList != null) {
                    // Each category adds its name, then its subject list, so two categories with
                    // subjects give four items: name, list, name, list. When subjectList is null,
                    // return@forEach skips only the list and leaves the name in.
                    forumTopicDataList.forEach {
                        list.add(it.categoryName.toString())
                        list.add(it.subjectList ?: return@forEach)
                    }
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    if (list.isEmpty()) {
                        mBinding.loadingView.stopLoadingError(R.mipmap.defaultpage_collection,
                                getString(R.string.forum_VideoCommentFragment_empty), false)
                    } else {
                        mBinding.loadingView.stopLoading()
                    }
                }
            }

            @MvpNetResult(netRequestCode = 0, isSuccess = false)
            fun fail(errorMsg: String, errorCode: Int) {
                // A failure shows the error page with retry enabled, which calls initRequestData
                // again through the listener set in initView.
                mBinding.loadingView.stopLoadingError(R.mipmap.defaultpage_404, errorMsg, true)
            }
        }, NetApiInstance.netApi.getAllTopic(GetAllTopicRequest(publishType, categoryId)), 0)
    }

    /**
     * Holders are chosen by the item's class: strings render as category titles and lists as rows
     * of subjects.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(String::class.java, ForumTopicTitleHolder())
            register(List::class.java, ForumTopicContentHolder(object : ForumTagItemClickListener {
                override fun onClickItem(data: Any, position: Int) {
                    // Only subject items react to a click; any other data is ignored.
                    if (data !is ForumSubjectData) return

                    // Keeps a single selection: the previous subject's flag is cleared before the
                    // new one is set, then every row redraws.
                    selectTopicData?.select = false
                    selectTopicData = data
                    selectTopicData?.select = true
                    notifyDataSetChanged()

                    //请求话题标签
                    showProgressDialog("正在获取...", false)
                    CreateTaskFactory.createTask(object : NetCallBack() {
                        @MvpNetResult(netRequestCode = 0, isSuccess = true)
                        fun success(tagData: List<ForumTagData>?) {
                            // Null or empty tags skip the dialog and publish with an empty tag
                            // list; the progress dialog is dismissed after either path has
                            // started.
                            if (tagData.isNullOrEmpty()) {
                                jumpToPublish(ArrayList(), data)
                            } else {
                                showTagSelectDialog(tagData, data)
                            }
                            disMissProgress()
                        }

                        @MvpNetResult(netRequestCode = 0, isSuccess = false)
                        fun fail(errorMsg: String, errorCode: Int) {
                            disMissProgress()
                            ToastUtils.showTextToast(this@SelectTopicActivity, errorMsg)
                        }
                    }, NetApiInstance.netApi.getSubjectTags(data.id), 0)
                }

                override fun onClickItemDelete(data: Any, position: Int) {
                }

            }))
        }
    }
    /**
     * When true, the selection is handed back through setResult instead of opening a publish
     * screen.
     */
    private val chooseCallBack: Boolean by lazy {
        intent.getBooleanExtra(INTENT_SELECT_TYPE_IS_CHOOSE, false)
    }
    private val publishType: Int by lazy {
        JumpUtils.getInt(INTENT_SELECT_TYPE, intent)
    }

    private val publishTitle: String? by lazy {
        JumpUtils.getString(INTENT_TITLE_TYPE, intent)
    }
    var categoryId: String? = null
    var selectTopicData: ForumSubjectData? = null
    var forumTopicDataList: List<ForumTopicData>? = null

    fun jumpToPublish(tagData: List<ForumTagData>, subjectData: ForumSubjectData) {
        val bundle = Bundle()
        bundle.putString(INTENT_TITLE_TYPE, publishTitle)
        if (tagData.isNotEmpty())
            // Tags are put only when there are some, so a receiver finds no INTENT_SELECT_TAG
            // entry for a selection without tags.
            bundle.putSerializable(INTENT_SELECT_TAG, tagData as Serializable)

        bundle.putSerializable(INTENT_SELECT_TOPIC, subjectData)
        if (categoryId.isNullOrEmpty().not()) bundle.putString(INTENT_CATEGORY_ID, categoryId)
        bundle.putString("subjectId", subjectData.id)

        bundle.putInt("Specially_Subject_canChange", 1)
        if (chooseCallBack) {
            val intent = Intent()
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
        } else {
            // Publish types 1, 2 and 4 each choose their own route; any other value, such as 3,
            // falls back to the image-text route.
            val routerId: Int = when (publishType) {
                1 -> R.string.are_router_post_ImageText_forum
                2 -> R.string.are_router_post_link_forum
                4 -> R.string.are_router_post_NewImageText_forum
                else -> R.string.are_router_post_ImageText_forum
            }

            JumpUtils.activityJump(this, routerId, bundle)

            // If the app's last tracked activity is a PublishForumActivity, it is closed after the
            // jump.
            val lastActivity = AppManager.getAppManager().lastActivity()
            if (lastActivity is PublishForumActivity)
                lastActivity.finish()
            val analyticsBuilder =
                Analytics.create(this, "40003", "社区", false)
                    .name("选择话题及标签")
            //通过反射向builder的mSHWValue添加ext参数
            try {
                // Reads the builder's private mSHWValue field and, if it holds an ArrayMap, stores
                // the subject and tags as a JSON string under "ext". Any exception here is
                // swallowed, so the event is still built and sent, only without the extra data.
                val clazz = analyticsBuilder.javaClass
                val mMap: Field = clazz.getDeclaredField("mSHWValue")
                mMap.isAccessible = true
                val mObject = mMap[analyticsBuilder]
                val jb = JSONObject()
                jb["subject"] = subjectData
                jb["label"] = tagData
                if (mObject is ArrayMap<*, *>)
                    (mObject as ArrayMap<String, Any?>)["ext"] = jb.toJSONString()
            } catch (throwable: Exception) {
            }
            analyticsBuilder.build().send()
        }
        // Runs in both branches, so this screen closes after every completed choice.
        finish()
    }

    override fun ActivitySelectTopicBinding.initView() {
        // categoryId is read from the intent here and normalized later in initRequestData.
        categoryId = JumpUtils.getString(INTENT_CATEGORY_ID, intent)
        rvList.adapter = adapter
        // Retry from the loading view reloads the whole topic list.
        loadingView.setListener {
            initRequestData()
            true
        }
    }

    /**
     * Extra keys shared with callers and publish screens; INTENT_CATEGORY_ID is also the key read
     * from the incoming intent.
     */
    companion object {
        const val INTENT_SELECT_TYPE_IS_CHOOSE = "intent_select_type_is_choose"
        const val INTENT_SELECT_TYPE = "intent_select_type"
        const val INTENT_TITLE_TYPE = "intent_title_type"
        const val INTENT_SELECT_TAG = "intent_select_tag"
        const val INTENT_SELECT_TOPIC = "intent_select_topic"
        const val INTENT_CATEGORY_ID = "categoryId"
    }

    fun showTagSelectDialog(tagData: List<ForumTagData>, subjectData: ForumSubjectData) {
        // The dialog receives the subject and its tags, and whatever list it reports in onSelected
        // goes to jumpToPublish with the same subject.
        TagSelectDialog.newInstance(subjectData, tagData, object : TagSelectDialog.TagSelectCallback {
            override fun onSelected(dialogFragment: DialogFragment, list: List<ForumTagData>) {
                jumpToPublish(list, subjectData)
            }
        }).show(supportFragmentManager, "TagSelectDialog")
    }
}
