/*
 * Binds one news list item to a video card with a title, an intro, a like counter and a share
 * button. setData fills in the text and picks the liked or unliked icon and colour from is_like.
 * It points the player at the first video, joined to the item's CDN prefix, or at empty strings
 * when there is none. A like click goes to the injected NewsService only for a logged-in user, and
 * the callback updates both the item and the view. Share passes the item's fields to the same
 * service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.NewsService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendShortVideoByKaiHuaHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    /**
     * This tag string is the same as RecommendShortVideoHolder's, so log lines from the two
     * holders cannot be told apart by tag.
     */
    public final static String TAG = "RecommendShortVideoHolder";

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    ImageView        coverImage;
    @BindView(R2.id.tv_item_title)
    TextView         tvItemTitle;
    @BindView(R2.id.tv_item_tag)
    TextView         tvItemTag;
    @BindView(R2.id.likeFake)
    AppCompatTextView likeFake;
    @BindView(R2.id.share)
    AppCompatImageView share;

    /**
     * ARouter.inject sets this only from the two-argument constructor. After the one-argument
     * constructor it stays null, and like and share clicks then do nothing.
     */
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsService             newsService;

    /**
     * No adapter is set and no injection runs here.
     */
    public RecommendShortVideoByKaiHuaHolder(View itemView) {
        super(itemView);
    }

    public RecommendShortVideoByKaiHuaHolder(View itemView, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(itemView);
        setRecyclerBaseAdapter(baseRecyclerAdapter);
        // Injection runs after the base constructor, so newsService is ready before setData
        // installs the listeners that read it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        tvItemTitle.setText(data.getTitle());
        tvItemTag.setText(data.getIntro());
        // Appending "" turns the count into text, because setText given a bare int would look it
        // up as a string resource id.
        likeFake.setText(data.getLikes_fake() + "");
        // Only an is_like of exactly 0 shows the unliked icon and gray text. Any other value, such
        // as 1 or -1, shows the liked state.
        if (data.getIs_like() == 0) {
            Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
        } else {
            Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
        }
        // Example: CDN prefix "P/" and first path "v.mp4" give the source "P/v.mp4", and any later
        // videos are ignored. Empty strings clear the player and cover because the holder is
        // reused for other items.
        if (data.getVideos() != null && !data.getVideos().isEmpty()) {
            setVideo(data.getVideo_cdn() + data.getVideos().get(0).getPath(), data.getThumb(), "");
        } else {
            setVideo("", "", "");
        }
        // Each bind replaces the listener, so a click always acts on the item bound at that
        // moment.
        likeFake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsService != null) {

                    if (UserInfoContainer.isIsLogin()) {
                        // The callback changes the item's stored count by one in place, so a later
                        // rebind shows the same number as the view. For example, 12 becomes 13 on
                        // a like and 11 on an unlike.
                        newsService.likeMediaAssets(data.getId(), new OnNewsServiceCallBack() {
                            @Override
                            public void likeMediaAssets(boolean isLike) {
                                // update icon, colour and counter to the new like state
                                if (isLike) {
                                    Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
                                    data.setLikes_fake(data.getLikes_fake() + 1);
                                    likeFake.setText(data.getLikes_fake() + "");
                                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
                                } else {
                                    Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
                                    data.setLikes_fake(data.getLikes_fake() - 1);
                                    likeFake.setText(data.getLikes_fake() + "");
                                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
                                }
                            }
                        });
                    } else {
                        // A logged-out user gets a short toast, and the service is not called.
                        ToastUtils.showShort("请先登录");
                    }


                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsService != null) {
                    // mContext comes from the base holder and must be an AppCompatActivity, or
                    // this cast throws. The fifth share argument is passed as null.
                    newsService.share(((AppCompatActivity) mContext).getSupportFragmentManager(),data.getId(),data.getWap_url(),data.getIntro(),null,data.getThumb(),data.getTitle());
                }
            }
        });
    }

    /**
     * Sets the player's source with 0 as the second argument and loads the cover with EasyGlide
     * into the player's own thumbnail view, not into a separate ImageView.
     */
    private void setVideo(String cdn, String cover, String jumpUrl) {
        videoPlayer.setUp(cdn, 0);
        EasyGlide.loadImage(videoPlayer.getContext(), cover, videoPlayer.thumbImageView);
    }
}
