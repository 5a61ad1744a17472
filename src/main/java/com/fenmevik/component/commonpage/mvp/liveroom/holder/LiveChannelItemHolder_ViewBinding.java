/*
 * Looks up each view of a LiveChannelItemHolder row by id and assigns it to the holder's fields,
 * then clears those fields again on unbind. The constructor must run on the UI thread with the
 * row's root view as source. unbind may be called only once: the stored target is nulled, and a
 * second call throws.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class LiveChannelItemHolder_ViewBinding implements Unbinder {
    private LiveChannelItemHolder target;

    @UiThread
    public LiveChannelItemHolder_ViewBinding(LiveChannelItemHolder target, View source) {
        this.target = target;

        target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_stream_image, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
        target.point = Utils.findRequiredView(source, R.id.pointId, "field 'point'");
        target.status = Utils.findRequiredViewAsType(source, R.id.live_statusId, "field 'status'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.this_moment_rootId, "field 'container'", RelativeLayout.class);
        target.kuangView = Utils.findRequiredView(source,R.id.kuangId,"field 'kuangView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first marks this binding as spent. Each
        // view field is then set to null so the holder stops referencing the row's views.
        LiveChannelItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBlueItemLiveStreamImage = null;
        target.point = null;
        target.status = null;
        target.title = null;
        target.container = null;
        target.kuangView = null;
    }
}
