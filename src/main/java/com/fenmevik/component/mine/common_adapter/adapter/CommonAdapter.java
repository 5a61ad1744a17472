package com.fenmevik.component.mine.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.common_adapter.holder.CommonRecyclerHolder;
import com.fenmevik.component.mine.common_adapter.holder.ComplexHolder;
import com.fenmevik.component.mine.common_adapter.util.FieldAnnotationParser;
import com.fenmevik.component.mine.common_adapter.util.LayoutNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单一类型的列表适配器: 每一行由 holder 类创建 (布局取自它的 {@link com.fenmevik.component.mine.common_adapter.LayoutId},
 * 控件由 {@link com.fenmevik.component.mine.common_adapter.ViewId} 字段注入), 数据由 {@link DataManager} 的方法管理,
 * 改动后由调用方 notifyDataSetChanged
 */
public class CommonAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<CommonRecyclerHolder<T>> implements DataManager<T> {
    private final Context mContext;
    private final Class<H> mHolderClass;
    private final List<T> mData = new ArrayList<>();
    private OnBindListener<T, H> mOnBindListener;
    private OnItemClickListener<T> mOnItemClickListener;

    private CommonAdapter(Context context, Class<H> holderClass) {
        mContext = context;
        mHolderClass = holderClass;
    }

    public static <T, H extends CommonHolder<T>> CommonAdapter<T, H> create(Context context, Class<H> holderClass) {
        return new CommonAdapter<>(context, holderClass);
    }

    public CommonAdapter<T, H> attach(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public CommonAdapter<T, H> setOnBindListener(OnBindListener<T, H> listener) {
        mOnBindListener = listener;
        return this;
    }

    public CommonAdapter<T, H> setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
        return this;
    }

    @NonNull
    @Override
    public CommonRecyclerHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        H holder;
        try {
            holder = mHolderClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        int layoutId = holder.getLayoutId(mContext);
        if (layoutId <= 0) {
            throw new LayoutNotFoundException();
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        holder.setItemView(itemView);
        FieldAnnotationParser.setViewFields(holder, itemView);
        holder.initView();
        return new CommonRecyclerHolder<>(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommonRecyclerHolder<T> recyclerHolder, int position) {
        H holder = (H) recyclerHolder.getCommonHolder();
        T item = mData.get(position);
        if (holder instanceof ComplexHolder) {
            ((ComplexHolder<T>) holder).bindData(item, position, this);
        } else {
            holder.bindData(item);
        }
        if (mOnItemClickListener != null) {
            recyclerHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position, item));
        }
        if (mOnBindListener != null) {
            mOnBindListener.onBind(position, item, holder);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public List<T> getData() {
        return mData;
    }

    @Override
    public DataManager<T> add(T item) {
        mData.add(item);
        return this;
    }

    @Override
    public DataManager<T> addAll(Collection<? extends T> list) {
        mData.addAll(list);
        return this;
    }

    @Override
    public void remove(T item) {
        mData.remove(item);
    }

    @Override
    public void removeAll(Collection<? extends T> list) {
        mData.removeAll(list);
    }

    @Override
    public DataManager<T> clear() {
        mData.clear();
        return this;
    }

    /**
     * 每一行绑定数据之后调用, 可在此给 holder 的控件设监听
     */
    public interface OnBindListener<T, H> {
        void onBind(int position, T item, H holder);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
