/*
 * Binds the news_activity_news_detail_vertical_video_viewpager layout, which has no child lookups.
 * bind wraps the given root and exposes it twice, as the root and as flVerticalContent. inflate
 * creates the tree and passes it to bind.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

/**
 * 垂直视频
 */
public final class NewsActivityNewsDetailVerticalVideoViewpagerBinding implements
        ViewBinding
{

    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, so both fields refer to one view.
     */
    @NonNull
    public final FrameLayout flVerticalContent;

    private NewsActivityNewsDetailVerticalVideoViewpagerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flVerticalContent) {
        this.rootView = rootView;
        this.flVerticalContent = flVerticalContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsActivityNewsDetailVerticalVideoViewpagerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsActivityNewsDetailVerticalVideoViewpagerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.news_activity_news_detail_vertical_video_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsActivityNewsDetailVerticalVideoViewpagerBinding bind(@NonNull View rootView) {
        // Explicit check despite the @NonNull annotation, so a null root throws
        // NullPointerException here rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the content frame.
        FrameLayout flVerticalContent = (FrameLayout) rootView;

        // A root that is not a FrameLayout throws ClassCastException at these casts.
        return new NewsActivityNewsDetailVerticalVideoViewpagerBinding((FrameLayout) rootView,
                flVerticalContent);
    }
}
