/*
 * Binds NewsPreviewFileActivity's view fields to views found under a source view, and sends clicks
 * on the download and error views to the activity's onClick. The constructor must run after the
 * layout is set, because each lookup is required and fails when its id is missing. unbind later
 * clears every bound field, detaches both click listeners and drops the activity reference, in
 * that order.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.RoundTextView;
import com.pribevan.widget.DownloadProgressView;
import com.pribevan.xsb_news.R;

public class NewsPreviewFileActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private NewsPreviewFileActivity activity;
    /**
     * Kept so that unbind can remove the click listener installed on the download view.
     */
    private View rtvDownView;
    private View rtvErrorView;

    @UiThread
    public NewsPreviewFileActivity_ViewBinding(NewsPreviewFileActivity activity) {
        // Uses the window's decor view as the search root, so lookups cover the whole window
        // hierarchy.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewsPreviewFileActivity_ViewBinding(final NewsPreviewFileActivity activity, View source) {
        this.activity = activity;
        activity.preview_Content = Utils.findRequiredViewAsType(source, R.id.preview_Content, "field 'preview_Content'", FrameLayout.class);
        View view;
        // One lookup serves both the field and the click handler, so the cast field and the
        // listener share the same view object.
        view = Utils.findRequiredView(source, R.id.rtv_down, "field 'rtv_down' and method 'onClick'");
        activity.rtv_down = Utils.castView(view, R.id.rtv_down, "field 'rtv_down'", RoundTextView.class);
        rtvDownView = view;
        // The debouncing listener collapses taps that come in quick succession before they reach
        // the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.rtv_fileName = Utils.findRequiredViewAsType(source, R.id.rtv_fileName, "field 'rtv_fileName'", TextView.class);
        activity.civ_img = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civ_img'", ImageView.class);
        activity.img_file = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'img_file'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rtv_error, "field 'rtv_error' and method 'onClick'");
        activity.rtv_error = Utils.castView(view, R.id.rtv_error, "field 'rtv_error'", TextView.class);
        rtvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.rtv_fileSize = Utils.findRequiredViewAsType(source, R.id.rtv_fileSize, "field 'rtv_fileSize'", TextView.class);
        activity.downloadProgressView = Utils.findRequiredViewAsType(source, R.id.downloadProgressView, "field 'downloadProgressView'", DownloadProgressView.class);
        // rl_file is bound as a plain View, so no type cast is checked for it.
        activity.rl_file = Utils.findRequiredView(source, R.id.rl_file, "field 'rl_file'");
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsPreviewFileActivity activity = this.activity;
        // A second call throws rather than silently doing nothing.
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.preview_Content = null;
        activity.rtv_down = null;
        activity.rtv_fileName = null;
        activity.civ_img = null;
        activity.img_file = null;
        activity.rtv_error = null;
        activity.rtv_fileSize = null;
        activity.downloadProgressView = null;
        activity.rl_file = null;
        // The anonymous listeners capture the activity, so clearing them stops the views from
        // keeping it reachable.
        rtvDownView.setOnClickListener(null);
        rtvDownView = null;

        rtvErrorView.setOnClickListener(null);
        rtvErrorView = null;
    }
}
