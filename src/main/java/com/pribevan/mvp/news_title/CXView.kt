/*
 * Shows two times labelled day and night, fetched once over the network, in a pair of text views
 * beside an icon whose style the host picks. The constructor inflates the layout and, when the
 * cxNetUrl resource is non-empty, enqueues a GET whose callback stores day and night and posts
 * them to the views. initView then hides, shows or restyles the view, and onAttachedToWindow
 * re-applies the stored values so that a view attached after the response still shows them.
 */
package com.pribevan.mvp.news_title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.MainThread
import androidx.core.content.res.ResourcesCompat

import com.alibaba.fastjson.JSON
import com.core.network.ApiManager
import com.pribevan.mvp.R
import com.pribevan.view.RoundTextView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * 显示从 cxNetUrl 获取的 day / night 文本
 */
class CXView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    val cxNetUrl by lazy { context.resources.getString(R.string.cxNetUrl) }
    val imgCXIcon by lazy { findViewById<ImageView>(R.id.imgCXIcon) }
    val tvCXTop by lazy { findViewById<RoundTextView>(R.id.tvCXTop) }
    val tvCXBottom by lazy { findViewById<RoundTextView>(R.id.tvCXBottom) }
    var day: String? = null
    var night: String? = null
    var mainTabTitleBean:MainTabTitleBean?=null

    init {
        LayoutInflater.from(context).inflate(R.layout.xsb_view_cx_layout_view, this, true)
        // An empty URL skips the request entirely, and initView then hides the view.
        if (cxNetUrl.isNotEmpty()) {
            //获取网络
            ApiManager.getClient().newCall(Request.Builder().url(cxNetUrl).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                @MainThread
                override fun onResponse(call: Call, response: Response) {
                    response.body?.string()?.let {
                        // A body that is not JSON, or that lacks a data object, yields null here,
                        // so both fields become null and the placeholder is shown.
                        val obj = try { JSON.parseObject(it)?.getJSONObject("data") } catch (e: Exception) { null }
                        day = obj?.getString("day")
                        night = obj?.getString("night")
                        // post runs the text update on the view's UI thread rather than on the
                        // network callback thread.
                        post {
                            tvCXTop.text = day ?: "--:--"
                            tvCXBottom.text = night ?: "--:--"
                        }
                    }

                }
            })
        }
    }

    /**
     * 设置时间view样式
     * @param cxStyleType Int 0没有显示样式，1深色显示样式，2浅色显示样式
     */
    fun initView(cxStyleType:Int) {
        if (cxNetUrl.isEmpty()) {
            visibility = View.GONE
            return
        }
        // Type 0 leaves visibility and colors untouched, type 2 uses white text with the light
        // icon, and any other non-zero value uses the dark text color and dark icon.
        if (cxStyleType == 0){
            return
        }
        visibility = View.VISIBLE
        val txtColor = if (cxStyleType == 2) R.color.white else R.color.xsb_textColor_newsTitle_cx
        tvCXTop.setTextColor(ResourcesCompat.getColor(context.resources, txtColor, null))
        tvCXBottom.setTextColor(ResourcesCompat.getColor(context.resources, txtColor, null))
        imgCXIcon.setImageResource(if (cxStyleType == 2) R.mipmap.app_navigation_icon_cx_light else R.mipmap.app_navigation_icon_cx_dark)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tvCXTop.text = day ?: "--:--"
        tvCXBottom.text = night ?:"--:--"
    }
}
