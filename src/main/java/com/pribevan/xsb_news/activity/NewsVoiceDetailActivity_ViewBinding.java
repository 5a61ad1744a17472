/*
 * Binds the voice news detail screen's views to the activity's fields and sends taps on four of
 * them to the activity's onClick. The parent binding runs first. Each clickable view is then kept
 * here so that unbind can remove its listener. unbind clears the fields and listeners before
 * handing over to the parent, and may run only once.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.video.VideoTimeBar;
import com.pribevan.xsb_news.R;

public class NewsVoiceDetailActivity_ViewBinding extends NewsDetailActivity_ViewBinding {
    private NewsVoiceDetailActivity activity;
    private View backView;
    private View shareView;
    private View readNewsView;
    private View playBtnView;

    /**
     * Uses the window's decor view as the source, so every id is searched across the whole window
     * content.
     */
    @UiThread
    public NewsVoiceDetailActivity_ViewBinding(NewsVoiceDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * A required lookup throws, naming the field or method in its description string, when the id
     * is missing. The typed lookups also throw when the view has another class. A layout lacking
     * any of these ids therefore cannot be bound.
     */
    @UiThread
    public NewsVoiceDetailActivity_ViewBinding(final NewsVoiceDetailActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        activity.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
        activity.img_bgBlur = Utils.findRequiredViewAsType(source, R.id.img_bgBlur, "field 'img_bgBlur'", ImageView.class);
        activity.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
        activity.rtv_publishTime = Utils.findRequiredViewAsType(source, R.id.rtv_publishTime, "field 'rtv_publishTime'", TextView.class);
        activity.vr_bottom_time_bar = Utils.findRequiredViewAsType(source, R.id.vr_bottom_time_bar, "field 'vr_bottom_time_bar'", VideoTimeBar.class);
        activity.rtv_playTime = Utils.findRequiredViewAsType(source, R.id.rtv_playTime, "field 'rtv_playTime'", TextView.class);
        activity.rtv_totalTime = Utils.findRequiredViewAsType(source, R.id.rtv_totalTime, "field 'rtv_totalTime'", TextView.class);
        // The play button is both a field and a click target. It is found once as a plain View,
        // cast for the field, and kept in playBtnView for unbind.
        View view = Utils.findRequiredView(source, R.id.img_playBtn, "field 'img_playBtn' and method 'onClick'");
        activity.img_playBtn = Utils.castView(view, R.id.img_playBtn, "field 'img_playBtn'", ImageView.class);
        playBtnView = view;
        // All four listeners call the same activity.onClick, which must tell the views apart by
        // the View it gets. The debouncing base drops clicks fired in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
        // The read-news view has no field on the activity; it is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.rtv_readNews, "method 'onClick'");
        readNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewsVoiceDetailActivity activity = this.activity;
        // A second call to unbind ends here, because the first call cleared this.activity.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.img_pic = null;
        activity.img_bgBlur = null;
        activity.rtv_title = null;
        activity.rtv_publishTime = null;
        activity.vr_bottom_time_bar = null;
        activity.rtv_playTime = null;
        activity.rtv_totalTime = null;
        activity.img_playBtn = null;
        activity.pb_progress = null;
        // Removing the listeners releases the anonymous handlers, which capture the activity.
        playBtnView.setOnClickListener(null);
        playBtnView = null;
        readNewsView.setOnClickListener(null);
        readNewsView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        super.unbind();
    }
}
