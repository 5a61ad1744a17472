/*
 * Keeps an in-memory map from article id to an expiry time and a JSON copy of a detail response,
 * and loads article details through it. requestData first asks getArticleDataFromCache, which
 * waits 300 ms, drops expired entries and reports each cache hit to the server, and falls back to
 * a network request whose successful result is stored by putMap when it carries a positive
 * cacheTime. The map belongs to this singleton and lives as long as the process.
 */
package com.pribevan.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.pribevan.application.NewsApplication
import com.pribevan.xsb_core_net.NetGoCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news.bean.NewsDetailBean
import com.pribevan.xsb_news.request.GetNewsDetailRequest
import com.pribevan.xsb_news.response.NewsDetailResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

object ArticleCache {

    /**
     * Each value pairs an expiry time in epoch milliseconds with the serialized response.
     */
    private val cacheMap = mutableMapOf<String,Pair<Long,String>>()

    //清除缓存
    private fun clearCurrentCache(id:String){
        cacheMap.remove(id)
    }

    private fun generateRandomString(length: Int): String {
        val charSet = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // Draws each character independently from 62 letters and digits.
        return (1..length)
            .map { charSet[Random.nextInt(0, charSet.size)] }
            .joinToString("")
    }

    /**
     * 加载详情页
     */
    fun requestData(lifeCycleOwner: LifecycleOwner, request: GetNewsDetailRequest, getNewsDetailSuccess:(data:NewsDetailResponse)->Unit, getNewsDetailFail:(msg:String?,code:Int)->Unit){
        // Runs in the owner's lifecycle scope, so both the lookup and the callbacks stop once the
        // owner is destroyed.
        lifeCycleOwner.lifecycleScope.launch{
            val id = request.id
            val cacheDetail = getArticleDataFromCache(id)
            // Goes to the network when nothing is cached or the cached response has no article.
            if (cacheDetail?.article == null){
                val task = NewsApplication.getApi().getNewsDetail(request)
                CreateTaskFactory.createTask(object :NetGoCallBack(){
                    @MvpNetResult
                    fun onNetSuccess(rt:Any?){
                        (rt as NewsDetailResponse?)?.let {
                            // A response with cacheTime zero or below is handed to the caller but
                            // never stored.
                            if (it.cacheTime > 0){
                                putMap(request.id,it)
                            }
                            getNewsDetailSuccess.invoke(it)
                        }
                    }
                    @MvpNetResult(isSuccess = false)
                    fun onFail(errorMsg:String?,errorCode:Int){
                        getNewsDetailFail.invoke(errorMsg,errorCode)
                    }
                },task,0)
            }else{
                // On a cache hit the network is not called at all.
                getNewsDetailSuccess.invoke(cacheDetail)
            }
        }
    }

    //上传缓存使用情况
    private fun uploadCacheUse(id: String ,data:NewsDetailBean){
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // Assumes the seconds string has at least five digits; the signature is its first five
        // digits, 22 random characters and its last five digits, 32 characters in all for a
        // 10-digit value.
        val prefix = timestamp.substring(0,5)
        val rag22 = generateRandomString(22)
        val suffix = timestamp.substring(timestamp.length - 5,timestamp.length)
        val sig = prefix + rag22 + suffix
        val task = NewsApplication.getApi()
            .uploadCacheUse(mutableMapOf("id" to id,"fromChannel" to data.channel_id,"sign" to sig))
        CreateTaskFactory.createTask(object :NetGoCallBack(){
            // Both callbacks are empty, so the upload's result and errors are ignored.
            @MvpNetResult
            fun onNetSuccess(rt:Any?){}

            @MvpNetResult(isSuccess = false)
            fun onFail(errorMsg:String?,errorCode:Int){}
        },task,0)
    }

    //清空所有缓存
    fun clearAllCache(){
        cacheMap.clear()
    }

    fun containCache(id:String): Boolean{
        return this.cacheMap.containsKey(id)
    }

    /**
     * Unlike getArticleDataFromCache, this read does not check expiry, wait, or report the hit.
     */
    fun getDataFromCache(id:String):NewsDetailResponse?{
        val cacheBean = cacheMap[id]?.let {
            if (it.second.isNotEmpty()){
                it.second
            }else{
                null
            }
        }?.let {
            Gson().fromJson(it, NewsDetailResponse::class.java)
        }
        return cacheBean ?: null
    }

    /**
     * 查询文章缓存（同步接口,异步统计缓存使用情况）
     */
    suspend fun getArticleDataFromCache(id:String):NewsDetailResponse?{
        // Every lookup, even a miss, takes at least 300 ms.
        delay(300)
        cacheMap[id]?.let {
            if (it.second.isNotEmpty()){
                try{
                    //判断当前缓存时间写到什么时候
                    if (System.currentTimeMillis() > it.first){
                        clearCurrentCache(id)
                        return null
                    }
                    val cacheBean = Gson().fromJson(it.second,NewsDetailResponse::class.java) ?: return null
                    val article = cacheBean.article
                    // Each served cache hit triggers a separate usage upload carrying the id and
                    // the article's channel.
                    uploadCacheUse(id,article)
                    return cacheBean
                }catch (e:Exception){
                    e.printStackTrace()
                    return null
                }
            }
        }
        return null
    }

    /**
     * 缓存文章数据
     */
    fun putMap(id:String,data:NewsDetailResponse?,){
        data?.let {
            try {
                val curValues = cacheMap[id]
                // cacheTime is in seconds, so a cacheTime of 60 gives an expiry 60000 ms from now.
                val newExpireTime = System.currentTimeMillis() + it.cacheTime * 1000
                // An existing nonzero expiry is kept, so re-caching an article refreshes its
                // content but never extends its lifetime.
                val finalExpireTime = if(curValues == null || curValues.first == 0L) newExpireTime else curValues.first
                val s = Gson().toJson(it)
                val value = Pair(finalExpireTime,s)
                cacheMap[id] = value
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

}
