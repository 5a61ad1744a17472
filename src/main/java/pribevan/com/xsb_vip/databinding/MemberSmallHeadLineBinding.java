/*
 * Binds the member_small_head_line layout, whose root must be a ConstraintLayout, to five required
 * children held in final public fields. inflate builds the view tree and passes its root to bind.
 * bind checks each ID in turn and throws a NullPointerException naming the first one absent;
 * otherwise it returns the instance, whose getRoot gives back the cast root.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberSmallHeadLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bg;

    @NonNull
    public final View logo;

    @NonNull
    public final ImageView qrcode;

    @NonNull
    public final RoundTextView text;

    @NonNull
    public final RoundTextView title;

    private MemberSmallHeadLineBinding(@NonNull ConstraintLayout rootView, @NonNull View bg, @NonNull View logo,
            @NonNull ImageView qrcode, @NonNull RoundTextView text, @NonNull RoundTextView title) {
        this.rootView = rootView;
        this.bg = bg;
        this.logo = logo;
        this.qrcode = qrcode;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberSmallHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the layout is inflated detached and not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberSmallHeadLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own top view for bind. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.member_small_head_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberSmallHeadLineBinding bind(@NonNull View rootView) {
        int id;
        // If both logo and text were absent, lookup stops at logo and the error names logo,
        // because id is left at the last ID tried.
        missingId: {
            id = R.id.bg;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.logo;
            View logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.qrcode;
            ImageView qrcode = rootView.findViewById(id);
            if (qrcode == null) {
                break missingId;
            }

            id = R.id.text;
            RoundTextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            RoundTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException here if rootView is not a ConstraintLayout, even when all
            // five children were found.
            return new MemberSmallHeadLineBinding((ConstraintLayout) rootView, bg, logo, qrcode, text, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
