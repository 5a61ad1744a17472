/*
 * Draws one town tag chip. Names of up to four characters use 14sp text and longer names use 10sp.
 * The chip container's width is forced so that four chips, with their margins, fit across the
 * screen.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.town;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

/**
 * 乡镇圈标签
 */

public class TownTagHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubCategoryBean> {

    @BindView(R.id.rl_tag)
    public RelativeLayout relativeLayout;
    @BindView(R.id.tv_tag_name)
    public AppCompatTextView tagName;
    /**
     * Field initializers run after the BaseViewHolder constructor returns, so these sizes are
     * computed with whatever mContext that constructor set.
     */
    private int sreenWidth = DisplayUtil.getScreenWidth(mContext);
    private int dipToPx22 = DisplayUtil.dp2px(mContext, 22);
    private int dipToPx16 = DisplayUtil.dp2px(mContext, 16);
    private int sipToPx14 = DisplayUtil.sp2px(mContext, 14);
    private int sipToPx10 = DisplayUtil.sp2px(mContext, 10);

    public TownTagHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.SubCategoryBean data, int position) {
        tagName.setText(data.getName());

        // For example, a three-character name gets size 14 and a five-character name gets size 10.
        // setTextSize(float) reads the value as sp.
        if (data.getName().length() <= 4) {
            tagName.setTextSize(14);
        } else {
            tagName.setTextSize(10);
        }
        //计算width
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        // Worked example: on a 1080px-wide screen, with dp2px giving 66 for 22dp and 48 for 16dp,
        // the width is (1080 - 66) / 4 = 253 after integer division, then 253 - 48 = 205px.
        params.width = (sreenWidth - dipToPx22) / 4 - dipToPx16;
        relativeLayout.setLayoutParams(params);
    }
}
