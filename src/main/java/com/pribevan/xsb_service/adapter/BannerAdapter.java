/*
 * Supplies banner pages. Each page loads its item's picture, and a tap opens the item's service
 * link when one is present and then records a click statistic. With two or more items, getCount
 * reports 1000000 pages so the pager can keep scrolling, while getRealCount still gives the true
 * list size.
 */
package com.pribevan.xsb_service.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.BannerBean;
import com.pribevan.xsb_service.utils.ImageUtils;
import com.pribevan.xsb_service.utils.StatisticsUtils;

import java.util.List;

/**
 * 描    述：焦点图适配器
 */
public class BannerAdapter extends BasePagerAdapter<BannerBean> {

    public BannerAdapter(List<BannerBean> mDatas, @LayoutRes int resource) {
        super(mDatas, resource);
    }

    @Override
    public void initViewData(View itemView, final BannerBean data, int position) {
        ImageView normalImg = ((ImageView)itemView.findViewById(R.id.civ_banner_image));
        ImageUtils.loadImage(itemView.getContext(),data.pic_url, normalImg);

        normalImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty link skips navigation, but the click statistic below is still
                // sent.
                if (!TextUtils.isEmpty(data.service_url)) {
                    JumpUtils.activityJump(v.getContext(), data.service_url);
                }
                StatisticsUtils.onEvent(StatisticsUtils.getBuilder("点击头图", "600002", "ServiceClick", "服务首页")
                        .put("headPicID", data.id)
                        .put("se_ilurl", data.service_url));
            }
        });
    }

    @Override
    public int getCount() {
        int superCount = super.getCount();
        // Zero or one item keeps the true count, so a lone banner does not get a million pages.
        // Two or more items give 1000000.
        if (superCount == 0 || superCount == 1) {
            return superCount;
        }
        return 1000000;
    }

    /**
     * 获取父类的真实的count
     * @return int
     */
    public int getRealCount() {
        return super.getCount();
    }

    @Override
    public void setData(List<BannerBean> datas) {
        super.setData(datas);
        // The pager is notified after the data is replaced, so it reads getCount again.
        notifyDataSetChanged();
    }


}
