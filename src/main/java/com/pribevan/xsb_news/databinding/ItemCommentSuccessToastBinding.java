/*
 * Binds the item_comment_success_toast layout: a ConstraintLayout root with two RoundTextView
 * children, rtv_check and rtv_toast_msg. A caller inflates the layout, or binds an existing tree,
 * and then reads the two public fields and getRoot. bind resolves rtv_check first, then
 * rtv_toast_msg, and throws with the resource name of the first one it cannot find.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class ItemCommentSuccessToastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView rtvCheck;

    @NonNull
    public final RoundTextView rtvToastMsg;

    /**
     * Private; only bind calls it, after confirming both children are non-null.
     */
    private ItemCommentSuccessToastBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView rtvCheck, @NonNull RoundTextView rtvToastMsg) {
        this.rootView = rootView;
        this.rtvCheck = rtvCheck;
        this.rtvToastMsg = rtvToastMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentSuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but attachToRoot false uses parent only to build layout params; the
     * later addView is the sole point of attachment, and it requires a non-null parent.
     */
    @NonNull
    public static ItemCommentSuccessToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_success_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentSuccessToastBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // Each failed lookup leaves id pointing at the missing view and jumps past the return to
        // the throw below.
        missingId: {
            id = R.id.rtv_check;
            RoundTextView rtvCheck = (RoundTextView) rootView.findViewById(id);
            if (rtvCheck == null) {
                break missingId;
            }

            id = R.id.rtv_toast_msg;
            RoundTextView rtvToastMsg = (RoundTextView) rootView.findViewById(id);
            if (rtvToastMsg == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout at the top of the layout.
            return new ItemCommentSuccessToastBinding((ConstraintLayout) rootView, rtvCheck,
                    rtvToastMsg);
        }
        // The resource name of the failed id makes the message identify which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
