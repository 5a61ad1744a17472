/*
 * Holds the views of the live room's top bar layout, with one final field per child view. inflate
 * inflates the layout and passes its root to bind; a caller can also call bind directly on a root
 * that is already inflated. bind looks up every child by id and builds the object only after all
 * twelve lookups succeed. Otherwise it throws and names the first id that was not found. The root
 * must be a ConstraintLayout, because bind casts it to that type and getRoot returns it.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.widget.LiveHeaderMarqueeTextView;

public final class ActivityLiveRoomTopViewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTopRight;

  @NonNull
  public final LinearLayout clTopBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Group groupCommentNum;

  @NonNull
  public final Group groupWatchNum;

  @NonNull
  public final ImageView ivCommentNum;

  @NonNull
  public final ImageView ivWatchNum;

  @NonNull
  public final ImageFilterView liveIcon;

  @NonNull
  public final LiveHeaderMarqueeTextView liveTitle;

  @NonNull
  public final Space spaceClose;

  @NonNull
  public final RoundTextView tvCommentNum;

  @NonNull
  public final RoundTextView tvWatchNum;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these arguments
   * is null when it runs.
   */
  private ActivityLiveRoomTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTopRight, @NonNull LinearLayout clTopBar, @NonNull ImageView close,
      @NonNull Group groupCommentNum, @NonNull Group groupWatchNum,
      @NonNull ImageView ivCommentNum, @NonNull ImageView ivWatchNum,
      @NonNull ImageFilterView liveIcon, @NonNull LiveHeaderMarqueeTextView liveTitle,
      @NonNull Space spaceClose, @NonNull RoundTextView tvCommentNum,
      @NonNull RoundTextView tvWatchNum) {
    this.rootView = rootView;
    this.barrierTopRight = barrierTopRight;
    this.clTopBar = clTopBar;
    this.close = close;
    this.groupCommentNum = groupCommentNum;
    this.groupWatchNum = groupWatchNum;
    this.ivCommentNum = ivCommentNum;
    this.ivWatchNum = ivWatchNum;
    this.liveIcon = liveIcon;
    this.liveTitle = liveTitle;
    this.spaceClose = spaceClose;
    this.tvCommentNum = tvCommentNum;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A non-null parent still lets the inflater build
    // matching layout params, and the attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_live_room_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomTopViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the break leaves it at that id,
    // and the code after the block uses it for the error message.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when a view is missing.
    missingId: {
      // Lookups run in a fixed order and the first null one ends the search. The exception
      // therefore names only that view, even if later ones are also absent.
      id = R.id.barrierTopRight;
      Barrier barrierTopRight = rootView.findViewById(id);
      if (barrierTopRight == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      LinearLayout clTopBar = rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.groupCommentNum;
      Group groupCommentNum = rootView.findViewById(id);
      if (groupCommentNum == null) {
        break missingId;
      }

      id = R.id.groupWatchNum;
      Group groupWatchNum = rootView.findViewById(id);
      if (groupWatchNum == null) {
        break missingId;
      }

      id = R.id.ivCommentNum;
      ImageView ivCommentNum = rootView.findViewById(id);
      if (ivCommentNum == null) {
        break missingId;
      }

      id = R.id.ivWatchNum;
      ImageView ivWatchNum = rootView.findViewById(id);
      if (ivWatchNum == null) {
        break missingId;
      }

      id = R.id.liveIcon;
      ImageFilterView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      LiveHeaderMarqueeTextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.spaceClose;
      Space spaceClose = rootView.findViewById(id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      RoundTextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvWatchNum;
      RoundTextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This line is
      // reached only when all twelve children were found.
      return new ActivityLiveRoomTopViewBinding((ConstraintLayout) rootView, barrierTopRight,
          clTopBar, close, groupCommentNum, groupWatchNum, ivCommentNum, ivWatchNum, liveIcon,
          liveTitle, spaceClose, tvCommentNum, tvWatchNum);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing close view is
    // reported by the resource name of R.id.close rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
