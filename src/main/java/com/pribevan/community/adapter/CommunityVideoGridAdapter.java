/*
 * Lays out community videos as a two-column grid of 3:4 cards, computing the card size once in the
 * constructor from screen width, the side padding dimension and the spacing. setViewData then sets
 * each card's height, loads the cover, and fills in title, duration and location, hiding the
 * duration and location views when they have nothing to show.
 */
package com.pribevan.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * 描    述：社区热点视频页面适配器
 */
public class CommunityVideoGridAdapter extends BaseRecyclerAdapter<CommunityVideoBean, BaseRecycleViewHolder> {
    /**
     * spacing is the horizontal gap between the two columns in pixels; the sizes are computed
     * once, so they do not follow later screen-size changes.
     */
    int spacing, itemWidth, itemHeight;
    public CommunityVideoGridAdapter(int layoutId,int spacing) {
        super(layoutId);
        this.spacing=spacing;
        //宽高比 3:4   一行两个
        itemWidth =(int)((DensityUtil.getScreenWidth(XSBCoreApplication.getInstance())
                -XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.news_video_padding_left)*2.0F-spacing)/2.0F);
        itemHeight=itemWidth*4/3;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, CommunityVideoBean item, int position) {
        View view=holder.getView(R.id.view_cardView);
        ViewGroup.LayoutParams params=view.getLayoutParams();
        // Only the height is forced; the width comes from the layout.
        params.height=itemHeight;
        view.setLayoutParams(params);
        ImageView imageView=(ImageView)holder.getView(R.id.image_view);
        GlideAppUtils.disPlay(imageView.getContext(),item.cover,imageView);
        // When both title and content are empty, the title text is cleared so a recycled view
        // does not keep the previous item's text.
        if(!TextUtils.isEmpty(item.thread_title)) {
            holder.setText(R.id.rtv_title,item.thread_title);
        }  else if(!TextUtils.isEmpty(item.thread_content)){
            holder.setText(R.id.rtv_title,item.thread_content);
        }  else {
            holder.setText(R.id.rtv_title,"");
        }
        TextView time=(TextView)holder.getView(R.id.rtv_time);
        long videoTime=item.getVideoTime();
        Utils.setVisibilityIfChanged(time,videoTime==-1?View.GONE:View.VISIBLE);
        // The call above hides the view only for -1. This branch hides it for 0 as well, and any
        // other value is shown formatted.
        if(videoTime==-1||videoTime==0){
            Utils.setVisibilityIfChanged(time,View.GONE);
        }else{
            time.setText(NewsCommonUtils.getStringForTime(videoTime));
        }
        TextView address=(TextView)holder.getView(R.id.rtv_address);
        // Both branches set visibility, so a recycled view does not keep the previous item's
        // state.
        if(TextUtils.isEmpty(item.location_name)){
            Utils.setVisibilityIfChanged(address,View.GONE);
        }else{
            address.setText(item.location_name);
            Utils.setVisibilityIfChanged(address,View.VISIBLE);
        }
    }
}
