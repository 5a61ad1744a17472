/*
 * Declares the data-binding contract for the task detail bottom dialog: public references to its
 * views, the bindable Right it shows, and static factories that create the binding. Every inflate
 * overload ends in inflateInternal with the live_bottom_task_detail_dialog_layout resource. Both
 * bind overloads attach to a root of that layout that is already inflated. The concrete subclass
 * implements setRight and stores the value in mRight, which getRight then reads.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.mvvm.model.bean.Right;

public abstract class LiveBottomTaskDetailDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView imageView;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LoadingView loadView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundTextView roundTextView;
    @NonNull
    public final RoundTextView tvTitle;
    @NonNull
    public final RoundTextView tvTitleHint;
    /**
     * Holds the bound Right. Only the subclass setter writes it, so getRight returns null until
     * setRight has been called.
     */
    @Bindable
    protected Right mRight;

    /**
     * The subclass passes views it has already located in the inflated tree, so these final fields
     * are set once, here. _localFieldCount is the number of observable fields the binding tracks.
     */
    protected LiveBottomTaskDetailDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ImageFilterView imageView, ImageView imgClose, LoadingView loadView,
                                                      RecyclerView recyclerView, RoundTextView roundTextView,
                                                      RoundTextView tvTitle, RoundTextView tvTitleHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imgClose = imgClose;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.roundTextView = roundTextView;
        this.tvTitle = tvTitle;
        this.tvTitleHint = tvTitleHint;
    }

    public abstract void setRight(@Nullable Right right);

    @Nullable
    public Right getRight() {
        return mRight;
    }

    @NonNull
    public static LiveBottomTaskDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveBottomTaskDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveBottomTaskDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LiveBottomTaskDetailDialogLayoutBinding>inflateInternal(inflater, R.layout.live_bottom_task_detail_dialog_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LiveBottomTaskDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveBottomTaskDetailDialogLayoutBinding>inflateInternal(inflater, R.layout.live_bottom_task_detail_dialog_layout, root, attachToRoot, component);
    }

    /**
     * The view must be the root of this layout. The result of the generic bind is cast to this
     * type.
     */
    public static LiveBottomTaskDetailDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveBottomTaskDetailDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveBottomTaskDetailDialogLayoutBinding)bind(component, view, R.layout.live_bottom_task_detail_dialog_layout);
    }
}
