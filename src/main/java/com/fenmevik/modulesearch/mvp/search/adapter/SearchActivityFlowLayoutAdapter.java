/*
 * Supplies the tag views for the hot-search flow layout from a fixed String array, inflating one
 * item layout per tag.
 */
package com.fenmevik.modulesearch.mvp.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.modulesearch.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

public class SearchActivityFlowLayoutAdapter extends TagAdapter<String> {

    private Context ctx;

    public SearchActivityFlowLayoutAdapter(Context ctx, String[] datas) {
        super(datas);
        this.ctx = ctx;
    }


    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // A new item layout is inflated for every position with no parent, and the TextView inside
        // it carries the tag text.
        View view = View.inflate(ctx, R.layout.search_item_flow_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tag_ifl);
        tv.setText(s);
        return tv;
    }
}
