/*
 * Shows a rotating list of hot-word titles in a TextSwitcher, moving one entry every three seconds
 * on the main thread while the view is attached. setData stores the list and the start index,
 * shows the current title and schedules runnable when there are at least two entries. runnable
 * then raises currentIndex, switches the text and posts itself again. Tapping a title opens the
 * article URL of the entry at currentIndex.
 */
package com.pribevan.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.pribevan.mvp.bean.HotWordBean
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.LogUtils
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_news.R

class ScrollTextSwitcher @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var textSearchSwitcher: TextSwitcher? = null
    var hotBeans: List<HotWordBean>? = null
    var currentIndex = 0
    val dur: Long = 3000
    var scrollHandler: Handler? = null


    /**
     * The index wraps with modulo while currentIndex itself keeps growing; e.g. with 3 beans and
     * currentIndex 4, the entry at index 1 is shown.
     */
    val runnable: Runnable = object : Runnable {
        override fun run() {
            currentIndex++
            hotBeans?.let { beans ->
                val size = beans.size
                if (size > 1) {
                    setText(hotBeans?.get(currentIndex % size)?.title)
                    scrollHandler?.postDelayed(this, dur)
                } else {
                    scrollHandler?.removeCallbacks(this)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first stops a second copy of runnable from being queued, which would make the
        // titles change twice as often.
        scrollHandler?.removeCallbacks(runnable)
        setData(hotBeans, currentIndex)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once the list is cleared here, reattaching calls setData with null, so rotation stays
        // stopped until setData is given a new list.
        hotBeans = null
        scrollHandler?.removeCallbacks(runnable)
    }


    init {
        LayoutInflater.from(context).inflate(R.layout.news_layuot_search_hot_scroll, this, true)
        textSearchSwitcher = findViewById(R.id.textSearchSwitcher)
        textSearchSwitcher?.setFactory {
            (LayoutInflater.from(context).inflate(R.layout.news_layuot_search_scroll_hot_text, textSearchSwitcher, false) as RoundTextView)
                    .apply {
                        this.setOnClickListener {
                            LogUtils.m("------------ScrollTextSwitcher-------->")
                            // Returns when the list is null or empty, because `!= false` treats
                            // null the same as empty.
                            if (hotBeans?.isEmpty() != false) return@setOnClickListener
                            JumpUtils.activityJump(context, hotBeans!!.get(currentIndex % hotBeans!!.size).article_pub_url)
                        }
                    }
        }
        scrollHandler = Handler(Looper.getMainLooper())
    }

    fun setData(hotBeans: List<HotWordBean>?, currentIndex: Int) {
        this.currentIndex = currentIndex
        this.hotBeans = hotBeans
        // Before the view is attached, the values are only stored; onAttachedToWindow then shows
        // them and schedules the rotation.
        if (isAttachedToWindow) {
            if (!hotBeans.isNullOrEmpty()) {
                val size = hotBeans.size
                (textSearchSwitcher?.currentView as? TextView)?.text = hotBeans.get(currentIndex % size).title

                if (size > 1) {
                    scrollHandler?.removeCallbacks(runnable)
                    scrollHandler?.postDelayed(runnable, dur)
                }
            } else {
                scrollHandler?.removeCallbacks(runnable)
            }
        }
    }


    fun setText(text: CharSequence?) {
        textSearchSwitcher?.setText(text)
    }
}
