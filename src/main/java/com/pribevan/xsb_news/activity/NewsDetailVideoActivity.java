/*
 * Puts a video header into the article detail screen. initVideoView inflates the header from the
 * vs_video stub and sets the cover, which VideoPlayerViewManager turns into the play trigger; the
 * play button only forwards to the cover's click. initPlayImage later swaps the video behind that
 * same cover, and the lifecycle methods pause and reset the shared manager with the screen.
 */
package com.pribevan.xsb_news.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.pribevan.utils.Utils;
import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

/**
 * 视频稿件详情：在详情头部的 vs_video 中放入视频封面与播放按钮，点击后由 VideoPlayerViewManager 播放
 */
public class NewsDetailVideoActivity<P extends NewsDetailPresenter> extends NewsDetailActivity<P> {
    public TextView rtv_video_title;
    public CircleImageView civ_videoImg;
    /**
     * Comes from getInstance rather than being created here, which is why onDestroy resets it
     * instead of dropping it.
     */
    public final VideoPlayerViewManager manager = VideoPlayerViewManager.getInstance();
    /** 视频头部的播放区域与播放按钮 */
    ViewGroup videoContent;
    View playButton;

    @Override
    public int layoutId() {
        return R.layout.news_activity_news_detail;
    }

    /** 播放状态回调，子类（视频合集）用来切换下一集 */
    public VideoPlayerViewManager.OnPlayCompleteListener getOnOnPlayCompleteListener() {
        return null;
    }

    @Override
    public void initVideoView(ViewStub vs_video, NewsDetailResponse response) {
        NewsDetailBean article = response.article;
        // A missing stub or article leaves the detail without a video header.
        if (vs_video == null || article == null) {
            return;
        }
        vs_video.setLayoutResource(R.layout.news_news_detail_header_video);
        // A ViewStub can be inflated only once, so this method is meant to run once per screen.
        View videoView = vs_video.inflate();
        civ_videoImg = videoView.findViewById(R.id.civ_videoImg);
        playButton = videoView.findViewById(R.id.civ_playButton);
        if (rtv_video_title != null) {
            rtv_video_title.setText(article.doc_title);
        }
        // The video cover is used when present, and otherwise the article picture. With an empty
        // video_cover and a set article_pic, article_pic is shown.
        String cover = !TextUtils.isEmpty(article.video_cover) ? article.video_cover : article.article_pic;
        GlideAppUtils.disPlay(this, cover, civ_videoImg);
        videoContent = videoView.findViewById(R.id.fl_videoContent);
        ViewGroup.LayoutParams params = civ_videoImg.getLayoutParams();
        // The player is sized from the cover's layout parameters, so it takes the cover's place at
        // the same size.
        manager.setupPlayClick(civ_videoImg, shareBean, article.video_url, article.doc_title, article.video_size,
                videoContent, params.width, params.height, 0, true, getOnOnPlayCompleteListener(), article);
        if (playButton != null) {
            // Tapping the play button acts exactly like tapping the cover.
            playButton.setOnClickListener(v -> civ_videoImg.performClick());
        }
    }

    /** 封面的播放点击换成另一段视频（视频合集切换一集，还未播放时） */
    public void initPlayImage(String videoUrl, String title, long videoSize) {
        // Does nothing before initVideoView has inflated the header.
        if (civ_videoImg == null || videoContent == null) {
            return;
        }
        ViewGroup.LayoutParams params = civ_videoImg.getLayoutParams();
        manager.setupPlayClick(civ_videoImg, shareBean, videoUrl, title, videoSize,
                videoContent, params.width, params.height, 0, true, getOnOnPlayCompleteListener(), article);
    }

    /** 视频标题与播放按钮的显隐 */
    public void setTitlePlayBtm(int visibility) {
        Utils.setVisibilityIfChanged(rtv_video_title, visibility);
        Utils.setVisibilityIfChanged(playButton, visibility);
    }

    @Override
    protected void onPause() {
        // The player pauses before the activity's own onPause runs.
        manager.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The manager is reset before the activity is destroyed.
        manager.reset();
        super.onDestroy();
    }
}
