/*
 * Fills the activity's @BindView fields by looking up each view id under a root view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup uses ButterKnife's findRequiredView helpers, which throw when the id is absent, so
 * every bound view must exist in the layout set by SubmitCommunityVideoPreviewActivity_LayoutAnn.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_news.R;

public class SubmitCommunityVideoPreviewActivity_ViewBinding implements Unbinder {
    private SubmitCommunityVideoPreviewActivity target;

    @UiThread
    public SubmitCommunityVideoPreviewActivity_ViewBinding(SubmitCommunityVideoPreviewActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitCommunityVideoPreviewActivity_ViewBinding(SubmitCommunityVideoPreviewActivity target, View source) {
        this.target = target;
        // video_view and rtv_msg are also checked against their declared types, VideoPlayerView
        // and TextView.
        target.video_view = Utils.findRequiredViewAsType(source,R.id.video_view,"field 'video_view'",VideoPlayerView.class);
        target.fl_content = Utils.findRequiredView(source,R.id.fl_content,"field 'fl_content'");
        target.rtv_msg = Utils.findRequiredViewAsType(source,R.id.rtv_msg,"field 'rtv_msg'",TextView.class);
        target.rtv_continue = Utils.findRequiredView(source,R.id.rtv_continue,"field 'rtv_continue'");
        target.rtv_error = Utils.findRequiredView(source,R.id.rtv_error,"field 'rtv_error'");
        target.civ_play = Utils.findRequiredView(source,R.id.civ_play,"field 'civ_play'");
        target.itl_share_weiXin = Utils.findRequiredView(source,R.id.itl_share_weiXin,"field 'itl_share_weiXin'");
        target.itl_share_friend = Utils.findRequiredView(source,R.id.itl_share_friend,"field 'itl_share_friend'");
        target.itl_share_QQ = Utils.findRequiredView(source,R.id.itl_share_QQ,"field 'itl_share_QQ'");
        target.itl_share_qqzone = Utils.findRequiredView(source,R.id.itl_share_qqzone,"field 'itl_share_qqzone'");
        target.itl_share_dingding = Utils.findRequiredView(source,R.id.itl_share_dingding,"field 'itl_share_dingding'");
        target.itl_share_weiBo = Utils.findRequiredView(source,R.id.itl_share_weiBo,"field 'itl_share_weiBo'");
        target.ll_control = Utils.findRequiredView(source,R.id.ll_control,"field 'll_control'");
        target.ll_extra = Utils.findRequiredView(source,R.id.ll_extra,"field 'll_extra'");
        target.ll_complete = Utils.findRequiredView(source,R.id.ll_complete,"field 'll_complete'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitCommunityVideoPreviewActivity target = this.target;
        // A second unbind throws because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.video_view = null;
        target.fl_content = null;
        target.rtv_msg = null;
        target.rtv_continue = null;
        target.rtv_error = null;
        target.civ_play = null;
        target.itl_share_weiXin = null;
        target.itl_share_friend = null;
        target.itl_share_QQ = null;
        target.itl_share_qqzone = null;
        target.itl_share_dingding = null;
        target.itl_share_weiBo = null;
        target.ll_control = null;
        target.ll_extra = null;
        target.ll_complete = null;
    }
}
