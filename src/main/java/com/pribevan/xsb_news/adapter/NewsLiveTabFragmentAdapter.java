/*
 * Shows the live tab list, with layout resource ids serving as view types. Items of list type 107
 * use the single live layout, and all others use the layout NewsBeanListAdapter chooses. Each bind
 * first lets the shared NewsSinglePicViewHolder fill the row and hides its video tag. It then
 * decides whether to show a live-status header by comparing the row's status name with that of the
 * row before it. LiveTabViewHolder maps the live layout to the single-picture style for sizing.
 */
package com.pribevan.xsb_news.adapter;

import android.text.TextUtils;
import android.view.View;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsSinglePicViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;

//新闻直播Tab页面adapter
public class NewsLiveTabFragmentAdapter extends BaseRecyclerAdapter<NewsBean, NewsLiveTabFragmentAdapter.LiveTabViewHolder> {
    /**
     * These values are stored under the FIRST_STICKY_VIEW tag on each item view. They mark the
     * first row, a row whose status differs from the previous row, and a row with the same status
     * as the previous row.
     */
    public static final int STICKY_TYPE_FIRST = 1;
    public static final int STICKY_TYPE_CHANGED = STICKY_TYPE_FIRST + 1;
    public static final int STICKY_TYPE_SAME = STICKY_TYPE_CHANGED + 1;

    /**
     * The layout id doubles as the view type, so getItemViewType, getAspectType and getWidth all
     * compare against this value.
     */
    public static final int liveItemLayout= R.layout.news_item_news_tab_list_single_live;
    @Override
    protected LiveTabViewHolder getViewHolder(View itemView, int itemType) {
        return new LiveTabViewHolder(itemView,itemType);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id rather than a small index, and getViewHolder receives that
        // id as itemType.
        NewsBean newsBean=getData().get(position);
        return newsBean.list_type == 107? liveItemLayout: NewsBeanListAdapter.getLayoutRes(newsBean);
    }
    @Override
    protected void setViewData(LiveTabViewHolder holder, NewsBean newsBean, int position) {
        //调用父类数据刷新
        holder.bindData(position,newsBean);
        //不显示视频角标
        Utils.setVisibilityIfChanged(holder.videoTagView,View.GONE);

        //获取当前直播状态名
        String liveStatus = NewsSinglePicViewHolder.createLiveStatusPair(newsBean.live_status, holder.itemView.getContext()).first;
        //第一条数据直接显示状态名
        if (position == 0){
            // Headers appear only where the status name changes. Statuses A, A, B give the tags
            // FIRST, SAME, CHANGED and show headers on the first and third rows only, so rows must
            // be grouped by status to get one header per group. The first row never shows the
            // divider.
            Utils.setVisibilityIfChanged(holder.getView(R.id.line),View.GONE);
            Utils.setVisibilityIfChanged(holder.getView(R.id.tv_Sticky),View.VISIBLE);
            holder.setText(R.id.tv_Sticky, liveStatus);
            holder.itemView.setTag(R.id.FIRST_STICKY_VIEW,STICKY_TYPE_FIRST);
        }else {
            //前后条目状态名不同
            if (!TextUtils.equals(liveStatus, NewsSinglePicViewHolder.createLiveStatusPair(getData().get(position - 1).live_status, holder.itemView.getContext()).first)) {
                // Unlike the first row, a row whose status changed also shows the divider line
                // above its header.
                Utils.setVisibilityIfChanged(holder.getView(R.id.line),View.VISIBLE);
                Utils.setVisibilityIfChanged(holder.getView(R.id.tv_Sticky),View.VISIBLE);
                holder.setText(R.id.tv_Sticky, liveStatus);
                holder.itemView.setTag(R.id.FIRST_STICKY_VIEW,STICKY_TYPE_CHANGED);
            }else {
                //不是第一条，前后状态一样，不显示
                Utils.setVisibilityIfChanged(holder.getView(R.id.line),View.GONE);
                // Both views are set back to GONE because a recycled holder may still show the
                // header from an earlier row.
                Utils.setVisibilityIfChanged(holder.getView(R.id.tv_Sticky),View.GONE);
                holder.itemView.setTag(R.id.FIRST_STICKY_VIEW,STICKY_TYPE_SAME);
            }

        }

        // The status name becomes the content description on every row, whether or not the header
        // is visible.
        holder.itemView.setContentDescription(liveStatus);
    }

    public class LiveTabViewHolder extends NewsSinglePicViewHolder{

        public LiveTabViewHolder(View itemView, int itemType) {
            super(itemView, itemType);
        }
        /**
         * Live rows are measured as SINGLE_PIC; every other item type passes through unchanged.
         */
        @Override
        public int getAspectType(int itemType) {
            return super.getAspectType( itemType==liveItemLayout?NewsBeanListAdapter.SINGLE_PIC:itemType);
        }

        /**
         * This uses the same mapping as getAspectType, so a live row's width and ratio both follow
         * the single-picture style.
         */
        @Override
        protected int getWidth(int itemType) {
            //直播条目按照单图样式
            return super.getWidth(itemType==liveItemLayout?NewsBeanListAdapter.SINGLE_PIC:itemType);
        }

        // the request framework hands results only to the handlers the holder's own class declares
        @Override
        @MvpNetResult(isSuccess = false)
        public void onNewsLiveAttentionFail(String msg, int code, View itemView) {
            super.onNewsLiveAttentionFail(msg, code, itemView);
        }

        /**
         * Like the failure handler, this only forwards unchanged to NewsSinglePicViewHolder.
         */
        @Override
        @MvpNetResult(isSuccess = true)
        public void onNewsLiveAttentionSuccess(BaseResponse response, View itemView) {
            super.onNewsLiveAttentionSuccess(response, itemView);
        }
    }
}
