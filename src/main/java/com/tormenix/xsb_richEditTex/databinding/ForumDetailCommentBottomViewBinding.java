/*
 * Binds the forum_detail_comment_bottom_view layout: a LinearLayout root holding a RelativeLayout,
 * a ConstraintLayout, two ImageViews and two RoundTextViews. Both inflate overloads route through
 * bind, which finds each child by ID under the root and returns a binding only when all six are
 * present. Otherwise it throws a NullPointerException naming the first ID not found. The root must
 * be a LinearLayout for the cast in bind to succeed.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

/**
 * 帖子详情--底部评论view
 */
public final class ForumDetailCommentBottomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout flComment;

    @NonNull
    public final ConstraintLayout lyCommentNum;

    @NonNull
    public final ImageView menuFavorite;

    @NonNull
    public final ImageView menuPrised;

    @NonNull
    public final RoundTextView tvComment;

    @NonNull
    public final RoundTextView tvLikeNum;

    private ForumDetailCommentBottomViewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout flComment, @NonNull ConstraintLayout lyCommentNum,
            @NonNull ImageView menuFavorite, @NonNull ImageView menuPrised,
            @NonNull RoundTextView tvComment, @NonNull RoundTextView tvLikeNum) {
        this.rootView = rootView;
        this.flComment = flComment;
        this.lyCommentNum = lyCommentNum;
        this.menuFavorite = menuFavorite;
        this.menuPrised = menuPrised;
        this.tvComment = tvComment;
        this.tvLikeNum = tvLikeNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForumDetailCommentBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is used and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumDetailCommentBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater without attaching, and attachment is left to the step
        // below. Passing attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.forum_detail_comment_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumDetailCommentBottomViewBinding bind(@NonNull View rootView) {
        int id;
        // findViewById searches the whole tree under rootView, including rootView itself, so IDs
        // such as tv_comment only need to be unique within this layout. The labelled block exits
        // early on the first null result, leaving id at the failed ID.
        missingId: {
            id = R.id.fl_comment;
            RelativeLayout flComment = rootView.findViewById(id);
            if (flComment == null) {
                break missingId;
            }

            id = R.id.ly_comment_num;
            ConstraintLayout lyCommentNum = rootView.findViewById(id);
            if (lyCommentNum == null) {
                break missingId;
            }

            id = R.id.menu_favorite;
            ImageView menuFavorite = rootView.findViewById(id);
            if (menuFavorite == null) {
                break missingId;
            }

            id = R.id.menu_prised;
            ImageView menuPrised = rootView.findViewById(id);
            if (menuPrised == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            RoundTextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            RoundTextView tvLikeNum = rootView.findViewById(id);
            if (tvLikeNum == null) {
                break missingId;
            }

            return new ForumDetailCommentBottomViewBinding((LinearLayout) rootView, flComment,
                    lyCommentNum, menuFavorite, menuPrised, tvComment, tvLikeNum);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
