/*
 * Binds the first image-live row, which adds a viewer-count header above the same date, content,
 * image and video fields as the regular row. The count comes from the constructor, not from the
 * entry. In this row a video also replaces the single image.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import me.bzcoder.easyglide.EasyGlide;

public class ImageLiveTopHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {
    @BindView(R2.id.tv_day)
    TextView       tvDay;
    @BindView(R2.id.tv_count)
    TextView       tvCount;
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
     * Both values are fixed at construction; viewCount feeds the header line on each bind.
     */
    String viewCount;
    long createAt;

    public ImageLiveTopHolder(View itemView,String viewCount, long createAt) {
        super(itemView);
        this.viewCount = viewCount;
        this.createAt = createAt;
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        // The suffix is six characters, so length minus 5 splits just after the person character.
        // For "12", the text is "12人 正在观看" (8 chars): the primary colour covers 0 to 3 ("12人") and
        // grey covers 3 to 8, the space and the last four characters.
        String count = viewCount + "人 正在观看";
        SpannableString ss = new SpannableString(count);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.common_colorPrimary));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#6e6e6e"));
        // 人数高亮，后缀文字置灰
        ss.setSpan(foregroundColorSpan, 0, count.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(foregroundColorSpan1, count.length() - 5, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(ss);
        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());
        String thumb = data.getThumb();
        if (TextUtils.isEmpty(thumb)) {
            imageLiveImage.setVisibility(View.GONE);
        } else {
            imageLiveImage.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(imageLiveImage.getContext(),thumb,imageLiveImage);
        }
        // Checked after the thumb branch; when video info exists the player is set up with CDN
        // prefix plus path, and its cover is loaded from the video thumb.
        if (data.getVideo_info() == null){
            videoPlayer.setVisibility(View.GONE);
        }else {
            videoPlayer.setVisibility(View.VISIBLE);
            String videoCdnUrl = data.getVideo_cdn() + data.getVideo_info().getPath();
            videoPlayer.setUp(videoCdnUrl, 0);
            EasyGlide.loadImage(videoPlayer.thumbImageView.getContext(),data.getVideo_info().getVideo_thumb(),videoPlayer.thumbImageView);
            // Hides the image even if a thumb was loaded just above, so only the video shows.
            imageLiveImage.setVisibility(View.GONE);
        }
    }

    public ImageView getImageLiveImage() {
        return imageLiveImage;
    }
}
