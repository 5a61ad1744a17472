/*
 * Binds one sub-title entry: it shows the name and applies bean.selected to both the text and its
 * frame.
 */
package com.pribevan.xsb_service.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.ServiceBean;

/**
 * 描    述： 二级滚动条目
 */
public class SubTitleHolder extends BaseRecycleViewHolder{

    private RoundTextView titleView;
    private FrameLayout frameLayout;

    public SubTitleHolder(View itemView, int viewType) {
        super(itemView, viewType);
        titleView = itemView.findViewById(R.id.rtv_sub_title);
        frameLayout = itemView.findViewById(R.id.fl_sub_title);
    }


    public void bind(ServiceBean bean, int position){
        titleView.setText(bean.name);
        // The bean goes on the frame's tag. SubTitleAdapter's tap handler reads the item view's
        // tag, so a tap selects the bean only when the frame is the item view.
        frameLayout.setTag(bean);
        titleView.setSelected(bean.selected);
        frameLayout.setSelected(bean.selected);
    }
}
