/*
 * Base class for RecyclerView adapters built on ViewBinding. Subclasses inflate a binding in
 * onCreateViewHolder and fill it in bindItem, while this class holds the list, counts it and
 * attaches an optional item click listener to each row's root view. Data comes in through setData,
 * which replaces the list reference and redraws every row.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.listener.OnItemClickListener;

import java.util.List;

/**
 * ViewBinding 的 Adapter基类
 */
abstract class BaseViewBindingAdapter<VB extends ViewBinding, DATA> extends RecyclerView.Adapter<BindingViewHolder<VB>> {
    protected RecyclerView recyclerView;
    private List<DATA> data;
    protected com.pribevan.listener.OnItemClickListener<DATA> itemClickListener;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound before setData is called.
        return data == null ? 0 : data.size();
    }

    /**
     * 获取条目数据
     */
    protected DATA getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(com.pribevan.listener.OnItemClickListener<DATA> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 绑定条目数据，并在设置了监听时绑定点击事件
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position) {
        DATA item = getItem(position);
        bindItem(holder.binding, item, position);
        // The listener is checked at bind time, so one set after rows are bound only applies to
        // rows bound afterwards.
        if (itemClickListener != null) {
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured when the row is bound, but the position is read at
                    // click time with getAdapterPosition, so it reflects any moves since binding.
                    itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * 设置适配器数据
     */
    public void setData(List<DATA> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 记录绑定的 RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    /**
     * 类绑定
     *
     * @param binding 默认binding
     * @param item    默认类型参数
     * @param pos     下标
     */
    abstract public void bindItem(VB binding, DATA item, int pos);

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    abstract public BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

}
