/*
 * Top-level helpers for the live-streaming screens: status labels and countdowns derived from time
 * strings, a rotating banner of Right items, task opening, color and number formatting, a welcome
 * animation, HTML chat lines and read-time reporting. The banner helpers share the
 * BannerViewPager's data list and its tag: initBanner builds the adapter, setData and delData edit
 * the list and call initBanner again to rebuild, and destroy cancels the timers held in the list.
 * Each Right carries its own countDownTimer, so a helper that drops an item or the whole banner
 * cancels that timer first.
 */
package com.pribevan.xsb_live.mvvm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnticipateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.torvavel.news.listen.ClickTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.EmojiUtils
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.dp
import com.pribevan.utils.log
import com.pribevan.utils.toast
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.ViewLiveBannerPageBinding
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.bean.TaskBean
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.Network
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity
import com.pribevan.xsb_live.mvvm.view.dialog.CenterDialog
import com.pribevan.xsb_live.mvvm.view.dialog.LiveBottomTaskDetailDialogFragment
import com.pribevan.xsb_live.mvvm.view.dialog.LiveBottomWebDialogFragment
import com.pribevan.xsb_news_common.utils.htmlText.MyImageGetter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale
import kotlin.math.min

/**
 * Checks in a fixed order: playback first, then before start, then inside the half-open window
 * [start, end), otherwise ended. Times are compared in whole epoch seconds. A null time is
 * replaced by fixed text that the two-digit-year pattern cannot parse, so parse throws
 * ParseException in that case.
 */
fun getLiveStatus(data: LiveDetailsBean): String {
    if (data.playback == true) return "回放"

    val now = Date().time / 1000
    val format = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault())
    val startTime = format.parse(data.startTime ?: "未知")!!.time / 1000
    if (now<startTime) return "未开始"
    // The end time is parsed only after the not-started check, so endTime matters only once the
    // start has passed.
    val endTime = format.parse(data.endTime ?: "未知")!!.time / 1000
    if (startTime<=now&&now<endTime) return "直播中"

    return "已结束"
}

// 是否已到直播开始时间
@Throws(ParseException::class)
fun isLiveStatus(startTime: String?): Boolean {
    val curTime = Date().time / 1000
    val format = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault())
    // The elvis return leaves the whole function, so a null start gives false without parsing.
    val beginTime = format.parse(startTime ?: return false)!!.time / 1000
    // Equal seconds count as started.
    return curTime >= beginTime
}

// 时间转换
fun Long.getLivePublishTime(): String {
    // The receiver is epoch milliseconds; month, day and hour print without zero padding while
    // minutes keep two digits.
    val formatDetails = SimpleDateFormat("y-M-d H:mm", Locale.CHINA)
    return formatDetails.format(this)
}

