/*
 * Binds a message-notification item, a ConstraintLayout root with seven children: an icon image,
 * four RoundTextViews for content, icon text, time and title, and two plain Views. inflate
 * produces the view tree and bind resolves each child by id in a fixed order. The first lookup
 * that returns null ends the search, and bind throws naming that id. Every field of a returned
 * binding is therefore non-null.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class MessageNotifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RoundTextView rtvContent;

  @NonNull
  public final RoundTextView rtvIcon;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewPoint;

  private MessageNotifyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RoundTextView rtvContent, @NonNull RoundTextView rtvIcon,
      @NonNull RoundTextView tvTime, @NonNull RoundTextView tvTitle, @NonNull View viewIcon,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rtvContent = rtvContent;
    this.rtvIcon = rtvIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewIcon = viewIcon;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays under the caller's control. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xsb_mine_item_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotifyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so after a break the variable id
      // names exactly the view that was not found. For example, if only rtv_icon is missing, id
      // equals R.id.rtv_icon.
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      RoundTextView rtvContent = rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_icon;
      RoundTextView rtvIcon = rootView.findViewById(id);
      if (rtvIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewIcon and viewPoint are typed only as View, so bind checks just that they exist, not
      // their class.
      id = R.id.view_icon;
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // All seven children are non-null here. The cast fails if the layout's top element is not a
      // ConstraintLayout.
      return new MessageNotifyItemBinding((ConstraintLayout) rootView, imgIcon, rtvContent, rtvIcon,
          tvTime, tvTitle, viewIcon, viewPoint);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // is the only way out of the labeled block that does not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
