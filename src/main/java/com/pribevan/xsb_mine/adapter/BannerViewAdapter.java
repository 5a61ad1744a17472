/*
 * Turns a list of MineRecommendItemBean into rows that each hold a BannerLayout. Each bound row
 * gets its item's data and two click handlers, and both open a link through JumpHelper: one for a
 * tapped banner entry and one for the row's "more" control.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineRecommendItemBean;
import com.pribevan.xsb_mine.bean.RelationVoListBean;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.widget.BannerLayout;
import com.pribevan.xsb_mine.widget.banner.listener.OnBannerClickListener;

import java.util.List;

public class BannerViewAdapter extends RecyclerView.Adapter<BannerViewAdapter.BannerViewHolder2> {
    private List<MineRecommendItemBean> data;

    public BannerViewAdapter(List<MineRecommendItemBean> data) {
        this.data = data;
    }
    @NonNull
    @Override
    public BannerViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_multi_banner_item, parent, false);
        return new BannerViewHolder2(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built and attached before any data
        // exists.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder2 holder, int position) {
        holder.banner.setData(data.get(position));
        // The banner passes the clicked entry as Object, and it is cast to RelationVoListBean
        // here, so BannerLayout must hand over entries of that type.
        holder.banner.setOnClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(Object data, int position) {
                String url = ((RelationVoListBean)data).url;
                JumpHelper.startActivity(holder.banner.getContext(),url);
            }
        });
        holder.banner.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // The link is read from the clicked view's tag, not from data.get(position), so
                  // BannerLayout must tag the "more" view with its MineRecommendItemBean.
                  String link_url = ((MineRecommendItemBean)v.getTag()).link_url;
                  JumpHelper.startActivity(holder.banner.getContext(),link_url);
            }
        });
    }


    class  BannerViewHolder2 extends RecyclerView.ViewHolder{

        public BannerLayout banner;
        public BannerViewHolder2(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.bannerLayout);
        }
    }

}
