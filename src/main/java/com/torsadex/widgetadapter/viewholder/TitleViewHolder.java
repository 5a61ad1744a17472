/*
 * Finds the title TextView once at construction. bindData leaves it as inflated, and
 * setInsideClickListener stores a listener and returns this holder.
 */
package com.torsadex.widgetadapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.torsadex.widgetadapter.R;
import com.torsadex.widgetadapter.TorsaDexBaseViewHolder;
import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;
import com.torsadex.widgetadapter.listener.OnRecyclerInsideClickListener;

/**
 * description : 标题ViewHolder
 */

public class TitleViewHolder extends TorsaDexBaseViewHolder {
    TextView titleView;

    public TitleViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        titleView = getView(R.id.tv_title);
    }

    @Override
    public void bindData(TorsaDexBaseItemBean bean, int position) {

    }

    OnRecyclerInsideClickListener insideClickListener;

    /**
     * 设置点击监听
     */
    public TitleViewHolder setInsideClickListener(OnRecyclerInsideClickListener insideClickListener) {
        // Returns this so the setter can be chained.
        this.insideClickListener = insideClickListener;
        return this;
    }

}
