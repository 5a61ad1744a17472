/*
 * Holds state shared across modules in static fields: a lazily created Api client, a list of file
 * paths, the last non-empty input text and a listener. It also reports how long an article was
 * read, either straight away through reportReadTime or later through scheduleReadTimeReport. A
 * scheduled report returns its Handler/Runnable pair, and the caller must keep that pair and pass
 * it to cancelScheduled to drop the report before it runs. reset clears only the text and the
 * paths, not the client or the listener.
 */
package com.pribevan.application;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pribevan.commone.api.Api;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.request.ReadTimeRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//这是一些临时跨模块数据临时存放的地方
public class NewsApplication {
    /**
     * Stays null until the first getApi call, then that one instance is reused for all later
     * calls.
     */
    private static Api api = null;
    /**
     * Null means no paths are stored; setFilePaths never keeps an empty list and sets this to null
     * instead.
     */
    private static List<String> filePaths;
    /**
     * Only setInputText with non-empty text or reset changes this, so it keeps the last non-empty
     * value.
     */
    private static Editable inputText;
    private static OnNewsAppListener listener;
    public final static String NEWS_CHANGE_API_TYPE_KEY = "NEWS_CHANGE_API_TYPE";
    public final static int NEWS_CHANGE_API_CODE = 10001;


    /**
     * The list is emptied before the field is nulled, so a caller still holding the list from
     * getFilePaths also sees it empty.
     */
    private static void clearFilePaths() {
        if (filePaths != null) {
            filePaths.clear();
        }
        filePaths = null;
    }

    public static void reset() {
        inputText = null;
        clearFilePaths();
    }

    /**
     * A null pair or a pair with a null Handler is ignored, so the null returned by
     * scheduleReadTimeReport can be passed here directly.
     */
    public static void cancelScheduled(Pair<Handler, Runnable> pair) {
        if (pair != null) {
            if (pair.first != null) {
                pair.first.removeCallbacks(pair.second);
            }
        }
    }


    public static Api getApi() {
        if (api == null) {
            api = CreateTaskFactory.createService(Api.class);
        }
        return api;
    }

    /**
     * Returns the stored list itself, not a copy, and removes entries whose file no longer exists,
     * so the pruning lasts. For example, with ["/a.jpg","/b.jpg"] where only /b.jpg exists, both
     * the result and the stored list become ["/b.jpg"].
     */
    public static List<String> getFilePaths() {
        if (Utils.isEmpty(filePaths)) {
            return filePaths;
        }
        // Removing through the iterator is what allows deleting entries while looping, which a
        // for-each loop would not allow.
        for (Iterator<String> it = filePaths.iterator(); it.hasNext(); ) {
            String path = it.next();
            File file = new File(path);
            if (!file.exists()) {
                it.remove();
            }
        }
        return filePaths;
    }

    public static Editable getInputText() {
        return inputText;
    }

    public static OnNewsAppListener getListener() {
        return listener;
    }

    /**
     * A null or empty argument clears the stored paths. Otherwise the argument replaces the stored
     * paths.
     */
    public static void setFilePaths(List<String> filePaths) {
        if (filePaths == null || filePaths.isEmpty()) {
            clearFilePaths();
            return;
        }
        // The copy is taken before the clear below. If a caller passes back the same list that
        // getFilePaths returned, clearing first would also empty the argument and lose every path.
        List<String> copy = new ArrayList<>(filePaths);
        if (NewsApplication.filePaths == null) {
            NewsApplication.filePaths = new ArrayList<>();
        } else {
            NewsApplication.filePaths.clear();
        }
        NewsApplication.filePaths.addAll(copy);
    }

    /**
     * Null or empty text is ignored, so this cannot clear the stored text; use reset for that.
     */
    public static void setInputText(Editable inputText) {
        if (!TextUtils.isEmpty(inputText)) {
            NewsApplication.inputText = inputText;
        }
    }


    public static void setListener(OnNewsAppListener listener) {
        NewsApplication.listener = listener;
    }

    public interface OnNewsAppListener {
        void onNewsAction(int action, String name);

        boolean shouldIntercept(String url);

        Fragment createFragment(View button, String url);
    }

    /**
     * 上报看文详情页的停留时间
     *
     * @param id          新闻id
     * @param mEnterTimer 进入时间
     */
    public static void reportReadTime(String id, long mEnterTimer, boolean is_end) {
        // The duration is in milliseconds: now minus the entry time. For example, with an entry
        // time of 1,000,000 and a current time of 1,030,000 it is 30,000.
        ReadTimeRequest readTimeRequest = new ReadTimeRequest(id, System.currentTimeMillis() - mEnterTimer);
        readTimeRequest.is_end = is_end;
        // The request goes through getApi, so the first report also creates the Api client.
        CreateTaskFactory.createTask(XSBCoreApplication.getInstance(), NewsApplication.getApi().submitReadTime(readTimeRequest), 100);
    }

    /**
     * 启动延时上报看文时间的任务
     *
     * @param mCanScheduleReportReadTime 看文时间上报是否开启
     * @param scheduleReportTimeDiff     延时上报的秒数，0或负数 则不开启
     * @param newsId                     文章id
     */
    public static Pair<Handler, Runnable> scheduleReadTimeReport(boolean mCanScheduleReportReadTime, String newsId, long scheduleReportTimeDiff) {

        // Schedules only when reporting is enabled, the delay is positive and the id is non-empty;
        // otherwise it returns null.
        if (mCanScheduleReportReadTime && scheduleReportTimeDiff > 0 && !TextUtils.isEmpty(newsId)) {
            Pair<Handler, Runnable> pair;
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            Handler delayHandler = new Handler();
            //当前记录的时间 = 当前系统时间 - 定时时长
            Runnable delayRunnable = () -> {
                // Moves the entry time back by the delay so the reported duration equals the
                // delay. With a delay of 15, the entry time is now minus 15000 and the reported
                // time is about 15000 ms, sent with is_end false.
                reportReadTime(newsId, System.currentTimeMillis() - scheduleReportTimeDiff * 1000, false);
            };
            pair = new Pair<>(delayHandler, delayRunnable);
            // The delay is given in seconds and turned into milliseconds here; 15 becomes 15000.
            delayHandler.postDelayed(delayRunnable, scheduleReportTimeDiff * 1000);
            return pair;
        }
        return null;
    }
}
