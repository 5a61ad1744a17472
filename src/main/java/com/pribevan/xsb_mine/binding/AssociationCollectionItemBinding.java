/*
 * Wraps an inflated collection-item layout whose root is a LinearLayout. Its avatar, cover, player
 * icon, original tag, time and user-name views are exposed as typed final fields. The inflate
 * overloads build the view tree from the layout resource and hand it to bind, which looks up each
 * required child by ID and builds the instance through the private constructor. bind can also be
 * called directly on a view that is already inflated. Once built, the fields and root never
 * change, so callers read them without further lookups.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class AssociationCollectionItemBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which narrows the return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView imgHeader;

    @NonNull
    public final ImageFilterView ivCover;

    @NonNull
    public final ImageView ivPlayer;

    @NonNull
    public final AlignCornerTextView rtvOriginal;

    @NonNull
    public final RoundTextView rtvTime;

    @NonNull
    public final RoundTextView rtvUserName;

    /**
     * Private so that instances only come from bind, after every argument has been found in the
     * tree.
     */
    private AssociationCollectionItemBinding(@NonNull LinearLayout rootView,
                                             @NonNull CircleImageView imgHeader, @NonNull ImageFilterView ivCover,
                                             @NonNull ImageView ivPlayer, @NonNull AlignCornerTextView rtvOriginal,
                                             @NonNull RoundTextView rtvTime, @NonNull RoundTextView rtvUserName) {
        this.rootView = rootView;
        this.imgHeader = imgHeader;
        this.ivCover = ivCover;
        this.ivPlayer = ivPlayer;
        this.rtvOriginal = rtvOriginal;
        this.rtvTime = rtvTime;
        this.rtvUserName = rtvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssociationCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssociationCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and applied by hand below, while parent still
        // lets the inflater build layout params for the root. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.xsb_mine_item_association_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssociationCollectionItemBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so a break leaves the failing one for the error
        // message. Lookups run in field order, and the first missing view is the one reported.
        int id;
        missingId: {
            id = R.id.img_header;
            CircleImageView imgHeader = rootView.findViewById(id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageFilterView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivPlayer;
            ImageView ivPlayer = rootView.findViewById(id);
            if (ivPlayer == null) {
                break missingId;
            }

            id = R.id.rtv_original;
            AlignCornerTextView rtvOriginal = rootView.findViewById(id);
            if (rtvOriginal == null) {
                break missingId;
            }

            id = R.id.rtv_time;
            RoundTextView rtvTime = rootView.findViewById(id);
            if (rtvTime == null) {
                break missingId;
            }

            id = R.id.rtv_userName;
            RoundTextView rtvUserName = rootView.findViewById(id);
            if (rtvUserName == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a layout whose root is not a LinearLayout
            // fails here with ClassCastException rather than the missing-view error.
            return new AssociationCollectionItemBinding((LinearLayout) rootView, imgHeader, ivCover,
                    ivPlayer, rtvOriginal, rtvTime, rtvUserName);
        }
        // Example: if ivCover is absent, id equals R.id.ivCover when the block is left, and
        // getResourceName turns it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
