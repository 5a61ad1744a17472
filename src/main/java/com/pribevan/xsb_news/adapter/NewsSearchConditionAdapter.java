/*
 * Lists search conditions and marks the one whose getNowDesc text equals selectedDesc with the
 * theme color and a check icon. Every other row uses the normal color and hides the icon.
 */
package com.pribevan.xsb_news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.SearchConditionBean;

import java.util.List;

/**
 * desc: 搜索条件选择Adapter
 */
public class NewsSearchConditionAdapter extends BaseRecyclerAdapter<SearchConditionBean, BaseRecycleViewHolder> {
    public NewsSearchConditionAdapter(List<SearchConditionBean> data, int layoutId) {
        super(data, layoutId);
    }

    public String selectedDesc;

    /**
     * Only stores the value; rows change appearance once they are bound again.
     */
    public void setSelectedDesc(String selectedDesc) {
        this.selectedDesc = selectedDesc;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, SearchConditionBean searchConditionBean, int position) {
        // The divider line is hidden on the first row only.
        Utils.setVisibilityIfChanged(holder.getView(R.id.line),position==0?View.GONE:View.VISIBLE);
        TextView rtv_content = (TextView) holder.getView(R.id.rtv_content);
        ImageView img_ic_search_select_icon = (ImageView) holder.getView(R.id.img_ic_search_select_icon);
        // TextUtils.equals treats two nulls as equal, so a null selectedDesc selects any row whose
        // getNowDesc is also null.
        boolean isSelected = TextUtils.equals(searchConditionBean.getNowDesc(), selectedDesc);
        rtv_content.setTextColor(rtv_content.getResources().getColor(
                isSelected ? R.color.color_normal_theme : R.color.news_item_news_search_condition));

        Utils.setVisibilityIfChanged(img_ic_search_select_icon,isSelected ? View.VISIBLE : View.GONE);
        holder.setText(R.id.rtv_content, searchConditionBean.getNowDesc());

    }
}
