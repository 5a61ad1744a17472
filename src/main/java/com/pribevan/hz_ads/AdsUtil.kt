/*
 * Reads a JSON list of ad slot settings saved in SharedPreferences, picks the entries for a
 * requested ad kind, and starts loading those ads through the adscore AdsHelper. A caller must
 * call init first, then saveAdsConfig, and only then the get*Ads methods. Each request parses the
 * stored string again, filters by enable flag, start mode or channel, and drops default-channel
 * entries whose slot a channel-specific entry already holds. The filtered list is then handed to a
 * load task launched on MainScope, and the result comes back through the AdCallback. Before any
 * task starts, a missing config is reported as NO_CONFIG and an empty filter result as AD_DISABLE.
 */
package com.pribevan.hz_ads

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.ads.adscore.callback.AdsCallBack
import com.ads.adscore.callback.LoadAdsEventListener
import com.ads.adscore.config.AdsConfig
import com.ads.adscore.config.HttpConfig
import com.ads.adscore.manager.AdsHelper
import com.ads.adscore.manager.AdsManager
import com.ads.adscore.model.AdsData
import com.ads.adscore.model.AdsType
import com.alibaba.fastjson.JSON
import com.pribevan.hz_ads.model.AdResult
import com.pribevan.hz_ads.model.AdsEnum
import com.pribevan.hz_ads.model.AdsModel
import com.pribevan.hz_ads.model.ErrorEnum

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import kotlin.coroutines.suspendCoroutine

object AdsUtil {

    // =================================== 外部使用方法 ================================================
    fun init(application: Application, deviceId: String?) {
        // The two-argument overload delegates with debug off, so library logging stays disabled
        // unless the three-argument form is used.
        init(application, deviceId, false)
    }

    fun init(application: Application, deviceId: String?, debug: Boolean = false) {
        sApplication = application
        try {
            // Write, read and connect timeouts are passed as null while a 400 ms call timeout is
            // set in milliseconds, so the call timeout is the only limit given explicitly here.
            AdsManager.initAdsManager(
                application, debug, HttpConfig()
                    .setWriteTimeOut(null)
                    .setReadTimeOut(null)
                    .setConnectTimeOut(null)
                    .setCallTimeout(400L)
                    .setCallTimeoutUnit(TimeUnit.MILLISECONDS)
                    .isCloseProxyAuthentication(true)
            )
            // A null device id is stored as an empty string, so the OAID fallbacks in getOaid and
            // buildAdsConfig test for emptiness, never for null.
            sDeviceId = deviceId ?: ""
            // The config key is removed right after the preferences are opened, so a config saved
            // by an earlier process is never used; saveAdsConfig has to run again after every
            // init.
            mPreferences = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
            //清空上一次启动的配置
            mPreferences.edit().remove(PERFER_TAG).apply()
            mHandler = Handler(Looper.getMainLooper())
            //初始化OAID
            OaidUtil.init(application)
            // This flag is set only after every step above has succeeded. If any step throws, it
            // stays false and every read of mPreferences in this object is skipped, since all of
            // them sit behind this flag.
            sHasInit = true
        } catch (e: Exception) {
            safeLog("init hz catch exception, e=${e.localizedMessage}")
        }
    }

    /**
     * @param adsConfigs 配置的广告列表(必须先调用init进行初始化)
     */
    fun saveAdsConfig(adsConfigs: String) {
        // Before init there are no preferences to write to, so the config is dropped and
        // saveConfig stays false.
        if (!sHasInit) {
            safeLog("call init first")
            return
        }
        // The string is stored unparsed. A malformed value is only noticed when getAdsModels reads
        // it, and it then yields empty lists.
        mPreferences
            .edit()
            .putString(PERFER_TAG, adsConfigs)
            .apply()
        // This flag lives only in memory, so it tells whether a config was saved since this
        // process started. hasConfig reads the stored string instead.
        saveConfig = true
        safeLog("save ads configs = ${adsConfigs.ifEmpty { "noConfig" }}")
    }

