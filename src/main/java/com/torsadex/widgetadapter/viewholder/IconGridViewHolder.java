/*
 * Binds a navigation grid of icons with titles. The constructor attaches gridAdapter and a click
 * handler once. bindData then sets the span count from the number of entries, capped at 5, and
 * hands the list to the adapter. A tap goes first to the optional insideClickListener. If that is
 * unset or returns false, the tap is routed by link type: "course" and "classroom" open their
 * activities with the categoryId in a Bundle, and any other type jumps to the link URL.
 */
package com.torsadex.widgetadapter.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsadex.widgetadapter.R;
import com.torsadex.widgetadapter.TorsaDexBaseViewHolder;
import com.torsadex.widgetadapter.bean.TorsaDexBaseBanner;
import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;
import com.torsadex.widgetadapter.listener.OnRecyclerInsideClickListener;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.RoundTextView;

/**
 * description : 图标网格ViewHolder
 */

public class IconGridViewHolder extends TorsaDexBaseViewHolder {

    RecyclerView gridView;
    OnRecyclerInsideClickListener insideClickListener;

    public IconGridViewHolder(View itemView, int viewType) {
        super(itemView, viewType);

        gridView = getView(R.id.rlv_grid);
        // gridAdapter is a field initializer, so it already exists when the constructor body runs
        // here.
        gridView.setAdapter(gridAdapter);

        // insideClickListener is read at tap time, so a listener set after construction still
        // takes effect.
        gridAdapter.setOnItemClickListener(new OnItemClickListener<TorsaDexBaseBanner>() {
            @Override
            public void onItemClick(View itemView, TorsaDexBaseBanner bean, int position) {
                /**用户需要自行处理点击事件的外部监听*/
                if (insideClickListener == null || insideClickListener.onInsideClick(itemView, bean, position) == false) {
                    /**点击通用处理*/
                    if (bean.link != null) {
                        // TextUtils.equals is null-safe, so a null type falls through to the URL
                        // jump.
                        if (TextUtils.equals("course", bean.link.type)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("categoryId", bean.link.categoryId);
                            JumpUtils.activityJump(itemView.getContext(), R.string.FamilyEducationCourseActivity, bundle);
                        } else if (TextUtils.equals("classroom", bean.link.type)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("categoryId", bean.link.categoryId);
                            JumpUtils.activityJump(itemView.getContext(), R.string.FamilyEducationClassActivity, bundle);
                        } else {
                            JumpUtils.activityJump(itemView.getContext(), bean.link.url);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void bindData(TorsaDexBaseItemBean bean, int position) {
        // Null or empty data counts as 1 so the span count is never 0, since GridLayoutManager
        // rejects spans below 1.
        int dataCount = bean.graphic_navigationData == null ? 1 : Math.max(1, bean.graphic_navigationData.size());
        // The layout manager comes from the inflated RecyclerView; if there is none, the span
        // count is left alone.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) gridView.getLayoutManager();
        if (gridLayoutManager != null) {
            // With 3 entries there are 3 columns; with 8 the cap gives 5 columns across two rows.
            gridLayoutManager.setSpanCount(Math.min(dataCount, 5));
        }
        gridAdapter.setData(bean.graphic_navigationData);
    }


    BaseRecyclerAdapter<TorsaDexBaseBanner, BaseRecycleViewHolder> gridAdapter = new BaseRecyclerAdapter<TorsaDexBaseBanner, BaseRecycleViewHolder>(R.layout.widget_adapter_item_grid_item) {
        @Override
        protected void setViewData(BaseRecycleViewHolder holder, final TorsaDexBaseBanner item, int position) {
            ImageView img = holder.getView(R.id.img_item);
            loadImage(img, item.image.uri);

            RoundTextView title_txt = holder.getView(R.id.tv_iconTitle);
            // The title goes through the inherited setTruncatedText with 5 as its limit.
            setTruncatedText(title_txt, item.title, 5);
        }
    };

    /**
     * 设置图标项点击监听
     */
    public IconGridViewHolder setInsideClickListener(OnRecyclerInsideClickListener insideClickListener) {
        // Returns this for chaining.
        this.insideClickListener = insideClickListener;
        return this;
    }
}