// Banner 轮播图
fun BannerViewPager<Any>.initBanner(
    liveId: String,
    list: List<Right>?,
    lifecycle: Lifecycle,
    showCenterDialog: Boolean = true,
    view: View? = null,
    isFloatBanner: Boolean = false,
    visibleCallback: (Boolean) -> Unit = {}
) {
    // The callback learns the visibility even when the banner ends up hidden, so callers hear the
    // result of every call.
    visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    visibleCallback.invoke(visibility == View.VISIBLE)
    if (visibility == View.GONE) return
    // The view's tag records that center dialogs were shown; every item with showCenter 2 opens
    // its own dialog, and rebuilds from setData and delData pass false, so dialogs appear only on
    // the first build. The context must be an Activity or the cast throws.
    if (showCenterDialog && tag != true) {
        list!!.forEach { r->
            if (r.showCenter==2){
                CenterDialog(context as Activity, r, r.centerTime?.toLong()).show()
                tag = true
            }
        }
    }
    // Scales from 10% to full size around the center with a bounce; it replays on every build,
    // including rebuilds after adding or removing items.
    val scaleAnimation =
        ScaleAnimation(
            0.1f, 1.0f, 0.1f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
    scaleAnimation.duration = 1000
    scaleAnimation.interpolator = BounceInterpolator()
    startAnimation(scaleAnimation)
    setAdapter(object : BaseBannerAdapter<Any>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_live_banner_page
        }

        // BannerUtils maps the looping pager's layout position back to an index into the list
        // before the item's timer is cancelled. Any lookup or cast failure is swallowed so the
        // detach still completes.
        override fun onViewDetachedFromWindow(holder: BaseViewHolder<Any>) {
            try {
                val position = BannerUtils.getRealPosition(holder.layoutPosition, mList.size)
                val r = this@initBanner.data[position] as Right
                r.countDownTimer?.cancel()
            } catch (e: Exception) {
            }
            super.onViewDetachedFromWindow(holder)
        }

        override fun bindData(
            holder: BaseViewHolder<Any>?,
            data: Any?,
            position: Int,
            pageSize: Int
        ) {
            // Non-Right items and a null holder are skipped without binding.
            val right: Right = data as? Right ?: return
            val viewPageBinding = ViewLiveBannerPageBinding.bind(holder?.itemView ?: return)
            // 1.设置 banner
            Glide.with(viewPageBinding.root.context).load(right.img).into(viewPageBinding.bannerImage)
            // 2.关闭按钮
            viewPageBinding.close.visibility = if (right.closeSwitch == true) View.VISIBLE else View.GONE
            // Removes the item by id and rebuilds, then reports whether any items remain.
            viewPageBinding.close.setOnClickListener {
                delData(liveId, right, lifecycle, visibleCallback)
                visibleCallback.invoke(!this@initBanner.data.isNullOrEmpty())
            }
            // Only the first task with taskType 0 drives the countdown; when none exists, task
            // stays null and the countdown text is hidden below.
            val bean: TaskBean? = right.taskList?.firstOrNull { it?.taskType == 0 }
            var task = try {
                // 倒计时
                bean?.let {
                    // taskContent is read as minutes; a missing or non-numeric value gives 0. For
                    // example "5" gives 5 * 60 * 1000 = 300000 ms, ticking once a second. The
                    // timer is stored on the item even if it never starts.
                    val intValue = it.taskContent?.toIntOrNull() ?: 0
                    right.countDownTimer = object : CountDownTimer(intValue * 60 * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Shows minutes and seconds; 125000 ms left gives 125 s, printed as
                            // 02:05.
                            val seconds = millisUntilFinished / 1000
                            viewPageBinding.textView19.text =
                                String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
                        }

                        override fun onFinish() {
                            viewPageBinding.textView19.visibility = View.GONE
                        }
                    }
                    // Without a task window the countdown starts at once, and return leaves
                    // bindData, skipping the null-task check at the end.
                    if (it.startTime.isNullOrEmpty() || it.endTime.isNullOrEmpty()) {
                        viewPageBinding.textView19.visibility = View.VISIBLE
                        right.countDownTimer?.start()
                        return
                    }
                    // These parsers use a four-digit year, unlike the two-digit patterns in the
                    // status helpers.
                    val startDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.startTime ?: return)
                    val endTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.endTime ?: return)
                    val currentTime = Date()
                    // Inside the window (exclusive at both ends) the countdown starts now; before
                    // the start a waiting timer takes its place; after the end nothing starts and
                    // the text's visibility is left unchanged.
                    if (currentTime.after(startDate) && currentTime.before(endTime)){
                        viewPageBinding.textView19.visibility = View.VISIBLE
                        right.countDownTimer?.start()
                    }else if (currentTime.before(startDate)){
                        // 等待任务开始后再启动任务倒计时
                        val taskTimer = right.countDownTimer
                        // The wait lasts until startDate, so a start 90 s away gives 90000 ms. It
                        // sits in countDownTimer so detach and delete cancel it, while the real
                        // timer waits in taskTimer until onFinish puts it back and starts it.
                        right.countDownTimer = object : CountDownTimer((startDate?.time ?: currentTime.time) - currentTime.time, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                            }

                            override fun onFinish() {
                                viewPageBinding.textView19.visibility = View.VISIBLE
                                right.countDownTimer = taskTimer
                                taskTimer?.start()
                            }
                        }
                        right.countDownTimer?.start()
                    }else{

                    }
                }
            } catch (e: Exception) {
                // Parse and timer errors are logged and bindData continues to the null check.
                LogUtils.logError(e.toString())
            }
            if (task == null){
                viewPageBinding.textView19.visibility = View.GONE
            }
        }
    })
    // Auto-play follows the given lifecycle. Pages flip every 5 s with a 500 ms transition, and up
    // to 100 pages are kept off screen.
    registerLifecycleObserver(lifecycle)
    setInterval(5000)
    setScrollDuration(500) // 设置切换动画的速度
    setIndicatorVisibility(View.GONE)
    setRoundCorner(4)
    setOffScreenPageLimit(100) // 设置预加载
    // Taps inside the double-click window are ignored. The tapped item's task opens with the
    // activity's fragment manager, so the context must be an AppCompatActivity.
    setOnPageClickListener { _, position ->
        if (ClickTracker.isDoubleClick()) return@setOnPageClickListener
        val t = data[position] as Right
        t.openTask(liveId, context, (context as AppCompatActivity).supportFragmentManager)
    }
    create(list as MutableList<Any>?)
}