    fun getSplashAds(adCallBack: AdCallback, hotStart: Boolean = false) {
        // An empty list here covers several cases: no init, no saved config, JSON that fails to
        // parse, or no SPLASH entry. All of them are reported as NO_CONFIG.
        val adsList = getAdsModels(AdsEnum.SPLASH)
        if (adsList.isEmpty()) {
            adCallBack.onNoAds(ErrorEnum.NO_CONFIG)
            return
        }
        safeLog("所有开屏广告，size=${adsList.size}, list=$adsList")
        //只保留对应启动方式的开屏广告
        val filterList = mutableListOf<AdsModel>()
        adsList.forEach {
            // launchType 1 matches only cold starts, 2 only hot starts, 3 both, and any other
            // value never matches. For example, with hotStart true an entry with launchType 1
            // gives false and is left out.
            val launchTypeCompatible = when (it.launchType) {
                1 -> {

                    hotStart.not()
                }
                2 -> {

                    hotStart
                }
                3 -> {

                    true
                }

                else -> {
                    false
                }
            }

            if (it.advertisementEnable && launchTypeCompatible) {
                filterList.add(it)
            }
        }
        // Entries of this type exist, but none is both enabled and suited to this start mode, so
        // AD_DISABLE is reported rather than NO_CONFIG.
        if (filterList.isEmpty()) {
            adCallBack.onNoAds(ErrorEnum.AD_DISABLE)
            return
        }

        safeLog("所有${if (hotStart) "热启动" else "冷启动"}开屏广告，size=${filterList.size}, list=$filterList")
        // The method returns before any ad loads, and the callback is invoked later from the
        // launched task on the main dispatcher.
        MainScope().launch(block = LoadSplashAdsTask(filterList, adCallBack))
    }

    /**
     * 文章配图广告(必须先调用init进行初始化)
     */
    fun getArticleAds(channelId: String, adCallBack: AdCallback) {
        val adsList = getAdsModels(AdsEnum.ARTICLE)
        if (adsList.isEmpty()) {
            adCallBack.onNoAds(ErrorEnum.NO_CONFIG)
            return
        }
        safeLog("所有文章配图，size=${adsList.size}, list=$adsList")
        // filterAds keeps enabled entries for this channel or the default channel "0".
        // resolvePositionConflict then keys the channel entries on picture position and sort order
        // together and removes default entries that hit one of those keys.
        val filterList = filterAds(adsList, channelId)
        //剔除位置顺序+文章配图位置会冲突的广告
        val resultList = resolvePositionConflict(true, filterList)
        if (resultList.isEmpty()) {
            adCallBack.onNoAds(ErrorEnum.AD_DISABLE)
            return
        }
        safeLog("符合条件的文章配图，size=${resultList.size}, list=$resultList")

        // Only entries that passed both filters reach the load task, in their original config
        // order.
        MainScope().launch(block = LoadArticleAdsTask(resultList, adCallBack))
    }

    /**
     * 弹窗广告(必须先调用init进行初始化)
     */
    fun getDialogAds(adCallBack: AdCallback) {
        val adsList = getAdsModels(AdsEnum.DIALOG)
        if (adsList.isEmpty()) {
            adCallBack.onNoAds(ErrorEnum.NO_CONFIG)
            return
        }
        //只保留开关开启的广告
        val filterList = mutableListOf<AdsModel>()
        adsList.forEach {
            // Dialog ads are filtered by their enable flag alone, with no channel or position
            // checks.
            if (it.advertisementEnable) {
                filterList.add(it)
            }
        }
        if (filterList.isEmpty()) {
            adCallBack.onNoAds(ErrorEnum.AD_DISABLE)
            return
        }

        MainScope().launch(block = LoadDialogAdsTask(filterList, adCallBack))
    }

    /**
     * - 频道返回广告信息流
     */
    fun getFeedAds(channelId: String, adCallBack: AdCallback) {
        //获取所有的feed流广告
        val adsList = mutableListOf<AdsModel>()
        // Banner and article feed entries are merged first, so a position conflict is checked
        // across both types.
        adsList.addAll(getAdsModels(AdsEnum.FEED_BANNER))
        adsList.addAll(getAdsModels(AdsEnum.FEED_ARTICLE))
        if (adsList.isEmpty()) {
            adCallBack.onNoAds(ErrorEnum.NO_CONFIG)
            return
        }
        safeLog("所有feed广告，size=${adsList.size}, list=$adsList")
        val filterList = filterAds(adsList, channelId)
        //剔除位置顺序会冲突的广告
        val resultList = resolvePositionConflict(false, filterList)
        // An empty result here means entries exist but were disabled, excluded for this channel,
        // or displaced by channel-specific ones.
        if (resultList.isEmpty()) {
            adCallBack.onNoAds(ErrorEnum.AD_DISABLE)
            return
        }
        safeLog("符合条件的feed广告，size=${resultList.size}, list=${resultList}")

        MainScope().launch(block = LoadFeedAdsTask(resultList, adCallBack))
    }

