/*
 * Helpers for emoji in comments. Emoji group json is fetched from the network, saved to a file in
 * app storage and parsed into EmojiJsonGroup lists, which feed a paged panel with one tab per
 * group. Picking an emoji inserts an EmojiImageSpan over a zero-width space in an EditText.
 * getHtml turns that text back into html with img tags, and setText renders such html. A static
 * map from emoji name to url is built lazily from the saved file. getNetJson clears that map
 * whenever it saves new json, and then starts preloading the images.
 */
package com.pribevan.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribevan.NetGo
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_news_common.NewsCommonApi
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.utils.htmlText.MyImageGetter
import java.io.File

/**
 * 给TextView登表情的几个值
 */
const val ZERO_WIDTH_SPACE_STR = "\u200B"//零宽度空格
const val ZERO_WIDTH_SPACE_STR_ESCAPE = "&#8203;"//零宽度空格转译
const val EMOJI_URL_PATH = "https://emoji-cdn.example/emoji/"//线上表情包url路径
const val EMOJI_JSON_KEY = "news_comment_emoji_test.json"//表情包左侧table键json文件
const val TO_HTML_PARAGRAPH_LINES_INDIVIDUAL = 1//更多新闻节点策略的，段落个数
const val EMOJI_SCALE_C = 2f//表情显示，尺寸换算比例
const val EMOJI_HEIGHT_KEY = "height"//表情包，放大后的高度
const val EMOJI_WIDTH_KEY = "width"//表情包，放大后的宽度

