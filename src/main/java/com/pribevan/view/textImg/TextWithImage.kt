/*
 * Arranges text and image entries as a wrapping, non-scrolling row of flex items, like inline text
 * with pictures, by filling a TextWithImageAdapter with TextWithImageWarpBean entries. Attributes
 * are read once in init and passed to the adapter or to each entry. The add methods only append
 * and return this for chaining, so commit is needed before changes show, while setData and setText
 * replace the content and redraw at once. Type 0 entries hold text; type 1 entries hold an image
 * URL or only a layout.
 */
package com.pribevan.view.textImg

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pribevan.mvp.R

/**
 * 描述 : 支持文字与图片同时排列的VIEW
 */
class TextWithImage @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : RecyclerView(context, attributeSet, defStyle) {
    /**
     * Created in init by createTextWithImageAdapter, which also installs it as this RecyclerView's
     * adapter.
     */
    private var mAdapter :TextWithImageAdapter
    /**
     * The setter forwards the listener to the adapter, so a later assignment replaces the
     * adapter's listener too.
     */
    var onClickListener : ((view :ImageView, url :String?) -> Unit)? = null
        set(value) {
            field = value
            mAdapter.onClickListener = value
        }
    private val  textColor :Int
    private val  textSize :Float
    private val  textStyle :Int
    private val  textLayout :Int
    private val  imageLayout :Int
    init {
		// -1 marks an unset colour, size or style, and createTextWithImageAdapter turns that into
		// null. Missing layout attributes read as 0, which the adapter swaps for its default item
		// layouts.
		val ty = context.obtainStyledAttributes(attributeSet, R.styleable.TextWithImage)
		textColor = ty.getColor(R.styleable.TextWithImage_android_textColor, -1)
		textSize = ty.getDimension(R.styleable.TextWithImage_android_textSize, -1f)
		textStyle = ty.getInt(R.styleable.TextWithImage_android_textStyle, -1)
		textLayout = ty.getResourceId(R.styleable.TextWithImage_textLayout, 0)
		imageLayout = ty.getResourceId(R.styleable.TextWithImage_imgLayout, 0)
		ty.recycle()
		setHasFixedSize(true)
		isNestedScrollingEnabled = false
		// Items flow left to right and wrap onto new lines, and the layout manager reports that it
		// cannot scroll either way.
		layoutManager = object: FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
			override fun canScrollHorizontally(): Boolean = false

			override fun canScrollVertically(): Boolean = false
		}
		// Runs after the attribute fields are set, because createTextWithImageAdapter copies
		// textColor, textSize and textStyle into the adapter.
		mAdapter = createTextWithImageAdapter()
	}

    fun addImage(imageUrl: String?): TextWithImage {
        return addImage(imageUrl, imageLayout)
    }

    /**
     * Appends one image entry and creates the list on first use. A layout of 0 falls back to
     * imgLayout, and if that is also 0 the adapter uses IMAGE. Nothing is redrawn until commit.
     */
    fun addImage(imageUrl: String?, @LayoutRes imageViewLayout: Int): TextWithImage {
        if (mAdapter.beans == null) {
            mAdapter.beans = mutableListOf()
        }
        mAdapter.beans?.add(TextWithImageWarpBean(type = 1, imgUrl = imageUrl).apply {
            if (imageViewLayout != 0) {
                this.imageViewLayout = imageViewLayout
            } else {
                this.imageViewLayout = this@TextWithImage.imageLayout
            }
        })
        return this
    }

    fun addImage(imageUrl: MutableList<String>?): TextWithImage {
        return addImage(imageUrl, imageLayout)
    }

    /**
     * A null or empty list adds nothing; otherwise each URL becomes its own entry, in list order.
     */
    fun addImage(imageUrl: MutableList<String>?, @LayoutRes imageViewLayout: Int): TextWithImage {
        if (imageUrl.isNullOrEmpty()) {
            return this
        }
        imageUrl.forEach {
            addImage(it,imageViewLayout)
        }
        return this
    }

    /**
     * Adds an image entry with a null URL that exists only to place the given layout.
     */
    fun addImageByLayout(imageLayout: Int): TextWithImage {
        return addImage(null as String? ,imageLayout)
    }


    fun addText(text: CharSequence?, @LayoutRes textViewLayout: Int): TextWithImage {
        return addText(text, textViewLayout, false)
    }

    fun addText(text: CharSequence?): TextWithImage {
        return addText(text, textLayout)
    }

    fun addTextAllCharSequence(text: CharSequence?): TextWithImage {
        return addText(text, textLayout, true)
    }

    /**
     * With all false, each character becomes its own entry, so "ab" gives "a" and "b" and lines
     * can wrap between any characters; the string template drops spans, and null text adds
     * nothing. With all true, the whole CharSequence, even null, is one entry.
     */
    fun addText(text: CharSequence?, @LayoutRes textViewLayout: Int, all: Boolean): TextWithImage {
        if (mAdapter.beans == null) {
            mAdapter.beans = mutableListOf()
        }
        if (all) {
            mAdapter.beans?.add(TextWithImageWarpBean(type = 0, content = text).apply {
                if (textViewLayout != 0) {
                    this.textViewLayout = textViewLayout
                } else {
                    this.textViewLayout = this@TextWithImage.textLayout
                }
            })
        } else {
            text?.forEach {
                mAdapter.beans?.add(TextWithImageWarpBean(type = 0, content = "$it").apply {
                    if (textViewLayout != 0) {
                        this.textViewLayout = textViewLayout
                    } else {
                        this.textViewLayout = this@TextWithImage.textLayout
                    }
                })
            }
        }
        return this
    }

    /**
     * Empties the list without notifying the adapter, so call commit or a setter that redraws
     * afterwards.
     */
    fun clear() {
        mAdapter.beans?.clear()
    }

    /**
     * Redraws all entries after add or clear calls.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun commit():TextWithImage{
        mAdapter.notifyDataSetChanged()
        return this
    }

    /**
     * 批量添加
     */

    fun setData(text: CharSequence?, imageUrl: MutableList<String>?,imageLayout:Int) {
        // The list becomes null only when text and URLs are both empty and imageLayout is -1.
        // Otherwise entries follow a fixed order: the whole text first, then one per URL, then a
        // layout entry. For example, text "Hi", two URLs and -1 give three entries.
        if ((text.isNullOrEmpty()) && (imageUrl.isNullOrEmpty() && (imageLayout == -1))) {
            setData(null)
        } else {
            val mutableListOf = mutableListOf<TextWithImageWarpBean>()
            if (!text.isNullOrEmpty()) {
                mutableListOf.add(createTextWithImageWarpBean(text))
            }
            if (!imageUrl.isNullOrEmpty()) {
                mutableListOf.addAll(createImageWithImageWarpBean(imageUrl))
            }
            if (imageLayout != -1) {
                mutableListOf.add(createLayoutWithImageWarpBean(imageLayout))
            }
            setData(mutableListOf)
        }
    }

    /**
     * The entry always takes textLayout; if that is 0, the adapter falls back to its TEXT layout.
     */
    fun createTextWithImageWarpBean(text: CharSequence?): TextWithImageWarpBean {
        return TextWithImageWarpBean(content = text, type = 0).apply {
            if (this@TextWithImage.textLayout != 0) {
                this.textViewLayout = this@TextWithImage.textLayout
            } else {
                this.textViewLayout = this@TextWithImage.textLayout
            }
        }
    }

    fun createImageWithImageWarpBean(imageUrl: MutableList<String>?): MutableList<TextWithImageWarpBean> {
        if (imageUrl.isNullOrEmpty()) {
            return mutableListOf()
        }
        return imageUrl.map {
            TextWithImageWarpBean(content = null, type = 1, imgUrl = it).apply {
                if (this@TextWithImage.imageLayout != 0) {
                    this.imageViewLayout = this@TextWithImage.imageLayout
                } else {
                    this.imageViewLayout = this@TextWithImage.imageLayout
                }
            }
        }.toMutableList()
    }

    /**
     * Builds an image entry with no URL; a layout of 0 falls back to imgLayout.
     */
    fun createLayoutWithImageWarpBean(imageLayout: Int): TextWithImageWarpBean{
        return TextWithImageWarpBean(content = null, type = 1, imgUrl = null).apply {
            if (imageLayout != 0) {
                this.imageViewLayout = imageLayout
            } else {
                this.imageViewLayout = this@TextWithImage.imageLayout
            }
        }
    }

    /**
     * The given list is kept by reference, so later add and clear calls change the caller's list
     * too.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(mutableList: MutableList<TextWithImageWarpBean>?) {
        mAdapter.beans = mutableList
        // Redraws the whole list, so a new list of any length is shown.
        mAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataByNotify(mutableList: MutableList<TextWithImageWarpBean>?) {
        mAdapter.beans = mutableList
        mAdapter.notifyDataSetChanged()
    }

    fun setText(text :String?){
        clear()
        addText(text)
        commit()
    }

    fun setText(text :CharSequence?){
        clear()
        addText(text)
        commit()
    }

    fun getTextWithImageAdapter(): TextWithImageAdapter {
        return mAdapter
    }

    /**
     * Also installs the adapter on this RecyclerView, and the adapter gets null for any colour,
     * size or style left unset in XML.
     */
    private fun createTextWithImageAdapter(): TextWithImageAdapter {
        return TextWithImageAdapter().also {
            adapter = it
            it.textColor = if (textColor == -1) null else textColor
            it.textSize = if (textSize == -1f) null else textSize
            it.textStyle = if (textStyle == -1) null else textStyle

        }
    }

}
