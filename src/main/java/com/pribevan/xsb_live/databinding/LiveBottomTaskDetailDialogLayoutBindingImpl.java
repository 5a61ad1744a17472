/*
 * Implements the task detail dialog binding. It finds the layout's views, tracks changed inputs in
 * a bit mask, and on rebind copies the Right's image, name and task type into one image view and
 * two text views. setRight and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and writes the views only if
 * bit 0x1 or bit 0x2 was set. The mask is read and written under the instance lock, so a setter
 * that runs during a rebind still leaves its bit for the next pass.
 */
package com.pribevan.xsb_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevan.xsb_live.BR;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.mvvm.model.bean.Right;
import com.pribevan.xsb_live.mvvm.view.adapter.BindingAdapters;

public class LiveBottomTaskDetailDialogLayoutBindingImpl extends LiveBottomTaskDetailDialogLayoutBinding {
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor narrows
     * the mask to the invalidate-all bit.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the nine-entry bindings array. Slots 0 to 3 hold the root and
        // the views with binding expressions, which mapBindings fills from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.roundTextView, 7);
        sViewsWithIds.put(R.id.loadView, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.pribevan.view.RoundTextView mboundView2;

    public LiveBottomTaskDetailDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LiveBottomTaskDetailDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.pribevan.view.LoadingView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pribevan.view.RoundTextView) bindings[7]
            , (com.pribevan.view.RoundTextView) bindings[5]
            , (com.pribevan.view.RoundTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views in slots 0 to 3.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.pribevan.view.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitleHint.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes all three views even if setRight is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough to make executeBindings
                // refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.e, so the caller can tell the variable was not
        // taken.
        if (BR.e == variableId) {
            setRight((Right) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRight(@Nullable Right Right) {
        this.mRight = Right;
        synchronized(this) {
            // Bit 0x1 marks the Right as changed. Together with 0x2 from invalidateAll it forms
            // the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setRight that arrives after this sets
        // its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userTaskImg = null;
        com.pribevan.xsb_live.mvvm.model.bean.Right eRight = mRight;
        java.lang.String taskHintJavaLangString_= null;
        java.lang.Boolean userTaskTaskTypeJavaLangObjectNullable = null;
        java.lang.String userTaskModelJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Right, the image, name and task type all stay null.
                if (eRight != null) {
                    userTaskTaskTypeJavaLangObjectNullable = eRight.getTaskType();
                    userTaskImg = eRight.getImg();
                    userTaskModelJavaLangString = eRight.getName();
                }

                // A null Boolean unboxes to false. For example, a Right whose task type is TRUE
                // picks the first hint string, while a null Right or a null task type picks the
                // second.
                boolean taskTypeUnboxed = ViewDataBinding.safeUnbox(userTaskTaskTypeJavaLangObjectNullable);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= taskTypeUnboxed ? 0x8L : 0x4L;
                }
            // a true task type means any one of the tasks is enough
            taskHintJavaLangString_ = taskTypeUnboxed ? "（需任一完成）" : "（需全部完成）";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the image URL to loadImage even when it is null, along with fixed flags.
            // mboundView2 shows the Right's name and tvTitleHint shows the chosen hint.
            BindingAdapters.loadImage(this.imageView, userTaskImg, false, false, 0, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userTaskModelJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleHint, taskHintJavaLangString_);
        }
    }
}
