/*
 * Applies the item layout's binding expressions from one PageGraphicBean. Setting the bean or
 * invalidating marks the dirty flags and requests a rebind. executeBindings then takes a snapshot
 * of the flags and of the bean under the object's lock, reads the admin name and image, creation
 * time, top, bottom and show-image values, and pushes them into the views. Each change rebinds
 * every view together, because both triggering flags are checked under one mask. The bean has no
 * observable fields, so a change inside it is not picked up until the bean is set again or
 * everything is invalidated.
 */
package com.pribevan.xsb_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevan.xsb_live.BR;
import com.pribevan.xsb_live.R;

public class FragmentTextImageLiveItemBindingImpl extends FragmentTextImageLiveItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioButton, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.tvTop, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTextImageLiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array, one slot for each view from index
        // 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTextImageLiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount is 0 because nothing observable is tracked. Each array index goes to
        // its matching base-class field, for example slot 7 to radioButton and slot 9 to tvTop.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.pribevan.view.RoundTextView) bindings[2]
            , (com.pribevan.view.RoundTextView) bindings[6]
            , (com.pribevan.view.RoundTextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // These calls clear the binding tags that mapBindings used to locate the bound views, so
        // those tags do not stay on the views.
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishTime.setTag(null);
        this.viewContentLine.setTag(null);
        this.viewTopLine.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of the flags with 0x2, which ensures the first
        // executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it in is enough, because any bit inside mask
                // 0x3 causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending 0x1 from setPageGraphic, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id BR.d is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.d == variableId) {
            setPageGraphic((com.pribevan.xsb_live.mvvm.model.bean.PageGraphicBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPageGraphic(@Nullable com.pribevan.xsb_live.mvvm.model.bean.PageGraphicBean PageGraphic) {
        // The field is written before the flag is raised, so a rebind that sees 0x1 reads the new
        // bean.
        this.mPageGraphic = PageGraphic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.d);
        // requestRebind schedules executeBindings for later, so several setPageGraphic calls in a
        // row can be merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setPageGraphic call that runs
            // during binding sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pribevan.xsb_live.mvvm.model.bean.PageGraphicBean pageGraphic = mPageGraphic;
        boolean androidxDatabindingViewDataBindingSafeUnboxPageGraphicGetBottom = false;
        java.lang.String pageGraphicGetAdminName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPageGraphicCreatedAt = null;
        int androidxDatabindingViewDataBindingSafeUnboxPageGraphicGetBottomViewContentLineAndroidVisibilityGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsTop = false;
        java.lang.String pageGraphicGetAdminImg = null;
        int androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsTopViewTopLineAndroidVisibilityGoneViewTopLineAndroidVisibilityVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsShowImage = false;

        // Mask 0x3 covers the bean change (0x1) and invalidateAll (0x2); either one causes every
        // value below to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, the strings stay null and the booleans stay false. That
                // clears the texts, hides nothing, and gives isShow false.
                if (pageGraphic != null) {
                    // read pageGraphic.adminName
                    pageGraphicGetAdminName = pageGraphic.getAdminName();
                    // read pageGraphic.isTop
                    androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsTop = pageGraphic.isTop();
                    // read pageGraphic.adminImg
                    pageGraphicGetAdminImg = pageGraphic.getAdminImg();
                    // read pageGraphic.bottom
                    androidxDatabindingViewDataBindingSafeUnboxPageGraphicGetBottom = pageGraphic.isBottom();
                    // read pageGraphic.showImage
                    androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsShowImage = pageGraphic.isShowImage();
                    // read pageGraphic.createdAt()
                    androidxDatabindingViewDataBindingSafeUnboxPageGraphicCreatedAt = pageGraphic.createdAt();
                }
            // The bits 0x4 to 0x20 record which branch each boolean took, but they are only set on
            // the local copy, and nothing below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPageGraphicGetBottom) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsTop) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read pageGraphic.bottom ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxPageGraphicGetBottomViewContentLineAndroidVisibilityGone = ((androidxDatabindingViewDataBindingSafeUnboxPageGraphicGetBottom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read pageGraphic.isTop ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsTopViewTopLineAndroidVisibilityGoneViewTopLineAndroidVisibilityVisible = ((androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsTop) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With isTop true and bottom false, viewTopLine becomes GONE and viewContentLine becomes
        // VISIBLE; with a null bean, both lines are VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes into imageButton through the app's loadImage adapter, with fixed
            // false, 0.0f and null extra options.
            com.pribevan.xsb_live.mvvm.view.adapter.BindingAdapters.loadImage(this.imageButton, pageGraphicGetAdminImg, false, false, 0.0f, false, null);
            // The show-image flag controls the nested image list through the app's isShow adapter.
            com.pribevan.xsb_live.mvvm.view.adapter.BindingAdapters.isShow(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsShowImage);
            // The framework TextViewBindingAdapter sets the name and the time text, including null
            // values from a missing bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pageGraphicGetAdminName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, androidxDatabindingViewDataBindingSafeUnboxPageGraphicCreatedAt);
            this.viewContentLine.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPageGraphicGetBottomViewContentLineAndroidVisibilityGone);
            this.viewTopLine.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPageGraphicIsTopViewTopLineAndroidVisibilityGoneViewTopLineAndroidVisibilityVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: pageGraphic
        0x2L: null
        0x4L / 0x8L: pageGraphic.isTop false / true
        0x10L / 0x20L: pageGraphic.bottom false / true
    flag mapping end*/
}
