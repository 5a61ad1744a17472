/*
 * Binds the item_marquee_search layout: a ConstraintLayout root with an ImageView and a
 * RoundTextView. The root doubles as the itemRoot field, so itemRoot and getRoot return the same
 * object. inflate builds the tree and passes it to bind, which checks the two children in order
 * and throws with the first missing id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class ItemMarqueeSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind assigns the root to both, so this field adds no separate view.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final RoundTextView newsSearchHotRtv;

    private ItemMarqueeSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivHot,
            @NonNull RoundTextView newsSearchHotRtv) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.ivHot = ivHot;
        this.newsSearchHotRtv = newsSearchHotRtv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarqueeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static ItemMarqueeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_marquee_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarqueeSearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // The root is its own itemRoot, so there is no lookup or null check for it. This cast
            // runs first, and a root that is not a ConstraintLayout throws ClassCastException
            // before any child is checked.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.iv_hot;
            ImageView ivHot = (ImageView) rootView.findViewById(id);
            if (ivHot == null) {
                break missingId;
            }

            // Reached only when iv_hot was found; if both are missing the message names iv_hot.
            id = R.id.news_search_hot_rtv;
            RoundTextView newsSearchHotRtv = (RoundTextView) rootView.findViewById(id);
            if (newsSearchHotRtv == null) {
                break missingId;
            }

            // Passes the same root twice, once as rootView and once as itemRoot.
            return new ItemMarqueeSearchBinding((ConstraintLayout) rootView, itemRoot, ivHot,
                    newsSearchHotRtv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
