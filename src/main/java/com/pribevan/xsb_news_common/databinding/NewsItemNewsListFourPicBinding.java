/*
 * Binds a news row under a LinearLayout root that holds four picture slots, a place-number header
 * and top and bottom title stubs. The inflate overloads load the layout and hand its root to bind,
 * which walks the children in a fixed order. Each picture slot and the header are bound through
 * their own binding classes, so this binding exposes nested bindings for them rather than raw
 * views. Any absent id stops the walk and raises an exception that names it.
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

public final class NewsItemNewsListFourPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding of the included picture layout under civ_pic_four. Reach its inner views through
     * this binding rather than through this class.
     */
    @NonNull
    public final NewsLayoutNewsListImgBinding civPicFour;

    @NonNull
    public final NewsLayoutNewsListImgBinding civPicThree;

    @NonNull
    public final NewsLayoutNewsListImgBinding civPicTwo;

    @NonNull
    public final NewsLayoutNewsListImgBinding civPicWithTag;

    @NonNull
    public final ViewStub vsBottomTitle;

    /**
     * Though named like a stub, this is a nested NewsLayoutPlaceNumberHeaderLayoutBinding of the
     * view under vs_PlaceNumber, not a ViewStub.
     */
    @NonNull
    public final NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber;

    @NonNull
    public final ViewStub vsTopTitle;

    private NewsItemNewsListFourPicBinding(@NonNull LinearLayout rootView,
            @NonNull NewsLayoutNewsListImgBinding civPicFour, @NonNull NewsLayoutNewsListImgBinding civPicThree,
            @NonNull NewsLayoutNewsListImgBinding civPicTwo, @NonNull NewsLayoutNewsListImgBinding civPicWithTag,
            @NonNull ViewStub vsBottomTitle, @NonNull NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber,
            @NonNull ViewStub vsTopTitle) {
        this.rootView = rootView;
        this.civPicFour = civPicFour;
        this.civPicThree = civPicThree;
        this.civPicTwo = civPicTwo;
        this.civPicWithTag = civPicWithTag;
        this.vsBottomTitle = vsBottomTitle;
        this.vsPlaceNumber = vsPlaceNumber;
        this.vsTopTitle = vsTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemNewsListFourPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemNewsListFourPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root. Attaching happens below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_news_list_four_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemNewsListFourPicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.civ_pic_four;
            View civPicFour = rootView.findViewById(id);
            if (civPicFour == null) {
                break missingId;
            }
            // The nested bind runs right after the lookup. A missing view inside the included
            // layout therefore throws from that binding before the remaining ids here are checked.
            NewsLayoutNewsListImgBinding binding_civPicFour = NewsLayoutNewsListImgBinding.bind(civPicFour);

            id = R.id.civ_pic_three;
            View civPicThree = rootView.findViewById(id);
            if (civPicThree == null) {
                break missingId;
            }
            NewsLayoutNewsListImgBinding binding_civPicThree = NewsLayoutNewsListImgBinding.bind(civPicThree);

            id = R.id.civ_pic_two;
            View civPicTwo = rootView.findViewById(id);
            if (civPicTwo == null) {
                break missingId;
            }
            NewsLayoutNewsListImgBinding binding_civPicTwo = NewsLayoutNewsListImgBinding.bind(civPicTwo);

            id = R.id.civ_pic_with_tag;
            View civPicWithTag = rootView.findViewById(id);
            if (civPicWithTag == null) {
                break missingId;
            }
            NewsLayoutNewsListImgBinding binding_civPicWithTag = NewsLayoutNewsListImgBinding.bind(civPicWithTag);

            id = R.id.vs_bottomTitle;
            ViewStub vsBottomTitle = (ViewStub) rootView.findViewById(id);
            if (vsBottomTitle == null) {
                break missingId;
            }

            id = R.id.vs_PlaceNumber;
            View vsPlaceNumber = rootView.findViewById(id);
            if (vsPlaceNumber == null) {
                break missingId;
            }
            // This is bound the same way as the picture slots, so its own required children must
            // be present at bind time.
            NewsLayoutPlaceNumberHeaderLayoutBinding binding_vsPlaceNumber = NewsLayoutPlaceNumberHeaderLayoutBinding.bind(vsPlaceNumber);

            id = R.id.vs_topTitle;
            ViewStub vsTopTitle = (ViewStub) rootView.findViewById(id);
            if (vsTopTitle == null) {
                break missingId;
            }

            // Argument order follows the constructor, not the lookup order. The root cast throws
            // ClassCastException for any root that is not a LinearLayout.
            return new NewsItemNewsListFourPicBinding((LinearLayout) rootView, binding_civPicFour, binding_civPicThree,
                    binding_civPicTwo, binding_civPicWithTag, vsBottomTitle, binding_vsPlaceNumber, vsTopTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the first id that failed. For example, it
        // names civ_pic_three if civ_pic_four was found but civ_pic_three was not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
