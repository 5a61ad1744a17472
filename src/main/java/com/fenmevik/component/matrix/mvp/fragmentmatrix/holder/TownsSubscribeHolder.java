/*
 * Renders one town tile for the multi-type adapter. LayoutId and ViewId name the item layout and
 * its two views by resource name. bindData writes the town name and picks the card colour from the
 * category level that FragmentMatrix.setData assigned by block position.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;

@LayoutId(value = "matrix_item_town_recyclerview_home")
public class TownsSubscribeHolder extends CommonHolder<TownsDataBean.BlockBean.SubCategoryBean> {
    @ViewId(value = "town_name")
    public AppCompatTextView name;
    @ViewId(value = "town_bg")
    public CardView bg;

    /**
     * Runs on each bind, including recycled cards, so every path through the switch must set a
     * colour.
     */
    @Override
    public void bindData(TownsDataBean.BlockBean.SubCategoryBean data) {
        name.setText(data.getName());
        // Levels 1, 2 and 3 map to pink, green and blue. Any other level also uses pink, so a
        // recycled card never keeps the colour it had before.
        switch (data.getCategoryLevel()){
            // For example, a town from the fourth block has level 4, lands here and is shown pink
            // like level 1.
            default:
            case 1:
                bg.setCardBackgroundColor(bg.getResources().getColor(R.color.matrix_town_pink));
                break;
            case 2:
                bg.setCardBackgroundColor(bg.getResources().getColor(R.color.matrix_town_green));
                break;
            case 3:
                bg.setCardBackgroundColor(bg.getResources().getColor(R.color.matrix_town_blue));
                break;
        }
    }
}
