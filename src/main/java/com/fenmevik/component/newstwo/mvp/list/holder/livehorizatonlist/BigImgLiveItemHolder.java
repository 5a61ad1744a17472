/*
 * Binds one live-stream item to a card with a rounded cover image, a title and a status label.
 * setData runs for each item. It loads the thumbnail through EasyGlide with a 4 dp corner radius
 * that dp2px converts to pixels. It then turns the item's live status code into one fixed label.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class BigImgLiveItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.cover)
    AppCompatImageView imageView;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.live_status_txt)
    AppCompatTextView status;

    public BigImgLiveItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {

        // The radius uses the image view's own context, so it follows that view's display density.
        // mContext comes from the base holder and is only handed to the image loader.
        EasyGlide.loadRoundCornerImage(mContext, bean.getThumb(), dp2px(imageView.getContext(), 4), 0, imageView);

        // The title is set on every bind, so a reused holder never keeps the previous item's
        // title.
        title.setText(bean.getTitle());

        // Codes 1 to 4 map to the four labels below; any other code clears the label's text.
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
     * Converts density-independent pixels to whole pixels with the platform unit conversion, and
     * the int cast drops any fraction. At density 2.0, 4 dp gives 8 px. At density 1.5, 4.5 dp
     * gives 6.75, which is stored as 6.
     */
    public int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }
}