/**
 * 添加banner
 */
fun BannerViewPager<Any>.setData(
    liveId: String,
    right: Right,
    lifecycle: Lifecycle,
    visibleCallback: (Boolean) -> Unit = {}
) {
    // On a pager without an adapter the first item gets a full build with center dialogs allowed.
    // Later items are put at the front of the data and deduplicated by id, keeping the first
    // occurrence, so a new item replaces an older one with the same id: [A(1), B(2)] plus B'(2)
    // becomes [B', A, B], then [B', A].
    if (adapter == null) {
        initBanner(liveId, listOf(right), lifecycle, visibleCallback = visibleCallback)
    } else {
        data.addAll(0, listOf(right))
        val filterData: MutableSet<Int?> = HashSet() //用于记录已出现的 id
        val filterList: MutableList<Right> = java.util.ArrayList() //用于存储去除重复后的数据元素
        data.forEach {
            val right = it as Right
            if (filterData.add(right.id)) {
                filterList.add(right)
            }
        }
        // showCenterDialog is false here, so an added item never opens a center dialog.
        initBanner(liveId, filterList, lifecycle, false, visibleCallback = visibleCallback)
    }
}

/**
 *删除banner
 */
fun BannerViewPager<Any>.delData(
    liveId: String,
    right: Right,
    lifecycle: Lifecycle,
    visibleCallback: (Boolean) -> Unit = {}
) {
    // Items whose id is 0 are never removed.
    if (right.id == 0) return
    var isDel = false
    (data as MutableList<Right>).iterator().run {
        while (hasNext()) {
            val next = next()
            if (next.id == right.id) {
                next.countDownTimer?.cancel()
                next.countDownTimer = null
                remove()
                isDel = true
                break
            }
        }
    }
    // Rebuilds only when something was removed; an emptied list makes initBanner hide the pager
    // and report false.
    if (isDel) initBanner(liveId, data as MutableList<Right>?,lifecycle, false, visibleCallback = visibleCallback)
}

/**
 * Cancels and clears every item's timer without changing the list or adapter; a CountDownTimer
 * keeps running until cancelled, so this belongs wherever the banner's host is torn down.
 */
fun BannerViewPager<Any>.destroy(){
    (data as MutableList<Right>).forEach {
        it.countDownTimer?.cancel()
        it.countDownTimer = null
    }
}

/***
 * 跳转至相应的任务或阅读
 */
fun Right.openTask(liveId: String, context:Context?, fragmentManager:FragmentManager? = null) {
        // Logged-out users are sent to login only from LiveRoomActivity, which first stores this
        // item and the fragment manager on the activity and starts login with request code 31072;
        // any other context only gets a toast.
        if (!XSBCoreApplication.getInstance().isLogin){
            if (context is LiveRoomActivity){
                context.clickCurrentRight = this
                context.fragmentManager = fragmentManager
                JumpUtils.activityJump(context, R.string.loginregister_bridge_path, 31072)
            }else{
                ToastUtils.showTextToast(context,"请先登录")
            }
            return
        }
        // Without a fragment manager nothing is requested. A null reply toasts and stops; finish
        // true opens the web dialog on the activity's own fragment manager; otherwise status true
        // opens the task detail dialog on the given manager and status false only toasts.
        fragmentManager?.run {
            Network().go(ApiService.api.querySeatTaskFinish(
                mutableMapOf(
                    "liveId" to liveId,
                    "recommendSeatId" to id
                )
            ),
                success = {
                    it ?: "任务获取失败".toast().run { return@go }
                    if (it.finish==true) {
                        LiveBottomWebDialogFragment(this@openTask).show((context as AppCompatActivity).supportFragmentManager, "LiveBottomWebDialogFragment")
                        return@go
                    }
                    if (it.status==true){
                        LiveBottomTaskDetailDialogFragment(liveId,this@openTask).show(this, "")
                    }else{
                        "该任务已下架无法进行任务".toast()
                    }
                }
                ,fail={ msg, _ ->
                    ToastUtils.showTextToast(context,msg)
                }
            )
        }
}

