/*
 * Binds a sort header for a voice album programme list whose ConstraintLayout root is also exposed
 * as vgSort, alongside three text views. The inflate overloads inflate the header detached,
 * optionally add it to a parent, and then call bind. bind requires tv_allNumber, tv_di and tv_sort
 * and throws a NullPointerException that names the first one missing.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsVoiceAlbumProgrammeSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvAllNumber;

  @NonNull
  public final RoundTextView tvDi;

  @NonNull
  public final RoundTextView tvSort;

  @NonNull
  public final ConstraintLayout vgSort;

  private NewsItemNewsVoiceAlbumProgrammeSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvAllNumber, @NonNull RoundTextView tvDi,
      @NonNull RoundTextView tvSort, @NonNull ConstraintLayout vgSort) {
    this.rootView = rootView;
    this.tvAllNumber = tvAllNumber;
    this.tvDi = tvDi;
    this.tvSort = tvSort;
    this.vgSort = vgSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsVoiceAlbumProgrammeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached header root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsVoiceAlbumProgrammeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the header root. attachToParent
    // true with a null parent throws on the addView call.
    View root = inflater.inflate(R.layout.news_item_news_voice_album_programme_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsVoiceAlbumProgrammeSortBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Each child is checked in turn, and a break exits with id holding the failing lookup. For
    // example, if tv_di is absent, the message names tv_di and tv_sort is skipped.
    missingId: {
      id = R.id.tv_allNumber;
      RoundTextView tvAllNumber = rootView.findViewById(id);
      if (tvAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_di;
      RoundTextView tvDi = rootView.findViewById(id);
      if (tvDi == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      RoundTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // vgSort is the root itself rather than a child lookup, so vgSort and getRoot return the
      // same ConstraintLayout, and this step cannot cause a missing-id failure.
      ConstraintLayout vgSort = (ConstraintLayout) rootView;

      // The root is cast twice. Both casts require the layout root to be a ConstraintLayout.
      return new NewsItemNewsVoiceAlbumProgrammeSortBinding((ConstraintLayout) rootView,
          tvAllNumber, tvDi, tvSort, vgSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
