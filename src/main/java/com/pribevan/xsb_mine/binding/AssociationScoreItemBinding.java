/*
 * Wraps the score-item layout, a LinearLayout root holding an avatar, a time label and a user-name
 * label, as typed final fields. Either inflate overload builds the tree from its layout resource
 * and passes it to bind. bind finds each child by ID, fails fast with a NullPointerException
 * naming the first ID not found, and otherwise constructs the binding.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class AssociationScoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView imgHeader;

    @NonNull
    public final RoundTextView rtvTime;

    @NonNull
    public final RoundTextView rtvUserName;

    private AssociationScoreItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull CircleImageView imgHeader, @NonNull RoundTextView rtvTime,
                                        @NonNull RoundTextView rtvUserName) {
        this.rootView = rootView;
        this.imgHeader = imgHeader;
        this.rtvTime = rtvTime;
        this.rtvUserName = rtvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssociationScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssociationScoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params, and attaching is done separately. A
        // non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.xsb_mine_item_association_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssociationScoreItemBinding bind(@NonNull View rootView) {
        // Checks run in the order img_header, rtv_time, rtv_userName, and id keeps the current one
        // so a break reports exactly that ID. For example, a layout lacking rtv_time yields a
        // message naming rtv_time.
        int id;
        missingId: {
            id = R.id.img_header;
            CircleImageView imgHeader = rootView.findViewById(id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.rtv_time;
            RoundTextView rtvTime = rootView.findViewById(id);
            if (rtvTime == null) {
                break missingId;
            }

            id = R.id.rtv_userName;
            RoundTextView rtvUserName = rootView.findViewById(id);
            if (rtvUserName == null) {
                break missingId;
            }

            // Casting the root assumes it is a LinearLayout, matching the return type of getRoot.
            return new AssociationScoreItemBinding((LinearLayout) rootView, imgHeader, rtvTime,
                    rtvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
