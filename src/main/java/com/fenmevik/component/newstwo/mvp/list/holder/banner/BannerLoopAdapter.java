/*
 * Builds banner pages for a looping pager. getRealCount gives the looping base class the item
 * count, and getView inflates a fresh page per position with the item's thumbnail. For live items
 * it also shows a status label with a left icon. No page view is reused, so each call rebuilds the
 * page from its item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.TextDrawableUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class BannerLoopAdapter extends LoopPagerAdapter {

    private List<NewsListEntity.BlockBean.ItemsBean> adsList;

    public BannerLoopAdapter(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> adsList) {
        super(viewPager);
        this.adsList = adsList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.newstwo_rollpagerview, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_rpv);
        EasyGlide.loadImage(container.getContext(),  adsList.get(position).getThumb(), imageView);

        TextView mTvStatus = (TextView) view.findViewById(R.id.tv_status);
        // A liveStatus of 0 hides the label. Any other value shows it and picks the text and icon
        // from status.
        if(adsList.get(position).getLiveStatus() == 0){
            mTvStatus.setVisibility(View.GONE);
        } else {
            mTvStatus.setVisibility(View.VISIBLE);
            int status = adsList.get(position).getStatus();
            // Status 2, status 3, and status 0 or 1 each select their own text and icon. Any other
            // status leaves the label visible with whatever the freshly inflated layout holds.
            if(status == 2){
                mTvStatus.setText("正在直播");
                // The icon is placed left of the text, with a 4dp gap converted to pixels.
                TextDrawableUtil.setTextViewDrawPos(mTvStatus.getContext(), mTvStatus, R.mipmap.news_list_live_icon_live_ing, "left", ViewUtil.dip2px(mTvStatus.getContext(), 4));
            }else if(status == 3){
                mTvStatus.setText("直播回放");
                TextDrawableUtil.setTextViewDrawPos(mTvStatus.getContext(), mTvStatus, R.mipmap.news_list_live_icon_live_gray, "left", ViewUtil.dip2px(mTvStatus.getContext(), 4));
            }else if(status == 1 || status == 0){
                mTvStatus.setText("即将开始");
                TextDrawableUtil.setTextViewDrawPos(mTvStatus.getContext(), mTvStatus, R.mipmap.news_list_live_icon_live_green, "left", ViewUtil.dip2px(mTvStatus.getContext(), 4));
            }
        }

        return view;
    }

    @Override
    public int getRealCount() {
        return adsList.size();
    }


}
