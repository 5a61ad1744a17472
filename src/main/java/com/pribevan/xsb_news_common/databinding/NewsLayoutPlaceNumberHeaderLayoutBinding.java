/*
 * Gives callers typed references to a LinearLayout root and two views inside it, a CircleImageView
 * and a RoundTextView. Both inflate overloads build the tree and pass its root to bind. bind finds
 * the two children by id and stores the root twice, once as the root and once as vsPlaceNumber.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutPlaceNumberHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView placeNumberImgHeader;

    @NonNull
    public final RoundTextView placeNumberTitleName;

    /**
     * Not a separate child: bind assigns the root LinearLayout here, so this field and getRoot()
     * are the same view.
     */
    @NonNull
    public final LinearLayout vsPlaceNumber;

    private NewsLayoutPlaceNumberHeaderLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView placeNumberImgHeader,
            @NonNull RoundTextView placeNumberTitleName, @NonNull LinearLayout vsPlaceNumber) {
        this.rootView = rootView;
        this.placeNumberImgHeader = placeNumberImgHeader;
        this.placeNumberTitleName = placeNumberTitleName;
        this.vsPlaceNumber = vsPlaceNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsLayoutPlaceNumberHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutPlaceNumberHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent only supplying LayoutParams, then added below on request;
        // a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.news_layout_place_number_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsLayoutPlaceNumberHeaderLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.place_number_imgHeader;
            CircleImageView placeNumberImgHeader = rootView.findViewById(id);
            if (placeNumberImgHeader == null) {
                break missingId;
            }
            id = R.id.place_number_titleName;
            RoundTextView placeNumberTitleName = rootView.findViewById(id);
            if (placeNumberTitleName == null) {
                break missingId;
            }
            // The cast comes after both lookups, so a missing child is reported by the
            // NullPointerException below before a wrong root type could raise ClassCastException.
            LinearLayout vsPlaceNumber = (LinearLayout) rootView;

            return new NewsLayoutPlaceNumberHeaderLayoutBinding((LinearLayout) rootView,
                    placeNumberImgHeader, placeNumberTitleName, vsPlaceNumber);
        }
        // Example: with place_number_titleName absent, id was last set to that value before the
        // break, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
