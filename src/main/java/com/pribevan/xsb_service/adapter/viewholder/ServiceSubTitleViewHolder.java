/*
 * Binds a sub-title row by showing the bean's name and setting the text's selected state.
 */
package com.pribevan.xsb_service.adapter.viewholder;

import android.view.View;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.ServiceBean;

public class ServiceSubTitleViewHolder extends ServiceViewHolder {

    private RoundTextView titleView;
    private View indicator;

    public ServiceSubTitleViewHolder(View view, int type) {
        super(view,type);
        indicator = view.findViewById(R.id.sub_title_indicator);
        titleView = (RoundTextView)view.findViewById(R.id.rtv_service_sub_title);
    }

    @Override
    public void bind(ServiceBean bean, int position) {
        titleView.setText(bean.name);
        // The selected state follows isSubTitle. ServiceAdapter routes a bean here only when that
        // flag is true, so rows it shows appear selected.
        titleView.setSelected(bean.isSubTitle);
    }
}
