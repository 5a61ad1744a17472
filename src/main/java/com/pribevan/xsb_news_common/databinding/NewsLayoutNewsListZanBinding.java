/*
 * Gives callers typed references to a ConstraintLayout root and its seven child views, a
 * CircleImageView and six RoundTextViews, found once instead of on each use. Both inflate
 * overloads build the tree and pass its root to bind. bind resolves every child by id and either
 * builds the binding or throws naming the first id it could not find.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutNewsListZanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civPlayVoice;

    /**
     * Not a child: bind stores the root ConstraintLayout here as well, so llZan and getRoot()
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout llZan;

    @NonNull
    public final RoundTextView rtvChannel;

    @NonNull
    public final RoundTextView rtvCommentNum;

    @NonNull
    public final RoundTextView rtvDifanghao;

    @NonNull
    public final RoundTextView rtvReadNum;

    @NonNull
    public final RoundTextView rtvTime;

    @NonNull
    public final RoundTextView rtvZanNum;

    private NewsLayoutNewsListZanBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civPlayVoice, @NonNull ConstraintLayout llZan,
            @NonNull RoundTextView rtvChannel, @NonNull RoundTextView rtvCommentNum,
            @NonNull RoundTextView rtvDifanghao, @NonNull RoundTextView rtvReadNum,
            @NonNull RoundTextView rtvTime, @NonNull RoundTextView rtvZanNum) {
        this.rootView = rootView;
        this.civPlayVoice = civPlayVoice;
        this.llZan = llZan;
        this.rtvChannel = rtvChannel;
        this.rtvCommentNum = rtvCommentNum;
        this.rtvDifanghao = rtvDifanghao;
        this.rtvReadNum = rtvReadNum;
        this.rtvTime = rtvTime;
        this.rtvZanNum = rtvZanNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsLayoutNewsListZanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has none to build LayoutParams from, so the root's layout
        // attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutNewsListZanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so parent only supplies LayoutParams and the root view
        // itself is returned; the root is then added below. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.news_layout_news_list_zan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsLayoutNewsListZanBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.civ_playVoice;
            // findViewById searches the whole subtree; a view with this id but another type throws
            // ClassCastException here rather than breaking out.
            CircleImageView civPlayVoice = rootView.findViewById(id);
            if (civPlayVoice == null) {
                break missingId;
            }
            // Cast before the remaining lookups, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when a later child is also missing.
            ConstraintLayout llZan = (ConstraintLayout) rootView;
            id = R.id.rtv_channel;
            RoundTextView rtvChannel = rootView.findViewById(id);
            if (rtvChannel == null) {
                break missingId;
            }
            id = R.id.rtv_commentNum;
            RoundTextView rtvCommentNum = rootView.findViewById(id);
            if (rtvCommentNum == null) {
                break missingId;
            }
            id = R.id.rtv_difanghao;
            RoundTextView rtvDifanghao = rootView.findViewById(id);
            if (rtvDifanghao == null) {
                break missingId;
            }
            id = R.id.rtv_readNum;
            RoundTextView rtvReadNum = rootView.findViewById(id);
            if (rtvReadNum == null) {
                break missingId;
            }
            id = R.id.rtv_time;
            RoundTextView rtvTime = rootView.findViewById(id);
            if (rtvTime == null) {
                break missingId;
            }
            id = R.id.rtv_zanNum;
            RoundTextView rtvZanNum = rootView.findViewById(id);
            if (rtvZanNum == null) {
                break missingId;
            }
            return new NewsLayoutNewsListZanBinding((ConstraintLayout) rootView, civPlayVoice, llZan,
                    rtvChannel, rtvCommentNum, rtvDifanghao, rtvReadNum, rtvTime, rtvZanNum);
        }
        // Example: if only rtv_time is absent, id still holds R.id.rtv_time at the break, so the
        // message ends with its name in package:id/rtv_time form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
