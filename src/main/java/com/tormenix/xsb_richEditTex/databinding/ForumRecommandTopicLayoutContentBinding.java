/*
 * Binds the forum_recommand_topic_layout_content layout, whose root is a CardView, and keeps the
 * one child RoundTextView it needs. The inflate overloads build the layout and pass the root to
 * bind, which looks up tv_tags. If tv_tags is absent, bind throws a NullPointerException naming
 * the id instead of returning a binding.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ForumRecommandTopicLayoutContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundTextView tvTags;

  private ForumRecommandTopicLayoutContentBinding(@NonNull CardView rootView,
      @NonNull RoundTextView tvTags) {
    this.rootView = rootView;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumRecommandTopicLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumRecommandTopicLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.forum_recommand_topic_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumRecommandTopicLayoutContentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named.
    int id;
    // With only one lookup, the message can only ever name tv_tags.
    missingId: {
      id = R.id.tv_tags;
      RoundTextView tvTags = (RoundTextView) rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // The root must be a CardView, and tv_tags must be a RoundTextView. Otherwise the casts
      // throw ClassCastException.
      return new ForumRecommandTopicLayoutContentBinding((CardView) rootView, tvTags);
    }
    // Reached only by the break above. It turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
