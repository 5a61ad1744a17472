/*
 * Implements the item binding. It maps the layout's three views, keeps a dirty-bit mask, and in
 * executeBindings pushes the current RecommendationBean's image and name into the ImageFilterView
 * and the RoundTextView. setDataItem and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the object's lock, then reads the bean outside
 * it. The bean's properties are not observed, so a change inside a bean that is already set shows
 * up only after another setDataItem or invalidateAll.
 */
package com.pribevan.xsb_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.BR;
import com.pribevan.xsb_live.mvvm.model.bean.RecommendationBean;
import com.pribevan.xsb_live.mvvm.view.adapter.BindingAdapters;

public class FragmentIntroduceItemBindingImpl extends FragmentIntroduceItemBinding {

    /**
     * Both stay null: there are no included layouts and no views found by plain ID, so mapBindings
     * locates all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RoundTextView mboundView2;

    public FragmentIntroduceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots: index 0 is the root ConstraintLayout, 1 the
        // ImageFilterView and 2 the RoundTextView, which is what the casts in the private
        // constructor assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIntroduceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            );
        // Clears the tag each bound view carried for mapping, once its reference has been taken.
        this.imageView5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this call replaces the all-ones
        // start value with 0x2 and schedules the first binding of the still-null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced. 0x2 alone is
                // enough to pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either setDataItem or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.b is handled, and its value is cast to RecommendationBean, so a value of another
        // type throws a ClassCastException. Any other id returns false and changes nothing.
        if (BR.b == variableId) {
            setDataItem((RecommendationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataItem(@Nullable RecommendationBean DataItem) {
        this.mDataItem = DataItem;
        synchronized(this) {
            // ORs in bit 0x1, keeping any 0x2 still pending. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the rebind is requested.
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered for observation and there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask under the lock means a set that arrives during the
            // binding below puts fresh bits in for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String dataItemImg = null;
        RecommendationBean dataItem = mDataItem;
        String dataItemName = null;

        // Flags 0x1, 0x2 or 0x3 give a nonzero masked value, so the bean is read. A mask of 0
        // skips both reading and writing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both values null, so loadImage gets a null image and setText
                // gets null text.
                if (dataItem != null) {
                    // read dataItem.name
                    dataItemName = dataItem.getName();
                    // read dataItem.img
                    dataItemImg = dataItem.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Apart from the image string, loadImage always gets the same fixed false flags, 0 and
            // null, so only the image source varies between rebinds.
            BindingAdapters.loadImage(this.imageView5, dataItemImg, false, false, (float) 0, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, dataItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataItem
        flag 1 (0x2L): null
    flag mapping end*/
}