    /**
     * 获取OAID，为空时根据deviceIdIfEmpty决定是否用设备id（为空则用zjonline）作为默认值
     */
    fun getOaid(deviceIdIfEmpty: Boolean): String {
        val oaid = OaidUtil.getOaid()
        return if (TextUtils.isEmpty(oaid) && deviceIdIfEmpty) {
            // When OAID is empty and the fallback is requested, the device id is used, or
            // "pribevan" if that is empty too. With deviceIdIfEmpty false, the possibly empty OAID
            // is returned as is.
            if (TextUtils.isEmpty(sDeviceId)) "pribevan" else sDeviceId
        } else {
            oaid
        }
    }

    /**
     * 是否有对应类型且已开启的广告
     */
    fun hasAds(adsEnum: AdsEnum): Boolean {
        // Checks every model of this type, so an enabled entry is found even after a disabled one.
        return getAdsModels(adsEnum).any { it.advertisementEnable }
    }

    /**
     * This reports only the in-memory flag set by saveAdsConfig and never reads the preferences.
     */
    fun hasSavedConfig(): Boolean {
        safeLog("call hasSavedConfig, saveConfig=$saveConfig")
        return saveConfig
    }

    // =================================== 内部使用方法 ================================================

    private var sDeviceId: String = ""

    private var sApplication: Application? = null

    private var sHasInit = false

    private lateinit var mPreferences: SharedPreferences

    private var saveConfig = false

    /**
     * This is assigned only inside the init try block, so reading it before a successful init
     * throws an uninitialized-property exception.
     */
    internal lateinit var mHandler: Handler
        private set

    /**
     * The same key is used to store, read and clear the config string.
     */
    const val PERFER_TAG = "ads_tag"

    private fun getAdsModel(adsEnum: AdsEnum): AdsModel? {
        return if (!sHasInit) {
            safeLog("call init first")
            null
        } else {
            val adsConfig = mPreferences.getString(PERFER_TAG, "")
            if (adsConfig.isNullOrEmpty()) {
                safeLog("preference don't have adsConfig")
                null
            } else {
                try {
                    val adsArray = JSON.parseObject<List<AdsModel>>(adsConfig, FindAdsModelConfigTypeToken().type)
                    var findModel: AdsModel? = null
                    adsArray.forEach { model ->
                        if (findModel == null && adsEnum.index == model.advertisementType) {
                            findModel = model
                        }
                    }
                    // 匹配不到指定广告类型
                    if (findModel == null) {
                        safeLog("don't have $adsEnum type ads")
                    }
                    findModel
                } catch (e: Exception) {
                    safeLog("解析广告配置文件出错，errorMsg=${e.localizedMessage}")
                    null
                }
            }
        }
    }

    /**
     * Returns every entry whose advertisementType equals the enum's ordinal. It never returns
     * null: before init, with no config or on a parse error, the list is empty.
     */
    private fun getAdsModels(adsEnum: AdsEnum): List<AdsModel> {
        val models = mutableListOf<AdsModel>()
        if (!sHasInit) {
            safeLog("call init first")
        } else {
            val adsConfig = mPreferences.getString(PERFER_TAG, "")
            if (adsConfig.isNullOrEmpty()) {
                safeLog("preference don't have adsConfig")
            } else {
                try {
                    // The string is parsed on every call, so a newly saved config takes effect on
                    // the next request without any cache.
                    val adsArray = JSON.parseObject<List<AdsModel>>(adsConfig, FilterAdsModelsConfigTypeToken().type)
                    adsArray.forEach { model ->
                        if (adsEnum.ordinal == model.advertisementType) {
                            models.add(model)
                        }
                    }
                } catch (e: Exception) {
                    safeLog("解析广告配置文件出错，errorMsg=${e.localizedMessage}")
                }
            }
        }
        // Matches keep the order they have in the stored JSON array.
        return models
    }

    internal fun safeLog(content: String?) {}

