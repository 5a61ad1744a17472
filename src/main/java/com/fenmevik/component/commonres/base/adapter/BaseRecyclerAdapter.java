/*
 * Adapts a list to RecyclerView rows, with either one fixed layout or a layout chosen per item by
 * MultiTypeSupport, whose returned layout id doubles as the view type. onCreateViewHolder inflates
 * that layout and hands it to the subclass's createHolder. Binding attaches the click and
 * long-click listeners, runs the optional bind callback, then calls holder.setData. Partial
 * updates with payloads go to the refreshHolderPartByPayload hook.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> mData;
    public OnItemClickListener mItemClickListener;
    public OnLongClickListener mLongClickListener;
    public OnBindListener mOnBindListener;
    private int mLayoutId;
    private MultiTypeSupport mMultiTypeSupport;


    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> mData) {
        this.mData = mData;
    }

    public BaseRecyclerAdapter(List<T> data, int layoutId) {
        this.mData = data;
        this.mLayoutId = layoutId;
    }

    public BaseRecyclerAdapter(List<T> data) {
        this.mData = data;
    }

    public BaseRecyclerAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        // The -1 layout is never inflated, because a non-null mMultiTypeSupport makes
        // onCreateViewHolder replace mLayoutId with the view type.
        this(data, -1);
        mMultiTypeSupport = multiTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        if (mMultiTypeSupport != null) {
            // The view type is the layout resource itself, so an item mapped to layout X is later
            // inflated from X.
            return mMultiTypeSupport.getLayoutId(mData.get(position), position);
        }
        // The base implementation returns 0, giving single-layout adapters one shared view type.
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        if (mMultiTypeSupport != null) {
            // This shared field now holds whichever layout was created last.
            mLayoutId = viewType;
        }

        // Inflating with attachToRoot false lets RecyclerView attach the row and still applies the
        // parent's layout params.
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false), mLayoutId, viewType);
    }

    public abstract BaseViewHolder createHolder(View inflate, int layoutId, int viewType);

    @Override
    public void onBindViewHolder(final BaseViewHolder<T> holder, final int position) {
        if (mItemClickListener != null) {
            // Replaces the holder's own itemView click listener, and captures the position from
            // this bind rather than reading it at click time.
            holder.itemView.setOnClickListener((v) -> {
                mItemClickListener.onItemClick(position);
            });
        }
        if (mLongClickListener != null) {
            holder.itemView.setOnLongClickListener((v) -> {
                // The returned boolean tells Android whether the long press was consumed.
                return mLongClickListener.onLongClick(position);
            });
        }
        if (mOnBindListener != null) {
            // Runs before holder.setData, so the holder's own binding is applied last.
            mOnBindListener.onBind(position, mData.get(position), holder);
        }
        holder.setData(mData.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // The full bind happens only without payloads, but the hook below still runs and
            // receives the empty list.
            onBindViewHolder(holder, position);
        }
        refreshHolderPartByPayload(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; a null mData throws a NullPointerException here.
        return mData.size();
    }


    /**
     * 返回ItemClickListener，在Holder不适用Item Click事件的时候复用
     *
     * @return
     */
    public OnItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Returns this for chaining, unlike setOnLongClickListener.
     */
    public BaseRecyclerAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
        return this;
    }


    public BaseRecyclerAdapter<T> setOnBindListener(OnBindListener onBindListener) {
        this.mOnBindListener = onBindListener;
        return this;
    }

    public interface OnBindListener<T, VH> {
        void onBind(int position, T bean, VH holder);
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.mLongClickListener = onLongClickListener;
    }

    /**
     * Does nothing by default; subclasses override it to update only the parts named in the
     * payloads.
     */
    public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> payloads) {

    }

    /**
     * Unlike setData, this triggers a full refresh of every row.
     */
    public void updateData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
