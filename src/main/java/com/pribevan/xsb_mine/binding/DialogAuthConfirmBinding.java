/*
 * Gives typed access to the authorization confirm dialog layout: two Buttons and three
 * RoundTextViews under a LinearLayout root. bind checks the five IDs in turn and returns a binding
 * only when all are found. Otherwise it throws with the missing ID's resource name. Both inflate
 * overloads route through bind.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

/**
 * xsb_mine_dialog_auth_confirm.xml
 */
public final class DialogAuthConfirmBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other view fields, this is set once in the constructor and is non-null in any
     * instance bind returns.
     */
    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final RoundTextView tvId;

    @NonNull
    public final RoundTextView tvName;

    @NonNull
    public final RoundTextView tvTitle;

    private DialogAuthConfirmBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnLeft,
            @NonNull Button btnRight,
            @NonNull RoundTextView tvId,
            @NonNull RoundTextView tvName,
            @NonNull RoundTextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findViewById also checks the root itself. If two views share an ID it returns the
            // first one its search reaches, so a duplicated ID binds that view.
            id = R.id.btn_left;
            Button btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.tv_id;
            RoundTextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            RoundTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            RoundTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five references are known to be non-null here, matching the constructor's
            // @NonNull parameters.
            return new DialogAuthConfirmBinding((LinearLayout) rootView, btnLeft, btnRight, tvId, tvName, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned unattached and
        // without LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build LayoutParams for the root; attaching is
        // left to the addView call.
        View root = inflater.inflate(R.layout.xsb_mine_dialog_auth_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