/**
 * Raises ViewPager2's drag threshold by multiplying the inner RecyclerView's touch slop by f,
 * reached through reflection on private fields: a slop of 8 px with f 6 becomes 48 px. Each call
 * multiplies the current value again, so a second call gives 288 px. Any reflection failure is
 * printed and the pager is left as it was.
 */
fun ViewPager2.reduceDragSensitivity(f: Int = 6) {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * f)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The colored span covers the first occurrence of name in the sentence. The text slides in from
 * half the screen width to its own position over 1 s, then slides 600 px left and is hidden when
 * that ends.
 */
fun applyAnimation(textView: TextView, name: String = "用户") {
    val screenWidth = ScreenUtils.getScreenWidth()
    textView.visibility = View.VISIBLE
    val str = "欢迎 $name 进入直播间"
    val string = SpannableString(str)
    val startIndex = str.indexOf(name)
    val endIndex = startIndex + name.length
    string.setSpan(ForegroundColorSpan(Color.parseColor("#1CE0F5")), startIndex,endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = string
    val animatorIn = ObjectAnimator.ofFloat(textView, "translationX", screenWidth/2F, 0f)

    animatorIn.duration = 1000
    animatorIn.interpolator = AccelerateDecelerateInterpolator()

    val animatorOut = ObjectAnimator.ofFloat(textView, "translationX", 0f, -600f)
    animatorOut.duration = 1000
    // This delay adds to the 1 s postDelayed below, so the exit begins about 2 s after the entry
    // starts.
    animatorOut.startDelay = 1000
    animatorOut.interpolator = AnticipateInterpolator()
    animatorOut.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            textView.visibility = View.GONE
        }
    })

    animatorIn.start()
    textView.postDelayed({ animatorOut.start() }, 1000)
}

/**
 * Color.parseColor only ever receives formatColor's normalized output.
 */
fun parseColor(colorString: String): Int {
    return Color.parseColor(formatColor(colorString))
}

/**
 * Accepts 3, 6 or 8 hex digits with an optional leading '#' and returns a form Color.parseColor
 * reads; any other input falls back to white.
 */
fun formatColor(colorString: String):String{
    // groupValues[1] is the hex digits without the '#'.
    Regex("^#?([a-fA-F0-9]{3}|[a-fA-F0-9]{6}|[a-fA-F0-9]{8})$").find(colorString)?.destructured?.match?.groupValues?.get(1)?.let {
        return when (it.length) {
            // Each digit is doubled and an "ff" alpha byte is put before the three channels, so
            // "abc" becomes "#ffaabbcc".
            3 -> "#ff${it[0]}${it[0]}${it[1]}${it[1]}${it[2]}${it[2]}"
            6 -> "#$it"
            // Eight digits are read as RRGGBBAA and reordered to AARRGGBB, so "11223380" becomes
            // "#80112233".
            8 -> "#${it.substring(6, 8)}${it.substring(0, 6)}"
            else -> "#$it"
        }
    }
    return "#ffffff"
}

/**
 * ColorStateList uses the first state set that matches, so pressed, focused and activated take
 * selectedColor, and the empty set listed last catches every other state.
 */
fun createColorStateList(defaultColor:Int,selectedColor:Int): ColorStateList{
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_activated),
            intArrayOf()
        ), intArrayOf(
            selectedColor,
            selectedColor,
            selectedColor,
            defaultColor
        )
    )
}

/**
 * Counts below 1000 print as they are. 1000 to 9999 print the truncated thousands with a plus
 * sign, so 2500 gives "2千+". 100000 to 9999999 print whole ten-thousands, so 2345678 gives "234万".
 * From 10^9 upward the hundred-millions count is capped at 99.
 */
fun formatNumber(num: Long): String {
    return when {
        num < 1000 -> num.toString()
        num < 10000 -> "${num / 1000}千+${if (num / 1000 == 1L) "" else ""}".let { if (num / 1000 == 1L) "1千+" else it }
        num < 100000 -> "${num / 10000}万${if (num % 10000 / 1000 == 0L) "" else ".${num % 10000 / 1000}"}"
        num < 10000000 -> "${num / 10000}万"
        num < 100000000 -> "${num / 10000000}千万"
        num < 1000000000 -> "${num / 100000000}亿${if (num % 100000000 / 10000000 == 0L) "" else ".${num % 100000000 / 10000000}"}"
        else -> {
            println("${num/10000000}")
            "${min(num / 100000000, 99L)}亿"
        }
    }
}
/**
 * diff is milliseconds since timestamp, truncated into each unit: 150000 gives 2 minutes. From one
 * day on, a date is shown. A future timestamp gives a negative diff and so a negative seconds
 * count.
 */
