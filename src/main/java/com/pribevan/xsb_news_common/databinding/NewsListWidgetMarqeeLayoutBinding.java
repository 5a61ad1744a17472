/*
 * Binds the marquee widget layout, which is inflated directly into a caller-supplied parent so
 * that the parent acts as the root. inflate adds the layout's children to the parent and passes
 * the parent to bind. bind finds ten required views by id in a fixed order and keeps them in
 * public final fields: two LinearLayouts, four MarqueeTextViews, two ImageViews and two
 * RoundTextViews. The names pair up as One/Two and First/Second; this class does not check how the
 * layout nests them.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.marqee.MarqueeTextView;

public final class NewsListWidgetMarqeeLayoutBinding implements ViewBinding {
  /**
   * Holds the parent from inflate or the view given to bind, not a view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgForumTagOne;

  @NonNull
  public final ImageView imgForumTagTwo;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final MarqueeTextView mtvFirstFirst;

  @NonNull
  public final MarqueeTextView mtvFirstSecond;

  @NonNull
  public final MarqueeTextView mtvSecondFirst;

  @NonNull
  public final MarqueeTextView mtvSecondSecond;

  @NonNull
  public final RoundTextView rtvMarqueePointOne;

  @NonNull
  public final RoundTextView rtvMarqueePointTwo;

  private NewsListWidgetMarqeeLayoutBinding(@NonNull View rootView,
      @NonNull ImageView imgForumTagOne, @NonNull ImageView imgForumTagTwo,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
      @NonNull MarqueeTextView mtvFirstFirst, @NonNull MarqueeTextView mtvFirstSecond,
      @NonNull MarqueeTextView mtvSecondFirst, @NonNull MarqueeTextView mtvSecondSecond,
      @NonNull RoundTextView rtvMarqueePointOne, @NonNull RoundTextView rtvMarqueePointTwo) {
    this.rootView = rootView;
    this.imgForumTagOne = imgForumTagOne;
    this.imgForumTagTwo = imgForumTagTwo;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.mtvFirstFirst = mtvFirstFirst;
    this.mtvFirstSecond = mtvFirstSecond;
    this.mtvSecondFirst = mtvSecondFirst;
    this.mtvSecondSecond = mtvSecondSecond;
    this.rtvMarqueePointOne = rtvMarqueePointOne;
    this.rtvMarqueePointTwo = rtvMarqueePointTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the children to parent right away, so there
   * is no detached form, and a second call on the same parent adds a second set of children.
   */
  @NonNull
  public static NewsListWidgetMarqeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflation, so a null parent fails without side effects.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.news_list_widget_marqee_layout, parent);
    return bind(parent);
  }

  /**
   * Looks up the ten views in declaration order and stops at the first null, so only one missing
   * id is reported even if several are absent.
   */
  @NonNull
  public static NewsListWidgetMarqeeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_forumTag_one;
      ImageView imgForumTagOne = rootView.findViewById(id);
      if (imgForumTagOne == null) {
        break missingId;
      }

      id = R.id.img_forumTag_two;
      ImageView imgForumTagTwo = rootView.findViewById(id);
      if (imgForumTagTwo == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.mtv_first_first;
      MarqueeTextView mtvFirstFirst = rootView.findViewById(id);
      if (mtvFirstFirst == null) {
        break missingId;
      }

      id = R.id.mtv_first_second;
      MarqueeTextView mtvFirstSecond = rootView.findViewById(id);
      if (mtvFirstSecond == null) {
        break missingId;
      }

      id = R.id.mtv_second_first;
      MarqueeTextView mtvSecondFirst = rootView.findViewById(id);
      if (mtvSecondFirst == null) {
        break missingId;
      }

      id = R.id.mtv_second_second;
      MarqueeTextView mtvSecondSecond = rootView.findViewById(id);
      if (mtvSecondSecond == null) {
        break missingId;
      }

      id = R.id.rtv_marqueePointOne;
      RoundTextView rtvMarqueePointOne = rootView.findViewById(id);
      if (rtvMarqueePointOne == null) {
        break missingId;
      }

      id = R.id.rtv_marqueePointTwo;
      RoundTextView rtvMarqueePointTwo = rootView.findViewById(id);
      if (rtvMarqueePointTwo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new NewsListWidgetMarqeeLayoutBinding(rootView, imgForumTagOne, imgForumTagTwo,
          llFirst, llSecond, mtvFirstFirst, mtvFirstSecond, mtvSecondFirst, mtvSecondSecond,
          rtvMarqueePointOne, rtvMarqueePointTwo);
    }
    // Example: with img_forumTag_one through mtv_first_second present and mtv_second_first absent,
    // id holds R.id.mtv_second_first when the block is left, and getResourceName turns it into the
    // package-qualified name used in the message; an id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
