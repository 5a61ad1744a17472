/*
 * Binds a notice list item, a LinearLayout root with thirteen view fields. These include rows and
 * text for a type-5 message with a join control, general content, feedback, time and title texts,
 * and a nested image list. inflate creates the view tree and bind fills every field. Twelve fields
 * come from id lookups in a fixed order, while llContent is the root itself. The first failed
 * lookup aborts with an exception naming that id, so a returned binding never has a null field.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMessageType5Join;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMessageType5;

  @NonNull
  public final LinearLayout llMessageType5Join;

  @NonNull
  public final NestedRecyclerView rcvImage;

  @NonNull
  public final RoundTextView rtvTitleUnderContent;

  @NonNull
  public final RoundTextView tvContent;

  @NonNull
  public final RoundTextView tvFeedbackContent;

  @NonNull
  public final RoundTextView tvMessageType5Content;

  @NonNull
  public final RoundTextView tvMessageType5Join;

  @NonNull
  public final RoundTextView tvMessageType5Title;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final RoundTextView tvTitle;

  private NoticeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMessageType5Join,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMessageType5,
      @NonNull LinearLayout llMessageType5Join, @NonNull NestedRecyclerView rcvImage,
      @NonNull RoundTextView rtvTitleUnderContent, @NonNull RoundTextView tvContent,
      @NonNull RoundTextView tvFeedbackContent, @NonNull RoundTextView tvMessageType5Content,
      @NonNull RoundTextView tvMessageType5Join, @NonNull RoundTextView tvMessageType5Title,
      @NonNull RoundTextView tvTime, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.imgMessageType5Join = imgMessageType5Join;
    this.llContent = llContent;
    this.llMessageType5 = llMessageType5;
    this.llMessageType5Join = llMessageType5Join;
    this.rcvImage = rcvImage;
    this.rtvTitleUnderContent = rtvTitleUnderContent;
    this.tvContent = tvContent;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvMessageType5Content = tvMessageType5Content;
    this.tvMessageType5Join = tvMessageType5Join;
    this.tvMessageType5Title = tvMessageType5Title;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xsb_mine_adapter_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the failed view. For example,
      // a missing llMessageType5Join after two successful lookups reports that id.
      id = R.id.imgMessageType5Join;
      ImageView imgMessageType5Join = rootView.findViewById(id);
      if (imgMessageType5Join == null) {
        break missingId;
      }

      // llContent is the root view, not a child found by id, so it needs no check and always
      // equals getRoot(). This cast fails before any later lookup if the root is not a
      // LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llMessageType5;
      LinearLayout llMessageType5 = rootView.findViewById(id);
      if (llMessageType5 == null) {
        break missingId;
      }

      id = R.id.llMessageType5Join;
      LinearLayout llMessageType5Join = rootView.findViewById(id);
      if (llMessageType5Join == null) {
        break missingId;
      }

      // The image list is found as the module's NestedRecyclerView type, so the layout must
      // declare that class for this id.
      id = R.id.rcvImage;
      NestedRecyclerView rcvImage = rootView.findViewById(id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.rtvTitleUnderContent;
      RoundTextView rtvTitleUnderContent = rootView.findViewById(id);
      if (rtvTitleUnderContent == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, such as tv_content, tv_feedbackContent and
      // tvMessageType5Content. They must match the layout's ids exactly, so renaming one in the
      // layout requires the same change here.
      id = R.id.tv_content;
      RoundTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feedbackContent;
      RoundTextView tvFeedbackContent = rootView.findViewById(id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tvMessageType5Content;
      RoundTextView tvMessageType5Content = rootView.findViewById(id);
      if (tvMessageType5Content == null) {
        break missingId;
      }

      id = R.id.tvMessageType5Join;
      RoundTextView tvMessageType5Join = rootView.findViewById(id);
      if (tvMessageType5Join == null) {
        break missingId;
      }

      id = R.id.tvMessageType5Title;
      RoundTextView tvMessageType5Title = rootView.findViewById(id);
      if (tvMessageType5Title == null) {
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

      // All twelve looked-up children are non-null here; rootView is passed both as the root and,
      // through llContent, as a field.
      return new NoticeItemBinding((LinearLayout) rootView, imgMessageType5Join, llContent,
          llMessageType5, llMessageType5Join, rcvImage, rtvTitleUnderContent, tvContent,
          tvFeedbackContent, tvMessageType5Content, tvMessageType5Join, tvMessageType5Title, tvTime,
          tvTitle);
    }
    // The numeric id is turned into its full resource name so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
