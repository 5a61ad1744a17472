/*
 * Declares the data-binding contract for the tab item layout: public references to its five views
 * and a single bindable LiveInfo variable. The static inflate and bind methods go through
 * ViewDataBinding with this layout id, so what they return is the subclass
 * ActivityLiveRoomTabViewItemBindingImpl. That subclass supplies setLiveInfo and refreshes the
 * views from the stored value.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.mvvm.model.bean.LiveInfo;

public abstract class ActivityLiveRoomTabViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageFilterView imageView10;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final ImageFilterView tvBg;

  @NonNull
  public final RoundTextView tvName;

  /**
   * Holds the last value given to setLiveInfo. It is null until one is set, and getLiveInfo
   * returns it as is.
   */
  @Bindable
  protected LiveInfo mLiveInfo;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityLiveRoomTabViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageFilterView imageView10, ImageView ivLiveing,
      ImageFilterView tvBg, RoundTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageView10 = imageView10;
    this.ivLiveing = ivLiveing;
    this.tvBg = tvBg;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setLiveInfo(@Nullable LiveInfo liveInfo);

  @Nullable
  public LiveInfo getLiveInfo() {
    return mLiveInfo;
  }

  @NonNull
  public static ActivityLiveRoomTabViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveRoomTabViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomTabViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it as this type; attachToRoot true adds it to
    // root.
    return ViewDataBinding.<ActivityLiveRoomTabViewItemBinding>inflateInternal(inflater, R.layout.activity_live_room_tab_view_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomTabViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomTabViewItemBinding>inflateInternal(inflater, R.layout.activity_live_room_tab_view_item, null, false, component);
  }

  public static ActivityLiveRoomTabViewItemBinding bind(@NonNull View view) {
    // Uses the default binding component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomTabViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_live_room_tab_view_item.
    return (ActivityLiveRoomTabViewItemBinding)bind(component, view, R.layout.activity_live_room_tab_view_item);
  }
}
