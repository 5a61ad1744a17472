/*
 * Wraps the item_live_room_chat_audio layout, whose root is a LinearLayout. The layout holds a
 * nested publish-time sub-layout, a content RoundTextView, a ConstraintLayout and a second
 * RoundTextView. bind first finds the nested layout's root and builds its own
 * ItemLiveRoomChatPublishTimeBinding. It then looks up the remaining children in order, stopping
 * with an exception at the first id it cannot find.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

/**
 * 弹幕类型--语音
 */
public final class ItemLiveRoomChatAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a separate binding for the included publish-time layout. Its views are reached
   * through this object, not as direct fields.
   */
  @NonNull
  public final ItemLiveRoomChatPublishTimeBinding chatPublishTimeView;

  @NonNull
  public final RoundTextView content;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final RoundTextView textView6;

  private ItemLiveRoomChatAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLiveRoomChatPublishTimeBinding chatPublishTimeView,
      @NonNull RoundTextView content, @NonNull ConstraintLayout itemContent,
      @NonNull RoundTextView textView6) {
    this.rootView = rootView;
    this.chatPublishTimeView = chatPublishTimeView;
    this.content = content;
    this.itemContent = itemContent;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called without attaching, so the returned view is the layout's own
    // LinearLayout root. attachToParent true then adds it to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_live_room_chat_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomChatAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatPublishTimeView;
      // The included layout's root is found as a plain View. Only its presence is checked before
      // it is handed to the nested bind.
      View chatPublishTimeView = rootView.findViewById(id);
      if (chatPublishTimeView == null) {
        break missingId;
      }
      // The nested binding is built before the other lookups, so it is created even if a later id
      // turns out to be missing.
      ItemLiveRoomChatPublishTimeBinding binding_chatPublishTimeView = ItemLiveRoomChatPublishTimeBinding.bind(chatPublishTimeView);

      // Each remaining lookup replaces id first, so the error path reports content, itemContent or
      // textView6, whichever is missing first.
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

      id = R.id.textView6;
      RoundTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this holder needs the layout's top element to be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ItemLiveRoomChatAudioBinding((LinearLayout) rootView, binding_chatPublishTimeView,
          content, itemContent, textView6);
    }
    // This line is reached only by break; id then holds the failed lookup, expanded to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
