/*
 * Base holder for the service list. Each subclass implements bind to fill its views from one
 * ServiceBean and the adapter position.
 */
package com.pribevan.xsb_service.adapter.viewholder;

import android.view.View;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.xsb_service.bean.ServiceBean;

public abstract class ServiceViewHolder extends BaseRecycleViewHolder {
    public ServiceViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }

    public abstract void bind(ServiceBean bean, int position) ;
}
