/*
 * Binds one live item in the horizontal row: a rounded cover image, the title, and a status label
 * chosen from the item's live status code. dp2px turns the 4 dp corner radius into pixels before
 * EasyGlide loads the thumbnail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class HorizatonLiveListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.item_live_list_imageId)
    ImageView imageView;
    @BindView(R2.id.item_live_list_titleId)
    TextView title;
    @BindView(R2.id.item_live_list_statusId)
    TextView status;

    public HorizatonLiveListItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {

        EasyGlide.loadRoundCornerImage(mContext, bean.getThumb(), dp2px(imageView.getContext(), 4), 0, imageView);

        // Title and status are both written on every bind, so a reused holder shows nothing from
        // its previous item.
        title.setText(bean.getTitle());

        // Codes 1 to 4 each set a label; any other code clears the label.
        if (bean.getLiveStatus() == 1) {
            status.setText("即将开始");
        } else if (bean.getLiveStatus() == 2) {
            status.setText("直播中");
        } else if (bean.getLiveStatus() == 3) {
            status.setText("已结束");
        } else if (bean.getLiveStatus() == 4) {
            status.setText("回放");
        } else {
            status.setText("");
        }

    }

    /**
     * Converts dp to whole pixels using the screen density, and the int cast discards the
     * fraction. For example, 4 dp at density 3.0 is 12 px, and 4 dp at density 1.3 is 5.2, stored
     * as 5.
     */
    public int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }
}
