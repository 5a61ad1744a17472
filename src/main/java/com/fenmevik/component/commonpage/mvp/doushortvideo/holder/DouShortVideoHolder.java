/*
 * Binds one short-video item to a list row: it prepares the player with the item's first video,
 * starts playback only for the start item, loads a thumbnail and a blurred background, and wires
 * the share, comment and detail buttons to the item. A holder is reused across items, so each
 * setData call resets the player, images and listeners.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.jzvideoplayer.DouShortVideoView;

import jp.wasabeef.blurry.Blurry;

public class DouShortVideoHolder extends BaseViewHolder<DouShortVideoBean> {

    @BindView(R2.id.mp_video)
    public DouShortVideoView videoView;

    @BindView(R2.id.blur_thumb_imgId)
    ImageView blurImageView;

    ShareUtils shareUtils;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public DouShortVideoHolder(View itemView) {
        super(itemView);
        // Built once per holder with the hosting activity's fragment manager and reused by every
        // bind.
        shareUtils = new ShareUtils(mContext, Utils.getActivity(itemView).getSupportFragmentManager(), R.mipmap.app_ic_launcher);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setData(DouShortVideoBean bean, int position) {

        // Only the first video is used; its path is appended to the video_cdn prefix, e.g. "cdn/"
        // and "a.mp4" give "cdn/a.mp4".
        if(bean.getVideos() != null && bean.getVideos().size() > 0){
            //设置视频信息
            String url = bean.getVideo_cdn() + bean.getVideos().get(0).getPath();
            videoView.setUp(url ,0, bean.getTitle());
            // Only the item flagged as the start position plays on bind; the rest are set up but
            // left stopped.
            if (bean.isStartPosition()) {
                videoView.startVideo();
                videoView.nextTitleTextView.setText(bean.getNextTitle());
            }

            //设置首页缩略图
            Glide.with(mContext).load(url).into(videoView.thumbImageView);
        } else {
            // With no video, the old thumbnail is cleared so a reused row does not show the
            // previous item's image.
            videoView.setUp("", 0, bean.getTitle());
            Glide.with(mContext).clear(videoView.thumbImageView);
        }

        //设置背景图
        Glide.with(mContext).asBitmap().load(bean.getThumb()).into(new SimpleTarget<Bitmap>() {
            @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Blurry.with(mContext)
                        .radius(80)
                        .async()
                        .from(resource)
                        .into(blurImageView);
            }
        });

        //设置标题
        videoView.titleTextView.setText(bean.getTitle());

        //设置分享
        videoView.shareTextView.setOnClickListener(view -> {
            // Set anew on each bind, like the other listeners, so it uses the current item's
            // fields.
            shareUtils.doShare(PointBehavior.Share, bean.getId(),bean.getWap_url(),bean.getIntro(),bean.getIntro(),bean.getThumb(),bean.getTitle());
        });

        videoView.commentTextView.setOnClickListener(view -> {
            try{
                // If the id does not convert, the route gives no dialog of this type, or showing
                // fails, the exception is caught and the tap does nothing.
                DouCommentDialogFragment douCommentDialogFragment = (DouCommentDialogFragment) ARouter.getInstance().build("/common_page/common_page_dou_comment_dialog_fragment")
                        .withInt("id", Integer.valueOf(bean.getId()))
                        .navigation();

                douCommentDialogFragment.show(Utils.getActivity(itemView).getSupportFragmentManager(),"DOU_COMMENT");
            }catch (Exception e){

            }

        });

        videoView.lookDetailTextView.setOnClickListener(view -> {
            // A tap does nothing unless the dispatch service field is set.
            if(dispatchNewsDetailService != null){
                dispatchNewsDetailService.startNewsDetailActivity(bean.getType(), bean.getId(), bean.getRedirect_url(), bean.getTitle());
            }
        });

    }

}