class EmojiUtils {
    companion object {
        /**
         * Every group's emoji merged by name, where later groups overwrite duplicate names; the
         * map stays null until a non-empty saved json parses to at least one group.
         */
        private var allEmojiMaps: HashMap<String, String>? = null

        /**
         * 表情图片的完整地址：线上路径 + 表情包路径 + 表情名，宽高作为参数
         */
        @JvmStatic
        fun getImagePath(name: String?, path: String?, width: Int?, height: Int?): String {
            val url = StringBuilder(EMOJI_URL_PATH)
            if (!path.isNullOrEmpty()) url.append(path.trim('/')).append('/')
            url.append(name ?: "")
            // Example: name a.gif, path /pack/, width 30 and height 30 give the base url +
            // pack/a.gif?width=30&height=30; the query is added only when both sizes are set.
            if (width != null && height != null) url.append("?$EMOJI_WIDTH_KEY=$width&$EMOJI_HEIGHT_KEY=$height")
            return url.toString()
        }

        /** 表情图片真实地址：去掉宽高参数 */
        fun getRealPath(url: String?): String? = url?.substringBefore('?')

        private fun emojiFile(context: Context) = File(context.filesDir, EMOJI_JSON_KEY)

        /** 本地已存的表情包json，没有时返回null */
        fun hasEmoji(context: Context?): String? {
            val file = emojiFile(context ?: return null)
            // An empty file is treated like a missing one and gives null.
            return if (file.exists()) file.readText().ifEmpty { null } else null
        }

        private fun parseGroups(json: String?): List<EmojiJsonGroup> {
            if (json.isNullOrEmpty()) return emptyList()
            return try {
                // Malformed json or a null result gives an empty list instead of throwing, so
                // callers only need to test for emptiness.
                Gson().fromJson<List<EmojiJsonGroup>>(json, object : TypeToken<List<EmojiJsonGroup>>() {}.type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

        /** 所有表情：表情名 -> 地址 */
        fun getAllEmojiMaps(): HashMap<String, String>? {
            // The map is built only once per cache reset; while the file is missing or holds no
            // groups it stays null, and parsing is tried again on the next call.
            if (allEmojiMaps == null) {
                val groups = parseGroups(hasEmoji(XSBCoreApplication.getInstance()))
                if (groups.isNotEmpty()) allEmojiMaps = HashMap<String, String>().apply { groups.forEach { g -> g.emojiMap?.let { putAll(it) } } }
            }
            return allEmojiMaps
        }

        /** 从网络取表情包json，存到本地，预加载gif表情，再回调 */
        @JvmOverloads
        fun getNetJson(activity: Activity?, callback: ((String?) -> Unit)? = null) {
            // The emoji json is requested by the file name without its .json extension. On both
            // success and failure the callback is skipped if the activity is finishing or
            // destroyed; a null activity counts as not destroyed, so the callback still runs.
            NetGo.go(CreateTaskFactory.createService(NewsCommonApi::class.java).getEmojiJson(EMOJI_JSON_KEY.substringBefore(".json")), { groups: List<EmojiJsonGroup>? ->
                // path/width/height are in place now, so setting the map again makes its urls absolute
                groups?.forEach { it.emojiMap = it.emojiMap }
                val json = if (groups.isNullOrEmpty()) null else Gson().toJson(groups)
                val context = activity ?: XSBCoreApplication.getInstance()
                if (json != null) {
                    emojiFile(context).writeText(json)
                    // Clearing the cache makes getAllEmojiMaps rebuild the map from the json just
                    // written, and that map is handed to the preload service as an extra.
                    allEmojiMaps = null
                    context.startService(Intent(context, PreLoadEmojiService::class.java).putExtra("allEmojiMaps", getAllEmojiMaps()))
                }
                if (!destroyed(activity)) callback?.invoke(json)
            }, { _, _ -> if (!destroyed(activity)) callback?.invoke(null) })
        }

        /** 表情面板：每组一页，下方每组一个tab */
        fun initEmojiPanel(context: Context?, json: String?, onItemClick: (String?, String?, View, Int, Int) -> Unit, onDelClick: (View) -> Unit): View? {
            val groups = parseGroups(json)
            // Returns null when there is no context or the json has no groups, so the caller gets
            // no panel.
            if (context == null || groups.isEmpty()) return null
            val panel = LayoutInflater.from(context).inflate(R.layout.news_layout_emoji_content, null)
            val pager = panel.findViewById<ViewPager2>(R.id.emojiPanelId)
            val tabs = panel.findViewById<RadioGroup>(R.id.newsEmojiTab)
            pager.adapter = EmojiPagerAdapter().apply {
                onItemClickLambda = onItemClick
                onDelClickLambda = onDelClick
                data = groups
            }
            pager.offscreenPageLimit = groups.size // every page is laid out, there to be measured when its tab is tapped
            groups.forEachIndexed { index, group ->
                val tab = LayoutInflater.from(context).inflate(R.layout.news_layout_emoji_tab_child_tab, tabs, false) as RadioButton
                // The generated ids let RadioGroup.check select a tab, and tab index matches page
                // index because both follow the order of the groups.
                tab.id = View.generateViewId()
                tab.text = group.title
                tab.setOnClickListener { pager.currentItem = index }
                tabs.addView(tab)
            }
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // getChildAt(position) relies on the tabs being the RadioGroup's only
                    // children, added in group order.
                    tabs.check(tabs.getChildAt(position).id)
                    // measured again, the page shows whole in a pager of no set height (else it keeps the height it was laid out at)
                    (pager.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(position)?.requestLayout()
                }
            })
            return panel
        }

        /** 在光标处插入表情：零宽空格上盖一个表情图 */
        fun insertEmojiIntoEdittext(editText: EditText, name: String, url: String, size: Int) {
            val uri = Uri.parse(url)
            // A width or height query in the url is read as dp and converted with
            // DensityUtil.dip2px; a side with no such value falls back to the given size in px.
            val width = uri.getQueryParameter(EMOJI_WIDTH_KEY)?.toFloatOrNull()?.let { DensityUtil.dip2px(editText.context, it) } ?: size
            val height = uri.getQueryParameter(EMOJI_HEIGHT_KEY)?.toFloatOrNull()?.let { DensityUtil.dip2px(editText.context, it) } ?: size
            val drawable = MyImageGetter(editText).getDrawable(url)
            drawable.setBounds(0, 0, width, height)
            val text = SpannableString(ZERO_WIDTH_SPACE_STR)
            text.setSpan(EmojiImageSpan(drawable, url, name), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A negative selection start becomes 0, and the end is kept at least equal to the
            // start, so any selected text is replaced by the emoji.
            val start = editText.selectionStart.coerceAtLeast(0)
            editText.editableText.replace(start, editText.selectionEnd.coerceAtLeast(start), text)
        }

        /** 删除光标前的一个字或表情 */
        fun delEmoji(editText: EditText) {
            // A synthetic key-down and key-up pair lets the editor's own delete remove one
            // character; for an emoji, that character is the zero-width space its span covers.
            editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        }

        /** 表情按钮：打开时收起键盘放入表情面板，再点收起面板弹出键盘 */
        fun onOpenEmojiImageView(imageView: ImageView, editText: EditText, emojiView: View, container: ViewGroup, onOpen: ((View) -> Unit)?) {
            imageView.setOnClickListener {
                // A panel with no parent counts as closed, and opening it clears whatever the
                // container held before the panel is added.
                if (emojiView.parent == null) {
                    hideKeyboard(editText, editText.context)
                    container.removeAllViews()
                    container.addView(emojiView)
                    imageView.isSelected = true
                    onOpen?.invoke(imageView)
                } else {
                    container.removeView(emojiView)
                    imageView.isSelected = false
                    showKeyboard(editText)
                }
            }
        }

        fun showKeyboard(editText: EditText) {
            // Focusability is set first because requestFocus does nothing on a view that cannot
            // take focus.
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
        }

        fun hideKeyboard(view: View, context: Context?) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** 输入内容转html：表情成为img标签，换行成为br，其余文字原样（只转义html符号） */
        fun getHtml(text: Spanned?): String {
            if (text.isNullOrEmpty()) return ""
            val html = StringBuilder()
            var i = 0
            // Walks the text one char at a time. A char covered by an emoji span adds one img tag,
            // and the index jumps to the span's end, or at least one ahead, so the loop always
            // moves on. Newlines become br, zero-width spaces are dropped and other chars are
            // html-escaped. Example: hi, a newline and an emoji give hi<br><img src="url"/>.
            while (i < text.length) {
                val emoji = text.getSpans(i, i + 1, EmojiImageSpan::class.java).firstOrNull()
                if (emoji != null) {
                    html.append("<img src=\"").append(emoji.url).append("\"/>")
                    i = maxOf(text.getSpanEnd(emoji), i + 1)
                } else {
                    val c = text[i++].toString()
                    if (c == "\n") html.append("<br>") else if (c != ZERO_WIDTH_SPACE_STR) html.append(TextUtils.htmlEncode(c))
                }
            }
            // trim removes only surrounding whitespace, not leading or trailing br tags.
            return html.toString().trim()
        }

        /** 显示html内容（表情为图），tag不为空时接在后面 */
        @JvmOverloads
        fun setText(textView: TextView, content: String?, tag: String?, imageGetter: Html.ImageGetter = MyImageGetter(textView)) {
            // The tag is escaped and appended after a space, while the content is used as html
            // without escaping.
            val html = (content ?: "") + if (tag.isNullOrEmpty()) "" else " " + TextUtils.htmlEncode(tag)
            // Html.fromHtml output is trimmed of surrounding whitespace before it is shown.
            textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null).trim()
        }

        /** textView所在页面已关闭 */
        fun destroyed(view: Any?): Boolean {
            // A view gives its context. A non-null object that is neither a View nor a Context
            // counts as destroyed, and null counts as not destroyed.
            var context = (view as? View)?.context ?: view as? Context ?: return view != null
            // ContextWrapper layers are unwrapped until an Activity or a plain context is reached;
            // a context that is not an Activity is never reported as destroyed.
            while (context is ContextWrapper && context !is Activity) context = context.baseContext
            return context is Activity && (context.isFinishing || context.isDestroyed)
        }
    }
}
