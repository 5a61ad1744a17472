/*
 * Provides a search bar whose hint rotates through hot words or hot articles from the searchHot
 * service, and which opens the search page on jump. getData cancels any rotation and requests the
 * list. On success or failure it stores the beans, the show type and a start index, then shows the
 * current item and schedules runnable every dur ms when there are at least two items. runnable and
 * jump share currentIndex, so the page receives the bean that is currently shown. Detaching clears
 * the list and stops the rotation, so getData must run again after reattaching.
 */
package com.pribevan.mvp.news_title

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat

import com.pribevan.mvp.Api
import com.pribevan.mvp.R
import com.pribevan.mvp.bean.HotWordBean
import com.pribevan.mvp.bean.HotWordResponse
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

class NewsTitleSearchView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context,attributeSet,defStyleAttr) {
    var scrollHandler:Handler?=null
    var hotBeans:List<HotWordBean>?=null
    val defaultText by lazy { resources.getString(R.string.news_search_hint_short) }
    var textSearchSwitcher:TextSwitcher?=null
    val dur = 3000L //滚动间隔(ms)
    /**
     * -1 means nothing has been shown yet; the first increment in runnable makes it 0, and readers
     * clamp negatives to 0 before taking the index modulo the list size.
     */
    var currentIndex:Int=-1
    var imgSearchBar:ImageView?=null
    var view_searchLine:View?=null
    var tv_Qr:ImageView?=null
    var color:Int?=null
    var show_type:Int = 0//热搜类型：0=默认，1=热搜，2=热文

    init {
        LayoutInflater.from(context).inflate(R.layout.news_layuot_search_frame, this, true)
        color=ResourcesCompat.getColor(resources, R.color.news_title_searchTextColor, null)
        textSearchSwitcher=findViewById(R.id.textSearchSwitcher)
        // The root of this layout must be a RoundTextView or the cast throws; each new child takes
        // the last color given to setTextColor.
        textSearchSwitcher?.setFactory {
            LayoutInflater.from(context).inflate(R.layout.news_layuot_search_text, textSearchSwitcher, false) .apply {
                this as RoundTextView
                this@NewsTitleSearchView.color?.let { c-> setTextColor(c)}
            }
        }
        setText(defaultText)
        scrollHandler=Handler(Looper.getMainLooper())
        imgSearchBar=findViewById(R.id.imgSearchBar)
        view_searchLine=findViewById(R.id.view_searchLine)
        tv_Qr=findViewById(R.id.tv_Qr)
    }

    /**
     * Stores the color for views the factory creates later and recolors both existing children; a
     * null color leaves their current color in place.
     */
    fun setTextColor(color:Int?){
        this.color=color
        (textSearchSwitcher?.currentView as? TextView)?.also {color?.also { c-> it.setTextColor(c) } }
        (textSearchSwitcher?.nextView as? TextView)?.also {color?.also { c-> it.setTextColor(c) } }
    }
    val runnable = object : Runnable {
        override fun run() {
            // The index grows without bound and is wrapped only when read: with 3 beans and
            // currentIndex 4, item 1 is shown. A null list ends the loop without reposting, and a
            // list of one or no items removes the callback instead.
            currentIndex++
            hotBeans?.let { beans ->
                val size=beans.size
                if (size>1){
                    if (currentIndex<0)
                        currentIndex=0
                    setText(hotBeans?.get(currentIndex%size)?.title)
                    scrollHandler?.postDelayed(this, dur)
                }else{
                    scrollHandler?.removeCallbacks(this)
                }
            }
        }
    }
    fun jump(){

        //点击跳转处理
        hotBeans?.also {
            // A null or empty list, including one cleared on detach, falls through to the plain
            // jump without a bundle.
            if (it.isNotEmpty()) {
                //跳 搜索页,传递  热搜结果实体类
                val bundle = Bundle()
                // This is the same clamp and modulo as in runnable, so the bean passed is the one
                // on display.
                if (currentIndex < 0)
                    currentIndex = 0

                val hotBean_Temp = it.get(currentIndex % it.size)
                val key= NewsTitleSearchViewHotWordBeanKey

                bundle.putParcelable(key, hotBean_Temp)
                bundle.putInt(NewsTitleSearchViewHotWordBeanShowType, show_type)
                JumpUtils.activityJump(context, R.string.xsb_mvp_SearchJumpPath, bundle)
                return
            }
        }
        //直接 跳转
        JumpUtils.activityJump(context, R.string.xsb_mvp_SearchJumpPath)
    }

    fun getData(index:Int){
        scrollHandler?.removeCallbacks(runnable)
        //网络请求热词
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult(isSuccess = true)
            @RequiresApi(Build.VERSION_CODES.KITKAT)
            fun success(response: HotWordResponse?) {
                currentIndex=index
                if (currentIndex<0)
                    currentIndex=0
                //根据show_type判别类型：  热词 or 热文

                var tempBeans:List<HotWordBean>?=null
                // A null response, as passed by fail, reaches the else branch and yields null,
                // while show_type below becomes 0; type 1 uses hot words and any other non-zero
                // type uses hot articles.
                if (response?.show_type==0){
                    tempBeans=null
                }else if (response?.show_type==1){
                    tempBeans=response?.hot_word_list
                }else{
                    tempBeans=response?.hot_article_list
                }
                hotBeans=tempBeans
                show_type = response?.show_type?:0
                //仅在已 attach 到窗口时更新显示
                if (isAttachedToWindow){
                    if (tempBeans==null || tempBeans.isEmpty()){
                        scrollHandler?.removeCallbacks(runnable)
                        (textSearchSwitcher?.currentView as? TextView)?.apply {
                            // Resetting only when the text differs avoids running the switcher's
                            // change animation for the same hint.
                            if (!TextUtils.equals(text.toString(),defaultText))
                                textSearchSwitcher?.setText(defaultText)
                        }
                        return
                    }
                    val size = tempBeans.size
                    setText(tempBeans[currentIndex%size]?.title)
                    if (size>1){
                        // Removing first keeps a single pending rotation even if runnable is
                        // already queued.
                        scrollHandler?.removeCallbacks(runnable)
                        scrollHandler?.postDelayed(runnable,dur)
                    }
                }
            }

            @MvpNetResult(isSuccess = false)
            @RequiresApi(Build.VERSION_CODES.KITKAT)
            fun fail(msg: String?, code: Int?) {
               // A failure is handled as an empty result, which gives the default hint and
               // show_type 0.
               success(null)
            }
        }, CreateTaskFactory.createService(Api::class.java).searchHot, 0)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing here makes jump fall back to the plain search page until getData succeeds
        // again.
        hotBeans=null
        show_type=0
        scrollHandler?.removeCallbacks(runnable)
    }
    fun setText(text:CharSequence?){
        textSearchSwitcher?.setText(text)
    }
    companion object{
        const val NewsTitleSearchViewHotWordBeanKey="NewsTitleSearchViewHotWordBeanKey"
        const val NewsTitleSearchViewHotWordBeanShowType="NewsTitleSearchViewHotWordBeanShowType"
    }
}
