/*
 * Binds the item_select_images layout: a FrameLayout root containing a FrameLayout under fl_delete
 * and an ImageView under iv_image. inflate builds the tree from the resource and passes it to
 * bind. bind resolves fl_delete, then iv_image, and builds the holder only if both exist;
 * otherwise it throws naming the first missing id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class ItemSelectImagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as FrameLayout, so the view with id fl_delete must be a FrameLayout or the cast in
     * bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout flDelete;

    @NonNull
    public final ImageView ivImage;

    private ItemSelectImagesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDelete,
            @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.flDelete = flDelete;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it is only used for layout
     * params.
     */
    @NonNull
    public static ItemSelectImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectImagesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // If fl_delete is missing, lookup stops there, and the message names it even when iv_image
        // is missing too.
        missingId: {
            id = R.id.fl_delete;
            FrameLayout flDelete = (FrameLayout) rootView.findViewById(id);
            if (flDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout for this cast to succeed.
            return new ItemSelectImagesBinding((FrameLayout) rootView, flDelete, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
