/*
 * Binds the plain chat-item layout: a LinearLayout root with a nested publish-time view and a
 * RoundTextView for content. It follows the same inflate-then-bind path as the image chat item but
 * lacks the ConstraintLayout and RecyclerView, so both layouts expose chatPublishTimeView and
 * content under the same field names. bind checks for the publish-time view first, binds it
 * through ItemLiveRoomChatPublishTimeBinding, then checks for content.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class ItemLiveRoomChatViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
 /**
  * Its tvCommentTime and getRoot() return the same view.
  */
 @NonNull
 public final ItemLiveRoomChatPublishTimeBinding chatPublishTimeView;

 @NonNull
 public final RoundTextView content;

    private ItemLiveRoomChatViewBinding(@NonNull LinearLayout rootView,
            @NonNull ItemLiveRoomChatPublishTimeBinding chatPublishTimeView,
            @NonNull RoundTextView content) {
        this.rootView = rootView;
        this.chatPublishTimeView = chatPublishTimeView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveRoomChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomChatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; addView below attaches
        // the root when asked.
        View root = inflater.inflate(R.layout.item_live_room_chat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomChatViewBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.chatPublishTimeView;
            View chatPublishTimeView = rootView.findViewById(id);
            if (chatPublishTimeView == null) {
                break missingId;
            }
            // Throws ClassCastException if the found view is not a RoundTextView, before content
            // is looked up.
            ItemLiveRoomChatPublishTimeBinding binding_chatPublishTimeView = ItemLiveRoomChatPublishTimeBinding.bind(chatPublishTimeView);

            id = R.id.content;
            RoundTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemLiveRoomChatViewBinding((LinearLayout) rootView, binding_chatPublishTimeView,
                    content);
        }
        // id holds the id of the lookup that broke out, so the message reports R.id.content's
        // resource name when only the content view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
