/*
 * Binds the album-specific views of NewsDetailVideoAlbumActivity on top of the bindings made by
 * the superclass constructor, which runs first. Four fields are then looked up in source. unbind
 * clears them and then delegates to the superclass.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.pribevan.xsb_news.R;

public class NewsDetailVideoAlbumActivity_ViewBinding extends NewsDetailVideoActivity_ViewBinding {
    /**
     * Used only to detect a repeated unbind and to reach this subclass's fields; unbind resets it
     * to null.
     */
    private NewsDetailVideoAlbumActivity target7;


    @UiThread
    public NewsDetailVideoAlbumActivity_ViewBinding(NewsDetailVideoAlbumActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailVideoAlbumActivity_ViewBinding(NewsDetailVideoAlbumActivity target, View source) {
        super(target, source);

        this.target7 = target;

        // findRequiredViewAsType throws when an id is absent or the view has another type, so the
        // layout must contain all four views.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_videoAlbum = Utils.findRequiredViewAsType(source, R.id.ll_videoAlbum, "field 'll_videoAlbum'", LinearLayout.class);
        target.xrv_VideoAlbumGrid = Utils.findRequiredViewAsType(source, R.id.xrv_VideoAlbumGrid, "field 'xrv_VideoAlbumGrid'", RecyclerView.class);
        target.img_VideoAlbumClose = Utils.findRequiredViewAsType(source, R.id.img_VideoAlbumClose, "field 'img_VideoAlbumClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsDetailVideoAlbumActivity target = this.target7;
        // A null target7 marks a finished unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target7 = null;

            target.ll_content = null;
            target.ll_videoAlbum = null;
            target.xrv_VideoAlbumGrid = null;
            target.img_VideoAlbumClose = null;

            // Runs last, so the superclass releases its own bindings after these fields are
            // cleared.
            super.unbind();
        }
    }
}
