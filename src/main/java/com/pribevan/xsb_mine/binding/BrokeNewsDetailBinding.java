/*
 * Binds a header layout holding six RoundTextView children under a LinearLayout root, giving
 * callers typed references after one lookup pass. inflate creates the layout and delegates to
 * bind. bind checks every id in declaration order and either builds the instance or throws, so a
 * returned binding always has all six fields set.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class BrokeNewsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the bind argument cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvAddress;

  @NonNull
  public final RoundTextView rtvContent;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final RoundTextView rtvPhone;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView rtvType;

  private BrokeNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView rtvAddress,
      @NonNull RoundTextView rtvContent, @NonNull RoundTextView rtvName,
      @NonNull RoundTextView rtvPhone, @NonNull RoundTextView rtvTime,
      @NonNull RoundTextView rtvType) {
    this.rootView = rootView;
    this.rtvAddress = rtvAddress;
    this.rtvContent = rtvContent;
    this.rtvName = rtvName;
    this.rtvPhone = rtvPhone;
    this.rtvTime = rtvTime;
    this.rtvType = rtvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout attributes have no
    // parent to resolve against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xsb_mine_header_mine_broke_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokeNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, checked in the order address, content, name, phone, Time,
    // Type; with both rtv_phone and rtv_Type missing, the error names rtv_phone.
    missingId: {
      id = R.id.rtv_address;
      RoundTextView rtvAddress = rootView.findViewById(id);
      if (rtvAddress == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      RoundTextView rtvContent = rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      RoundTextView rtvName = rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.rtv_phone;
      RoundTextView rtvPhone = rootView.findViewById(id);
      if (rtvPhone == null) {
        break missingId;
      }

      id = R.id.rtv_Time;
      RoundTextView rtvTime = rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.rtv_Type;
      RoundTextView rtvType = rootView.findViewById(id);
      if (rtvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // six children were found.
      return new BrokeNewsDetailBinding((LinearLayout) rootView, rtvAddress, rtvContent, rtvName,
          rtvPhone, rtvTime, rtvType);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
