/*
 * Binds the image-item layout, a ConstraintLayout root with an ImageFilterView and an ImageView,
 * so callers get both children as typed fields. The inflate overloads inflate the layout and hand
 * the root to bind. bind finds the two children by id, imageView10 first and then ivPlay, and
 * throws if either is missing.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_live.R;

public final class ItemLiveRoomChatImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
 @NonNull
 public final ImageFilterView imageView10;

 @NonNull
 public final ImageView ivPlay;

    private ItemLiveRoomChatImageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView imageView10, @NonNull ImageView ivPlay) {
        this.rootView = rootView;
        this.imageView10 = imageView10;
        this.ivPlay = ivPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveRoomChatImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomChatImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to produce layout params; attachment happens solely through
        // addView when attachToParent is true.
        View root = inflater.inflate(R.layout.item_live_room_chat_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomChatImageItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.imageView10;
            // findViewById searches the whole subtree under the root, so the view need not be a
            // direct child.
            ImageFilterView imageView10 = rootView.findViewById(id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            // The root cast means the layout's top element must be a ConstraintLayout, or a
            // ClassCastException is thrown.
            return new ItemLiveRoomChatImageItemBinding((ConstraintLayout) rootView, imageView10,
                    ivPlay);
        }
        // id is reassigned before each lookup, so it names the view that failed: with imageView10
        // present and ivPlay absent, the message gives ivPlay's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
