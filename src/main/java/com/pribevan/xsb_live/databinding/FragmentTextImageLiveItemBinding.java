/*
 * Declares the data-binding holder for the fragment_text_image_live_item layout. It exposes nine
 * child views and a bindable PageGraphicBean variable. The layout's binding expressions are
 * applied by a concrete subclass that implements setPageGraphic. The static inflate and bind
 * methods go through ViewDataBinding, passing either the default binding component or one the
 * caller supplies, and they return that subclass cast to this type.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.mvvm.model.bean.PageGraphicBean;

/**
 * 图文直播页的数据
 */
public abstract class FragmentTextImageLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageButton;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout tvContent;

  @NonNull
  public final RoundTextView tvName;

  @NonNull
  public final RoundTextView tvPublishTime;

  @NonNull
  public final RoundTextView tvTop;

  @NonNull
  public final View viewContentLine;

  @NonNull
  public final View viewTopLine;

  /**
   * This field holds the current item. The subclass writes it in setPageGraphic and reads it when
   * bindings run, and getPageGraphic returns it unchanged, so it may be null.
   */
  @Bindable
  protected PageGraphicBean mPageGraphic;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to the ViewDataBinding constructor. The child views arrive already resolved from the
   * layout.
   */
  protected FragmentTextImageLiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView imageButton, ImageView radioButton,
      RecyclerView recyclerView, FrameLayout tvContent, RoundTextView tvName,
      RoundTextView tvPublishTime, RoundTextView tvTop, View viewContentLine, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.radioButton = radioButton;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
    this.tvTop = tvTop;
    this.viewContentLine = viewContentLine;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than updating views at once. Null
   * is accepted.
   */
  public abstract void setPageGraphic(@Nullable PageGraphicBean pageGraphic);

  @Nullable
  public PageGraphicBean getPageGraphic() {
    return mPageGraphic;
  }

  @NonNull
  public static FragmentTextImageLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent by delegating to the component overload with the
    // global default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextImageLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextImageLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached. inflateInternal creates the
    // concrete binding for this layout id.
    return ViewDataBinding.<FragmentTextImageLiveItemBinding>inflateInternal(inflater, R.layout.fragment_text_image_live_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTextImageLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the general form that the other inflate overloads reach. Root and attachToRoot are
    // passed to the inflater as given.
    return ViewDataBinding.<FragmentTextImageLiveItemBinding>inflateInternal(inflater, R.layout.fragment_text_image_live_item, root, attachToRoot, component);
  }

  /**
   * This overload binds a view that is already inflated, using the default binding component.
   */
  public static FragmentTextImageLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextImageLiveItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and the result is cast to this
    // type. The view must come from fragment_text_image_live_item.
    return (FragmentTextImageLiveItemBinding)bind(component, view, R.layout.fragment_text_image_live_item);
  }
}
