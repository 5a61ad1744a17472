/*
 * Binds a news list row whose root is a LinearLayout holding a RecyclerView and two ViewStubs.
 * Both inflate overloads build the row from its layout and pass the root to bind. bind finds each
 * child by id and throws as soon as one is absent, and callers then reach the children through the
 * public fields.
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

public final class NewsItemNewsListFourItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvItem;

    @NonNull
    public final ViewStub vsBottomTitle;

    @NonNull
    public final ViewStub vsTopTitle;

    private NewsItemNewsListFourItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvItem,
            @NonNull ViewStub vsBottomTitle, @NonNull ViewStub vsTopTitle) {
        this.rootView = rootView;
        this.rcvItem = rcvItem;
        this.vsBottomTitle = vsBottomTitle;
        this.vsTopTitle = vsTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemNewsListFourItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemNewsListFourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. Attaching is done
        // by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_news_list_four_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemNewsListFourItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the missing view. For example, with
        // rcv_item found but vs_bottomTitle absent, the message reports vs_bottomTitle and
        // vs_topTitle is never searched.
        missingId: {
            id = R.id.rcv_item;
            RecyclerView rcvItem = (RecyclerView) rootView.findViewById(id);
            if (rcvItem == null) {
                break missingId;
            }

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

            // Casting the root means any root other than a LinearLayout throws ClassCastException
            // here.
            return new NewsItemNewsListFourItemBinding((LinearLayout) rootView, rcvItem, vsBottomTitle, vsTopTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
