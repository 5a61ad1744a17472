/*
 * Stand-in for MZBannerView (com.zhouwei.mzbanner), which no registry serves: makes and binds the
 * view of one banner page.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
