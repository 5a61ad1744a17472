/*
 * Builds preview pages for attachments. Each page prepares a VideoPlayerView on the item's url
 * without starting playback, and loads filePath both into a still image view and into the player's
 * cover. The Activity passed to the constructor is backed out of through onBackPressed when the
 * player's full-screen control is tapped.
 */
package com.pribevan.xsb_mine.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineBrokeAppendixMsgBean;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

public class PreviewPagerAdapter extends BasePagerAdapter<MineBrokeAppendixMsgBean> {
    private Activity activity;

    public PreviewPagerAdapter(List<MineBrokeAppendixMsgBean> pagerData, Activity activity) {
        super(pagerData, R.layout.xsb_mine_item_broke_new_preview);
        this.activity = activity;
    }

    @Override
    protected void initViewData(View view, MineBrokeAppendixMsgBean item, int position) {
        VideoPlayerView video_Player = view.findViewById(R.id.video_Player);
        video_Player.isDetachedFromWindow(false);
        video_Player.getImg_full().setImageResource(R.mipmap.app_navigation_icon_close_white);
        video_Player.setKeepScreenOn(true);//保持屏幕亮起
        video_Player.initializePlayerNoPlay(item.url);
        ImageView imageView = view.findViewById(R.id.pv_img);
        view.setTag(position);
        GlideApp.with(imageView.getContext()).load(item.filePath)
                .error(R.color.color_img_bg_line)
                .placeholder(R.color.color_img_bg_line)
                .into(imageView);

        // The cover is filled through a SimpleTarget, which sets the drawable by hand. If
        // getCiv_cover() returns null, the cover load is skipped.
        ImageView coverView = video_Player.getCiv_cover();
        if (coverView != null) {
            GlideApp.with(view.getContext())
                    .asDrawable()
                    .load(item.filePath)
                    .error(R.color.color_img_bg_line)
                    .placeholder(R.color.color_img_bg_line)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            coverView.setImageDrawable(resource);
                        }
                    });
        }
        video_Player.setControlClickListener(new VideoPlayerView.OnControlClickListener() {
            @Override
            public boolean onControlClick(ImageView v, int controlId) {
                // The full-screen button shows a close icon, so tapping it leaves the preview. The
                // call is skipped when no Activity was supplied.
                if (controlId == VideoPlayerView.CLICK_FULL_SCREEN) {//全屏 关闭图集视频预览
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                // false is returned for every control, including the full-screen one.
                return false;
            }
        });

    }
}
