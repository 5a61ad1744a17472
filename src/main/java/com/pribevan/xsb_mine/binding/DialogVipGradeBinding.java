/*
 * Gives typed access to the VIP grade dialog layout, binding two ImageViews, a FrameLayout and a
 * RoundTextView found under its LinearLayout root. Callers get an instance from either inflate
 * overload, or from bind on an existing view. bind resolves the IDs in declaration order and fails
 * with a NullPointerException naming the first one missing.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

/**
 * xsb_mine_dialog_vip_grade.xml
 */
public final class DialogVipGradeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout flPopupLayout;

    @NonNull
    public final ImageView imgUse;

    @NonNull
    public final RoundTextView rtvMessage;

    private DialogVipGradeBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView close,
            @NonNull FrameLayout flPopupLayout,
            @NonNull ImageView imgUse,
            @NonNull RoundTextView rtvMessage) {
        this.rootView = rootView;
        this.close = close;
        this.flPopupLayout = flPopupLayout;
        this.imgUse = imgUse;
        this.rtvMessage = rtvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipGradeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.fl_popupLayout;
            FrameLayout flPopupLayout = rootView.findViewById(id);
            if (flPopupLayout == null) {
                break missingId;
            }

            // A missing imgUse stops the lookups here, so rtvMessage is never checked and the
            // error names imgUse even if both are absent.
            id = R.id.imgUse;
            ImageView imgUse = rootView.findViewById(id);
            if (imgUse == null) {
                break missingId;
            }

            id = R.id.rtvMessage;
            RoundTextView rtvMessage = rootView.findViewById(id);
            if (rtvMessage == null) {
                break missingId;
            }

            // Casting to LinearLayout matches getRoot's return type; a layout with another root
            // element fails here with ClassCastException.
            return new DialogVipGradeBinding((LinearLayout) rootView, close, flPopupLayout, imgUse, rtvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogVipGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Use this overload when the caller adds the view itself; the root keeps no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets the root's layout_ attributes
        // become LayoutParams for that parent type without adding the view yet.
        View root = inflater.inflate(R.layout.xsb_mine_dialog_vip_grade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
