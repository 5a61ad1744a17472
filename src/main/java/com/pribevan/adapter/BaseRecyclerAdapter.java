/*
 * A generic RecyclerView adapter that binds a list to holders and reports item clicks.
 * onCreateViewHolder inflates the item layout, gets a holder from getViewHolder and attaches one
 * click listener to each item view. onBindViewHolder calls the subclass's setViewData, then tags
 * the item view with its data object and position. onItemClick reads those tags back when it calls
 * the listener.
 */
package com.pribevan.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.view.R;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BaseRecycleViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> data;
    private int layoutId;
    protected OnItemClickListener onItemClickListener;//条目点击回调事件

    protected BaseRecyclerAdapter() {
    }

    protected BaseRecyclerAdapter(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    protected BaseRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the list reference and redraws every item. setDataWithNoNotify skips the notify, so
     * the caller has to signal the change.
     */
    public BaseRecyclerAdapter setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
        return this;
    }

    public BaseRecyclerAdapter setDataWithNoNotify(List<T> data) {
        this.data = data;
        return this;
    }

    protected abstract void setViewData(VH viewHolder, T t, int position);

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public int getLayout() {
        return layoutId;
    }

    public void setLayout(@LayoutRes int layoutId){
        this.layoutId = layoutId;
    }

    /**
     * Default holder. Subclasses override this to build their own VH type, since this cast is
     * unchecked.
     */
    protected VH getViewHolder(View itemView, int viewType) {
        return (VH) new BaseRecycleViewHolder(itemView, viewType);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void onItemClick(View v) {
        if (onItemClickListener != null) {
            // These tags are set at bind time. A missing or non-Integer position is reported as
            // -1.
            Object tag = v.getTag(R.id.xsb_view_tag_item);
            Object pos = v.getTag(R.id.xsb_view_tag_item_position);
            onItemClickListener.onItemClick(v, tag, pos instanceof Integer ? (int) pos : -1);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int pos) {
        // Expects non-null data; getItemCount returns 0 for null data, so no bind is requested
        // then.
        T t = data.get(pos);
        setViewData(holder, t, pos);
        // Tags are rewritten on each bind, so a recycled view reports its current item and
        // position.
        holder.itemView.setTag(R.id.xsb_view_tag_item, t);
        holder.itemView.setTag(R.id.xsb_view_tag_item_position, pos);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 未设置布局时，viewType即为布局id
        View itemView = inflater.inflate(layoutId == 0 ? viewType : layoutId, parent, false);
        VH viewHolder = getViewHolder(itemView, viewType);
        // Falls back to a plain holder if an override returns null.
        if (viewHolder == null) {
            viewHolder = (VH) new BaseRecycleViewHolder(itemView, viewType);
        }
        if (itemView != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v);
                }
            });
        }
        return viewHolder;
    }

    public BaseRecyclerAdapter setRecyclerView(RecyclerView recyclerView) {
        // Attaches this adapter to the list and returns it for chaining.
        recyclerView.setAdapter(this);
        return this;
    }
}
