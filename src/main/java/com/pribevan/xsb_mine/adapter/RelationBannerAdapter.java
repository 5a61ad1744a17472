/*
 * Feeds RelationVoListBean pages to a banner widget. Each page inflates a banner item layout and
 * loads the image, showing a default picture while loading or on error. The title is shown or
 * hidden by a flag fixed when the adapter is built. A single item gets 15 dp side margins on its
 * image, while several items run edge to edge. replaceData swaps the contents of the list the base
 * adapter holds and redraws.
 */
package com.pribevan.xsb_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.RelationVoListBean;
import com.pribevan.xsb_mine.binding.BannerItemBinding;
import com.pribevan.xsb_mine.widget.banner.adapter.BannerAdapter;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

public class RelationBannerAdapter extends BannerAdapter<RelationVoListBean, RelationBannerAdapter.BannerItemViewHolder> {
    boolean isTitleVisible;

    public RelationBannerAdapter(List<RelationVoListBean> mDatas, boolean isTitleVisible) {
        super(mDatas);
        this.isTitleVisible = isTitleVisible;
    }


    @Override
    public void bindData(BannerItemViewHolder holder, RelationVoListBean data, int position, int pageSize) {
        // 绑定数据
        Context context = holder.binding.getRoot().getContext();
        setBannerImageMargins(holder.binding);
        GlideApp.with(context).load(data.img_url)
                .error(R.mipmap.mine_topic_defalut_pic)
                .placeholder(R.mipmap.mine_topic_defalut_pic)
                .into(holder.binding.bannerImage);

        if (isTitleVisible) {
            holder.binding.bannerTitle.setVisibility(View.VISIBLE);
            holder.binding.bannerTitle.setText(data.title);
        } else {
            // 隐藏 Banner 的标题
            holder.binding.bannerTitle.setVisibility(View.GONE);
        }
    }

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 15 dp at density 2.75 gives
        // 41.25 + 0.5 = 41.75, which casts to 41.
        return (int) (dp * scale + 0.5f);
    }

    public void setBannerImageMargins(BannerItemBinding bannerItemBinding) {
        Context context = bannerItemBinding.getRoot().getContext();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bannerItemBinding.bannerImage.getLayoutParams();
        // Both margins are reset first so a recycled view does not keep the single-item margins
        // once the list holds more than one item.
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // Counts the whole list, so the margins depend only on how many items the banner holds,
        // not on the page being bound.
        if (mDatas.size() == 1) {
            layoutParams.leftMargin = dp2px(context, 15);
            layoutParams.rightMargin = dp2px(context, 15);
        }
        bannerItemBinding.bannerImage.setLayoutParams(layoutParams);
    }

    @Override
    public BannerItemViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_banner_item, parent, false);
        BannerItemViewHolder bannerViewHolder = new BannerItemViewHolder(view);

        return bannerViewHolder;

    }

    public void replaceData(List<RelationVoListBean> items) {
        // Clears and refills the existing mDatas in place, so the base adapter keeps working on
        // the same list object.
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public static class BannerItemViewHolder extends RecyclerView.ViewHolder {
        BannerItemBinding binding;

        public BannerItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item binding is created once per holder so bindData can reach bannerImage and
            // bannerTitle directly.
            binding = BannerItemBinding.bind(itemView);
        }
    }
}
