/*
 * Binds a news row inside a LinearLayout root that holds the package's MyViewPager, a LinearLayout
 * under ll_point, and top and bottom title ViewStubs. It mirrors the ViewPager2 row binding but
 * uses different widget types for the same ids. Inflating loads the layout and passes its root to
 * bind, which fails on the first absent id.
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

import com.pribevan.view.MyViewPager;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListHorizontalLayoutViewpagerMoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout. RadioGroup is a LinearLayout subclass, so the cast in bind also
     * accepts one.
     */
    @NonNull
    public final LinearLayout llPoint;

    /**
     * MyViewPager comes from another package. Only its type is relied on here, through the cast in
     * bind.
     */
    @NonNull
    public final MyViewPager mvpHorizontal;

    @NonNull
    public final ViewStub vsBottomTitle;

    @NonNull
    public final ViewStub vsTopTitle;

    private NewsItemNewsListHorizontalLayoutViewpagerMoreItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPoint, @NonNull MyViewPager mvpHorizontal, @NonNull ViewStub vsBottomTitle,
            @NonNull ViewStub vsTopTitle) {
        this.rootView = rootView;
        this.llPoint = llPoint;
        this.mvpHorizontal = mvpHorizontal;
        this.vsBottomTitle = vsBottomTitle;
        this.vsTopTitle = vsTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutViewpagerMoreItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutViewpagerMoreItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params. Attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_news_list_horizontal_layout_viewpager_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutViewpagerMoreItemBinding bind(@NonNull View rootView) {
        int id;
        // Order is ll_point, mvp_horizontal, bottom stub, top stub. The first null breaks out with
        // id holding that view's id, so the message names it and later ids go unchecked.
        missingId: {
            id = R.id.ll_point;
            LinearLayout llPoint = (LinearLayout) rootView.findViewById(id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.mvp_horizontal;
            MyViewPager mvpHorizontal = (MyViewPager) rootView.findViewById(id);
            if (mvpHorizontal == null) {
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

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new NewsItemNewsListHorizontalLayoutViewpagerMoreItemBinding((LinearLayout) rootView, llPoint,
                    mvpHorizontal, vsBottomTitle, vsTopTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
