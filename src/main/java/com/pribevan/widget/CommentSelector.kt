/*
 * Builds a two-tab row that switches a comment list between the latest and the hot ordering. The
 * init block inflates the same item layout twice and orders the two tabs by a boolean resource. It
 * wires each tab's click to onClick, which records the new CommentType, redraws both tabs through
 * refreshStatus and then calls the matching SelectorListener method. Selecting from code goes
 * through performClick, so it takes the same path as a tap, and the listener must be set first to
 * be notified.
 */
package com.pribevan.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_news.R

/**
 *     desc   : 评论区 最新/热门选择器
 */
class CommentSelector @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attr, defStyle) {
    /**
     * Text colors for the selected and the unselected tab; refreshStatus gives each tab one of
     * them based on mCommentType.
     */
    private val mSelectedColor = resources.getColor(R.color._222222)
    private val mNormalColor = resources.getColor(R.color.news_topicGroupItemTextColor)
    /**
     * This one resource decides both which tab is placed first and which type is selected at
     * construction.
     */
    private val mHotFirst = resources.getBoolean(R.bool.news_comment_hot_first)
    /**
     * Current selection. It starts at the default type, so the refreshStatus call at the end of
     * init already highlights that tab.
     */
    private var mCommentType = if (mHotFirst) CommentType.HOT else CommentType.LATEST
    private val mLatestContainer: View
    private val mLatestItem: RoundTextView
    private val mLatestIndicator: View
    private val mHotContainer: View
    private val mHotItem: RoundTextView
    private val mHotIndicator: View
    private var selectorListener: SelectorListener? = null

    /**
     * mCommentType already equals the default type after construction, so unless the selection was
     * changed before, this click hits the early return in onClick and no listener method runs.
     */
    fun selectDefault() {
        if (mHotFirst) {
            mHotContainer.performClick()
        } else {
            mLatestContainer.performClick()
        }
    }

    /**
     * Calls the listener's selectLatest only when hot is currently selected, because onClick
     * ignores a click on the active tab.
     */
    fun selectLatest() {
        mLatestContainer.performClick()
    }

    /**
     * Repeated taps on the active tab are ignored, so the listener runs only on a real change.
     * State is updated and redrawn before the listener block runs, so a listener that reads this
     * view sees the new selection.
     */
    private fun onClick(commentType: CommentType, block: SelectorListener.() -> Unit) {
        if (mCommentType == commentType) {
            return
        }
        mCommentType = commentType
        refreshStatus()
        selectorListener?.block()
    }

    fun setSelectorListener(selectorListener: SelectorListener) {
        this.selectorListener = selectorListener
    }

    /**
     * Receives one call per change in selection, made after the tabs have been redrawn.
     */
    interface SelectorListener {
        /**
         * 最新
         */
        fun selectLatest()

        /**
         * 热门
         */
        fun selectHot()
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, so the two tabs can be added later in the order chosen by
        // mHotFirst.
        mLatestContainer = inflater.inflate(R.layout.item_comment_select, this, false)
        mLatestItem = mLatestContainer.findViewById(R.id.item_comment_select_tv)
        mLatestItem.text = resources.getString(R.string.news_comment_item_latest)
        mLatestIndicator = mLatestContainer.findViewById(R.id.item_comment_select_divider)
        mHotContainer = inflater.inflate(R.layout.item_comment_select, this, false)
        mHotItem = mHotContainer.findViewById(R.id.item_comment_select_tv)
        mHotItem.text = resources.getString(R.string.news_comment_item_hot)
        mHotIndicator = mHotContainer.findViewById(R.id.item_comment_select_divider)
        mLatestContainer.setOnClickListener {
            onClick(CommentType.LATEST) {
                selectLatest()
            }
        }
        mHotContainer.setOnClickListener {
            onClick(CommentType.HOT) {
                selectHot()
            }
        }

        // During init the view normally has no layout params yet, so they are built from the XML
        // attributes when there are any. Both tabs then get the same object, forced to wrap content.
        var layoutParams = layoutParams
        if (layoutParams == null) {
            layoutParams = if (attr == null) {
                MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                MarginLayoutParams(context, attr)
            }
        }
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // For example, when the hot-first resource is true, the hot tab is added at index 0 and
        // the latest tab after it.
        val firstView: View = if (mHotFirst) mHotContainer else mLatestContainer
        val lastView: View = if (mHotFirst) mLatestContainer else mHotContainer
        addView(firstView, layoutParams)
        addView(lastView, layoutParams)
        // The divider is drawn only between the two tabs, and it is transparent.
        showDividers = SHOW_DIVIDER_MIDDLE
        val drawable = ColorDrawable()
        drawable.setColor(Color.TRANSPARENT)
        dividerDrawable = drawable
        // 5 dp is converted to pixels for the current screen density and truncated by toInt, e.g.
        // 10 px at density 2.0.
        dividerPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5F, resources.displayMetrics).toInt()
        // Applies the initial styling without calling the listener.
        refreshStatus()
    }

    /**
     * Redraws both tabs from mCommentType. The selected tab gets mSelectedColor, bold text and a
     * visible indicator. The other gets mNormalColor, plain text and an INVISIBLE indicator, which
     * still takes up its space, so the row keeps its size.
     */
    private fun refreshStatus() {
        val latest = mCommentType == CommentType.LATEST
        //显示“最新”
        mLatestItem.setTextColor(if (latest) mSelectedColor else mNormalColor)
        // The label is rebuilt on every refresh and replaces the text that init set from the
        // string resource.
        val latestWord = "最新"
        val latestText = SpannableString(latestWord).apply {
            if(latest){
                // The bold span covers the whole word, from index 0 to its length.
                this.setSpan(StyleSpan(Typeface.BOLD), 0, latestWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        mLatestItem.text = latestText
        mLatestIndicator.visibility = if (latest) VISIBLE else INVISIBLE
        //显示“热门”
        mHotItem.setTextColor(if (latest) mNormalColor else mSelectedColor)
        val hoverWord = "热门"
        val hoverText = SpannableString(hoverWord).apply {
            if(!latest){
                this.setSpan(StyleSpan(Typeface.BOLD), 0, hoverWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        mHotItem.text = hoverText

        mHotIndicator.visibility = if (latest) INVISIBLE else VISIBLE
    }
}
