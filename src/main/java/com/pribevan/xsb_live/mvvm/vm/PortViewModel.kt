/*
 * Backs a live-room screen by sending one network request per method through Network().go, keyed
 * by the room id held in liveId. Results go to MutableLiveData fields that the screen observes, to
 * callbacks the caller passes in, or to both. Most methods return without a request when liveId is
 * null or empty, so liveId must be set before they are called; getLiveDetail and getToken report
 * that case through onFail instead. The companion object holds state shared by all instances: the
 * login token in MMKV storage and the latest live details in a process-wide memory cache, which
 * onCleared wipes.
 */
package com.pribevan.xsb_live.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.pribevan.mvp.utils.SPUtil_MMKV
import com.pribevan.utils.toast
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.mvvm.model.bean.BaseListResponse
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.model.bean.LiveDataBean
import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.LoginByClientBean
import com.pribevan.xsb_live.mvvm.model.bean.PageGraphicBean
import com.pribevan.xsb_live.mvvm.model.bean.QuerySeatBean
import com.pribevan.xsb_live.mvvm.model.bean.Tab
import com.pribevan.xsb_live.mvvm.model.bean.TaskFinishStatus
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.LiveService
import com.pribevan.xsb_live.mvvm.model.net.Network

class PortViewModel : ViewModel() {
    /**
     * Room id sent as "liveId" with every request; the methods that check it treat null and empty
     * alike.
     */
    var liveId: String? = null
    /**
     * Falls back to "-1" only when liveId is null, and an empty id passes through as "". Only
     * getTopComment and getImageTextLive reach this fallback, because they skip the emptiness
     * check.
     */
    val currentLiveId: String
        get() = liveId ?: "-1"

    /**
     * These fields are written only in the success callbacks below, except ageGraphic, which also
     * receives null on failure.
     */
    val liveData: MutableLiveData<LiveDetailsBean?> = MutableLiveData<LiveDetailsBean?>()
    val topCommentLiveData: MutableLiveData<CommentContent?> = MutableLiveData<CommentContent?>()
    val ageGraphic: MutableLiveData<BaseListResponse<PageGraphicBean?>?> = MutableLiveData<BaseListResponse<PageGraphicBean?>?>()
    val pageComment: MutableLiveData<List<CommentContent?>?> = MutableLiveData<List<CommentContent?>?>()
    val richTextLD: MutableLiveData<Tab?> = MutableLiveData<Tab?>()
    val externalLinkLD: MutableLiveData<Tab?> = MutableLiveData<Tab?>()
    val contentRecLD: MutableLiveData<Tab?> = MutableLiveData<Tab?>()
    val immediatelyLD: MutableLiveData<LiveDataBean?> = MutableLiveData<LiveDataBean?>()
    val querySeatLD:MutableLiveData<QuerySeatBean?> = MutableLiveData<QuerySeatBean?>()

    /**
     * 标签页已就绪后才记录当前所在页
     */
    var readyForStart = false
    var indexPage = 0

    fun getTopComment() {
        Network().go(
            ApiService.api.getTopComment(currentLiveId)
            , success = {
                topCommentLiveData.value = it
            }
        )
    }

    /**
     * 图文直播
     * @param current 请求分页参数
     */
    fun getImageTextLive(
        current: Int,
        sortBy: Int,
        needRefresh: Boolean = true,
        isPollingResult: Boolean = false,
        clickReverse: Boolean = false
    ) {
        // Page size is fixed at "10", while current and sort come from the caller. Both flags are
        // copied onto the response before it is posted, so an observer can tell a polling result
        // from a refresh. A failure posts null, so observers still get a value.
        Network().go(
            ApiService.api.getPageGraphic(
                mutableMapOf(
                    "liveId" to currentLiveId,
                    "current" to current,
                    "pageSize" to "10",
                    "sort" to sortBy
                )
            ), success = {
                it?.isPollingResult = isPollingResult
                it?.needRefresh = needRefresh
                if (clickReverse) {
                    "切换排序成功".toast()
                }
                ageGraphic.postValue(it as BaseListResponse<PageGraphicBean?>?)
            }, fail = { _, _ ->
                ageGraphic.postValue(null)
            }
        )
    }

