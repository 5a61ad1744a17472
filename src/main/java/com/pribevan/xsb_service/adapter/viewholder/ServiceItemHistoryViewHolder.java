/*
 * Shows a row of recently used services as a nested list inside one row of the service list. The
 * constructor builds one inner adapter per holder and gives it the outer click listener. bind
 * hands the bean's useHistory list to that adapter. Its cells reuse the four-column cell holder
 * and report the tapped history bean together with its inner position.
 */
package com.pribevan.xsb_service.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.ServiceBean;

public class ServiceItemHistoryViewHolder extends ServiceViewHolder {

    RecyclerView historyList;

    ServiceHistoryAdapter historyAdapter;
    public ServiceItemHistoryViewHolder(View itemView, int viewType,OnItemClickListener l) {
        super(itemView, viewType);
        historyList = itemView.findViewById(R.id.rcv_history);
        // Nested scrolling is turned off so the inner list does not coordinate its scrolling with
        // the parent list.
        historyList.setNestedScrollingEnabled(false);
        historyAdapter = new ServiceHistoryAdapter(R.layout.item_service_four);
        historyAdapter.setOnItemClickListener(l);
        historyList.setAdapter(historyAdapter);
    }

    @Override
    public void bind(ServiceBean bean, int position) {
        // The inner data is replaced on every bind, because a recycled holder may be showing
        // another row's history.
        historyAdapter.setData(bean.useHistory);
    }

    public class ServiceHistoryAdapter extends BaseRecyclerAdapter<ServiceBean, ServiceItemFourViewHolder>{

        public ServiceHistoryAdapter(int resource) {
            super(resource);
        }

        @Override
        protected ServiceItemFourViewHolder getViewHolder(View itemView, int viewType) {
            // 4 is not 2, so history names longer than five characters are always split.
            ServiceItemFourViewHolder serviceItemFour = new ServiceItemFourViewHolder(itemView, viewType, 4);
            return serviceItemFour;
        }

        @Override
        protected void setViewData(ServiceItemFourViewHolder holder, ServiceBean bean, int position) {
            holder.bind(bean, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the history bean rather than the outer row's bean, with the
                        // position inside the history list.
                        onItemClickListener.onItemClick(holder.itemView, bean, position);
                    }
                }
            });
        }
    }
}
