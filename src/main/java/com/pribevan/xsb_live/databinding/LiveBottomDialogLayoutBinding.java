/*
 * Binds the bottom-dialog layout, a ConstraintLayout root holding a close ImageView, a
 * LoadingView, a RoundTextView title and an XRecyclerView for content. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the four views in the order
 * imgClose, loadView, tvTitle, xrvContent and builds the binding only when every one is found. On
 * the first lookup that fails, it throws a NullPointerException whose message carries that view's
 * resource name.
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
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_live.R;

public final class LiveBottomDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
 @NonNull
 public final ImageView imgClose;

 @NonNull
 public final LoadingView loadView;

 @NonNull
 public final RoundTextView tvTitle;

 @NonNull
 public final XRecyclerView xrvContent;

    private LiveBottomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgClose, @NonNull LoadingView loadView,
            @NonNull RoundTextView tvTitle, @NonNull XRecyclerView xrvContent) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.loadView = loadView;
        this.tvTitle = tvTitle;
        this.xrvContent = xrvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so addView below is the one place the
        // root is attached.
        View root = inflater.inflate(R.layout.live_bottom_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveBottomDialogLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.loadView;
            // If the view at this id, or at xrvContent's id, has a different class, the assignment
            // throws ClassCastException instead of the missing-view error.
            LoadingView loadView = rootView.findViewById(id);
            if (loadView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            RoundTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xrvContent;
            XRecyclerView xrvContent = rootView.findViewById(id);
            if (xrvContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new LiveBottomDialogLayoutBinding((ConstraintLayout) rootView, imgClose, loadView,
                    tvTitle, xrvContent);
        }
        // id still holds the id of the failing lookup: with the first three views found and
        // xrvContent absent, the message names R.id.xrvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