    fun getLiveDetail(
        onSuccess: (LiveDetailsBean?) -> Unit = {},
        onFail: (throwableMsg: String?, code: Int) -> Unit = { _: String?, _: Int -> }
    ) {
        // Unlike the silent returns elsewhere, a missing id is reported through onFail with code
        // 10010, and no request is made.
        if(liveId.isNullOrEmpty()){
            onFail("直播间不存在",10010)
            return
        }
        // On success the details go first to the shared liveInfo cache, then to liveData, then to
        // onSuccess. Because liveInfo lives in the companion, every instance reads the same copy
        // until the cache is cleared.
        Network().go(
            ApiService.api.getLiveDetail(currentLiveId),
            success = {
                liveInfo = it
                liveData.postValue(it)
                onSuccess(it)
            }, fail = onFail
        )
    }

    fun pageComment(auditTime: Long? = 0, onSuccess: ((List<CommentContent?>?) -> Unit)? = null) {
        if (liveId.isNullOrEmpty()) return
        Network().go(
            ApiService.api.pageComment(
                mutableMapOf("liveId" to currentLiveId).apply {
                    // Only a positive auditTime is sent, as text. Null and the default 0 both
                    // leave the key out, while auditTime 5 adds "auditTime" mapped to "5".
                    if ((auditTime ?: 0) > 0) this["auditTime"] = auditTime.toString()
                }
            ), success = {
                pageComment.postValue(it)
                onSuccess?.invoke(it)
            }
        )
    }

    fun queryTabInfo(tab: Tab, index: Int? = 0) {
        if (liveId.isNullOrEmpty()) return
        // The result is handled by PostTabInfoCallback, which is given the tab and this view
        // model, not by a lambda.
        Network().go(
            ApiService.api.queryTabInfo(
                mutableMapOf(
                    "liveId" to currentLiveId,
                    "tabId" to tab.id.toString(),
                ).apply {
                    // The default index of 0 leaves the key out. Index 3 sends "index" as "3",
                    // while 0 sends only liveId and tabId.
                    if (index != 0) put("index", index.toString())
                }
            ), success = PostTabInfoCallback(tab, this)
        )
    }

    /**
     * 我的预约状态
     */
    fun getReservesStatus(onSuccess: (Any?) -> Unit = {}) {
        if (liveId.isNullOrEmpty()) return
        // The empty fail lambda ignores errors, so onSuccess is the only signal a caller ever
        // gets.
        Network().go(
            ApiService.api.getReservesStatus(
                mutableMapOf<String, Any>(
                    "liveId" to currentLiveId,
                )
            ), success = {
                onSuccess(it)
            }, fail = { _, _ -> }
        )
    }

    /**
     * 立即预约/立即参团
     */
    fun reserves(
        reserve: Boolean,
        onSuccess: () -> Unit = {},
    ) {
        if (liveId.isNullOrEmpty()) return
        // status carries reserve as the text "true" or "false". Because fail is empty, a failed
        // reservation calls nothing.
        Network().go(
            ApiService.api.reserves(
                mutableMapOf<String, Any>(
                    "liveId" to currentLiveId,
                    "status" to reserve.toString()
                )
            ), success = {
                onSuccess()
            }, fail = { _, _ -> }
        )
    }

    /**
     * 埋点(推荐位点击)
     * @param recommendSeatId 推荐位id
     */
    fun getRecommendSeatClick(recommendSeatId: Int) {
        if (liveId.isNullOrEmpty()) return
        // Sent through goWithHeader with no success or fail handling.
        Network().goWithHeader(
            ApiService.api.getRecommendSeatClick(currentLiveId, recommendSeatId.toString())
        )
    }


    /**
     * 推荐位
     */
    fun querySeat() {
        if (liveId.isNullOrEmpty()) return
        // The result goes only to querySeatLD; there is no callback.
        Network().go(
            ApiService.api.querySeat(
                mutableMapOf<String, Any>(
                    "liveId" to currentLiveId,
                )
            ), success = {
                querySeatLD.postValue(it)
            }
        )
    }

    /**
     * 获取推荐位是否已经领取
     * @param recommendSeatId 推荐位ID
     * @param onSuccess 请求成功回调，接口返回data 不为null 且不为空【已领取】
     */
    fun querySeatTask(recommendSeatId:Int, onSuccess: (List<Int>?) -> Unit = {}) {
        if (liveId.isNullOrEmpty()) return
        // onSuccess receives the raw list. Per the doc comment, a non-null, non-empty list means
        // the seat is already claimed.
        Network().go(
            ApiService.api.querySeatTask(
                mutableMapOf<String, Any>(
                    "liveId" to currentLiveId,
                    "recommendSeatId" to recommendSeatId,
                )
            ),
            success = {
                onSuccess(it)
            },
            fail = { _, _ -> }
        )
    }