fun formatTime(timestamp: Long): String {
    val diff = System.currentTimeMillis() - timestamp
    return when {
        diff < 60_000 -> "${diff / 1000}秒前"
        diff < 3_600_000 -> "${diff / 60_000}分钟前"
        diff < 86_400_000 -> "${diff / 3_600_000}小时前"
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp))
    }
}

fun Spanned.replaceLast(oldValue: String, newValue: String):Spanned {
    val lastIndex = this.lastIndexOf(oldValue)
    if (lastIndex == -1) return this
    forEachIndexed { index, _ ->
        "Spanned:${this[index]}".log()
    }
    return this
}



@SuppressLint("SetTextI18n")
fun scoreToast(score:Int){
    // Nothing is shown when no activity is on top.
    val activity = ActivityUtils.getTopActivity() ?: return
    val inflater: LayoutInflater = activity.layoutInflater
    // The layout is inflated with the activity's custom_toast_container as root, and the score
    // text is looked up in the view that comes back.
    val message = inflater.inflate(R.layout.custom_toast,activity.findViewById<ViewGroup>(R.id.custom_toast_container))
    val text = message.findViewById<TextView>(R.id.score)
    text.text = "${score}积分"
    val toast = Toast(activity)
    toast.run {
        duration = Toast.LENGTH_SHORT
        view = message
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

// 评论内容：头像、昵称、管理员标识与评论文字
fun LiveDetailsBean?.setTextStyle(item: CommentContent, textView: TextView) {
    // Admin comments use the live's admin avatar and name, falling back to a bundled asset when
    // adminImg is empty; other comments use the commenter's head or a default asset.
    val header = if (item.admin == 1) {
        if (this?.adminImg.isNullOrEmpty()) "file:///android_asset/live_26.png" else this?.adminImg
    } else {
        if (TextUtils.isEmpty(item.head)) "file:///android_asset/live_personalimage_default.png" else item.head
    }
    val name = if (item.admin == 1) this?.adminName else item.name
    var userNameColor = this?.liveThemeConfig?.userNameColor ?: ""
    // Colors of eight or more characters are cut to their first seven, so "#11223344" becomes
    // "#112233".
    if (userNameColor.length >= 8) {
        userNameColor = userNameColor.substring(0, 7)
    }
    val vIcon = if (item.admin == 1) " <img src='file:///android_asset/live_25.png'/>" else ""
    // Text, avatar path and name are HTML-escaped so angle brackets and quotes in them show as
    // text; asset paths and colors go into the markup as they are.
    val text = TextUtils.htmlEncode(item.text ?: "")
    val headerSrc = TextUtils.htmlEncode(header.toString())
    val nameText = TextUtils.htmlEncode(name.toString())
    val content = "<img src='$headerSrc'/> <font color='$userNameColor'>$nameText</font>$vIcon" +
            "<font color='$userNameColor'>\u2236</font><font color='${this?.liveThemeConfig?.chatColor}'>$text</font>"
    val headerSize = 16f.dp()
    val vIconSize = 12f.dp()
    EmojiUtils.setText(textView, content, null, object : MyImageGetter(textView) {
        override fun draw(canvas: Canvas, drawable: Drawable?, path: String?) {
            // The badge is shifted up 10 px and other images 3 px before drawing, to line them up
            // with the text.
            canvas.translate(0f, if (path == "file:///android_asset/live_25.png") -10f else -3f)
            super.draw(canvas, drawable, path)
        }

        override fun isCenter(path: String?): Boolean {
            // Centering and rounding compare the source with the unescaped header, so they apply
            // to the avatar when the parser hands back the same path.
            return path == header || path == "file:///android_asset/live_25.png"
        }

        override fun isRoundedCorners(source: String?): Boolean {
            return source == header || source == this@setTextStyle?.adminImg
        }

        // The badge is drawn 12dp square and every other image, the avatar included, 16dp square.
        override fun onlyEmoji(source: String?): Pair<Int, Int> {
            return Pair(
                if (source == "file:///android_asset/live_25.png") vIconSize else headerSize,
                if (source == "file:///android_asset/live_25.png") vIconSize else headerSize
            )
        }

        override fun isUseHtmlFrom(): Boolean {
            return true
        }
    })
}

/**
 * Drops the seconds from the time; an empty or null string gives "" and a string the pattern
 * cannot parse throws ParseException.
 */
fun getStartTimeData(startTime: String?): String {
    if (startTime.isNullOrEmpty()) return ""
    // 将时间字符串转换为 Date 对象
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val date = formatter.parse(startTime)

    // 将 Date 对象转换为新的日期格式
    val newFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    // 返回新的日期格式
    return newFormatter.format(date?: "")
}

fun getNewShowTimeType(): Boolean {
    // A missing or non-Int tag counts as 1, so only a stored 2 gives true.
    return ((XSBCoreApplication.getInstance().getTag(com.pribevan.xsb_news_common.R.id.news_bottom_show_style, false) as? Int) ?: 1) == 2
}

fun uploadNewsReadTime(uploadId: String?, startReadTime: Long) {
    if (uploadId.isNullOrEmpty()) return
    // The duration is the milliseconds elapsed since startReadTime, sent as a decimal string.
    val dur = System.currentTimeMillis() - startReadTime
    CreateTaskFactory
        .createTask(XSBCoreApplication.getInstance(), ApiService.api.getNewsReadTime(uploadId, dur.toString()), 1011)
}

/**
 * Schedules one report after timeDelay seconds on a Handler bound to the calling thread's looper.
 * The start is back-dated by timeDelay, so the reported duration is about timeDelay * 1000 ms: 30
 * gives about 30000. The handler and runnable are returned so the caller can remove the callback;
 * null comes back when any condition fails.
 */
fun uploadReadTime(needUploadReadTime: Boolean, uploadId: String?, timeDelay: Long?): Pair<Handler, Runnable>? {
    var pair: Pair<Handler, Runnable>? = null
    if (timeDelay != null && uploadId != null && needUploadReadTime && timeDelay > 0 && !TextUtils.isEmpty(uploadId)) {
        val handler = Handler()
        val runnable = Runnable {
            uploadNewsReadTime(uploadId, System.currentTimeMillis() - timeDelay * 1000)
        }
        pair = Pair(handler, runnable)
        handler.postDelayed(runnable, timeDelay * 1000)
    }
    return pair
}

fun shouldShowReservation(startTime: String): Boolean {
    // An unparseable string throws ParseException; a null parse result compares against 0 and
    // gives false.
    val buildTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(startTime)?.time
    return System.currentTimeMillis() < (buildTime ?: 0)
}
@Throws(ParseException::class)
fun startCountdown(countdownTextView: TextView, startTime: String?,) {
    // The tag allows at most one countdown per view; it is set before parsing, so even a null
    // start time marks the view as handled.
    if (countdownTextView.tag != null) return
    countdownTextView.tag = 0
    val buildTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(startTime?:return)
    // A start already in the past gives a negative length, and CountDownTimer then calls onFinish
    // straight away, hiding the view.
    val countdownInMillis = (buildTime?.time?:return)-Date().time
    val timer = object : CountDownTimer(countdownInMillis, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            // 预约倒计时结束
            countdownTextView.text = "直播开始"
            countdownTextView.visibility = View.GONE
        }
    }.start()
    (countdownTextView.context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
    })
}

