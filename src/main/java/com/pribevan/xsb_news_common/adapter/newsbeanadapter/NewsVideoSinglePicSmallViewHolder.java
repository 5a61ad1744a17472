/*
 * Extends the single-picture row with a video duration label, inflated from a ViewStub once per
 * holder and filled from bean.video_duration on every bind.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * description：视频列表视图，比NewsSinglePicViewHolder多一个时长显示
 */

public class NewsVideoSinglePicSmallViewHolder extends NewsSinglePicViewHolder {
    ViewStub durationStub;
    TextView durationView;

    NewsVideoSinglePicSmallViewHolder(View itemView, int listStyle) {
        super(itemView, listStyle);
        durationStub = (ViewStub) itemView.findViewById(R.id.vs_video_duration);
        // The stub is inflated once, here; rtv_video_time can only be found after inflation.
        durationStub.inflate();
        durationView = (TextView) itemView.findViewById(R.id.rtv_video_time);
        setVideoTimeDrawable(durationView);
        // Puts a non-null tag under news_list_show_playBtn. The inline-video holder reads this tag
        // and hides the button when it is set.
        if (playButton != null)
            playButton.setTag(R.id.news_list_show_playBtn, 0);
    }

    @Override
    public void bindData(int position, NewsBean bean) {
      super.bindData(position,bean);
        durationView.setText(NewsCommonUtils.getStringForTime(bean.video_duration));
    }
}
