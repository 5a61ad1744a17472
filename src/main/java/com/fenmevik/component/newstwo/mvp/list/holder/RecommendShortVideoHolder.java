/*
 * Binds a news item to a video card showing the title, a tag-and-publish-time line and a click
 * count. The player is pointed at the item's first video, or cleared when there is none. Unlike
 * the like-and-share holder, it sets no click listeners and needs no service injection.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendShortVideoHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    public final static String TAG = "RecommendShortVideoHolder";

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    ImageView        coverImage;
    @BindView(R2.id.tv_item_title)
    TextView         tvItemTitle;
    @BindView(R2.id.tv_item_tag)
    TextView         tvItemTag;
    @BindView(R2.id.tv_item_clicked)
    TextView         tvItemClicked;

    public RecommendShortVideoHolder(View itemView) {
        super(itemView);
    }

    /**
     * Unlike the like-enabled holder, this constructor does not call ARouter injection, since no
     * field here is autowired.
     */
    public RecommendShortVideoHolder(View itemView, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(itemView);
        setRecyclerBaseAdapter(baseRecyclerAdapter);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        tvItemTitle.setText(data.getTitle());
        // Passes 50 to getTagAndPublishTime to build the line under the title.
        tvItemTag.setText(data.getTagAndPublishTime(50));
        tvItemClicked.setText(data.getHits_fake());
        // A missing or empty video list resets the player so an earlier item's video is not shown.
        if (data.getVideos() != null && !data.getVideos().isEmpty()) {
            // Example: CDN prefix "P/" and first path "v.mp4" give the player source "P/v.mp4".
            // Later entries in the list are ignored.
            setVideo(data.getVideo_cdn() + data.getVideos()
                                               .get(0)
                                               .getPath(), data.getThumb(), "");
        } else {
            setVideo("", "", "");
        }
    }

    /**
     * Sets the player's source with 0 as the second argument and loads the cover with EasyGlide
     * into the player's thumbnail view.
     */
    private void setVideo(String cdn, String cover, String jumpUrl) {
        videoPlayer.setUp(cdn, 0);
        EasyGlide.loadImage(videoPlayer.getContext(), cover, videoPlayer.thumbImageView);
    }
}
