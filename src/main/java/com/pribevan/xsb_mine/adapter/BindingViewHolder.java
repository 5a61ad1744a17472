/*
 * Keeps a ViewBinding together with a RecyclerView row and uses the binding's root as the item
 * view, so adapters reach child views through the binding field.
 */
package com.pribevan.xsb_mine.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding 的 ViewHolder
 */
class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder{
    public VB binding;

    public BindingViewHolder(@NonNull VB itemBinding) {
        super(itemBinding.getRoot());
        binding=itemBinding;
    }

}
