/*
 * Binds the publish-time layout, whose root is itself the single RoundTextView, so rootView and
 * tvCommentTime are the same object. bind does no id lookup; it only checks for null and casts the
 * given view.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class ItemLiveRoomChatPublishTimeBinding implements ViewBinding {
    @NonNull
    private final RoundTextView rootView;
 /**
  * Same reference as rootView, so setting text here changes the root view.
  */
 @NonNull
 public final RoundTextView tvCommentTime;

    private ItemLiveRoomChatPublishTimeBinding(@NonNull RoundTextView rootView,
            @NonNull RoundTextView tvCommentTime) {
        this.rootView = rootView;
        this.tvCommentTime = tvCommentTime;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveRoomChatPublishTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomChatPublishTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_room_chat_publish_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomChatPublishTimeBinding bind(@NonNull View rootView) {
        // Checked explicitly because casting null succeeds in Java, and without this check the
        // binding would be built holding null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view that is not a RoundTextView throws ClassCastException here; the chat bindings
        // in this package pass the view found at R.id.chatPublishTimeView, so that view must be a
        // RoundTextView.
        RoundTextView tvCommentTime = (RoundTextView) rootView;

        return new ItemLiveRoomChatPublishTimeBinding((RoundTextView) rootView, tvCommentTime);
    }
}
