/*
 * Binds the submission screen layout, a RelativeLayout root with three editable fields, a contact
 * row, a photo list, a delete label and two word-count labels. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up each child by ID in field order, exits to a
 * shared error path on the first miss, and otherwise builds the binding through the private
 * constructor. No text, listener or adapter is set here, so the returned views are in the state
 * the layout declares.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.widget.RecycleViewInScrollView;

public final class SubmitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundEditTextView etContact;

    @NonNull
    public final RoundEditTextView etContent;

    @NonNull
    public final RoundEditTextView etPhone;

    @NonNull
    public final LinearLayout llContact;

    /**
     * Typed as RecycleViewInScrollView rather than a plain list type, so callers work with that
     * subtype directly without casting.
     */
    @NonNull
    public final RecycleViewInScrollView rvPhotos;

    @NonNull
    public final RoundTextView tvDelete;

    @NonNull
    public final RoundTextView tvWordsLeft;

    @NonNull
    public final RoundTextView tvWordsTotal;

    /**
     * Private, so instances come only from bind, after all eight children were found non-null.
     */
    private SubmitBinding(@NonNull RelativeLayout rootView, @NonNull RoundEditTextView etContact,
                          @NonNull RoundEditTextView etContent, @NonNull RoundEditTextView etPhone,
                          @NonNull LinearLayout llContact, @NonNull RecycleViewInScrollView rvPhotos,
                          @NonNull RoundTextView tvDelete, @NonNull RoundTextView tvWordsLeft,
                          @NonNull RoundTextView tvWordsTotal) {
        this.rootView = rootView;
        this.etContact = etContact;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.llContact = llContact;
        this.rvPhotos = rvPhotos;
        this.tvDelete = tvDelete;
        this.tvWordsLeft = tvWordsLeft;
        this.tvWordsTotal = tvWordsTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here, and attaching is done below. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.xsb_mine_activity_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubmitBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the eight lookups, so a break leaves it pointing at the
        // one that failed.
        int id;
        missingId: {
            id = R.id.et_contact;
            RoundEditTextView etContact = rootView.findViewById(id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.et_content;
            RoundEditTextView etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_phone;
            RoundEditTextView etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ll_contact;
            LinearLayout llContact = rootView.findViewById(id);
            if (llContact == null) {
                break missingId;
            }

            id = R.id.rv_photos;
            RecycleViewInScrollView rvPhotos = rootView.findViewById(id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            RoundTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_words_left;
            RoundTextView tvWordsLeft = rootView.findViewById(id);
            if (tvWordsLeft == null) {
                break missingId;
            }

            id = R.id.tv_words_total;
            RoundTextView tvWordsTotal = rootView.findViewById(id);
            if (tvWordsTotal == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all eight children were found, so a
            // root of another type fails here with ClassCastException.
            return new SubmitBinding((RelativeLayout) rootView, etContact, etContent, etPhone, llContact, rvPhotos,
                    tvDelete, tvWordsLeft, tvWordsTotal);
        }
        // Example: if et_phone is missing, the first two lookups succeed and id equals
        // R.id.et_phone at the break. The thrown message then carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
