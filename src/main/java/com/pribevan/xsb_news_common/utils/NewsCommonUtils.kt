/*
 * Stateless helpers shared by news views: view visibility, date and duration text, count
 * abbreviations, URL parameter parsing, jump bundles, touch-area expansion, login checks and video
 * preview launches. Date helpers work in the device time zone through Calendar, and each call
 * creates a fresh SimpleDateFormat with a Chinese locale. Pixel conversion and the login check
 * read the core application instance.
 */
package com.pribevan.xsb_news_common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.TouchDelegate
import android.view.View
import androidx.core.util.Pair
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_news_common.bean.NewsBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 新闻模块通用工具：显示隐藏、时间格式、数字格式、新闻跳转参数等
 */
object NewsCommonUtils {

    /**
     * 处理view的显示隐藏，值相同时不重复设置；view 为空时原样返回
     */
    @JvmStatic
    fun <T : View?> setVisibility(view: T, visibility: Int): T {
        if (view != null && view.visibility != visibility) {
            view.visibility = visibility
        }
        return view
    }

    @JvmStatic
    fun isListEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    @JvmStatic
    fun dp2px(dp: Float): Int =
        (dp * XSBCoreApplication.getInstance().resources.displayMetrics.density + 0.5f).toInt()

    /**
     * 列表时间：1分钟内"刚刚"，1小时内"N分钟前"，当天"N小时前"，昨天"昨天 HH:mm"，今年"MM-dd"，否则"yyyy-MM-dd"
     */
    @JvmStatic
    fun displayTimeByMS(ms: Long): String {
        if (ms <= 0) return ""
        val now = System.currentTimeMillis()
        val diff = now - ms
        val today = Calendar.getInstance()
        val time = Calendar.getInstance().apply { timeInMillis = ms }
        val sameYear = today.get(Calendar.YEAR) == time.get(Calendar.YEAR)
        val dayDiff = today.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        return when {
            // Future timestamps give a negative diff, skip the first three branches and fall
            // through to the date-based ones.
            diff in 0 until 60_000L -> "刚刚"
            diff in 0 until 3_600_000L -> "${diff / 60_000L}分钟前"
            // Reached only for past times on the same calendar day. Hours are whole and truncated,
            // so 150 minutes ago shows 2.
            sameYear && dayDiff == 0 && diff >= 0 -> "${diff / 3_600_000L}小时前"
            // Compares against a calendar set back one day, which also matches 31 December when
            // today is 1 January.
            yesterday.get(Calendar.YEAR) == time.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR) -> "昨天 " + format("HH:mm", ms)
            sameYear -> format("MM-dd", ms)
            else -> format("yyyy-MM-dd", ms)
        }
    }

    /** 新版列表时间：当天显示 HH:mm，其余同 displayTimeByMS */
    @JvmStatic
    fun newTimeFormat(ms: Long): String {
        if (ms <= 0) return ""
        val today = Calendar.getInstance()
        val time = Calendar.getInstance().apply { timeInMillis = ms }
        return if (today.get(Calendar.YEAR) == time.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR))
            format("HH:mm", ms) else displayTimeByMS(ms)
    }

    @JvmStatic
    fun displayTimeByMS_YMD(ms: Long): String = format("yyyy-MM-dd", ms)

    @JvmStatic
    fun displayTimeByMS_YMDHHMM(ms: Long): String = format("yyyy-MM-dd HH:mm", ms)

    @JvmStatic
    fun displayTimeByMS_YMDHHMMSS(ms: Long): String = format("yyyy-MM-dd HH:mm:ss", ms)

    /** "yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm:ss" 转毫秒，无法解析时返回 0 */
    @JvmStatic
    fun getTimeByYMD(time: String?): Long {
        if (TextUtils.isEmpty(time)) return 0
        // The full pattern is tried first because parsing with yyyy-MM-dd would accept a full
        // timestamp and drop its time part. A date-only string fails the first pattern and matches
        // the second.
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINA).parse(time!!)?.time ?: 0
            } catch (ignored: Exception) {
            }
        }
        return 0
    }

    /** 秒数显示为 HH:mm:ss（倒计时用） */
    @JvmStatic
    fun displayByHHMMSS(seconds: Long): String {
        val s = Math.max(seconds, 0)
        // Hours are not capped at 24: 3725 gives 01:02:05 and 360000 gives 100:00:00. Negative
        // input shows 00:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** 秒数显示为 mm:ss，满一小时显示 H:mm:ss */
    @JvmStatic
    fun getStringForTime(duration: Int): String {
        val s = Math.max(duration, 0)
        // 3725 seconds gives 1:02:05 with unpadded hours; 65 gives 01:05.
        return if (s >= 3600) String.format(Locale.CHINA, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        else String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60)
    }

    @JvmStatic
    fun getStringForTime(duration: Long): String = getStringForTime(duration.toInt())

    /** 数字显示：1万以下原样，以上显示"1.2万"，1亿以上显示"1.2亿" */
    @JvmStatic
    fun parserLongNum(num: Long): String = when {
        num >= 100_000_000L -> trim(num / 100_000_000.0) + "亿"
        // 12345 gives 1.2345, which trims to 1.2万; 10000 gives 1万 once the .0 is dropped.
        num >= 10_000L -> trim(num / 10_000.0) + "万"
        else -> num.toString()
    }

    private fun trim(value: Double): String {
        // Floors to one decimal instead of rounding, so 1.99 shows 1.9.
        val text = String.format(Locale.CHINA, "%.1f", Math.floor(value * 10) / 10)
        return if (text.endsWith(".0")) text.substring(0, text.length - 2) else text
    }

    private fun format(pattern: String, ms: Long): String =
        if (ms <= 0) "" else SimpleDateFormat(pattern, Locale.CHINA).format(ms)

    /** 链接中 read_countdown 参数给出的看文倒计时秒数，没有时为 0 */
    @JvmStatic
    fun getReadCountdownFromUrl(url: String?): Int {
        if (TextUtils.isEmpty(url)) return 0
        return try {
            // A non-numeric value, or a URI that does not support query parameters, throws; the
            // exception is caught and gives 0.
            Uri.parse(url).getQueryParameter("read_countdown")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /** 看文倒计时：链接给出的时间，没有给出（0 或负数）时不显示倒计时 */
    @JvmStatic
    fun getDefaultReadCountdownTime(time: Int): Int = Math.max(time, 0)

    /** 是否地方号的稿件 */
    @JvmStatic
    fun isDiFangHao(bean: NewsBean?): Boolean =
        bean != null && (bean.place_number != null || !TextUtils.isEmpty(bean.place_number_name))

    /**
     * 新闻跳转参数：first 为附带的参数（来源频道），second 为跳转地址（稿件 url）
     */
    @JvmStatic
    fun getNewsJump(bean: NewsBean): Pair<Bundle, String> {
        val bundle = Bundle()
        if (!TextUtils.isEmpty(bean.channel_id)) {
            // from_channel is added only when channel_id is non-empty; otherwise the bundle stays
            // empty.
            bundle.putString("from_channel", bean.channel_id)
        }
        return Pair(bundle, bean.url)
    }

    /** 扩大 view 的点击范围（上下左右各 10dp） */
    @JvmStatic
    fun addTouchDelegate(view: View?) {
        val parent = view?.parent as? View ?: return
        // Posted so the hit rect is read after layout. A parent holds one TouchDelegate, so a
        // later call for another child of the same parent replaces this one. The negative inset
        // grows the rect by 10dp on each side.
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            val extra = dp2px(10f)
            rect.inset(-extra, -extra)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    @JvmStatic
    fun checkLogin(context: Context, requestCode: Int): Boolean {
        val isLogin = XSBCoreApplication.getInstance().isLogin
        // When logged out, the login page opens with requestCode and callers get false.
        if (!isLogin) JumpUtils.activityJump(context, com.pribevan.xsb_news_common.R.string.loginregister_login_path, requestCode)
        return isLogin
    }

    /** 视频文件大小（字节），网络地址或不存在的文件为 0 */
    @JvmStatic
    fun getVideoSizeBytes(path: String?): Long {
        if (TextUtils.isEmpty(path)) return 0
        val file = File(if (path!!.startsWith("file://")) Uri.parse(path).path ?: path else path)
        return if (file.isFile) file.length() else 0
    }

    /** 打开视频预览页，附带稿件（列表中的视频） */
    @JvmStatic
    fun toPreviewVideoActivity(context: Context, path: String?, view: View?, bean: NewsBean?) {
        // When queryIntent returns null, nothing is started.
        val intent = JumpUtils.queryIntent(context, path) ?: return
        intent.putExtra("toPreviewVideoActivityNewsBeanKey", bean)
        context.startActivity(intent)
    }

    /** 打开本地视频预览页（发布视频时），结果回到 requestCode */
    @JvmStatic
    fun toPreviewVideoActivity(activity: Activity, path: String?, view: View?, videoPath: String?, requestCode: Int) {
        val intent: Intent = JumpUtils.queryIntent(activity, path) ?: return
        intent.putExtra("COMMUNITY_VIDEO_URI_KEY", videoPath)
        activity.startActivityForResult(intent, requestCode)
    }
}