/**
 * Decides in the same order as the string-returning getLiveStatus but styles the TextView; a null
 * startTime or endTime returns early and leaves the view as it was.
 */
fun getLiveStatus(textView: TextView, playback: Boolean?, startTime: String?, endTime: String?){
    if (playback == true){
        textView.text = "回放"
        textView.setPadding(11f.dp(),0,11f.dp(),0)
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play,0,0,0)
        textView.setBackgroundResource(R.drawable.bg_replay)
        return
    }
    val now = Date().time / 1000
    val format = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault())
    val begin = format.parse(startTime ?: return)!!.time / 1000
    if (now<begin){
        textView.text = "未开始"
        // Only the not-started state sets the tag to "0" and uses a wider right padding.
        textView.tag = "0"
        textView.setPadding(11f.dp(),0,33f.dp(),0)
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_start,0,0,0)
        textView.setBackgroundResource(R.drawable.bg_not_start)
        return
    }
    val end = format.parse(endTime ?: return)!!.time / 1000
    if (begin<=now&&now<end){
        textView.text = "直播中"
        textView.setPadding(11f.dp(),0,11f.dp(),0)
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_2,0,0,0)
        textView.setBackgroundResource(R.drawable.bg_living)
        return
    }
    textView.text = "已结束"
    textView.setPadding(11f.dp(),0,11f.dp(),0)
    textView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
    textView.setBackgroundResource(R.drawable.bg_replay)
}
