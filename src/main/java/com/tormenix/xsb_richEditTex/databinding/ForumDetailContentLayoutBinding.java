/*
 * Binds the forum_detail_content_layout layout: a LinearLayout root holding plain views, custom
 * views and four included sub-layouts, each wrapped in its own binding class. bind finds each view
 * by ID under the root in a fixed order. For an include it finds the view with that ID and hands
 * it to the sub-layout's bind, so a view missing inside an include throws from the nested bind
 * rather than from here. Any ID not found here ends in a NullPointerException that names it, and
 * only a full set of views yields an instance.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.ForumCommentNewHotTitle;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

/**
 * 帖子详情内容布局
 */
public final class ForumDetailContentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included share bar; its image fields are reached through this object
     * rather than through this class.
     */
    @NonNull
    public final ForumDetailBottomShareBinding bottomShare;

    @NonNull
    public final ForumCommentNewHotTitle forumNewHotTitle;

    @NonNull
    public final ImageView imgRewardReporter;

    @NonNull
    public final IncludeForumLikesBinding includeLike;

    @NonNull
    public final IncludeLayoutForumTitleBinding includeUser;

    @NonNull
    public final ForumIncludeLikeBinding likeContainer;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final RoundTextView rtvReporter;

    @NonNull
    public final RoundTextView rtvReporterSubjectName;

    @NonNull
    public final RoundTextView rtvReporterTime;

    @NonNull
    public final RoundTextView rtvSubjectName;

    /**
     * Not a child: bind assigns the root itself here, so topContainer and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final RoundTextView tvAuthorFail;

    @NonNull
    public final RoundTextView tvComment;

    @NonNull
    public final RoundTextView tvFailReason;

    @NonNull
    public final RoundTextView tvLocation;

    @NonNull
    public final AlignCornerTextView tvTitle;

    @NonNull
    public final View viewCommentLine;

    @NonNull
    public final BaseWebView webView;

    /**
     * Private, and bind is its only caller; the parameter order mirrors the field order.
     */
    private ForumDetailContentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ForumDetailBottomShareBinding bottomShare,
            @NonNull ForumCommentNewHotTitle forumNewHotTitle,
            @NonNull ImageView imgRewardReporter, @NonNull IncludeForumLikesBinding includeLike,
            @NonNull IncludeLayoutForumTitleBinding includeUser,
            @NonNull ForumIncludeLikeBinding likeContainer, @NonNull LinearLayout llComment,
            @NonNull RoundTextView rtvReporter, @NonNull RoundTextView rtvReporterSubjectName,
            @NonNull RoundTextView rtvReporterTime, @NonNull RoundTextView rtvSubjectName,
            @NonNull LinearLayout topContainer, @NonNull RoundTextView tvAuthorFail,
            @NonNull RoundTextView tvComment, @NonNull RoundTextView tvFailReason,
            @NonNull RoundTextView tvLocation, @NonNull AlignCornerTextView tvTitle,
            @NonNull View viewCommentLine, @NonNull BaseWebView webView) {
        this.rootView = rootView;
        this.bottomShare = bottomShare;
        this.forumNewHotTitle = forumNewHotTitle;
        this.imgRewardReporter = imgRewardReporter;
        this.includeLike = includeLike;
        this.includeUser = includeUser;
        this.likeContainer = likeContainer;
        this.llComment = llComment;
        this.rtvReporter = rtvReporter;
        this.rtvReporterSubjectName = rtvReporterSubjectName;
        this.rtvReporterTime = rtvReporterTime;
        this.rtvSubjectName = rtvSubjectName;
        this.topContainer = topContainer;
        this.tvAuthorFail = tvAuthorFail;
        this.tvComment = tvComment;
        this.tvFailReason = tvFailReason;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
        this.viewCommentLine = viewCommentLine;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForumDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent, so bind gets the view it
        // expects. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.forum_detail_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumDetailContentLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the block so its value survives the break and can be reported below.
        int id;
        missingId: {
            // The view found under this ID is passed whole to the included layout's bind, which
            // must then find its own children beneath it.
            id = R.id.bottomShare;
            View bottomShare = rootView.findViewById(id);
            if (bottomShare == null) {
                break missingId;
            }
            // ForumDetailBottomShareBinding.bind casts this view to LinearLayout and throws naming
            // its own first missing child. A failure here can therefore report an ID from the
            // share layout rather than from this one.
            ForumDetailBottomShareBinding bindingBottomShare = ForumDetailBottomShareBinding.bind(bottomShare);

            id = R.id.forumNewHotTitle;
            ForumCommentNewHotTitle forumNewHotTitle = rootView.findViewById(id);
            if (forumNewHotTitle == null) {
                break missingId;
            }

            id = R.id.imgRewardReporter;
            ImageView imgRewardReporter = rootView.findViewById(id);
            if (imgRewardReporter == null) {
                break missingId;
            }

            id = R.id.includeLike;
            View includeLike = rootView.findViewById(id);
            if (includeLike == null) {
                break missingId;
            }
            // Same pattern as the share bar: the nested bind either builds the child binding or
            // throws for its own layout.
            IncludeForumLikesBinding bindingIncludeLike = IncludeForumLikesBinding.bind(includeLike);

            id = R.id.includeUser;
            View includeUser = rootView.findViewById(id);
            if (includeUser == null) {
                break missingId;
            }
            IncludeLayoutForumTitleBinding bindingIncludeUser = IncludeLayoutForumTitleBinding.bind(includeUser);

            id = R.id.likeContainer;
            View likeContainer = rootView.findViewById(id);
            if (likeContainer == null) {
                break missingId;
            }
            ForumIncludeLikeBinding bindingLikeContainer = ForumIncludeLikeBinding.bind(likeContainer);

            id = R.id.ll_comment;
            LinearLayout llComment = rootView.findViewById(id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.rtvReporter;
            RoundTextView rtvReporter = rootView.findViewById(id);
            if (rtvReporter == null) {
                break missingId;
            }

            id = R.id.rtvReporterSubjectName;
            RoundTextView rtvReporterSubjectName = rootView.findViewById(id);
            if (rtvReporterSubjectName == null) {
                break missingId;
            }

            id = R.id.rtvReporterTime;
            RoundTextView rtvReporterTime = rootView.findViewById(id);
            if (rtvReporterTime == null) {
                break missingId;
            }

            id = R.id.rtvSubjectName;
            RoundTextView rtvSubjectName = rootView.findViewById(id);
            if (rtvSubjectName == null) {
                break missingId;
            }

            // No lookup and no change to id. If a later lookup fails, the message names that later
            // ID, never this field.
            LinearLayout topContainer = (LinearLayout) rootView;

            id = R.id.tv_author_fail;
            RoundTextView tvAuthorFail = rootView.findViewById(id);
            if (tvAuthorFail == null) {
                break missingId;
            }

            // tv_comment is also looked up by ForumDetailCommentBottomViewBinding. Each binding
            // searches only under its own root, so the two do not clash.
            id = R.id.tv_comment;
            RoundTextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_fail_reason;
            RoundTextView tvFailReason = rootView.findViewById(id);
            if (tvFailReason == null) {
                break missingId;
            }

            id = R.id.tv_location;
            RoundTextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AlignCornerTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewCommentLine;
            View viewCommentLine = rootView.findViewById(id);
            if (viewCommentLine == null) {
                break missingId;
            }

            // Last lookup. Reaching the return means every required view was found, including
            // those inside the four nested bindings.
            id = R.id.web_view;
            BaseWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast repeats the one made for topContainer; both hold the same root object.
            return new ForumDetailContentLayoutBinding((LinearLayout) rootView, bindingBottomShare,
                    forumNewHotTitle, imgRewardReporter, bindingIncludeLike, bindingIncludeUser,
                    bindingLikeContainer, llComment, rtvReporter, rtvReporterSubjectName,
                    rtvReporterTime, rtvSubjectName, topContainer, tvAuthorFail, tvComment,
                    tvFailReason, tvLocation, tvTitle, viewCommentLine, webView);
        }
        // id holds the last ID tried before the break, which is the first missing one in the
        // lookup order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
