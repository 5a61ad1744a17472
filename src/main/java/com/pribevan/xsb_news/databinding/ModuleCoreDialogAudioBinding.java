/*
 * Holds typed references to the views of the module_core_dialog_audio layout, so callers can reach
 * them without repeating lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind directly on a view tree
 * inflated elsewhere. bind resolves nine child IDs in a fixed order and passes them with the root
 * to the private constructor, so each public field is set once and never reassigned. When a lookup
 * returns null, construction stops and bind throws NullPointerException naming the first missing
 * ID.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class ModuleCoreDialogAudioBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after all nine lookups succeed, so a root of
   * another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final SeekBar pbBar;

  @NonNull
  public final RoundTextView tvDesText;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final RoundTextView tvTime1;

  @NonNull
  public final RoundTextView tvTime2;

  @NonNull
  public final LinearLayout vTimeContainer;

  @NonNull
  public final RelativeLayout vTopContainer;

  /**
   * Private, so instances come only from bind, and bind has already checked that every argument is
   * non-null.
   */
  private ModuleCoreDialogAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPlayPause, @NonNull SeekBar pbBar, @NonNull RoundTextView tvDesText,
      @NonNull RoundTextView tvSubmit, @NonNull RoundTextView tvTime1,
      @NonNull RoundTextView tvTime2, @NonNull LinearLayout vTimeContainer,
      @NonNull RelativeLayout vTopContainer) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPlayPause = ivPlayPause;
    this.pbBar = pbBar;
    this.tvDesText = tvDesText;
    this.tvSubmit = tvSubmit;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.vTimeContainer = vTimeContainer;
    this.vTopContainer = vTopContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCoreDialogAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build the root's
    // LayoutParams, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCoreDialogAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching; the step below attaches explicitly, so the root is added at most once.
    View root = inflater.inflate(R.layout.module_core_dialog_audio, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent or this line
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in field order, so if both pb_bar and tv_submit are absent the exception names
   * pb_bar, the first one reached.
   */
  @NonNull
  public static ModuleCoreDialogAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      SeekBar pbBar = rootView.findViewById(id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.tv_des_text;
      RoundTextView tvDesText = rootView.findViewById(id);
      if (tvDesText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      RoundTextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      RoundTextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.v_time_container;
      LinearLayout vTimeContainer = rootView.findViewById(id);
      if (vTimeContainer == null) {
        break missingId;
      }

      id = R.id.v_top_container;
      RelativeLayout vTopContainer = rootView.findViewById(id);
      if (vTopContainer == null) {
        break missingId;
      }

      return new ModuleCoreDialogAudioBinding((RelativeLayout) rootView, ivArrow, ivPlayPause,
          pbBar, tvDesText, tvSubmit, tvTime1, tvTime2, vTimeContainer, vTopContainer);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, for
    // example ending in id/pb_bar when the SeekBar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
