/*
 * Sizes one picture view by the view type at construction. In the class grid layout that view is
 * the picture frame; in any other type it is the image itself. bindData sets no data.
 */
package com.torsadex.widgetadapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.torsadex.widgetadapter.R;
import com.torsadex.widgetadapter.TorsaDexBaseAdapter;
import com.torsadex.widgetadapter.TorsaDexBaseViewHolder;
import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;

/**
 * description : 班级item的ViewHolder
 */

public class NormalClassViewHolder extends TorsaDexBaseViewHolder {
    View picFrame;
    ImageView picImage;

    public NormalClassViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        picFrame = getView(R.id.fl_pic);
        picImage = getView(R.id.img_pic);
        // In the grid layout, the frame is sized rather than the image.
        applyTypeSize(viewType == TorsaDexBaseAdapter.layoutNormalClassGrid ? picFrame : picImage, viewType);
    }

    @Override
    public void bindData(TorsaDexBaseItemBean bean, int position) {
    }
}