    /**
     * 获取推荐位是否 已领取，已完成
     * @param recommendSeatId 推荐位ID
     * @param onSuccess 请求成功回调，接口返回TaskFinishStatus 不为null【已领取】
     * @param onFail 请求失败回调
     */
    fun querySeatTaskFinish(recommendSeatId:Int,onSuccess: (TaskFinishStatus?) -> Unit = {},onFail:(String?,Int) -> Unit = { _, _ -> }) {
        if (liveId.isNullOrEmpty()) return
        // Unlike querySeatTask, failures reach onFail with their message and code.
        Network().go(
            ApiService.api.querySeatTaskFinish(
                mutableMapOf<String, Any>(
                    "liveId" to currentLiveId,
                    "recommendSeatId" to recommendSeatId,
                )
            ),
            success = {
                onSuccess(it)
            },
            fail = { s, i ->
                onFail(s, i)
            }
        )
    }

    /**
     * 是否完成任务(观看完成/领取参团)
     * @param recommendSeatId 推荐位ID
     * @param  onSuccess 成功
     */
    fun watchFinish(recommendSeatId: Int, onSuccess: (Any?) -> Unit = {}) {
        if (liveId.isNullOrEmpty()) return
        // accountId is read from the current application account at call time.
        Network().go(
            ApiService.api.watchFinish(
                mutableMapOf<String, Any>(
                    "liveId" to currentLiveId,
                    "recommendSeatId" to recommendSeatId,
                    "accountId" to XSBCoreApplication.getInstance().getAccount()!!.id,
                )
            ),
            success = {
                onSuccess(it)
            },
            fail = { _, _ -> }
        )
    }


    /**
     * 是否参团
     */
    fun getImmediately() {
        if (liveId.isNullOrEmpty()) return
        // The result goes only to immediatelyLD.
        Network().go(
            ApiService.api.getLiveData(
                mutableMapOf<String, Any>(
                    "liveId" to currentLiveId,
                )
            ), success = {
                immediatelyLD.postValue(it)
            }
        )
    }

    /**
     * 获取token(登录)
     */
    fun getToken(
         onSuccess: (tokenBean: LoginByClientBean?) -> Unit = {},
         onFail: (throwableMsg: String?, code: Int) -> Unit = { _: String?, _: Int ->}
    ) {
        if(liveId.isNullOrEmpty()){
            onFail("直播间不存在",10010)
            return
        }
        // Without a logged-in account, accountId is sent as an empty string.
        val accountId = XSBCoreApplication.getInstance().account?.id ?: ""
        val tenantId = XSBCoreApplication.getInstance().getTENANT_ID()
        // On success the token is saved through liveToken before onSuccess runs, so storage and
        // LiveService are updated before the caller continues. A null token is saved as "".
        Network().go(
            ApiService.api.getLoginByClient(
                mutableMapOf<String, Any>(
                    "accountId" to accountId,
                    "tenantId" to tenantId,
                    "liveId" to currentLiveId
                )
            ), success = {
                liveToken = it?.token ?: ""
                onSuccess(it)
            }, fail = { s, i ->
                onFail(s,i)}
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Clears the whole CacheMemoryStaticUtils cache, not just this instance's entry, so
        // liveInfo reads null afterwards.
        CacheMemoryStaticUtils.clear()
    }

    companion object {
        const val TOKEN_KEY = "token"
        var liveToken:String?
            get(){
                // Read from MMKV on every access; it returns "" when nothing has been stored.
                return SPUtil_MMKV.get().getString(TOKEN_KEY,"")
            }
            set(value) {
                // Null is stored as "", but LiveService.updateToken gets the original value, which
                // may still be null.
                SPUtil_MMKV.get().put(TOKEN_KEY,value?:"")
                LiveService.updateToken(value)
            }
        var liveInfo:LiveDetailsBean? get() {
            // Kept under the key "detailsInfo"; the cast yields null when nothing is cached.
            return CacheMemoryStaticUtils.get<Any?>("detailsInfo") as LiveDetailsBean?
        }
        set(value) {
            CacheMemoryStaticUtils.put("detailsInfo",value)
        }
    }
}
