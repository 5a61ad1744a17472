/*
 * Static entry points for page code: passAudioArticles records the page's article list and the
 * tapped article with a timestamp. playAudioBean either toggles the item already playing or builds
 * a new queue and starts it, and tryAppendAudioArticles extends the queue when more articles
 * arrive. All playback goes through the AudioPlayer singleton, so init must run first to give it
 * and SideFloatHelper a context.
 */
package cn.torvavel.news.listen;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放入口兼容类
 */
public final class AudioPlayerCompat {
    private static long sTimestamp; // 最后一次传递文章列表的时间戳
    private static List sPassArticleBeans; // 传递过来的文章列表
    private static IPlayerBean sCurrentArticleBean; // 当前传递过来的播放源对象

    /**
     * 传递文章列表及当前播放源，当前播放源无音频地址时清空
     */
    public static <T extends IPlayerBean> void passAudioArticles(List passArticleBeans,
                                                                 T currentArticleBean) {
        // playAudioBean compares pageTimestamp against this uptimeMillis value, so callers need to
        // pass a time from the same clock.
        sTimestamp = SystemClock.uptimeMillis();
        sPassArticleBeans = passArticleBeans;
        sCurrentArticleBean = currentArticleBean;
        // Without an audio URL on the current article both fields are cleared, so playAudioBean
        // falls back to a one-item queue.
        if (sCurrentArticleBean == null || TextUtils.isEmpty(sCurrentArticleBean.getAudio_url())) {
            sPassArticleBeans = null;
            sCurrentArticleBean = null;
        }
    }

    public static List getPassAudioArticles() {
        return sPassArticleBeans;
    }

    public static IPlayerBean getsCurrentArticleBean(){
        return sCurrentArticleBean;
    }

    /**
     * 播放指定文章，若与传递过来的当前播放源一致，则连同其后带音频的文章一起加入播放列表
     */
    public static <T extends IPlayerBean> void playAudioBean(T articleBean,
                                                             long pageTimestamp) {

        AudioPlayer audioPlayer = AudioPlayer.get();

        // 播放的正是当前列表中的某一条
        // 被当前列表添加进播放器的使用第二次初始化播放的逻辑
        IPlayerBean current = audioPlayer.getAudioDataByIndex(audioPlayer.getWindowIndex());
        if (current != null
                && TextUtils.equals(current.getId(),
                articleBean.getId())) { // 是否播放的同一首
            audioPlayer.switchPlayState();
            // 播放状态发生改变，展开球
            SideFloatHelper.getSideFloat().unfoldFloat();
            return;
        }

        List allPlayers = new ArrayList();
        // 1.传递过来的文章列表为空
        // 2.传递过来的articleBean 与sCurrentArticleBean 中的id不同
        // 3.传递过来的articleBean 与 sCurrentArticleBean 中的id相同，但是点击间隔
        // 时间大于1s，即认为是两次不同点击行为
        // 以上三点满足其中一点，则不需要无脑加入整个当前列表
        if (sCurrentArticleBean != null
                && TextUtils.equals(sCurrentArticleBean.getId(), articleBean.getId()) &&
                Math.abs(pageTimestamp - sTimestamp) < 1000) {
            // The passed article, not the argument, starts the queue, followed by each later entry
            // of the passed list that is an IPlayerBean with an audio URL. Example: list [A, B, C,
            // D] with B passed and C lacking audio gives [B, D], and A is never queued.
            allPlayers.add(sCurrentArticleBean);
            if (sPassArticleBeans != null) {
                int index = sPassArticleBeans.indexOf(sCurrentArticleBean);
                // indexOf goes by equals; if the passed article is not found, the queue holds just
                // that one article.
                if (index >= 0) {
                    for (int i = index + 1; i < sPassArticleBeans.size(); i++) {
                        if (sPassArticleBeans.get(i) instanceof IPlayerBean) {
                            IPlayerBean cur = (IPlayerBean) sPassArticleBeans.get(i);
                            if (!TextUtils.isEmpty(cur.getAudio_url()))
                                allPlayers.add(cur);
                        }
                    }
                }
            }
        } else {
            allPlayers.add(articleBean);
        }
        setDataAndPlay(allPlayers);
        // 播放状态发生改变，展开球
        SideFloatHelper.getSideFloat().unfoldFloat();
    }

    public static <T extends IPlayerBean> void setDataAndPlay(List<T> datas) {
        AudioPlayer audioPlayer = AudioPlayer.get();
        audioPlayer.setUrls(datas); // 播放器的列表设置为点击行为需要提前播放的列表
        audioPlayer.play();
    }

    /**
     * 当前列表最后一条带音频的文章是播放列表的最后一项时，追加新文章中带音频的部分
     */
    public static <T extends IPlayerBean> void tryAppendAudioArticles(List urls,
                                                                      List<T> articleBeans) {
        if (urls == null || articleBeans == null) return;
        AudioPlayer audioPlayer = AudioPlayer.get();
        boolean isNeedAppend = false;
        // Scans from the end for the last entry with audio and compares it by reference with the
        // queue's last item; only that one entry decides. Example: page [X, Y] where Y has audio
        // and the queue ends with Y, so the new batch's audio items are appended.
        for (int i = urls.size() - 1; i >= 0; i--) {
            if (urls.get(i) instanceof IPlayerBean) {
                IPlayerBean cur = (IPlayerBean) urls.get(i);
                if (!TextUtils.isEmpty(cur.getAudio_url())) {
                    // getAudioDataList is null unless the Exo player is active, so nothing is
                    // appended while an external player is in use.
                    List urlList = audioPlayer.getAudioDataList();
                    isNeedAppend = urlList != null
                            && !urlList.isEmpty()
                            && cur == urlList.get(urlList.size() - 1); // 首先最后一项一定要相等
                    break;
                }
            }
        }
        if (isNeedAppend) {
            List<IPlayerBean> list = new ArrayList<>();
            for (int i = 0; i < articleBeans.size(); i++) {
                if (!TextUtils.isEmpty(articleBeans.get(i).getAudio_url()))
                    list.add(articleBeans.get(i));
            }
            audioPlayer.add(list);
        }
    }

    public static void playAudioIndex(int index) {
        AudioPlayer audioPlayer = AudioPlayer.get();
        // Seeks only when the index differs; either way play runs, which also unfolds the side
        // float.
        if (audioPlayer.getWindowIndex() != index) {
            audioPlayer.seekToIndex(index);
            audioPlayer.play();
        } else {
            audioPlayer.play();
        }
    }

    public static void init(Context context){
        AudioPlayer.init(context);
        SideFloatHelper.init(context);
    }
}
