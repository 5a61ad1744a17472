/*
 * Forum row with one picture. After the parent binds the text, it shows the first picture from
 * list_pics and, for posts of type 3, a label with the video length. That label can come from a
 * ViewStub, which is inflated in the constructor when present.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class NewsSinglePicForumItemViewHolder extends NewsNoPicForumItemViewHolder {
    ViewStub vs_video_duration;
    public CircleImageView civ_pic;
    TextView rtv_video_time;


    public NewsSinglePicForumItemViewHolder(View view, int screenWidth) {
        super(view, screenWidth);
        civ_pic = view.findViewById(R.id.civ_pic_with_tag);
        vs_video_duration = view.findViewById(R.id.vs_video_duration);
        if (vs_video_duration != null) {
            // Inflated before the lookup below, so views from the stub's layout are in the tree
            // when rtv_video_time is looked up.
            vs_video_duration.inflate();
        }
        rtv_video_time = view.findViewById(R.id.rtv_video_time);
        setVideoTimeDrawable(rtv_video_time);
    }

    @Override
    public void bindData(int dataPosition, NewsBean item) {
        super.bindData(dataPosition, item);
        displayFirstImg(item);
        setVideoIcon(item);
        NewsCommonUtils.setVisibility(rtv_video_time, item.post_type == 3 ? View.VISIBLE : View.GONE);
        // Null when the layout has neither the label nor the stub.
        if (rtv_video_time != null) {
            rtv_video_time.setText(NewsCommonUtils.getStringForTime(item.video_duration));
        }
    }

    public void displayFirstImg(NewsBean item) {
        // With no pictures the URL is an empty string, and displayImg is still called with it.
        String url = NewsCommonUtils.isListEmpty(item.list_pics) ? "" : item.list_pics.get(0);
        displayImg(item, civ_pic, url);
    }

    /**
     * 视频类型时显示视频时长
     */
    public void setVideoIcon(NewsBean item) {
        // Only post_type 3 shows the length. Other types hide the label, but its text is still
        // set.
        NewsCommonUtils.setVisibility(rtv_video_time, item.post_type == 3 ? View.VISIBLE : View.GONE);
        if (rtv_video_time != null) {
            rtv_video_time.setText(NewsCommonUtils.getStringForTime(item.video_duration));
        }
    }

}
