/*
 * Wraps an inflated tab layout whose single view is a RoundTextView, exposing it both as the root
 * and as tvTab. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass an existing view to bind directly.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsQukanTabLayoutBinding implements ViewBinding {

    @NonNull
    private final RoundTextView rootView;

    /**
     * Same object as rootView, since bind passes the root for both constructor arguments.
     */
    @NonNull
    public final RoundTextView tvTab;


    private NewsQukanTabLayoutBinding(@NonNull RoundTextView rootView,
                                      @NonNull RoundTextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }


    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsQukanTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsQukanTabLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent only supplies layout params; attaching is done by addView
        // below, which throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.news_qukan_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsQukanTabLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the tab text view.
        RoundTextView tv_tab = (RoundTextView) rootView;

        // A root that is not a RoundTextView makes the cast throw ClassCastException; no id lookup
        // is done, so the view's id does not matter here.
        return new NewsQukanTabLayoutBinding((RoundTextView) rootView, tv_tab);
    }
}
