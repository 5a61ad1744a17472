/*
 * Fills a three-slot statistics card inside a list row that has a common header. It first lets the
 * base holder bind the block, then overrides the header with a fixed icon, fixed title and black
 * title colour and hides the "more" control. Finally it maps the first three items of the block
 * onto three fixed image-and-count pairs by their position in the list.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.datacount;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

public class DataCountHolder extends BaseHolderWithCommonHead {

    /**
     * The three image and text pairs are filled strictly by item index: index 0 goes to team, 1 to
     * volunteer and 2 to tissue.
     */
    @BindView(R2.id.img_team)
    AppCompatImageView team;
    @BindView(R2.id.team_count)
    AppCompatTextView teamCount;
    @BindView(R2.id.img_volunteer)
    AppCompatImageView volunteer;
    @BindView(R2.id.volunteer_count)
    AppCompatTextView volunteerCount;
    @BindView(R2.id.img_tissue)
    AppCompatImageView tissue;
    @BindView(R2.id.tissue_count)
    AppCompatTextView tissueCount;

    public DataCountHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // This runs first so that the header changes below overwrite whatever the base setup wrote
        // into icon, more and name.
        super.setData(data, position);
        icon.setVisibility(View.VISIBLE);
        EasyGlide.loadImage(mContext, R.drawable.newstwo_ico_data_count, icon);
        more.setVisibility(View.GONE);
        name.setText("数据统计");
        name.setTextColor(name.getContext().getResources().getColor(R.color.public_txt_black));
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        // Items past index 2 match no case and are skipped. With fewer than three items, for
        // example two, only team and volunteer are set, and the tissue views keep whatever they
        // showed before.
        int count = items.size();
        for (int i = 0; i < count; ++i) {
            NewsListEntity.BlockBean.ItemsBean item = items.get(i);
            switch (i) {
                case 0:
                    EasyGlide.loadImage(mContext, item.getThumb(), team);
                    // TextUtils.isEmpty is true for both null and "", so a missing number shows as
                    // empty text rather than "null".
                    teamCount.setText(TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber());
                    break;
                case 1:
                    EasyGlide.loadImage(mContext, item.getThumb(), volunteer);
                    volunteerCount.setText(TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber());
                    break;
                case 2:
                    EasyGlide.loadImage(mContext, item.getThumb(), tissue);
                    tissueCount.setText(TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber());
                    break;
            }

        }
    }
}
