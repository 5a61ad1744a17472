/*
 * Binds a news-list block to an activity card. The shared header is reused with its more control
 * hidden and a fixed label, and only the first item of the block fills the title, cover image and
 * date range. Tapping the card root routes to the activity detail page with that item's id.
 * Because holders are recycled, each bind either fills every view and sets a click listener, or
 * clears them all.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

public class ActivityItemHolder extends BaseHolderWithCommonHead {


    @BindView(R2.id.activity_status)
    AppCompatTextView status;
    @BindView(R2.id.activity_status_txt)
    AppCompatTextView date;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.activity_cover)
    AppCompatImageView cover;
    ConstraintLayout root;

    public ActivityItemHolder(View itemView) {
        super(itemView);
        // root is found by hand instead of through the binding class, so it is set once per holder
        // and stays valid across binds.
        root = (ConstraintLayout) itemView.findViewById(R.id.root);
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        // The base call runs first, so the header changes below are applied on top of it.
        super.setData(blockBean, position);
        more.setVisibility(View.GONE);
        name.setText("活动");

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
        // With an empty list the views are cleared, so nothing from the previously bound block
        // remains.
        if (items.size() > 0) {
            NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(0);
            // A null or empty title becomes an empty string, so stale text from a recycled holder
            // is always replaced.
            title.setText(TextUtils.isEmpty(itemsBean.getTitle()) ? "" : itemsBean.getTitle());
            EasyGlide.loadImage(mContext, itemsBean.getThumb(), cover);
            String startDate = DateFormatUtils.TimeFormat(itemsBean.getStart_time(), "yyyy.MM.dd");
            String endData = DateFormatUtils.TimeFormat(itemsBean.getEnd_time(), "yyyy.MM.dd");
            // Each timestamp is formatted with the year.month.day pattern, and the two results are
            // joined by a single dash character.
            date.setText(startDate + '-' + endData);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/activity/activity_detail")
                            .withString("id", itemsBean.getId())
                            .navigation();
                }
            });
        } else {
            title.setText("");
            cover.setImageDrawable(null);
            date.setText("");
            root.setOnClickListener(null);
        }

    }

}
