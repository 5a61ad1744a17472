/*
 * Binds a news row that shows items in a MarqueeRecyclerView between top and bottom title
 * ViewStubs, under a LinearLayout root. Inflating loads the layout and passes its root to bind.
 * bind finds the three children by id in order and throws, naming the first one that is absent.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.MarqueeRecyclerView;

public final class NewsItemNewsListHorizontalLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewStub vsBottomTitle;

    @NonNull
    public final ViewStub vsTopTitle;

    /**
     * Typed as the package's MarqueeRecyclerView, so the cast in bind throws ClassCastException if
     * xrv_item_news is a plain RecyclerView in the layout.
     */
    @NonNull
    public final MarqueeRecyclerView xrvItemNews;

    private NewsItemNewsListHorizontalLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ViewStub vsBottomTitle, @NonNull ViewStub vsTopTitle,
            @NonNull MarqueeRecyclerView xrvItemNews) {
        this.rootView = rootView;
        this.vsBottomTitle = vsBottomTitle;
        this.vsTopTitle = vsTopTitle;
        this.xrvItemNews = xrvItemNews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_news_list_horizontal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the exception names the right view. If vs_bottomTitle is
        // absent, the walk stops there and neither later id is searched.
        missingId: {
            id = R.id.vs_bottomTitle;
            ViewStub vsBottomTitle = (ViewStub) rootView.findViewById(id);
            if (vsBottomTitle == null) {
                break missingId;
            }

            id = R.id.vs_topTitle;
            ViewStub vsTopTitle = (ViewStub) rootView.findViewById(id);
            if (vsTopTitle == null) {
                break missingId;
            }

            id = R.id.xrv_item_news;
            MarqueeRecyclerView xrvItemNews = (MarqueeRecyclerView) rootView.findViewById(id);
            if (xrvItemNews == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new NewsItemNewsListHorizontalLayoutBinding((LinearLayout) rootView, vsBottomTitle, vsTopTitle,
                    xrvItemNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
