/*
 * Holds direct references to the views of the dialog_promote layout so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the view tree
 * from the layout resource and hands it to bind, or they call bind directly on a tree they already
 * have. bind resolves eleven child views by id in a fixed order and constructs the holder only
 * once every lookup has succeeded. The first absent id aborts with an exception naming that id.
 * The root is exposed through getRoot as a ConstraintLayout, so the layout's top-level element
 * must be one.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class DialogPromoteBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and reachable only through getRoot, so the public
     * fields cover just the children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and set once in the constructor, and bind never passes null
     * for any of them, so callers can use them without null checks for the life of the holder.
     */
    @NonNull
    public final RoundTextView btnFetch;

    /**
     * Guidelines are invisible ConstraintLayout helpers; exposing them lets code reposition them
     * at runtime, for example with setGuidelinePercent, to reshape the dialog.
     */
    @NonNull
    public final Guideline guidelineBottomH;

    @NonNull
    public final Guideline guidelineEndV;

    @NonNull
    public final Guideline guidelineStartV;

    @NonNull
    public final Guideline guidelineTopH;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imagePromoteBg;

    @NonNull
    public final RoundTextView textFirstLine;

    @NonNull
    public final RoundTextView textForthLine;

    @NonNull
    public final RoundTextView textSecondLine;

    @NonNull
    public final RoundTextView textThirdLine;

    /**
     * Private, so every instance goes through bind, which has already verified that none of the
     * arguments is null.
     */
    private DialogPromoteBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView btnFetch,
            @NonNull Guideline guidelineBottomH, @NonNull Guideline guidelineEndV,
            @NonNull Guideline guidelineStartV, @NonNull Guideline guidelineTopH,
            @NonNull ImageView imageClose, @NonNull ImageView imagePromoteBg,
            @NonNull RoundTextView textFirstLine, @NonNull RoundTextView textForthLine,
            @NonNull RoundTextView textSecondLine, @NonNull RoundTextView textThirdLine) {
        this.rootView = rootView;
        this.btnFetch = btnFetch;
        this.guidelineBottomH = guidelineBottomH;
        this.guidelineEndV = guidelineEndV;
        this.guidelineStartV = guidelineStartV;
        this.guidelineTopH = guidelineTopH;
        this.imageClose = imageClose;
        this.imagePromoteBg = imagePromoteBg;
        this.textFirstLine = textFirstLine;
        this.textForthLine = textForthLine;
        this.textSecondLine = textSecondLine;
        this.textThirdLine = textThirdLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater builds no layout params for the root from a
     * container; the root's layout_ attributes take effect only once it is added to one.
     */
    @NonNull
    public static DialogPromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static DialogPromoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving attachment to the next step, so the returned root is the layout's own top
        // view rather than parent.
        View root = inflater.inflate(R.layout.dialog_promote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root contains these ids, including one inflated elsewhere,
     * since findViewById searches the root and all its descendants. If a view with a matching id
     * has a different type, its cast throws ClassCastException instead of producing the
     * missing-view error.
     */
    @NonNull
    public static DialogPromoteBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // The labelled block gives a single failure exit: each failed lookup breaks out to the
        // throw below, and success returns from inside, so code after the block runs only on
        // failure. Because lookups run in this order, when several ids are missing only the first,
        // btn_fetch before the guidelines and so on, is reported.
        missingId: {
            id = R.id.btn_fetch;
            RoundTextView btnFetch = (RoundTextView) rootView.findViewById(id);
            if (btnFetch == null) {
                break missingId;
            }

            id = R.id.guideline_bottom_h;
            Guideline guidelineBottomH = (Guideline) rootView.findViewById(id);
            if (guidelineBottomH == null) {
                break missingId;
            }

            id = R.id.guideline_end_v;
            Guideline guidelineEndV = (Guideline) rootView.findViewById(id);
            if (guidelineEndV == null) {
                break missingId;
            }

            id = R.id.guideline_start_v;
            Guideline guidelineStartV = (Guideline) rootView.findViewById(id);
            if (guidelineStartV == null) {
                break missingId;
            }

            id = R.id.guideline_top_h;
            Guideline guidelineTopH = (Guideline) rootView.findViewById(id);
            if (guidelineTopH == null) {
                break missingId;
            }

            id = R.id.image_close;
            ImageView imageClose = (ImageView) rootView.findViewById(id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.image_promote_bg;
            ImageView imagePromoteBg = (ImageView) rootView.findViewById(id);
            if (imagePromoteBg == null) {
                break missingId;
            }

            id = R.id.text_first_line;
            RoundTextView textFirstLine = (RoundTextView) rootView.findViewById(id);
            if (textFirstLine == null) {
                break missingId;
            }

            id = R.id.text_forth_line;
            RoundTextView textForthLine = (RoundTextView) rootView.findViewById(id);
            if (textForthLine == null) {
                break missingId;
            }

            id = R.id.text_second_line;
            RoundTextView textSecondLine = (RoundTextView) rootView.findViewById(id);
            if (textSecondLine == null) {
                break missingId;
            }

            id = R.id.text_third_line;
            RoundTextView textThirdLine = (RoundTextView) rootView.findViewById(id);
            if (textThirdLine == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null; the cast requires the root
            // itself to be a ConstraintLayout.
            return new DialogPromoteBinding((ConstraintLayout) rootView, btnFetch,
                    guidelineBottomH, guidelineEndV, guidelineStartV, guidelineTopH, imageClose,
                    imagePromoteBg, textFirstLine, textForthLine, textSecondLine, textThirdLine);
        }
        // getResourceName turns the saved numeric id into its package:type/entry form, so the
        // message names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout that lacks any bound view fails at once rather than
        // later at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
