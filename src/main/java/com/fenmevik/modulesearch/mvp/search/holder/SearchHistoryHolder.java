/*
 * Holds one past-search row for a RecyclerView adapter. The binding class fills both view fields
 * first, and then setData puts the entry's title into the text view.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

public class SearchHistoryHolder extends BaseViewHolder<HistorySearch> {

    @BindView(R2.id.content)
    public TextView content;
    /**
     * The per-row remove icon. setData never touches it, and it is public so other code can attach
     * behavior to it.
     */
    @BindView(R2.id.remove_one)
    public ImageView remove;

    public SearchHistoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HistorySearch data, int position) {
        content.setText(data.getTitle());
    }
}
