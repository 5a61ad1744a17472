/*
 * Binds a layout that is inflated directly into a caller's container rather than under a root of
 * its own. inflate requires that container, adds the layout's views to it and binds against it, so
 * getRoot() returns the caller's parent. bind resolves seven children by id, two of them ViewStub
 * placeholders left uninflated, and throws naming the first id it cannot find.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutVideoLayoutBinding implements ViewBinding {
    /**
     * Typed as View because it is whatever view bind was given, the container from inflate, not a
     * fixed layout root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CircleImageView civPlayButton;

    @NonNull
    public final ProgressBar exoBuffering;

    @NonNull
    public final FrameLayout flVideoContent;

    @NonNull
    public final RoundTextView rtvVideoTime;

    @NonNull
    public final RoundTextView tvTagVideo;

    /**
     * ViewStub.inflate() removes the stub from the tree; this field still refers to the removed
     * stub afterwards.
     */
    @NonNull
    public final ViewStub vsBottomTitle;

    @NonNull
    public final ViewStub vsTopTitle;

    private NewsLayoutVideoLayoutBinding(@NonNull View rootView,
            @NonNull CircleImageView civPlayButton, @NonNull ProgressBar exoBuffering,
            @NonNull FrameLayout flVideoContent, @NonNull RoundTextView rtvVideoTime,
            @NonNull RoundTextView tvTagVideo, @NonNull ViewStub vsBottomTitle,
            @NonNull ViewStub vsTopTitle) {
        this.rootView = rootView;
        this.civPlayButton = civPlayButton;
        this.exoBuffering = exoBuffering;
        this.flVideoContent = flVideoContent;
        this.rtvVideoTime = rtvVideoTime;
        this.tvTagVideo = tvTagVideo;
        this.vsBottomTitle = vsBottomTitle;
        this.vsTopTitle = vsTopTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsLayoutVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Inflation targets the parent itself, so a parent is required; null fails early with the
        // message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this overload attaches the inflated views to parent; its return
        // value is ignored because bind searches parent.
        inflater.inflate(R.layout.news_layout_video_layout, parent);
        // Inflating twice into one parent adds a second set of views, and findViewById returns the
        // first match it reaches, not necessarily the newest.
        return bind(parent);
    }

    @NonNull
    public static NewsLayoutVideoLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.civ_playButton;
            CircleImageView civPlayButton = rootView.findViewById(id);
            if (civPlayButton == null) {
                break missingId;
            }
            id = R.id.exo_buffering;
            ProgressBar exoBuffering = rootView.findViewById(id);
            if (exoBuffering == null) {
                break missingId;
            }
            id = R.id.fl_videoContent;
            FrameLayout flVideoContent = rootView.findViewById(id);
            if (flVideoContent == null) {
                break missingId;
            }
            id = R.id.rtv_video_time;
            RoundTextView rtvVideoTime = rootView.findViewById(id);
            if (rtvVideoTime == null) {
                break missingId;
            }
            id = R.id.tv_tag_video;
            RoundTextView tvTagVideo = rootView.findViewById(id);
            if (tvTagVideo == null) {
                break missingId;
            }
            id = R.id.vs_bottomTitle;
            ViewStub vsBottomTitle = rootView.findViewById(id);
            if (vsBottomTitle == null) {
                break missingId;
            }
            id = R.id.vs_topTitle;
            ViewStub vsTopTitle = rootView.findViewById(id);
            if (vsTopTitle == null) {
                break missingId;
            }
            // rootView is stored uncast, so any View works as a root if all seven ids are found
            // beneath it.
            return new NewsLayoutVideoLayoutBinding(rootView, civPlayButton, exoBuffering, flVideoContent,
                    rtvVideoTime, tvTagVideo, vsBottomTitle, vsTopTitle);
        }
        // Example: if vs_topTitle is absent while the rest are present, id holds R.id.vs_topTitle
        // at the break and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
