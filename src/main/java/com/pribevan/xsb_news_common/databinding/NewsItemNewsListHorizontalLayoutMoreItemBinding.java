/*
 * Binds a news row that lists items in a RecyclerView between top and bottom title ViewStubs,
 * under a LinearLayout root. It uses the same ids as the marquee row binding but types
 * xrv_item_news as a plain RecyclerView. Inflating loads the layout and passes the root to bind,
 * which fails on the first absent id.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListHorizontalLayoutMoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the stub itself, not whatever it later inflates.
     */
    @NonNull
    public final ViewStub vsBottomTitle;

    @NonNull
    public final ViewStub vsTopTitle;

    @NonNull
    public final RecyclerView xrvItemNews;

    private NewsItemNewsListHorizontalLayoutMoreItemBinding(@NonNull LinearLayout rootView,
            @NonNull ViewStub vsBottomTitle, @NonNull ViewStub vsTopTitle,
            @NonNull RecyclerView xrvItemNews) {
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
    public static NewsItemNewsListHorizontalLayoutMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params. Attaching is done below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_news_list_horizontal_layout_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutMoreItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run bottom stub, then top stub, then list. The first null breaks out with id
        // still holding that view's id for the message.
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
            RecyclerView xrvItemNews = (RecyclerView) rootView.findViewById(id);
            if (xrvItemNews == null) {
                break missingId;
            }

            // Any root other than a LinearLayout throws ClassCastException in this cast.
            return new NewsItemNewsListHorizontalLayoutMoreItemBinding((LinearLayout) rootView, vsBottomTitle,
                    vsTopTitle, xrvItemNews);
        }
        // getResourceName turns the numeric id into a readable name, such as one ending in
        // id/xrv_item_news.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
