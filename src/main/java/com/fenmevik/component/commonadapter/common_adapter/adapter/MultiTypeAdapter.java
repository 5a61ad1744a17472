/*
 * Shows a list of ViewTypeItem objects whose rows differ by the item's runtime class.
 * registerViewType maps each data class to a CommonHolder class, and getItemViewType turns an
 * item's class into that holder's index. onCreateViewHolder then builds the holder by reflection,
 * inflates its layout and fills its annotated view fields. onBindViewHolder hands the item to the
 * holder and wires a click that reports position and item to an optional listener. Items live in
 * mData and are edited through the DataManager methods, none of which calls notify.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonRecyclerHolder;
import com.fenmevik.component.commonadapter.common_adapter.util.FieldAnnotationParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description: 多种数据类型的列表: 每种数据类 (registerViewType) 配一个 CommonHolder, 其布局和控件由
 * holder 的 @LayoutId / @ViewId 注解按名字找到
 * </p>
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<CommonRecyclerHolder<ViewTypeItem>> implements DataManager<ViewTypeItem> {
    /**
     * Used only to get the LayoutInflater when rows are created.
     */
    private final Context mContext;
    private final List<ViewTypeItem> mData = new ArrayList<>();
    /**
     * view type = index of the holder class here
     */
    private final List<Class<? extends CommonHolder>> mHolderClasses = new ArrayList<>();
    /**
     * Maps an exact data class to its view type; lookups use getClass(), so a subclass needs its
     * own entry.
     */
    private final Map<Class<?>, Integer> mViewTypes = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiTypeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 数据类 dataClass 的条目用 holderClass 显示
     */
    public MultiTypeAdapter registerViewType(Class<? extends ViewTypeItem> dataClass, Class<? extends CommonHolder> holderClass) {
        // Holder classes are shared between data classes. Registering A→H1, B→H2, C→H1 gives H1
        // type 0 and H2 type 1, so A and C both map to 0 and mHolderClasses is [H1, H2].
        // Registering a data class again overwrites its type but leaves the old holder class in
        // the list.
        int type = mHolderClasses.indexOf(holderClass);
        if (type < 0) {
            type = mHolderClasses.size();
            mHolderClasses.add(holderClass);
        }
        mViewTypes.put(dataClass, type);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose class has no entry fails here instead of showing an empty row.
        Integer type = mViewTypes.get(mData.get(position).getClass());
        if (type == null) {
            throw new IllegalStateException("no holder registered for " + mData.get(position).getClass());
        }
        return type;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public CommonRecyclerHolder<ViewTypeItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommonHolder<ViewTypeItem> holder;
        try {
            // The holder class needs a no-argument constructor the adapter can reach; a failure to
            // instantiate is rethrown unchecked.
            holder = (CommonHolder<ViewTypeItem>) mHolderClasses.get(viewType).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's params are resolved against it.
        View itemView = LayoutInflater.from(mContext).inflate(holder.getLayoutId(mContext), parent, false);
        holder.setItemView(itemView);
        FieldAnnotationParser.setViewFields(holder, itemView);
        // initView runs last, once itemView and the annotated view fields are in place.
        holder.initView();
        return new CommonRecyclerHolder<>(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonRecyclerHolder<ViewTypeItem> holder, int position) {
        ViewTypeItem item = mData.get(position);
        holder.getCommonHolder().bindData(item);
        // The listener is replaced on every bind so it captures the current item; the position is
        // read at click time from getAdapterPosition.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public List<ViewTypeItem> getData() {
        // Returns the live list, not a copy, so edits made through it change what getItemCount
        // reports.
        return mData;
    }

    @Override
    public DataManager<ViewTypeItem> add(ViewTypeItem data) {
        // Changes mData only; neither this nor the other edit methods issues a notify call.
        mData.add(data);
        return this;
    }

    @Override
    public DataManager<ViewTypeItem> addAll(Collection<? extends ViewTypeItem> datas) {
        mData.addAll(datas);
        return this;
    }

    @Override
    public void remove(ViewTypeItem data) {
        // Removes the first element equal to data; removeAll removes every element equal to any
        // element of the collection.
        mData.remove(data);
    }

    @Override
    public void removeAll(Collection<? extends ViewTypeItem> data) {
        mData.removeAll(data);
    }

    @Override
    public DataManager<ViewTypeItem> clear() {
        mData.clear();
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ViewTypeItem item);
    }
}
