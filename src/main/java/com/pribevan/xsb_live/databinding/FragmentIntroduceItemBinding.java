/*
 * Declares the data-binding contract for the fragment_introduce_item layout: one ImageFilterView
 * exposed to callers and a bindable RecommendationBean slot. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind with this layout's ID, and
 * casts the result to this type. The non-deprecated overloads only add DataBindingUtil's default
 * component. A subclass stores the bean through setDataItem, and getDataItem reads it back from
 * mDataItem.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.mvvm.model.bean.RecommendationBean;

public abstract class FragmentIntroduceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageView5;

  @Bindable
  protected RecommendationBean mDataItem;

  protected FragmentIntroduceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
  }

  /**
   * The implementation below stores the bean in mDataItem, marks it dirty and requests a rebind.
   * Null is accepted and produces empty bindings.
   */
  public abstract void setDataItem(@Nullable RecommendationBean dataItem);

  @Nullable
  public RecommendationBean getDataItem() {
    return mDataItem;
  }

  @NonNull
  public static FragmentIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument deprecated overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIntroduceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the result is a detached tree whose root the caller
    // adds itself.
    return (FragmentIntroduceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_introduce_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentIntroduceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_introduce_item, null, false, component);
  }

  @Deprecated
  public static FragmentIntroduceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's static bind for this layout's ID. The cast means the view
    // must come from fragment_introduce_item.
    return (FragmentIntroduceItemBinding)bind(component, view, R.layout.fragment_introduce_item);
  }
}
