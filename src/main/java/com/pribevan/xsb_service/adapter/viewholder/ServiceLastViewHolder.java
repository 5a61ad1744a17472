/*
 * Holder for the trailing placeholder row; bind leaves the inflated layout unchanged.
 */
package com.pribevan.xsb_service.adapter.viewholder;

import android.view.View;

import com.pribevan.xsb_service.bean.ServiceBean;

public class ServiceLastViewHolder extends ServiceViewHolder {

    public ServiceLastViewHolder(View view, int type) {
        super(view,type);
    }


    @Override
    public void bind(ServiceBean bean, int position) {

    }
}