    /**
     * The stored string is read, so the answer matches what getAdsModels would find, although the
     * content may still fail to parse.
     */
    fun hasConfig(): Boolean {
        return if (!sHasInit) {
            false
        } else {
            mPreferences.getString(PERFER_TAG, "").isNullOrEmpty().not()
        }
    }

    /**
     * 去掉所有冲突配置(非默认广告)
     */
    private fun removeConflictPosition(adsModels: List<AdsModel>): List<AdsModel> {
        //包含指定位置的map
        val conflictMap = mutableMapOf<Int, AdsModel>()
        adsModels.forEach {
            if ("0" != it.channelId) {
                conflictMap[it.positionSort] = it
            }
        }
        //过滤出不包含指定位置的广告
        return adsModels.filter {
            if (it.channelId == "0") {
                !conflictMap.containsKey(it.positionSort)
            } else {
                true
            }
        }
    }

    /**
     * 根据channelId过滤出符合条件的广告列表
     */
    private fun filterAds(adsList: List<AdsModel>, channelId: String): List<AdsModel> {
        // An entry is kept when it is enabled and either has channelId "0" and does not list this
        // channel in exclusionChannels, or has exactly this channelId.
        val filterList = mutableListOf<AdsModel>()
        adsList.forEach {
            //排除列表中如果包含channelId的配置，就过滤掉
            val excludeCurrentChannel = if ("0" == it.channelId) {
                it.exclusionChannels.contains(channelId)
            } else {
                false
            }
            if (excludeCurrentChannel) {
                safeLog("过滤广告，广告id=${it.id}, channelId=${channelId}")
            }
            if (!excludeCurrentChannel && it.advertisementEnable && ("0" == it.channelId || it.channelId == channelId)) {
                filterList.add(it)
            }
        }
        return filterList
    }

    /**
     * Builds the request for one tag id, using the OAID when available and otherwise the stored
     * device id. Unlike getOaid there is no "pribevan" default, so the id can be an empty string.
     */
    private fun buildAdsConfig(adsId: Int): AdsConfig {
        safeLog("request ads info, adsId=${adsId}")
        var oaid = OaidUtil.getOaid()
        if (TextUtils.isEmpty(oaid)) {
            oaid = sDeviceId
        }
        return AdsConfig()
            .setOaId(oaid)
            .setAppId("")
            .setTagId(adsId)
    }

    private fun getAdsIf(adsEnum: AdsEnum, adCallBack: AdCallback) {
        val adsModel = getAdsModel(adsEnum)
        if (adsModel == null) {
            adCallBack.onNoAds(ErrorEnum.NO_CONFIG)
            safeLog("no ads config for $adsEnum")
        } else if (!adsModel.advertisementEnable) {
            adCallBack.onNoAds(ErrorEnum.AD_DISABLE)
            safeLog("$adsEnum ads not enabled")
        } else {
            //获取对应的广告
            val adsId = adsModel.hongzeId.toIntOrNull()
            if (adsId == null) {
                adCallBack.onNoAds(ErrorEnum.ID_FORMAT)
                safeLog("adsId format not correct, id = ${adsModel.hongzeId}")
            } else {
                //广告类型
                val adsType = mapAdsType(adsEnum)
                getAds(adsType, adsId, SingleAdResultCallback(adsModel, adCallBack))
            }
        }
    }

    /**
     * Only splash and dialog get their own library types. Article, both feed kinds and any other
     * enum value all map to NATIVE_ADS.
     */
    internal fun mapAdsType(adsEnum: AdsEnum): AdsType {
        return when (adsEnum) {
            AdsEnum.SPLASH -> {

                AdsType.SPLASH_ADS
            }
            AdsEnum.DIALOG -> {

                AdsType.INTERSTITIAL_ADS
            }
            AdsEnum.ARTICLE -> {

                AdsType.NATIVE_ADS
            }
            AdsEnum.FEED_BANNER -> {

                AdsType.NATIVE_ADS
            }
            AdsEnum.FEED_ARTICLE -> {

                AdsType.NATIVE_ADS
            }
            else -> {

                AdsType.NATIVE_ADS
            }
        }
    }

