/*
 * Holds direct references to the web bottom dialog's root ConstraintLayout, its close image, its
 * loading view and its web view. Both inflate overloads inflate live_bottom_web_dialog_layout and
 * hand the root to bind. bind looks up each child by id and builds the holder, or throws an
 * exception that names the first id it could not find.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_live.R;

public final class LiveBottomWebDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final BaseWebView webView;

    private LiveBottomWebDialogLayoutBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView imgClose, @NonNull LoadingView loadingView,
                                             @NonNull BaseWebView webView) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveBottomWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveBottomWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters.
        // Attaching, when requested, is done explicitly below.
        View root = inflater.inflate(R.layout.live_bottom_web_dialog_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise addView is called
            // on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveBottomWebDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so breaking out of this block leaves it holding the
        // id of the first view that was not found.
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.webView;
            BaseWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Assumes the view passed in is the layout's ConstraintLayout root. Any other view
            // type fails the cast.
            return new LiveBottomWebDialogLayoutBinding((ConstraintLayout) rootView, imgClose,
                    loadingView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
