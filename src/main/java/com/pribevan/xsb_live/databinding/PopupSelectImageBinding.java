/*
 * Holds the select-image popup's LinearLayout root and its camera and gallery buttons. bind
 * fetches the btn_camera and btn_gallery views by id from the given root and builds the holder.
 * inflate feeds a freshly inflated popup_select_image into bind, so both paths check the views in
 * the same way.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class PopupSelectImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundTextView btnCamera;

    @NonNull
    public final RoundTextView btnGallery;

    private PopupSelectImageBinding(@NonNull LinearLayout rootView,
            @NonNull RoundTextView btnCamera, @NonNull RoundTextView btnGallery) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's own layout parameters from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The camera button is checked first. If it is missing, the gallery lookup never runs
            // and the message names btn_camera.
            id = R.id.btn_camera;
            RoundTextView btnCamera = rootView.findViewById(id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btn_gallery;
            RoundTextView btnGallery = rootView.findViewById(id);
            if (btnGallery == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new PopupSelectImageBinding((LinearLayout) rootView, btnCamera, btnGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
