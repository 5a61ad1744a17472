/*
 * Turns the are_image_select layout, whose root is a RelativeLayout, into a binding with six typed
 * child references covering radio buttons, a radio group, a text input, its layout and a
 * RoundTextView. inflate loads the layout and hands the root to bind, which resolves the children
 * by ID in a fixed order. A binding is built only when all six are present. A missing view ends
 * binding with a NullPointerException naming that ID, so callers never receive a partly filled
 * instance.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

/**
 * 插入图片
 */
public final class AreImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton areImageSelectFromInternet;

  @NonNull
  public final RelativeLayout areImageSelectFromInternetLayout;

  @NonNull
  public final RadioButton areImageSelectFromLocal;

  @NonNull
  public final RoundTextView areImageSelectInsert;

  @NonNull
  public final EditText areImageSelectInternetImageUrl;

  @NonNull
  public final RadioGroup areImageSelectRadioGroup;

  private AreImageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton areImageSelectFromInternet,
      @NonNull RelativeLayout areImageSelectFromInternetLayout,
      @NonNull RadioButton areImageSelectFromLocal, @NonNull RoundTextView areImageSelectInsert,
      @NonNull EditText areImageSelectInternetImageUrl,
      @NonNull RadioGroup areImageSelectRadioGroup) {
    this.rootView = rootView;
    this.areImageSelectFromInternet = areImageSelectFromInternet;
    this.areImageSelectFromInternetLayout = areImageSelectFromInternetLayout;
    this.areImageSelectFromLocal = areImageSelectFromLocal;
    this.areImageSelectInsert = areImageSelectInsert;
    this.areImageSelectInternetImageUrl = areImageSelectInternetImageUrl;
    this.areImageSelectRadioGroup = areImageSelectRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching. The root's layout_ attributes have no
    // container to resolve against, and adding the view to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root against parent
    // without attaching it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.are_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreImageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID in id before calling findViewById. A null result jumps past the
    // constructor call with id naming the first absent view in this order.
    missingId: {
      id = R.id.are_image_select_from_internet;
      RadioButton areImageSelectFromInternet = rootView.findViewById(id);
      if (areImageSelectFromInternet == null) {
        break missingId;
      }

      id = R.id.are_image_select_from_internet_layout;
      RelativeLayout areImageSelectFromInternetLayout = rootView.findViewById(id);
      if (areImageSelectFromInternetLayout == null) {
        break missingId;
      }

      id = R.id.are_image_select_from_local;
      RadioButton areImageSelectFromLocal = rootView.findViewById(id);
      if (areImageSelectFromLocal == null) {
        break missingId;
      }

      id = R.id.are_image_select_insert;
      RoundTextView areImageSelectInsert = rootView.findViewById(id);
      if (areImageSelectInsert == null) {
        break missingId;
      }

      id = R.id.are_image_select_internet_image_url;
      EditText areImageSelectInternetImageUrl = rootView.findViewById(id);
      if (areImageSelectInternetImageUrl == null) {
        break missingId;
      }

      id = R.id.are_image_select_radio_group;
      RadioGroup areImageSelectRadioGroup = rootView.findViewById(id);
      if (areImageSelectRadioGroup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout; if it is not, ClassCastException is thrown instead of the missing-view
      // error.
      return new AreImageSelectBinding((RelativeLayout) rootView, areImageSelectFromInternet,
          areImageSelectFromInternetLayout, areImageSelectFromLocal, areImageSelectInsert,
          areImageSelectInternetImageUrl, areImageSelectRadioGroup);
    }
    // Example: if are_image_select_insert is absent, the first three lookups pass and the fourth
    // breaks. id is then R.id.are_image_select_insert, and getResourceName yields a name of the
    // form package:id/are_image_select_insert, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
