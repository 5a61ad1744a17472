/*
 * Supplies item spacing for a four-column service grid. It picks left and right insets from the
 * itemPosition of the ServiceBean stored under each view's item_data tag, and adds the same bottom
 * gap below every tagged item.
 */
package com.pribevan.xsb_service.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.ServiceBean;

public class ServiceGridFourDecoration extends RecyclerView.ItemDecoration {
    private int spacingH;
    private int spacingV;
    private int spacingM;

    public ServiceGridFourDecoration(Context context){
        spacingV = DensityUtil.dip2px(context, 14);
        spacingH = DensityUtil.dip2px(context, 10);
        spacingM = DensityUtil.dip2px(context, 19);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (view.getTag(R.id.item_data) instanceof ServiceBean) {

            // In dip2px input units the horizontal insets per column add up to 19, 20, 20 and 19.
            // An itemPosition outside 0 to 3 leaves outRect untouched, and views without a
            // ServiceBean tag get zero offsets.
            switch (((ServiceBean) view.getTag(R.id.item_data)).itemPosition) {
                case 0:// row start
                    outRect.set(spacingM, 0, 0, spacingV);
                    break;
                case 1:
                    outRect.set(spacingH, 0, spacingH, spacingV);
                    break;
                // Column 2 mirrors column 1, so in a four-column row the left and right sides
                // are symmetric.
                case 2:
                    outRect.set(spacingH, 0, spacingH, spacingV);
                    break;
                case 3:// row end
                    outRect.set(0, 0, spacingM, spacingV);
                    break;

            }
        }else{
            outRect.set(0,0,0,0);
        }
    }
}
