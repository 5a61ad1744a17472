/*
 * Binds news_layout_video, a layout whose root is a VideoPlayerView. inflate creates that root
 * without attaching it through the inflater and passes it to bind. bind checks for null and casts
 * the root; the one instance then serves as both rootView and videoView.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutVideoBinding implements ViewBinding {
    @NonNull
    private final VideoPlayerView rootView;

    @NonNull
    public final VideoPlayerView videoView;

    private NewsLayoutVideoBinding(@NonNull VideoPlayerView rootView,
                                   @NonNull VideoPlayerView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public VideoPlayerView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from the
        // parent while still returning the root itself.
        View root = inflater.inflate(R.layout.news_layout_video, parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsLayoutVideoBinding bind(@NonNull View rootView) {
        // Null is rejected here because the cast below would accept it without error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is a different view class.
        VideoPlayerView videoView = (VideoPlayerView) rootView;

        return new NewsLayoutVideoBinding((VideoPlayerView) rootView, videoView);
    }
}
