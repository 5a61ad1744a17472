/*
 * Binds a news row inside a LinearLayout root that holds a ViewPager2 pager, a RadioGroup under
 * ll_point, and top and bottom title ViewStubs. Inflating loads the layout and hands its root to
 * bind. bind looks up the four children in order and throws on the first absent one, naming its
 * id.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListHorizontalLayoutViewpager2MoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RadioGroup, so the cast in bind throws ClassCastException if ll_point is a plain
     * LinearLayout, as the ViewPager row binding types it.
     */
    @NonNull
    public final RadioGroup llPoint;

    /**
     * The androidx ViewPager2 widget, reached directly. This binding sets no adapter or pages on
     * it.
     */
    @NonNull
    public final ViewPager2 mvpHorizontal;

    @NonNull
    public final ViewStub vsBottomTitle;

    @NonNull
    public final ViewStub vsTopTitle;

    private NewsItemNewsListHorizontalLayoutViewpager2MoreItemBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup llPoint, @NonNull ViewPager2 mvpHorizontal, @NonNull ViewStub vsBottomTitle,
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
    public static NewsItemNewsListHorizontalLayoutViewpager2MoreItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutViewpager2MoreItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params. Attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_news_list_horizontal_layout_viewpager2_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemNewsListHorizontalLayoutViewpager2MoreItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the message names the first missing view. For example,
        // with ll_point found and mvp_horizontal absent, it reports mvp_horizontal and skips both
        // stubs.
        missingId: {
            id = R.id.ll_point;
            RadioGroup llPoint = (RadioGroup) rootView.findViewById(id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.mvp_horizontal;
            ViewPager2 mvpHorizontal = (ViewPager2) rootView.findViewById(id);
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
            return new NewsItemNewsListHorizontalLayoutViewpager2MoreItemBinding((LinearLayout) rootView, llPoint,
                    mvpHorizontal, vsBottomTitle, vsTopTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
