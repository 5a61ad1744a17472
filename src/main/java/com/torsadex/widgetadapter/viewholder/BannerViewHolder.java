/*
 * Binds a looping image carousel. A MyViewPager is driven by pagerAdapter, which reports a huge
 * page count whenever there is more than one banner. bindData hands in the item's bannerData and
 * jumps to a page far from both ends, so the user can swipe either way. Each page shows its image
 * and an "n/total" indicator. A tap goes first to the optional insideClickListener, and falls back
 * to opening the banner's link.
 */
package com.torsadex.widgetadapter.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsadex.widgetadapter.Constants;
import com.torsadex.widgetadapter.R;
import com.torsadex.widgetadapter.TorsaDexBaseViewHolder;
import com.torsadex.widgetadapter.bean.TorsaDexBaseBanner;
import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;
import com.torsadex.widgetadapter.listener.OnRecyclerInsideClickListener;
import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.MyViewPager;

/**
 * description : 轮播ViewHolder
 */

public class BannerViewHolder extends TorsaDexBaseViewHolder {
    MyViewPager viewPager;

    OnRecyclerInsideClickListener insideClickListener;

    public BannerViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        viewPager = getView(R.id.mvp_banner);
        viewPager.setCanLoop(true);
        applyTypeSize(itemView, viewType);
        viewPager.setCurrentPos(0);
    }

    @Override
    public void bindData(TorsaDexBaseItemBean bean, int position) {
        // The adapter is set again after the new data so the pager rebuilds its pages for this
        // item.
        pagerAdapter.setData(bean.bannerData);
        viewPager.setAdapter(pagerAdapter);
        // Starts at 100 times the list size, for example 400 for 4 banners, which leaves room to
        // swipe back. False jumps without the scroll animation.
        viewPager.setCurrentItem(bean.bannerData == null ? 0 : bean.bannerData.size() * 100, false);
    }

    /**
     * Created with null data. It is filled only by bindData, and getCount returns 0 until then.
     */
    BasePagerAdapter<TorsaDexBaseBanner> pagerAdapter = new BasePagerAdapter<TorsaDexBaseBanner>(null, R.layout.widget_adapter_item_banner_item) {
        @Override
        @SuppressLint("SetTextI18n")
        protected void initViewData(View convertView, final TorsaDexBaseBanner item, final int position) {
            ImageView img = convertView.findViewById(R.id.img_banner);
            loadImage(img, item.image.uri);

            TextView position_txt = convertView.findViewById(R.id.tv_position);
            // Page index 1 of 5 banners reads "2/5".
            position_txt.setText((position + 1) + "/" + data.size());
            // A single banner has nothing to page through, so the indicator is hidden.
            position_txt.setVisibility(data.size() == 1 ? View.GONE : View.VISIBLE);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**用户需要自行处理点击事件的外部监听*/
                    if (insideClickListener == null || insideClickListener.onInsideClick(view, item, position) == false) {
                        /**点击通用处理*/
                        if (item.link != null) {
                            String url = Constants.resolveLinkUrl(item.link);
                            JumpUtils.activityJump(view.getContext(), url);
                        }
                    }
                }
            });
        }

        @Override
        public int getCount() {
            // Counts map as 0 to 0, 1 to 1, so a lone banner does not loop, and anything else to
            // 1000000.
            int dataCount = data == null ? 0 : data.size();
            if (dataCount == 1) {
                return 1;
            } else if (dataCount != 0) {
                return 1000000;
            } else {
                return 0;
            }
        }
    };

    /**
     * 设置轮播项点击监听
     */
    public BannerViewHolder setInsideClickListener(OnRecyclerInsideClickListener insideClickListener) {
        // Returns this so the call can be chained after construction.
        this.insideClickListener = insideClickListener;
        return this;
    }

}
