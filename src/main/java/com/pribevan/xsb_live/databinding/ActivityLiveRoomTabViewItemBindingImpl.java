/*
 * Binds a LiveInfo to the tab item layout. Setting it marks a dirty bit and schedules a rebind.
 * executeBindings then copies and clears the bits under a lock and writes the name into tvName.
 * Views are resolved once, in the constructor, through mapBindings into a five-slot array.
 */
package com.pribevan.xsb_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.BR;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.mvvm.model.bean.LiveInfo;

public class ActivityLiveRoomTabViewItemBindingImpl extends ActivityLiveRoomTabViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id. Slots 0 and 1 are not listed here, so clRoot and tvName
        // are located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 2);
        sViewsWithIds.put(R.id.ivLiveing, 3);
        sViewsWithIds.put(R.id.tvBg, 4);
    }

    public ActivityLiveRoomTabViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomTabViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: index 1 is tvName even though it is the last constructor argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageFilterView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageFilterView) bindings[4]
            , (RoundTextView) bindings[1]
            );
        // Clears the tags on the two tag-resolved views once their slots are filled.
        this.clRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first binding, so tvName is set even if setLiveInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already forces every binding in
                // executeBindings.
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
        // Only BR.c is handled; any other id returns false and leaves the binding unchanged.
        if (BR.c == variableId) {
            setLiveInfo((LiveInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveInfo(@Nullable LiveInfo LiveInfo) {
        this.mLiveInfo = LiveInfo;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings is reading and
            // resetting the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a change that arrives during binding sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String liveInfoName = null;
        LiveInfo liveInfo = mLiveInfo;

        // Mask 0x3 covers both bits. After setLiveInfo the flags are 0x1, and 0x1 & 0x3 is 1, so
        // the name is read. With a null LiveInfo the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (liveInfo != null) {
                    liveInfoName = liveInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name clears the text.
            TextViewBindingAdapter.setText(this.tvName, liveInfoName);
        }
    }
    // 0x1L: live info changed, 0x2L: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
