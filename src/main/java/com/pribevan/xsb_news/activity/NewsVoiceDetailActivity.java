/*
 * Shows the detail screen for one audio item played by AudioPlayer: title, publish time, cover
 * with a blurred backdrop, play button, buffering spinner, elapsed and total time, and a
 * scrubbable time bar. initView reads the item from an intent extra, which may be a NewsBean or an
 * album programme bean, and fills the title and, for a NewsBean, the rest of the views. It then
 * registers player callbacks that keep the button, spinner, time and title in step with the player
 * until onDestroy removes them. A successful detail response fills the views again from its
 * article through initNewsBean. Clicks toggle playback, share, close, or open the original
 * article.
 */
package com.pribevan.xsb_news.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.listen.AbsPlayerCallbacks;
import cn.torvavel.news.listen.AudioPlayer;
import cn.torvavel.news.listen.IPlayerBean;
import cn.torvavel.news.listen.SideFloatHelper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.ui.TimeBar;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.BlurUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoTimeBar;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.bean.NewsVoiceAlbumProgrammeBean;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

/**
 * 音频详情页面
 */
public class NewsVoiceDetailActivity extends NewsDetailActivity<NewsDetailPresenter> {
    /**
     * Views bound by ButterKnife through R2 ids; initView, the player callbacks and setVoiceTime
     * all write to them.
     */
    @BindView(R2.id.img_bgBlur) ImageView img_bgBlur;
    @BindView(R2.id.img_pic) ImageView img_pic;
    @BindView(R2.id.img_playBtn) ImageView img_playBtn;
    @BindView(R2.id.rtv_publishTime) TextView rtv_publishTime;
    @BindView(R2.id.pb_progress) ProgressBar pb_progress;
    @BindView(R2.id.rtv_title) TextView rtv_title;
    @BindView(R2.id.rtv_playTime) TextView rtv_playTime;
    @BindView(R2.id.rtv_totalTime) TextView rtv_totalTime;
    @BindView(R2.id.vr_bottom_time_bar) VideoTimeBar vr_bottom_time_bar;
    /**
     * Kept so onDestroy can remove the exact instance registered in initView.
     */
    AbsPlayerCallbacks absPlayerCallbacks;
    IPlayerBean iPlayerBean;
    /**
     * Title taken from the intent item; while it is non-empty, initNewsBean leaves rtv_title
     * untouched.
     */
    String title;
    /**
     * Set from the intent when it carries a NewsBean, otherwise from the first successful
     * response; the read-news click needs it.
     */
    NewsBean newsBean;
    /**
     * True only for an album programme item, and makes the share text use the subtitle instead of
     * the summary.
     */
    boolean isVoiceAlbumProgramme;

    @Override
    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void getNewsDetailFail(String message, int errorCode) {
        super.getNewsDetailFail(message, errorCode);
    }

    @MvpNetResult(netRequestCode = 1)
    @Override
    @CallSuper
    public void getNewsDetailSuccess(NewsDetailResponse response) {
        super.getNewsDetailSuccess(response);
        // A bean from the intent takes precedence over the response article for the read-news
        // click.
        if (newsBean == null) {
            newsBean = response.article;
        }
        // A response with a null article passes null for both the bean and the subtitle.
        initNewsBean(response != null ? response.article : null,response != null && response.article != null ? response.article.subtitle : null);
    }
    
    @Override
    protected boolean useNewStyle() {
        return false;
    }

