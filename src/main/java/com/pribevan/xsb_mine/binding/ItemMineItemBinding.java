/*
 * Gives typed access to a layout whose LinearLayout root holds two CircleImageViews and a
 * RoundTextView title. bind looks up the three IDs and throws on the first one missing. Each
 * inflate call creates a fresh view tree and a fresh binding, so repeated use yields independent
 * instances.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

/**
 * xsb_mine_item_mine_item.xml
 */
public final class ItemMineItemBinding implements ViewBinding {

    /**
     * Private so the root can only be read through getRoot, which returns it already typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civItemLayoutLeft;

    @NonNull
    public final CircleImageView civItemLayoutRight;

    @NonNull
    public final RoundTextView rtvItemLayoutTitle;

    private ItemMineItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView civItemLayoutLeft,
            @NonNull CircleImageView civItemLayoutRight,
            @NonNull RoundTextView rtvItemLayoutTitle) {
        this.rootView = rootView;
        this.civItemLayoutLeft = civItemLayoutLeft;
        this.civItemLayoutRight = civItemLayoutRight;
        this.rtvItemLayoutTitle = rtvItemLayoutTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The left image is looked up first; if it is absent, the thrown message names
            // civ_itemLayout_left regardless of the other two views.
            id = R.id.civ_itemLayout_left;
            CircleImageView civItemLayoutLeft = rootView.findViewById(id);
            if (civItemLayoutLeft == null) {
                break missingId;
            }

            id = R.id.civ_itemLayout_right;
            CircleImageView civItemLayoutRight = rootView.findViewById(id);
            if (civItemLayoutRight == null) {
                break missingId;
            }

            id = R.id.rtv_itemLayout_title;
            RoundTextView rtvItemLayoutTitle = rootView.findViewById(id);
            if (rtvItemLayoutTitle == null) {
                break missingId;
            }

            // Reaching this line means all three lookups succeeded, so every public field is set
            // to a non-null view.
            return new ItemMineItemBinding((LinearLayout) rootView, civItemLayoutLeft, civItemLayoutRight, rtvItemLayoutTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams and the caller must add it to a
        // parent and lay it out itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xsb_mine_item_mine_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
