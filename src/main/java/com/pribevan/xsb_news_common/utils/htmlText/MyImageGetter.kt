/*
 * Supplies drawables for img sources in Html text. Every source gets a placeholder MyHtmlDrawable
 * at once, and emoji sources or sources that onlyEmoji accepts also get an asynchronous Glide load
 * that later swaps in the real image. Sizes come from the source URL's width and height query
 * parameters, given in dp and converted to px. The load runs in the hosting AppCompatActivity's
 * lifecycleScope: it fetches on Dispatchers.IO, applies the result back on the main dispatcher,
 * and then resets the TextView's text so the spans are laid out and drawn again. Subclasses steer
 * the behaviour through open hooks such as onlyEmoji, isCenter, isRoundedCorners and draw.
 */
package com.pribevan.xsb_news_common.utils.htmlText

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.EmojiUtils
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_news_common.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MyImageGetter(textView: TextView) : Html.ImageGetter {
    private val container = WeakReference(textView)

    val textView: TextView=textView

    override fun getDrawable(source: String?): Drawable{
        val uri = Uri.parse(source)
        // A missing parameter becomes 0f and so 0 px. A non-numeric value makes toFloat throw
        // NumberFormatException.
        var width = DensityUtil.dip2px(XSBCoreApplication.getInstance(), uri.getQueryParameter("width")?.toFloat()
            ?: 0f)
        var height = DensityUtil.dip2px(
                XSBCoreApplication.getInstance(),
            uri.getQueryParameter("height")?.toFloat() ?: 0f
        )
        val onlySuffix = onlyEmoji(source)
        val emojiList = EmojiUtils.getAllEmojiMaps()
        // A source counts as an emoji only if it equals a value in the emoji map. A null map gives
        // false.
        val isEmoji = emojiList?.containsValue(source) == true && !source.isNullOrEmpty()
        // Plain images get only a placeholder, and this getter does not load them.
        if (onlySuffix == null && !isEmoji) {
            return getHtmlDrawable(source, width, height)
        } else {
            // 非emoji时优先使用onlyEmoji给出的宽高
            if (!isEmoji) {
                // For example, if onlyEmoji returns (40, null), the width becomes 40 and the
                // height keeps the URL-derived value.
                width = onlySuffix?.first ?: width
                height = onlySuffix?.second ?: height
            }
            val placeHolder=getHtmlDrawable(source, width, height)
            // onlyEmoji sources are loaded as given, and pure emoji are loaded through
            // EmojiUtils.getRealPath. The sizes passed repeat the choice above.
            loadHttpDrawable(container.get(), placeHolder, if (onlySuffix != null) source else EmojiUtils.getRealPath(source), if (!isEmoji) onlySuffix?.first ?: width else width, if (!isEmoji) onlySuffix?.second ?: height else height)
            return placeHolder
        }
    }

    private fun getHtmlDrawable(width: Int, height: Int): MyHtmlDrawable {
        return getHtmlDrawable(null, width, height)
    }

    /**
     * 提供原生的占位图
     */
    private fun getHtmlDrawable(source: String?,width: Int, height: Int): MyHtmlDrawable {
        (if (source.isNullOrEmpty()) false else  isRoundedCorners(source)).let {
            var corner:Boolean=it
            val placeHolder: Drawable? = ResourcesCompat.getDrawable(
                XSBCoreApplication.getInstance().resources,
                if (corner) R.drawable.news_default_emoji_empty_circle else R.drawable.news_default_emoji_empty,
                null
            )
            // The view comes from the weak reference, so it may be null if the TextView has been
            // collected.
            val htmlDrawable=MyHtmlDrawable(container.get())
            // The outer bounds match the placeholder's, so the span reserves width by height
            // before the image arrives.
            htmlDrawable.setBounds(0,0,width,height)
            htmlDrawable.applyPlaceHolder(placeHolder,width,height)
            return htmlDrawable
        }
    }

    /**
     * 图片严格按给定的宽高进行绘制
     */
    private fun loadHttpDrawable(
        textView: TextView?,
        myHtmlDrawable: MyHtmlDrawable,
        path: String?,
        width: Int,
        height: Int
    ) {
        (textView?.context as? AppCompatActivity)?.lifecycleScope?.launch {
            // This code runs only if the view still exists and its context is an
            // AppCompatActivity. Otherwise nothing is loaded and the placeholder stays.
            val corner = isRoundedCorners(path)
            // submit().get() blocks until Glide finishes, which is why the fetch runs on the IO
            // dispatcher.
            val drawable = withContext(Dispatchers.IO) {
                try {
                    if (corner) {
                        Glide.with(textView).asDrawable().load(path).apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).submit().get()
                    } else {
                        Glide.with(textView).asDrawable().load(path).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get()
                    }
                }catch (e:Exception){
                    // Any load failure falls back to the same placeholder resource that was chosen
                    // for the rounded case.
                    ResourcesCompat.getDrawable(
                         XSBCoreApplication.getInstance().resources,
                        if (corner) R.drawable.news_default_emoji_empty_circle else R.drawable.news_default_emoji_empty,
                        null
                    )
                }
            }

            // textView已销毁时不再设置图片
            val destroy = EmojiUtils.destroyed(textView)
            // When isCenter is true, drawing is delegated to this getter's draw, which subclasses
            // can override.
            myHtmlDrawable.myImageGetter = if (isCenter(path)) this@MyImageGetter else null
            myHtmlDrawable.path = path
            // A destroyed view receives null, so the drawable keeps showing its placeholder and no
            // GIF is started.
            myHtmlDrawable.apply(if(destroy)null else drawable, width, height)
            if (!destroy) {
                myHtmlDrawable.start()
            }

            // 更新一遍文字以保证ImageGetter的正常执行，也再绘制一次
            textView.setTextKeepState(textView.text)
            textView.invalidate()
        }
    }

    /**
     * 提供onlyEmoji的逻辑
     */
    open fun onlyEmoji(source: String?): Pair<Int?, Int?>?{
        // A non-null result, even one holding two nulls, marks the source for loading, and each
        // non-null size overrides the URL's size.
        return null
    }

    /**
     * 是否由ImageGetter自行绘制图片
     */
    open fun isCenter(path: String?):Boolean{
        // The default false leaves MyHtmlDrawable drawing its own content.
        return false
    }

    /**
     * When true, the circular placeholder is chosen and the loaded image gets CenterCrop followed
     * by CircleCrop.
     */
    open fun isRoundedCorners(source: String?): Boolean{
        return false
    }

    open fun isUseHtmlFrom(): Boolean{
        return false
    }

    /**
     * The default draws the given drawable at its own bounds, and overrides may position it
     * differently.
     */
    open fun draw(canvas: Canvas, drawable: Drawable?, path: String?){
        drawable?.draw(canvas)
    }
}
