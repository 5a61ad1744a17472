/*
 * Declares the data-binding holder for one live task list item: public fields for its views, plus
 * a bindable TaskBean variable. Every static inflate and bind method ends in a ViewDataBinding
 * helper called with this item's layout id. That helper returns the concrete subclass, which
 * implements setTask. The shorter overloads fill in DataBindingUtil's default component. Callers
 * hand a TaskBean to setTask, and the subclass turns it into view text and visibility.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.mvvm.model.bean.TaskBean;

public abstract class ActivityLiveTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEndSide;

  @NonNull
  public final Barrier barrierTitleBottomSide;

  @NonNull
  public final RoundTextView btnTask;

  @NonNull
  public final RoundTextView btnTaskStatus;

  @NonNull
  public final Group groupWatch;

  @NonNull
  public final ImageView ivTaskTitle;

  @NonNull
  public final RoundTextView tvJoinTime;

  @NonNull
  public final RoundTextView tvTaskKeyword;

  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final RoundTextView tvTotalTime;

  @NonNull
  public final RoundTextView tvWatched;

  /**
   * The current task variable: written by the subclass's setTask and read back by getTask. It is
   * null until a task is set, or after null is set.
   */
  @Bindable
  protected TaskBean mTask;

  /**
   * Receives views that the subclass has already located and only stores them. The first three
   * arguments go straight to ViewDataBinding.
   */
  protected ActivityLiveTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEndSide, Barrier barrierTitleBottomSide, RoundTextView btnTask,
      RoundTextView btnTaskStatus, Group groupWatch, ImageView ivTaskTitle, RoundTextView tvJoinTime,
      RoundTextView tvTaskKeyword, RoundTextView tvTitle, RoundTextView tvTotalTime,
      RoundTextView tvWatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEndSide = barrierEndSide;
    this.barrierTitleBottomSide = barrierTitleBottomSide;
    this.btnTask = btnTask;
    this.btnTaskStatus = btnTaskStatus;
    this.groupWatch = groupWatch;
    this.ivTaskTitle = ivTaskTitle;
    this.tvJoinTime = tvJoinTime;
    this.tvTaskKeyword = tvTaskKeyword;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvWatched = tvWatched;
  }

  /**
   * Implementations store the bean in mTask and schedule a rebind, so the views change on a later
   * pass rather than inside this call.
   */
  public abstract void setTask(@Nullable TaskBean task);

  @Nullable
  public TaskBean getTask() {
    return mTask;
  }

  @NonNull
  public static ActivityLiveTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_live_task_item and returns the binding registered for that
    // layout, typed here through the explicit type argument.
    return ViewDataBinding.<ActivityLiveTaskItemBinding>inflateInternal(inflater, R.layout.activity_live_task_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveTaskItemBinding>inflateInternal(inflater, R.layout.activity_live_task_item, null, false, component);
  }

  @Deprecated
  public static ActivityLiveTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view. The cast assumes the view was
    // inflated from activity_live_task_item.
    return (ActivityLiveTaskItemBinding)bind(component, view, R.layout.activity_live_task_item);
  }
}
