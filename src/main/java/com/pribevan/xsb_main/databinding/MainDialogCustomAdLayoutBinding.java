/*
 * Binds main_dialog_custom_ad_layout, a LinearLayout root holding a card, a close image, a
 * circular picture, a nested recycler view and a title text. Both inflate overloads end in bind,
 * which can also be given a root inflated elsewhere. bind resolves the five children by id in the
 * order clNews, img_close, img_pic, nrvNews, rtvNewsTitle and returns them as public final fields.
 * Otherwise it throws a NullPointerException carrying the resource name of the first one it could
 * not find.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_main.R;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class MainDialogCustomAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView clNews;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgPic;

  @NonNull
  public final NestedRecyclerView nrvNews;

  @NonNull
  public final RoundTextView rtvNewsTitle;

  private MainDialogCustomAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView clNews,
      @NonNull ImageView imgClose, @NonNull CircleImageView imgPic,
      @NonNull NestedRecyclerView nrvNews, @NonNull RoundTextView rtvNewsTitle) {
    this.rootView = rootView;
    this.clNews = clNews;
    this.imgClose = imgClose;
    this.imgPic = imgPic;
    this.nrvNews = nrvNews;
    this.rtvNewsTitle = rtvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogCustomAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes have no container to build layout params
    // from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogCustomAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params; attaching happens in the next
    // step, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_dialog_custom_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogCustomAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.clNews;
      CardView clNews = rootView.findViewById(id);
      if (clNews == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_pic;
      CircleImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.nrvNews;
      NestedRecyclerView nrvNews = rootView.findViewById(id);
      if (nrvNews == null) {
        break missingId;
      }

      id = R.id.rtvNewsTitle;
      RoundTextView rtvNewsTitle = rootView.findViewById(id);
      if (rtvNewsTitle == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so the layout must have a LinearLayout at its root
      // or this line throws ClassCastException.
      return new MainDialogCustomAdLayoutBinding((LinearLayout) rootView, clNews, imgClose, imgPic,
          nrvNews, rtvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
