/*
 * Supplies item spacing for a three-column service grid in a RecyclerView. Each item view carries
 * a ServiceBean under the item_data tag, and its itemPosition (0, 1 or 2 within the row) picks the
 * left and right insets. Every tagged item gets the same bottom gap.
 */
package com.pribevan.xsb_service.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.ServiceBean;

public class ServiceGridDecoration extends RecyclerView.ItemDecoration {
    private int spacingH;
    private int spacingV;
    private int spacingM;

    Paint mPaint;

    public ServiceGridDecoration(Context context){
         spacingV = DensityUtil.dip2px(context, 14);
         spacingH = DensityUtil.dip2px(context, 10);
         spacingM = DensityUtil.dip2px(context, 19);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Views whose item_data tag is not a ServiceBean get zero offsets on all sides.
        if (view.getTag(R.id.item_data) instanceof ServiceBean) {

            // In dip2px input units the horizontal insets per column are 19+0, 10+10 and 0+19, so
            // the three columns take 19, 20 and 19 and stay close in width. Any other itemPosition
            // leaves outRect as it was passed in.
            switch (((ServiceBean) view.getTag(R.id.item_data)).itemPosition) {
                case 0:// row start
                    outRect.set(spacingM, 0, 0, spacingV);
                    break;
                case 1:
                    outRect.set(spacingH, 0, spacingH, spacingV);
                    break;
                case 2:// row end
                    outRect.set(0, 0, spacingM, spacingV);
                    break;

            }
        }else{
            outRect.set(0,0,0,0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
