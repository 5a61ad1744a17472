/*
 * Helpers for the forum publishing screen. They gate on login by opening the login route when the
 * user is signed out, send a publish request, fetch and cache the emoji set, and show a bottom
 * dialog that saves a draft or abandons the post. getPublishRequest turns the screen's inputs into
 * a PublishForumRequest. It copies ids and text, may replace the title with the joined segment
 * titles, joins tags into comma lists, maps the draft flag to an audit status and adds location
 * fields.
 */
package com.tormenix.xsb_richEditText.utils

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.core.network.api.ApiCall
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditText.activities.PublishImageTextForumActivity
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.pribevan.utils.EmojiJsonGroup
import com.tormenix.xsb_richEditText.models.ForumSubjectData
import com.tormenix.xsb_richEditText.models.ForumTagData
import com.tormenix.xsb_richEditText.request.PublishForumRequest
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.SPUtil
import com.pribevan.utils.LogUtils
import com.pribevan.view.dialog.XSBBottomDialog
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

class RequestUtil {

    companion object {
        //分段标题分隔符
        private const val forumPiecewiseTitleOpr = "+"

        /**
         * 检测登陆 未登陆则去登陆
         * @param context Any？ 上下文
         * @return Boolean? true 未登陆
         */
        fun checkLoginAndToLogin(context: Any?, requestCode: Int): Boolean {
            val login = XSBCoreApplication.getInstance().isLogin
            if (!login) {
                if (context is Fragment) {
                    JumpUtils.activityJump(context, R.string.loginregister_login_path, requestCode)
                } else if (context is Activity) {
                    JumpUtils.activityJump(context, R.string.loginregister_login_path, requestCode)
                }

            }
            return !login
        }

        /**
         * 发布论坛请求
         * @param netCallBack NetCallBack?  回调监听
         * @param request PublishForumRequest 发帖实体
         */
        fun createPublishTask(netCallBack: NetCallBack, request: PublishForumRequest) {
            CreateTaskFactory.createTask(netCallBack, NetApiInstance.netApi.publishForum(request), 0)
        }

        /**
         * 保存弹窗
         */
        fun createSaveDialog(context: Activity, onClickListener: View.OnClickListener) {
            // Focus is cleared on the publish screen before the dialog opens.
            if (context is PublishImageTextForumActivity) {
                context.clearFocus()
            }
            // The callback matches the tapped option by its label text, so these labels must stay
            // equal to the strings passed below. Any other label does nothing.
            XSBBottomDialog.createNewDialog(context,
                { v, s, p, dialog ->
                    if (s == "保存到草稿箱") {
                        onClickListener.onClick(v)
                    } else if (s == "放弃发布") {
                        dialog.dismiss()
                        context.finish()
                    }
                }, "放弃发布", "保存到草稿箱").show()
        }

        const val EmojiJsonKey="EmojiJsonKey"

        /**
         * On success a non-null list is cached in SPUtil as a JSON string under EmojiJsonKey. A
         * null list keeps any earlier cache, and failures are ignored. The ApiCall handle is
         * returned to the caller.
         */
        fun getEmojiJson(): ApiCall {
           val call= CreateTaskFactory.createTask(NetApiInstance.netApi.forumEmojiJson(), object : NetCallBack() {

               @MvpNetResult(isSuccess = true, netRequestCode = 0)
               fun success(list:List<EmojiJsonGroup?>?){
                   //向sp 存储一份信息
                   if (list!=null) SPUtil.get().put(EmojiJsonKey, JSON.toJSONString(list))

               }

               @MvpNetResult(isSuccess = false, netRequestCode = 0)
               fun fail(s: String?, integer: Int?){

               }
            })
            return call
        }



        /**
         * 获取post请求实体类
         * @param id String   草稿文件ID
         * @param isDraft Boolean 是否为草稿
         * @param selectedForumSubjectData ForumSubjectData? 帖子分类
         * @param selectedTagList (MutableList<ForumTagData>..MutableList<ForumTagData>)?标签列表
         * @param title String? 帖子标题
         * @param content String? 内容
         * @param poiItem PoiItem? 地址实体类
         * @param ll_piecewise ViewGroup?
         * @return PublishForumRequest 描述
         */
        fun getPublishRequest(
            id: String?,
            isDraft: Boolean,
            selectedForumSubjectData: ForumSubjectData?,
            selectedTagList: List<ForumTagData>?,
            title: String?,
            content: String?,
            poiItem: PoiItem?,
            ll_piecewise: ViewGroup?,
            linkPic: String?,
            type: Int
        ): PublishForumRequest {
            val postAction = PublishForumRequest().apply {
                this.id = id
                // Without a selected subject, both ids become empty strings rather than null.
                categoryId = selectedForumSubjectData?.categoryId ?: ""
                subjectId = selectedForumSubjectData?.id ?: ""
                this.title = title
                this.content = content
                this.postType = type
                ll_piecewise?.let {
                    // Each child must contain an EditText with id ret_title, or the !! throws.
                    // Blank titles are skipped. For example, "A", "" and "B" build "A+B+", which
                    // is trimmed to "A+B".
                    val titleCount = it.childCount
                    if (titleCount > 0) {
                        var str = StringBuilder()
                        for (i in 0 until titleCount) {
                            val child = it.getChildAt(i)
                            val title = child.findViewById<EditText>(R.id.ret_title)!!.text.toString()
                            if (!TextUtils.isEmpty(title)) {
                                str.append(title).append(forumPiecewiseTitleOpr)
                            }
                        }

                        // Only when at least one segment title was non-blank do piecewiseContent
                        // and title get the joined string, overwriting the title argument.
                        // Otherwise the given title stays.
                        if (str.isNotEmpty() && str.endsWith(forumPiecewiseTitleOpr)) {
                            val piecewiseStr = str
                                .deleteCharAt(str.length - 1)
                                .toString()
                            piecewiseContent = piecewiseStr
                            this.title = piecewiseStr
                        }
                    }
                }

                // Tags with titles t1, t2 and ids 5, 7 give subjectLabel "t1,t2" and labelIds
                // "5,7". The last comma is removed, which is safe because the list is non-empty
                // here.
                if (!selectedTagList.isNullOrEmpty()) {
                    var names = StringBuilder()
                    var ids = StringBuilder()
                    for (i in 0 until selectedTagList.size) {
                        names.append(selectedTagList[i].title).append(",")
                        ids.append(selectedTagList[i].id).append(",")
                    }
                    names = names.deleteCharAt(names.length - 1)
                    ids = ids.deleteCharAt(ids.length - 1)
                    subjectLabel = names.toString()
                    labelIds = ids.toString()
                    LogUtils.log("---------------->$subjectLabel--->$labelIds")
                }

                //草稿
                auditStatus = if (isDraft) {
                    100
                } else {
                    0
                }

                // The location name comes from the POI title. lng and lat are the coordinates as
                // decimal strings, and they stay unset when the POI has no LatLonPoint.
                poiItem?.let {
                    //经纬度
                    location = it.title
                    val latLonPoint: LatLonPoint? = it.latLonPoint
                    latLonPoint?.let {
                        lng= "${latLonPoint.longitude}"
                        lat="${latLonPoint.latitude}"
                    }
                }

                this.linkPic=linkPic
            }
            return postAction
        }

    }
}