    /**
     * Each request is sent with a config from buildAdsConfig, and the caller's callback is wrapped
     * with the tag id. Any other type starts no request and invokes no callback.
     */
    private fun getAds(adsType: AdsType, adsId: Int, callBack: AdsCallBack) {
        when (adsType) {
            AdsType.REWARDED_VIDEO_ADS -> {
                AdsHelper.instance.getRewaredVideoAds(buildAdsConfig(adsId), RewardedVideoAdsLoggingCallback(callBack, adsId))
            }

            AdsType.INTERSTITIAL_ADS -> {
                AdsHelper.instance.getInterAds(buildAdsConfig(adsId), InterstitialAdsLoggingCallback(callBack, adsId))
            }

            AdsType.SPLASH_ADS -> {
                // Splash uses an inline wrapper that forwards both outcomes to the caller first
                // and logs afterwards.
                AdsHelper.instance.getSplashAds(buildAdsConfig(adsId), object : AdsCallBack {
                    override fun onAdNo() {
                        callBack.onAdNo()
                        safeLog("get splash ad failed, adsId=${adsId}")
                    }

                    override fun onAdLoaded(ads: AdsData, loadAdsEventListener: LoadAdsEventListener) {
                        callBack.onAdLoaded(ads, loadAdsEventListener)
                        safeLog("get splash ad success, adsId=${adsId}")
                    }
                })
            }

            AdsType.NATIVE_ADS -> {
                AdsHelper.instance.getNativeAds(buildAdsConfig(adsId), NativeAdsLoggingCallback(callBack, adsId))
            }

            AdsType.BANNER_ADS -> {
                AdsHelper.instance.getBannerAds(buildAdsConfig(adsId), BannerAdsLoggingCallback(callBack, adsId))
            }

            else -> {
            }
        }
    }

    /**
     * Suspends until ResumeAdResultCallback resumes the continuation, so each loadAds call returns
     * only when the library reports on that one request.
     */
    internal suspend fun loadAds(adsModel: AdsModel, adsType: AdsType, adsId: Int): AdResult? {
        return suspendCoroutine {
            getAds(adsType, adsId, ResumeAdResultCallback(adsModel, it))
        }
    }

    /**
     * Entries with a specific channel claim their slot; entries with channelId "0" are dropped
     * when a channel entry already holds the same slot, and channel entries are always kept.
     */
    private fun resolvePositionConflict(article: Boolean, adsModels: List<AdsModel>): List<AdsModel> {
        //包含指定位置的map
        val conflictMap = mutableMapOf<Int, AdsModel>()
        adsModels.forEach {
            if ("0" != it.channelId) {
                // For articles the slot key combines both positions, for example picture position
                // 2 and sort 3 give 2*1000+3 = 2003, so the same sort under a different picture
                // does not conflict.
                if (article) {
                    //文章的要考虑位置顺序+图片位置
                    conflictMap[it.articlePicPosition * 1000 + it.positionSort] = it
                } else {
                    conflictMap[it.positionSort] = it
                }
            }
        }
        //过滤出不包含指定位置的广告
        return adsModels.filter {
            //默认通道先进行过滤
            if (it.channelId == "0") {
                // The key is built the same way as above, so a default entry is removed only when
                // a channel entry has both the same picture position and the same sort.
                if (article) {
                    if (conflictMap.containsKey(it.articlePicPosition * 1000 + it.positionSort)) {
                        safeLog("排除冲突广告，广告id=${it.id}, channelId=${it.channelId}, positionSort=${it.positionSort}, articlePicPosition=${it.articlePicPosition}")
                    }
                    !conflictMap.containsKey(it.articlePicPosition * 1000 + it.positionSort)
                } else {
                    if (conflictMap.containsKey(it.positionSort)) {
                        safeLog("排除冲突广告，广告id=${it.id}, channelId=${it.channelId}, positionSort=${it.positionSort}")
                    }
                    !conflictMap.containsKey(it.positionSort)
                }
            } else {
                true
            }
        }
    }

    /**
     * Configures OAID certificate data; exceptions are caught and not rethrown, so the caller
     * cannot tell whether it worked.
     */
    fun configOaid(downloadUrl: String?, certTimestamp: String?) {
        try {
            // OaidUtil.configCert is called with the timestamp first and the download url second,
            // the reverse of this method's parameter order.
            OaidUtil.configCert(certTimestamp, downloadUrl)
        } catch (e: Exception) {
            safeLog("config oaid catch exception, e=${e.localizedMessage}")
        }
    }


}
