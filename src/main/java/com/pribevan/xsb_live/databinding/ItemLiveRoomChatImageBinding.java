/*
 * Wraps the chat-image item layout in one object with typed fields: a LinearLayout root holding a
 * nested publish-time view, a RoundTextView, a ConstraintLayout and a RecyclerView. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all four are found. The nested publish-time view is
 * bound through ItemLiveRoomChatPublishTimeBinding.bind, so that class's casting rule applies here
 * too.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class ItemLiveRoomChatImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
 /**
  * Holds a binding for the nested publish-time view rather than the raw view, so callers reach its
  * text through chatPublishTimeView.tvCommentTime.
  */
 @NonNull
 public final ItemLiveRoomChatPublishTimeBinding chatPublishTimeView;

 @NonNull
 public final RoundTextView content;

 @NonNull
 public final ConstraintLayout itemContent;

 @NonNull
 public final RecyclerView recyclerView;

    private ItemLiveRoomChatImageBinding(@NonNull LinearLayout rootView,
            @NonNull ItemLiveRoomChatPublishTimeBinding chatPublishTimeView,
            @NonNull RoundTextView content, @NonNull ConstraintLayout itemContent,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.chatPublishTimeView = chatPublishTimeView;
        this.content = content;
        this.itemContent = itemContent;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveRoomChatImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomChatImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the parent only
        // supplies layout params and addView below is the single place the root is attached.
        View root = inflater.inflate(R.layout.item_live_room_chat_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomChatImageBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.chatPublishTimeView;
            View chatPublishTimeView = rootView.findViewById(id);
            if (chatPublishTimeView == null) {
                break missingId;
            }
            // Binds the nested view before the remaining lookups; if a later view is missing, this
            // nested binding is dropped along with the rest.
            ItemLiveRoomChatPublishTimeBinding binding_chatPublishTimeView = ItemLiveRoomChatPublishTimeBinding.bind(chatPublishTimeView);

            id = R.id.content;
            RoundTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.itemContent;
            ConstraintLayout itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ItemLiveRoomChatImageBinding((LinearLayout) rootView, binding_chatPublishTimeView,
                    content, itemContent, recyclerView);
        }
        // id still holds the last id tried, so the message names the first view not found: if
        // content is missing, it reports the resource name of R.id.content, not
        // chatPublishTimeView's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
