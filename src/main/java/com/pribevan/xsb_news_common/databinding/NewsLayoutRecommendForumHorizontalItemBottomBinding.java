/*
 * Gives callers typed references to a ConstraintLayout root and six views inside it: three
 * ImageFilterViews, an ImageView, a LikeUserHeaderLayout and a RoundTextView. Both inflate
 * overloads build the tree from one layout and hand its root to bind. bind resolves each child by
 * id in a fixed order and either constructs the binding or throws naming the first absent id.
 * Every field is final and set once by the private constructor.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.LikeUserHeaderLayout;

public final class NewsLayoutRecommendForumHorizontalItemBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView imgHeaderOne;

    @NonNull
    public final ImageFilterView imgHeaderThree;

    @NonNull
    public final ImageFilterView imgHeaderTwo;

    @NonNull
    public final ImageView imgZanIcon;

    @NonNull
    public final LikeUserHeaderLayout lhlUserHeader;

    @NonNull
    public final RoundTextView rtvForumTopic;

    private NewsLayoutRecommendForumHorizontalItemBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView imgHeaderOne, @NonNull ImageFilterView imgHeaderThree,
            @NonNull ImageFilterView imgHeaderTwo, @NonNull ImageView imgZanIcon,
            @NonNull LikeUserHeaderLayout lhlUserHeader, @NonNull RoundTextView rtvForumTopic) {
        this.rootView = rootView;
        this.imgHeaderOne = imgHeaderOne;
        this.imgHeaderThree = imgHeaderThree;
        this.imgHeaderTwo = imgHeaderTwo;
        this.imgZanIcon = imgZanIcon;
        this.lhlUserHeader = lhlUserHeader;
        this.rtvForumTopic = rtvForumTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsLayoutRecommendForumHorizontalItemBottomBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the root's layout attributes are not turned into LayoutParams until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutRecommendForumHorizontalItemBottomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent only supplies LayoutParams. The root is added below when asked,
        // and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.news_layout_recommend_forum_horizontal_item_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsLayoutRecommendForumHorizontalItemBottomBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        missingId: {
            // Lookups run One, Three, Two, not in numeric order; if both imgHeaderTwo and
            // imgHeaderThree are missing, the message names imgHeaderThree.
            id = R.id.imgHeaderOne;
            ImageFilterView imgHeaderOne = rootView.findViewById(id);
            if (imgHeaderOne == null) {
                break missingId;
            }
            id = R.id.imgHeaderThree;
            ImageFilterView imgHeaderThree = rootView.findViewById(id);
            if (imgHeaderThree == null) {
                break missingId;
            }
            id = R.id.imgHeaderTwo;
            ImageFilterView imgHeaderTwo = rootView.findViewById(id);
            if (imgHeaderTwo == null) {
                break missingId;
            }
            id = R.id.imgZanIcon;
            ImageView imgZanIcon = rootView.findViewById(id);
            if (imgZanIcon == null) {
                break missingId;
            }
            id = R.id.lhlUserHeader;
            // A custom layout found like any other view; a view with this id but another class
            // throws ClassCastException here rather than being reported missing.
            LikeUserHeaderLayout lhlUserHeader = rootView.findViewById(id);
            if (lhlUserHeader == null) {
                break missingId;
            }
            id = R.id.rtv_forumTopic;
            RoundTextView rtvForumTopic = rootView.findViewById(id);
            if (rtvForumTopic == null) {
                break missingId;
            }
            // The root is cast only after all six lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new NewsLayoutRecommendForumHorizontalItemBottomBinding((ConstraintLayout) rootView,
                    imgHeaderOne, imgHeaderThree, imgHeaderTwo, imgZanIcon, lhlUserHeader,
                    rtvForumTopic);
        }
        // getResourceName turns the int id back into its package:id/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
