/*
 * Binds the category-picker layout, a FrameLayout root holding a RecyclerView folder list. inflate
 * builds the view tree and passes it to bind, which looks up the list. bind returns a binding
 * whose idLlRoot field is the root itself, or throws naming folder_list if the list is absent.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;

public final class SubmitCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final FrameLayout idLlRoot;

  private SubmitCategoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView folderList,
      @NonNull FrameLayout idLlRoot) {
    this.rootView = rootView;
    this.folderList = folderList;
    this.idLlRoot = idLlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.xsb_mine_submit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // folder_list is the only looked-up child, so it is the only id the exception below can
      // report.
      id = R.id.folder_list;
      RecyclerView folderList = rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      // idLlRoot is the root view itself, so it always equals getRoot() and cannot be missing.
      // This cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout idLlRoot = (FrameLayout) rootView;

      return new SubmitCategoryBinding((FrameLayout) rootView, folderList, idLlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
