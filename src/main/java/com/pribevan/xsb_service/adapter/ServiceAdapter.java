/*
 * Shows a flat list of ServiceBean rows as section headers, sub-titles, a history row and service
 * cells, followed by one extra placeholder row. getItemCount adds a slot after the data when the
 * data is non-empty. getItemViewType maps that slot to TYPE_LAST and maps each bean to a layout
 * id, chosen from its flags and the style field. onCreateViewHolder inflates that id directly and
 * picks the holder class for it. Binding skips the placeholder, and only plain service cells get a
 * click listener, which forwards the bean stored in the view tag.
 */
package com.pribevan.xsb_service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.adapter.viewholder.ServiceItemFourViewHolder;
import com.pribevan.xsb_service.adapter.viewholder.ServiceItemHistoryViewHolder;
import com.pribevan.xsb_service.adapter.viewholder.ServiceItemViewHolder;
import com.pribevan.xsb_service.adapter.viewholder.ServiceLastViewHolder;
import com.pribevan.xsb_service.adapter.viewholder.ServiceSubTitleViewHolder;
import com.pribevan.xsb_service.adapter.viewholder.ServiceTitleViewHolder;
import com.pribevan.xsb_service.adapter.viewholder.ServiceViewHolder;
import com.pribevan.xsb_service.bean.ServiceBean;

import java.util.List;

public class ServiceAdapter extends BaseRecyclerAdapter<ServiceBean,ServiceViewHolder> {

    /**
     * The view types are layout resource ids, so onCreateViewHolder can inflate the viewType it
     * receives as is.
     */
    public static final int TYPE_TITLE = R.layout.item_service_title;
    public static final int TYPE_SUB_TITLE = R.layout.item_service_sub_title;
    public static final int TYPE_ITEM = R.layout.item_service;
    public static final int TYPE_FOUR = R.layout.item_service_four;
    public static final int TYPE_LAST = R.layout.item_service_last_item;
    public static final int TYPE_TWO = R.layout.item_service_two;
    public static final int TYPE_HISTORY = R.layout.item_service_history;

    /**
     * Chooses the layout for plain service cells: 2 gives TYPE_TWO, 3 gives TYPE_ITEM and any
     * other value gives TYPE_FOUR. The value is also handed to the four-column holder when it is
     * created.
     */
    public int style;

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // For example, 8 beans give 9 rows, and the ninth row is the placeholder. An empty list
        // stays at 0, so no lone placeholder is shown.
        if (count != 0) {
            return count + 1;
        }
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {

        // This check must come before getData().get, which would be out of range for the extra
        // slot.
        if (position == getData().size()) {
            //最后一个位置
            return TYPE_LAST;
        }
        ServiceBean bean = getData().get(position);
        // The flags are tested in order: header, then sub-title, then a non-empty useHistory. A
        // bean with several flags takes the first match.
        if (bean.isHeader) {
            return TYPE_TITLE;
        }
        if (bean.isSubTitle) {
            return TYPE_SUB_TITLE;
        }
        List<ServiceBean> history = bean.useHistory;
        if (history != null && history.size() > 0) {
            return TYPE_HISTORY;
        }

        if (style == 2) {
            return TYPE_TWO;
        } else if (style == 3) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOUR;
        }
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        //如果是占位的最后一个holder,不需要绑定任何数据
        if (position < getData().size()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == TYPE_LAST) {
            return new ServiceLastViewHolder(inflate, viewType);
        } else if (viewType == TYPE_TITLE) {
            return new ServiceTitleViewHolder(inflate, viewType);
        } else if (viewType == TYPE_SUB_TITLE) {
            return new ServiceSubTitleViewHolder(inflate, viewType);
        } else if (viewType == TYPE_ITEM) {
            return new ServiceItemViewHolder(inflate, viewType);
        } else if (viewType == TYPE_HISTORY) {
            // Only the history holder receives the adapter's item listener, so taps on its nested
            // cells reach the same listener.
            return new ServiceItemHistoryViewHolder(inflate, viewType, onItemClickListener);
        }
        // TYPE_FOUR and TYPE_TWO both end here. The holder receives style so it can decide whether
        // to split long names.
        return new ServiceItemFourViewHolder(inflate, viewType, style);
    }

    @Override
    protected void setViewData(ServiceViewHolder holder, ServiceBean bean, int position) {
        // The bean is stored in the item view's tag, and the listener reads it at click time
        // rather than capturing it.
        holder.itemView.setTag(R.id.item_data, bean);
        holder.bind(bean, position);

        // Only plain service cells become clickable here; header, sub-title, history and
        // placeholder rows get no listener from this method.
        if (getItemViewType(position) == TYPE_ITEM || getItemViewType(position) == TYPE_FOUR || getItemViewType(position) == TYPE_TWO) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder.itemView, holder.itemView.getTag(R.id.item_data), position);
                    }
                }
            });
        }

    }

    public void onItemSelected(ServiceBean bean) {

    }
}