    /**
     * A null bean does nothing. It can run twice, from initView and from the response, and each
     * run rebuilds shareBean and reloads both images.
     */
    public void initNewsBean(NewsBean newsBean,String subtitle) {
        if (newsBean != null) {
            if (TextUtils.isEmpty(title)) {
                rtv_title.setText(newsBean.list_title);
            }
            rtv_publishTime.setText(NewsCommonUtils.displayTimeByMS(newsBean.published_at));
            // The first list picture is the cover; when Utils.isEmpty reports the list empty, null
            // flows to the share bean and both image loads.
            String coverUrl = Utils.isEmpty(newsBean.list_pics) ? null : newsBean.list_pics.get(0);
            // Example: for an album programme the share text is the subtitle passed in, otherwise
            // the bean's summary.
            shareBean = new UMengToolsInit.ShareBean(newsBean.list_title, newsBean.share_url, coverUrl, isVoiceAlbumProgramme?subtitle:newsBean.summary);
            // The same URL is loaded twice: sharp into img_pic with a default placeholder, and as
            // a Bitmap for the blurred backdrop.
            GlideAppUtils.disPlay(this, coverUrl, img_pic, R.mipmap.news_voice_detail_img_default);
            GlideApp.with(this).asBitmap().load(coverUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                            // Returning false lets Glide handle the failure as usual.
                            return false;
                        }
    
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            //屏幕宽高
                            int w = DensityUtil.getScreenWidth(NewsVoiceDetailActivity.this);
                            int h = DensityUtil.getScreenHeight(NewsVoiceDetailActivity.this);
    
                            int iw = resource.getWidth();
                            int ih = resource.getHeight();
    
                            // Scales the screen rectangle to the image so the crop keeps the
                            // screen's aspect. Example: screen 1080x1920, image 1000x1000:
                            // 1000*1920 > 1080*1000, so rate = 1.92, crop 562x1000 at x = 219, y =
                            // 0. Image 1000x3000: rate = 1.08, crop 1000x1777 at x = 0, y = 611.
                            float rate;
                            if (iw * h > w * ih) {
                                //图片比屏幕更宽 按高比例
                                rate = h / (float) ih;
                            } else {
                                //按宽比例
                                rate = w / (float) iw;
                            }
                            iw = (int) (w / rate);
                            ih = (int) (h / rate);
    
                            // Centre offsets; the crop rectangle is never larger than the image,
                            // so the difference is only a margin split in half.
                            int x = Math.abs(resource.getWidth() - iw) / 2;
                            int y = Math.abs(resource.getHeight() - ih) / 2;
    
                            Bitmap corpBitmap;
                            // If the rectangle falls outside the bitmap, createBitmap throws, and
                            // the fallback blurs the whole uncropped image.
                            try {
                                corpBitmap = Bitmap.createBitmap(resource, x, y, iw, ih, null, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                corpBitmap = Bitmap.createBitmap(resource);
                            }
    
                            Bitmap imgBgBlur = BlurUtils.blur(corpBitmap, 23, true);
    
                            // BlurUtils.blur may return null, in which case the backdrop keeps
                            // whatever it showed before.
                            if (imgBgBlur != null) {
                                img_bgBlur.setImageBitmap(imgBgBlur);
                            }
    
                            // Returning true tells Glide the resource was handled, so the
                            // unblurred bitmap is never set into img_bgBlur by into().
                            return true;
                        }
                    }).into(img_bgBlur);
        }
    }

    @Override
    public void initView(NewsDetailPresenter mPresenter) {
        StatusBarUtils.setAndroidNativeLightStatusBar(NewsVoiceDetailActivity.this,false);

        super.initView(mPresenter);

        // With a missing extra or another bean type neither branch runs, title stays null, and
        // newsBean is filled only by a later response.
        iPlayerBean = getIntent().getParcelableExtra("TO_VOICE_DETAIL_BEAN_KEY");
        if (iPlayerBean instanceof NewsBean){
            newsBean = (NewsBean) iPlayerBean;
            title = newsBean.list_title;
        }else if (iPlayerBean instanceof NewsVoiceAlbumProgrammeBean){
            // Set before any initNewsBean call, so even the first share bean uses the subtitle.
            isVoiceAlbumProgramme = true;
            NewsVoiceAlbumProgrammeBean albumProgrammeBean = (NewsVoiceAlbumProgrammeBean) iPlayerBean;
            // A programme without routerUrl hides the publish time entirely.
            if (TextUtils.isEmpty(albumProgrammeBean.routerUrl)){
                Utils.setVisibilityIfChanged(rtv_publishTime,View.GONE);
            }
            title = albumProgrammeBean.getList_title();
            
        }
        if (!TextUtils.isEmpty(title)){
            rtv_title.setText(title);
        }
        
        // With a NewsBean from the intent the views are filled at once rather than waiting for the
        // detail response.
        if (newsBean != null){
            initNewsBean(newsBean,newsBean.subtitle);
        }
        
        
        absPlayerCallbacks = new AbsPlayerCallbacks() {
            @Override
            public void onProgress(long position, long duration) {
                setVoiceTime(position, duration);
                // Keeps the title on the item the player is currently on, so it follows the
                // playlist; the text comparison avoids resetting identical text.
                IPlayerBean iPlayerBean1 = AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex());
                if (iPlayerBean1 != null){
                    if (!TextUtils.equals(rtv_title.getText().toString(),iPlayerBean1.getList_title())){
                        rtv_title.setText(iPlayerBean1.getList_title());
                    }
                }
            }

            @Override
            public void onPlayState(boolean isPlayState) {
                img_playBtn.setImageResource(isPlayState ? R.drawable.news_voice_detail_pause_btn : R.drawable.news_voice_detail_play_btn);
            }

            @Override
            public void onBufferingChanged(boolean isBuffering) {
                // While buffering, the spinner shows and the play icon is set; when buffering
                // ends, the spinner is hidden but keeps its space and the pause icon is set.
                if (isBuffering) {
                    Utils.setVisibilityIfChanged(pb_progress, View.VISIBLE);
                    img_playBtn.setImageResource(R.drawable.news_voice_detail_play_btn);
                } else {
                    Utils.setVisibilityIfChanged(pb_progress, View.INVISIBLE);
                    img_playBtn.setImageResource(R.drawable.news_voice_detail_pause_btn);
                }
            }
        };
        // The button, spinner and times below are read straight from the player, so the screen is
        // correct before any callback arrives.
        AudioPlayer.get().addPlayerCallbacks(absPlayerCallbacks);
        img_playBtn.setImageResource(AudioPlayer.get().isPlay() ? R.drawable.news_voice_detail_pause_btn : R.drawable.news_voice_detail_play_btn);
        Utils.setVisibilityIfChanged(pb_progress, SideFloatHelper.getSideFloat().isLoading() ? View.VISIBLE : View.INVISIBLE);
        vr_bottom_time_bar.setRound(45);
        setVoiceTime(AudioPlayer.get().getCurrentPosition(),AudioPlayer.get().getDuration());
        vr_bottom_time_bar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                // Releasing the scrubber seeks and starts playback, and the pause icon is set at
                // once instead of waiting for onPlayState.
                AudioPlayer.get().seekTo(position);
                AudioPlayer.get().play();
                img_playBtn.setImageResource(R.drawable.news_voice_detail_pause_btn);
            }
        });
    }

    @Override
    @OnClick({R2.id.rtv_readNews, R2.id.img_playBtn,R2.id.img_back, R2.id.img_share})
    public void onClick(View view) {
        // The annotation lists R2 ids, but the branches compare against R ids.
        int k = view.getId();
        if (k == R.id.rtv_readNews) {
            //查看原文
            if (newsBean != null) {
                //判断目标即将打开的页面已和当前的页面相等时，这不用重新打开页面
                Activity activity = AppManager.getAppManager().lastActivity();
                if (activity == null || activity.getIntent() == null || !TextUtils.equals(NewsCommonUtils.getNewsJump(newsBean).second, activity.getIntent().getDataString())) {
                    NewsJumpUtils.openNews(newsBean, this, view);
                }
                // The screen finishes whether or not a new page was opened, so the user lands on
                // the article either way.
                finish();
            }

        } else if (k == R.id.img_playBtn) {
            if (AudioPlayer.get().isPlay()){
                AudioPlayer.get().pause();
            }else {
                AudioPlayer.get().play();
            }

        } else if (k == R.id.img_back) {
            finish();
        } else if (k == R.id.img_share) {
            // Sharing goes through the inherited onRightClick handler.
            onRightClick(view, 4);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal the player would keep calling into this destroyed activity's views.
        AudioPlayer.get().removePlayerCallbacks(absPlayerCallbacks);
    }

    /**
     * 返回是否禁用悬浮音频播放器
     */
    @Override
    public boolean isAudioFloatDisable() {
        // This screen has its own play controls, so it reports the floating player as disabled.
        return true;
    }

    @Override
    public void showTitleVoice() {
        //语音播放按钮由当前页面自己处理，不显示右侧语音播放按钮
    }

    /**
     * Empty override, so this screen registers no network receiver.
     */
    @Override
    public void registerNetReceiver() {

    }

    /**
     * Times are in milliseconds and shown in whole seconds, e.g. 125000 ms becomes 125 s before
     * formatting. A negative position or a non-positive duration keeps the previous text, but the
     * time bar always gets the raw values.
     */
    public void setVoiceTime(long currentTime, long totalTime) {
        if (currentTime >= 0) {
            rtv_playTime.setText(NewsCommonUtils.getStringForTime(currentTime / 1000));
        }

        if (totalTime > 0) {
            rtv_totalTime.setText(NewsCommonUtils.getStringForTime(totalTime / 1000));
        }
        vr_bottom_time_bar.setDuration(totalTime);
        vr_bottom_time_bar.setPosition(currentTime);

        // A position of exactly 0 forces the play icon, even if an earlier onPlayState set pause.
        if (currentTime==0){
            img_playBtn.setImageResource(R.drawable.news_voice_detail_play_btn);
        }

    }
}
