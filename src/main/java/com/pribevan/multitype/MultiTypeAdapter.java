/*
 * Maps each item to a binder by class: register() fills two parallel lists whose index is the view
 * type. getItemViewType finds that index for an item, and onCreateViewHolder and onBindViewHolder
 * use it to reach the same binder.
 */
package com.pribevan.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are made by the {@link ItemBinder} registered for the class of
 * each item.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * classes and binders stay the same length; entry i of each forms one registration and i is
     * its view type.
     */
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemBinder<?>> binders = new ArrayList<>();
    private List<?> items = new ArrayList<>();

    public <T> void register(Class<? extends T> cls, ItemBinder<T> binder) {
        // Re-registering the exact same class replaces its binder but keeps its view type.
        int index = classes.indexOf(cls);
        if (index >= 0) {
            binders.set(index, binder);
        } else {
            classes.add(cls);
            binders.add(binder);
        }
    }

    public void setItems(List<?> items) {
        // The list is kept as given, not copied.
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The first registered class assignable from the item's class wins, so registration order
        // matters. If Object.class is registered before String.class, String items get type 0.
        Class<?> cls = items.get(position).getClass();
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(cls)) {
                return i;
            }
        }
        // An item whose class has no registered class or superclass cannot be shown.
        throw new IllegalStateException("no ItemBinder registered for " + cls.getName());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the index returned by getItemViewType.
        return new BaseViewHolder(binders.get(viewType).onCreateView(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ((ItemBinder<Object>) binders.get(holder.getItemViewType())).bind(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }
}
