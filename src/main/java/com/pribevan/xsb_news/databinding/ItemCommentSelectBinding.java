/*
 * Binds the item_comment_select layout, whose LinearLayout root holds a divider and a
 * RoundTextView. inflate creates the tree and passes it to bind, which finds both children by id
 * in order and builds the holder only when both exist; otherwise it throws, naming the first
 * missing id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class ItemCommentSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so whatever view class the layout uses for the divider is accepted
     * without a cast.
     */
    @NonNull
    public final View itemCommentSelectDivider;

    @NonNull
    public final RoundTextView itemCommentSelectTv;

    private ItemCommentSelectBinding(@NonNull LinearLayout rootView,
            @NonNull View itemCommentSelectDivider, @NonNull RoundTextView itemCommentSelectTv) {
        this.rootView = rootView;
        this.itemCommentSelectDivider = itemCommentSelectDivider;
        this.itemCommentSelectTv = itemCommentSelectTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static ItemCommentSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentSelectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.item_comment_select_divider;
            // There is no cast here because the field is a View, so only absence, not type, can
            // make this lookup fail.
            View itemCommentSelectDivider = rootView.findViewById(id);
            if (itemCommentSelectDivider == null) {
                break missingId;
            }

            id = R.id.item_comment_select_tv;
            RoundTextView itemCommentSelectTv = (RoundTextView) rootView.findViewById(id);
            if (itemCommentSelectTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemCommentSelectBinding((LinearLayout) rootView, itemCommentSelectDivider,
                    itemCommentSelectTv);
        }
        // Names the divider if it was missing, even when the text view is missing too, because
        // lookup stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
