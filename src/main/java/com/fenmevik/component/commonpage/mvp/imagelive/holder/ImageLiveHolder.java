/*
 * Binds one regular image-live entry to its row: date, content text, an optional single image and
 * an optional video. A video replaces the image in the row. The small circle marks only the last
 * row, judged against the data size given when the holder was built.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import me.bzcoder.easyglide.EasyGlide;

public class ImageLiveHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {
    @BindView(R2.id.small_circle)
    ImageView      smallCircle;
    @BindView(R2.id.image_live_info)
    TextView       imageLiveInfo;
    @BindView(R2.id.image_live_name)
    TextView       imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView       imageLiveContent;
    @BindView(R2.id.image_live_image)
    ImageView      imageLiveImage;
    @BindView(R2.id.video_playerId)
    CommonVideoView videoPlayer;
    /**
     * Row count captured at construction; it is not updated if the list later grows or shrinks.
     */
    int mDataSize;


    public ImageLiveHolder(View itemView,int dataSize) {
        super(itemView);
        mDataSize = dataSize;
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());
        String thumb = data.getThumb();
        // An empty or null thumb hides the image with GONE, so it takes no space in the row.
        if (TextUtils.isEmpty(thumb)) {
            imageLiveImage.setVisibility(View.GONE);
        } else {
            imageLiveImage.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(imageLiveImage.getContext(),thumb,imageLiveImage);
        }
        // Only the last row shows the circle; with a data size of 5, position 4 shows it.
        // INVISIBLE keeps the space for the other rows.
        smallCircle.setVisibility(position == mDataSize - 1 ? View.VISIBLE : View.INVISIBLE);
        if (data.getVideo_info() == null){
            videoPlayer.setVisibility(View.GONE);
        }else {
            videoPlayer.setVisibility(View.VISIBLE);
            // The URL is plain concatenation of the CDN prefix and the path, with no separator
            // added.
            String videoCdnUrl = data.getVideo_cdn() + data.getVideo_info().getPath();
            videoPlayer.setUp(videoCdnUrl, 0);
            EasyGlide.loadImage(videoPlayer.thumbImageView.getContext(),data.getVideo_info().getVideo_thumb(),videoPlayer.thumbImageView);
            // Runs after the thumb branch, so a row with both a thumb and a video shows only the
            // video.
            imageLiveImage.setVisibility(View.GONE);
        }

    }

    public ImageView getImageLiveImage() {
        return imageLiveImage;
    }
}
