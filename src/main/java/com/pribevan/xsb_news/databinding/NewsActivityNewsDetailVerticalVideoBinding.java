/*
 * Binds the news_activity_news_detail_vertical_video layout, rooted at a FrameLayout. It holds
 * twelve views: a video player, a VR frame and extra layout, back, share, like and comment
 * controls, and title, time and detail texts. inflate creates the tree and calls bind. bind finds
 * each view by id in a fixed order and constructs the instance only if none is missing; otherwise
 * it throws with the first missing id's name. All fields are final, so a binding is tied to one
 * inflated tree.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.widget.VrVideoExtraLayout;
import com.pribevan.xsb_news.R;

/**
 * 垂直视频
 */
public final class NewsActivityNewsDetailVerticalVideoBinding implements
        ViewBinding
{

    /**
     * Returned by getRoot as a FrameLayout. bind casts the root to that type, so a layout with
     * another root type fails at construction.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Share control, held as an ImgTextLayout like the like and comment controls, not as an image
     * view.
     */
    @NonNull
    public final ImgTextLayout civShare;

    @NonNull
    public final FrameLayout flVrVideo;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImgTextLayout itlBottomZan;

    @NonNull
    public final ImgTextLayout itlComment;

    @NonNull
    public final LinearLayout llVideoTextContent;

    @NonNull
    public final LinearLayout llZanPingLunShare;

    @NonNull
    public final RoundTextView rtvDetail;

    @NonNull
    public final RoundTextView tvTime;

    @NonNull
    public final RoundTextView tvTitle;

    @NonNull
    public final VideoPlayerView vpVideo;

    @NonNull
    public final VrVideoExtraLayout vrLayout;

    private NewsActivityNewsDetailVerticalVideoBinding(@NonNull FrameLayout rootView,
            @NonNull ImgTextLayout civShare, @NonNull FrameLayout flVrVideo,
            @NonNull ImageView imgBack, @NonNull ImgTextLayout itlBottomZan,
            @NonNull ImgTextLayout itlComment, @NonNull LinearLayout llVideoTextContent,
            @NonNull LinearLayout llZanPingLunShare, @NonNull RoundTextView rtvDetail,
            @NonNull RoundTextView tvTime, @NonNull RoundTextView tvTitle,
            @NonNull VideoPlayerView vpVideo, @NonNull VrVideoExtraLayout vrLayout) {
        this.rootView = rootView;
        this.civShare = civShare;
        this.flVrVideo = flVrVideo;
        this.imgBack = imgBack;
        this.itlBottomZan = itlBottomZan;
        this.itlComment = itlComment;
        this.llVideoTextContent = llVideoTextContent;
        this.llZanPingLunShare = llZanPingLunShare;
        this.rtvDetail = rtvDetail;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vpVideo = vpVideo;
        this.vrLayout = vrLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsActivityNewsDetailVerticalVideoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsActivityNewsDetailVerticalVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root, which bind needs. The
        // parent, if given, only shapes layout params until addView below, which requires it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.news_activity_news_detail_vertical_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsActivityNewsDetailVerticalVideoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId:
        {
            // The id is assigned before each lookup so that after a break it names the failed
            // view. For example, if civ_share and fl_VrVideo are found but img_back is not, the
            // exception cites img_back and the later nine ids are never searched.
            id = R.id.civ_share;
            ImgTextLayout civShare = rootView.findViewById(id);
            if (civShare == null) {
                break missingId;
            }

            id = R.id.fl_VrVideo;
            FrameLayout flVrVideo = rootView.findViewById(id);
            if (flVrVideo == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.itl_bottom_zan;
            ImgTextLayout itlBottomZan = rootView.findViewById(id);
            if (itlBottomZan == null) {
                break missingId;
            }

            id = R.id.itl_comment;
            ImgTextLayout itlComment = rootView.findViewById(id);
            if (itlComment == null) {
                break missingId;
            }

            id = R.id.ll_videoTextContent;
            LinearLayout llVideoTextContent = rootView.findViewById(id);
            if (llVideoTextContent == null) {
                break missingId;
            }

            id = R.id.ll_zanPingLunShare;
            LinearLayout llZanPingLunShare = rootView.findViewById(id);
            if (llZanPingLunShare == null) {
                break missingId;
            }

            id = R.id.rtv_detail;
            RoundTextView rtvDetail = rootView.findViewById(id);
            if (rtvDetail == null) {
                break missingId;
            }

            // The time text is a RoundTextView. A view under tv_Time of an incompatible class
            // throws ClassCastException at this assignment rather than reaching the null check.
            id = R.id.tv_Time;
            RoundTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            RoundTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_video;
            VideoPlayerView vpVideo = rootView.findViewById(id);
            if (vpVideo == null) {
                break missingId;
            }

            id = R.id.vr_layout;
            VrVideoExtraLayout vrLayout = rootView.findViewById(id);
            if (vrLayout == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed. The FrameLayout cast is the last
            // requirement on the tree.
            return new NewsActivityNewsDetailVerticalVideoBinding((FrameLayout) rootView, civShare,
                    flVrVideo, imgBack, itlBottomZan, itlComment, llVideoTextContent,
                    llZanPingLunShare, rtvDetail, tvTime, tvTitle, vpVideo, vrLayout);
        }
        // Converts the failing numeric id into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
