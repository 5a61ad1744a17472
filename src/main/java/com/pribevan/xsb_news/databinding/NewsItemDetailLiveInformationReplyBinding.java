/*
 * Binds the news_item_detail_live_information_reply layout, whose LinearLayout root holds a mark
 * image, an ll_reply container and two RoundTextView fields for the comment content and nick name.
 * inflate creates the tree and defers to bind, which looks up the four children one after another
 * and only builds the instance once all are found. The first lookup that returns null ends
 * binding, so the exception names just that view even if later ones are missing too.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMark;

    @NonNull
    public final LinearLayout llReply;

    @NonNull
    public final RoundTextView tvCommentContent;

    @NonNull
    public final RoundTextView tvNickName;

    private NewsItemDetailLiveInformationReplyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgMark, @NonNull LinearLayout llReply,
            @NonNull RoundTextView tvCommentContent, @NonNull RoundTextView tvNickName) {
        this.rootView = rootView;
        this.imgMark = imgMark;
        this.llReply = llReply;
        this.tvCommentContent = tvCommentContent;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemDetailLiveInformationReplyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemDetailLiveInformationReplyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below rather than the inflater, so a null parent
        // is fine only while attachToParent is false.
        View root = inflater.inflate(R.layout.news_item_detail_live_information_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemDetailLiveInformationReplyBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        // Each step stores its id before searching, so when a break leaves this block, id holds
        // exactly the view that was not found.
        missingId:
        {
            id = R.id.img_mark;
            ImageView imgMark = rootView.findViewById(id);
            if (imgMark == null) {
                break missingId;
            }

            // Reached only when img_mark was found; for example, if img_mark exists but ll_reply
            // does not, the message names ll_reply.
            id = R.id.ll_reply;
            LinearLayout llReply = rootView.findViewById(id);
            if (llReply == null) {
                break missingId;
            }

            id = R.id.tv_CommentContent;
            RoundTextView tvCommentContent = rootView.findViewById(id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_nickName;
            RoundTextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            // Reached only when all four lookups are non-null; the root cast requires a
            // LinearLayout.
            return new NewsItemDetailLiveInformationReplyBinding((LinearLayout) rootView, imgMark,
                    llReply, tvCommentContent, tvNickName);
        }
        // The loop-free chain means at most one id is reported per failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
