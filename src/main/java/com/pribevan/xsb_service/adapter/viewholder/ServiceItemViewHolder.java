/*
 * Binds a service cell whose name always goes through UIUtils.splitStr with 4. Its icon is loaded
 * from pic_url by loadImageWithBlur with 4.0F.
 */
package com.pribevan.xsb_service.adapter.viewholder;

import android.view.View;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.ServiceBean;
import com.pribevan.xsb_service.utils.ImageUtils;
import com.pribevan.xsb_service.utils.UIUtils;

public class ServiceItemViewHolder extends ServiceViewHolder {

    private CircleImageView icon;

    public ServiceItemViewHolder(View view, int type) {
        super(view,type);
        icon = (CircleImageView)view.findViewById(R.id.civ_service_icon);
    }

    @Override
    public void bind(ServiceBean bean, int position) {
        // Unlike the four-column cell, the split is applied to every name, whatever its length.
        setText(R.id.rtv_service_name, UIUtils.splitStr(bean.name,4));
        ImageUtils.loadImageWithBlur(itemView.getContext(),bean.pic_url,icon,4.0F);
    }
}
