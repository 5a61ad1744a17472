/*
 * Binds a dialog layout with a ConstraintLayout root and three action labels, cancel, copy and
 * delete, exposed as final fields. inflate creates the tree and passes it to bind, which finds the
 * labels by ID in that order. The first missing label is reported through a NullPointerException.
 * No listeners are attached here, so the caller wires up each action.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class OperateDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView operateItemCancel;

    @NonNull
    public final RoundTextView operateItemCopy;

    @NonNull
    public final RoundTextView operateItemDelete;

    private OperateDialogBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RoundTextView operateItemCancel, @NonNull RoundTextView operateItemCopy,
                                 @NonNull RoundTextView operateItemDelete) {
        this.rootView = rootView;
        this.operateItemCancel = operateItemCancel;
        this.operateItemCopy = operateItemCopy;
        this.operateItemDelete = operateItemDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params, and attaching happens below. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_operate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperateDialogBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips construction, and id still holds the ID whose
        // lookup returned null. For example, it holds R.id.operate_item_copy when only that label
        // is absent.
        missingId: {
            id = R.id.operate_item_cancel;
            RoundTextView operateItemCancel = rootView.findViewById(id);
            if (operateItemCancel == null) {
                break missingId;
            }

            id = R.id.operate_item_copy;
            RoundTextView operateItemCopy = rootView.findViewById(id);
            if (operateItemCopy == null) {
                break missingId;
            }

            id = R.id.operate_item_delete;
            RoundTextView operateItemDelete = rootView.findViewById(id);
            if (operateItemDelete == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed, matching the declared
            // type of getRoot.
            return new OperateDialogBinding((ConstraintLayout) rootView, operateItemCancel, operateItemCopy,
                    operateItemDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
