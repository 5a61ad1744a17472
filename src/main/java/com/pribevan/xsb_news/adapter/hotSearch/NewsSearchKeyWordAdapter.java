/*
 * Shows search suggestion strings in the row layout passed to the constructor, which must contain
 * rtv_text. Characters from highlightChars are drawn in the theme color, and the field is read
 * again at every bind.
 */
package com.pribevan.xsb_news.adapter.hotSearch;

import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;

/**
 * Title: NewsSearchKeyWordAdapter
 * <p>
 * Description: 搜索提示词汇
 * </p>
 */

public class NewsSearchKeyWordAdapter extends BaseRecyclerAdapter<String, BaseRecycleViewHolder> {

    public NewsSearchKeyWordAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Shared by all rows; a change shows only in rows bound afterward.
     */
    public char[] highlightChars;

    @Override
    protected void setViewData(BaseRecycleViewHolder helper, String item, int position) {
        TextView textView = helper.getView(R.id.rtv_text);
        CharSequence charSequence = Utils.highlightChars(textView.getContext().getResources().getColor(R.color.color_normal_theme), item, highlightChars);

        textView.setText(charSequence);
    }
}
