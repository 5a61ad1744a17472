/*
 * Binds the selected tags layout into final fields: a LinearLayout root with an ImageView, a plain
 * View, a RecyclerView and two RoundTextViews. inflate produces the view tree and passes it to
 * bind. bind looks up five ids in order and either builds the binding or throws for the first one
 * missing.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class IncludeLayoutSelectedTagsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTvTopicTag;

    /**
     * Declared as View, so no cast constrains the widget used for line_ver.
     */
    @NonNull
    public final View lineVer;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final RoundTextView tvSelectTag;

    @NonNull
    public final RoundTextView tvTopic;

    private IncludeLayoutSelectedTagsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgTvTopicTag, @NonNull View lineVer, @NonNull RecyclerView rvTags,
            @NonNull RoundTextView tvSelectTag, @NonNull RoundTextView tvTopic) {
        this.rootView = rootView;
        this.imgTvTopicTag = imgTvTopicTag;
        this.lineVer = lineVer;
        this.rvTags = rvTags;
        this.tvSelectTag = tvSelectTag;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The narrowed return type lets callers use LinearLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static IncludeLayoutSelectedTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutSelectedTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_layout_selected_tags, parent, false);
        // Added after inflation rather than by the inflater, so bind below sees the layout root.
        // parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutSelectedTagsBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in this order: imgTvTopicTag, line_ver, rv_tags, tvSelectTag, tv_topic. id
        // keeps the last attempted id, so a miss reports exactly that one.
        missingId: {
            id = R.id.imgTvTopicTag;
            ImageView imgTvTopicTag = (ImageView) rootView.findViewById(id);
            if (imgTvTopicTag == null) {
                break missingId;
            }

            id = R.id.line_ver;
            View lineVer = rootView.findViewById(id);
            if (lineVer == null) {
                break missingId;
            }

            id = R.id.rv_tags;
            RecyclerView rvTags = (RecyclerView) rootView.findViewById(id);
            if (rvTags == null) {
                break missingId;
            }

            id = R.id.tvSelectTag;
            RoundTextView tvSelectTag = (RoundTextView) rootView.findViewById(id);
            if (tvSelectTag == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            RoundTextView tvTopic = (RoundTextView) rootView.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new IncludeLayoutSelectedTagsBinding((LinearLayout) rootView, imgTvTopicTag,
                    lineVer, rvTags, tvSelectTag, tvTopic);
        }
        // getResourceName converts the failed int id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
