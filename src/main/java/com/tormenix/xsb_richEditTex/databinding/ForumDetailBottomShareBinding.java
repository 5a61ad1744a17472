/*
 * Holds typed references to the root LinearLayout of the forum_detail_bottom_share layout and its
 * five ImageView children. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by ID under the given root and builds the binding only when all five are found, so every
 * public field is non-null once an instance exists.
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

/**
 * 分享view
 */
public final class ForumDetailBottomShareBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it, and a root of any other
     * type fails that cast with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgShareDingDing;

    @NonNull
    public final ImageView imgShareMore;

    @NonNull
    public final ImageView imgShareQq;

    @NonNull
    public final ImageView imgShareWeChat;

    @NonNull
    public final ImageView imgShareWeChatFriend;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ForumDetailBottomShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgShareDingDing, @NonNull ImageView imgShareMore,
            @NonNull ImageView imgShareQq, @NonNull ImageView imgShareWeChat,
            @NonNull ImageView imgShareWeChatFriend) {
        this.rootView = rootView;
        this.imgShareDingDing = imgShareDingDing;
        this.imgShareMore = imgShareMore;
        this.imgShareQq = imgShareQq;
        this.imgShareWeChat = imgShareWeChat;
        this.imgShareWeChatFriend = imgShareWeChatFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForumDetailBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumDetailBottomShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, which is the view bind needs; attaching is then done by hand. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.forum_detail_bottom_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumDetailBottomShareBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID just
        // tried, so the error below names the first missing view in lookup order; the block is
        // left normally only through the return.
        missingId: {
            id = R.id.img_share_dingDing;
            ImageView imgShareDingDing = rootView.findViewById(id);
            if (imgShareDingDing == null) {
                break missingId;
            }

            id = R.id.img_share_more;
            ImageView imgShareMore = rootView.findViewById(id);
            if (imgShareMore == null) {
                break missingId;
            }

            id = R.id.img_share_qq;
            ImageView imgShareQq = rootView.findViewById(id);
            if (imgShareQq == null) {
                break missingId;
            }

            id = R.id.img_share_weChat;
            ImageView imgShareWeChat = rootView.findViewById(id);
            if (imgShareWeChat == null) {
                break missingId;
            }

            id = R.id.img_share_weChatFriend;
            ImageView imgShareWeChatFriend = rootView.findViewById(id);
            if (imgShareWeChatFriend == null) {
                break missingId;
            }

            return new ForumDetailBottomShareBinding((LinearLayout) rootView, imgShareDingDing,
                    imgShareMore, imgShareQq, imgShareWeChat, imgShareWeChatFriend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
