// Stand-in for MVPArms (me.jessyan:arms): the RecyclerView holder base; App A uses its click callback.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
