/*
 * Binds one service cell by setting the name text and loading the icon from pic_url. The style
 * passed in decides whether long names are split.
 */
package com.pribevan.xsb_service.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.ServiceBean;
import com.pribevan.xsb_service.utils.ImageUtils;
import com.pribevan.xsb_service.utils.UIUtils;

public class ServiceItemFourViewHolder extends ServiceViewHolder {
    int style;

    private CircleImageView icon;
    TextView nameView;

    public ServiceItemFourViewHolder(View view, int type, int style) {
        super(view,type);
        this.style = style;
        icon = (CircleImageView)view.findViewById(R.id.civ_service_icon);
        nameView = (TextView)view.findViewById(R.id.rtv_service_name);
    }

    @Override
    public void bind(ServiceBean bean, int position) {
        // Names longer than five characters are split with UIUtils.splitStr(name, 4) unless style
        // is 2. For example, a six-character name is split in style 4 but shown whole in style 2.
        // Null or empty names are set directly.
        if (!TextUtils.isEmpty(bean.name) && bean.name.length() > 5 && style != 2) {
            nameView.setText(UIUtils.splitStr(bean.name, 4));
        } else {
            nameView.setText(bean.name);
        }
        ImageUtils.loadImage(itemView.getContext(),bean.pic_url,icon);
    }
}
