/*
 * Gives typed access to the five child views of the dialog_raffle layout plus its ConstraintLayout
 * root. inflate builds the tree from the layout resource, optionally attaches it to a parent, and
 * passes it to bind; bind can also wrap an existing tree. Lookups run in a fixed order, and the
 * holder exists only if all five views were found.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class DialogRaffleBinding implements ViewBinding {
    /**
     * Top-level view of the layout, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivClickRaffle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundTextView rtvRaffleInfo;

    @NonNull
    public final RoundTextView rtvRaffleTitle;

    /**
     * Private, so instances come only from bind after every child lookup has succeeded.
     */
    private DialogRaffleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivClickRaffle, @NonNull ImageView ivClose,
            @NonNull RoundTextView rtvRaffleInfo, @NonNull RoundTextView rtvRaffleTitle) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivClickRaffle = ivClickRaffle;
        this.ivClose = ivClose;
        this.rtvRaffleInfo = rtvRaffleInfo;
        this.rtvRaffleTitle = rtvRaffleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; the
     * one-argument inflate avoids that by always passing false.
     */
    @NonNull
    public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, is used only to build layout params here; attachment happens solely
        // in the addView call below.
        View root = inflater.inflate(R.layout.dialog_raffle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts each found view to its field type, so an id reused on a view of another type fails
     * with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static DialogRaffleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // The first null lookup breaks out with id still set to that view's id; later views are
        // not checked, so one call reports at most one missing view.
        missingId: {
            id = R.id.iv_background;
            ImageView ivBackground = (ImageView) rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_click_raffle;
            ImageView ivClickRaffle = (ImageView) rootView.findViewById(id);
            if (ivClickRaffle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rtv_raffle_info;
            RoundTextView rtvRaffleInfo = (RoundTextView) rootView.findViewById(id);
            if (rtvRaffleInfo == null) {
                break missingId;
            }

            id = R.id.rtv_raffle_title;
            RoundTextView rtvRaffleTitle = (RoundTextView) rootView.findViewById(id);
            if (rtvRaffleTitle == null) {
                break missingId;
            }

            // Runs only when all five lookups succeeded; the root must be a ConstraintLayout for
            // this cast.
            return new DialogRaffleBinding((ConstraintLayout) rootView, ivBackground,
                    ivClickRaffle, ivClose, rtvRaffleInfo, rtvRaffleTitle);
        }
        // Resolves the numeric id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
