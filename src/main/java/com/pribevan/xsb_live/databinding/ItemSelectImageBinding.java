/*
 * Binds the selectable image item: a ConstraintLayout root with a delete ImageView, an
 * ImageFilterView for the image and an ImageView for video. inflate passes the inflated root to
 * bind. bind looks up the three views in the order ivDelete, iv_image, ivVideo and throws on the
 * first one missing.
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

public final class ItemSelectImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
 @NonNull
 public final ImageView ivDelete;

 /**
  * The field ivImage is looked up under R.id.iv_image, not under an id spelled like the field.
  */
 @NonNull
 public final ImageFilterView ivImage;

 @NonNull
 public final ImageView ivVideo;

    private ItemSelectImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ImageFilterView ivImage, @NonNull ImageView ivVideo) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.ivVideo = ivVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is done by addView below.
        View root = inflater.inflate(R.layout.item_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectImageBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            // This id uses underscores, unlike the other two lookups, so renaming it in the layout
            // means changing this line to match.
            id = R.id.iv_image;
            ImageFilterView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException.
            return new ItemSelectImageBinding((ConstraintLayout) rootView, ivDelete, ivImage, ivVideo
            );
        }
        // The message names the first missing view in lookup order: with ivDelete and iv_image
        // present and ivVideo absent, it reports ivVideo's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
