/*
 * Adds an optional corner-radius decoration to the default option list; the decoration can be set
 * either before or after the dialog is created.
 */
package com.pribevan.view.dialog;

import android.content.Context;
import android.os.Bundle;

/**
 * Option list at the bottom whose list can get rounded corners.
 */
public class XSBBottomDialog_New<T> extends XSBBottomDialog<T> {
    private RecyclerViewCornerRadius cornerRadius;

    public XSBBottomDialog_New(Context context) {
        super(context);
    }

    public XSBBottomDialog_New<T> setRecyclerViewCornerRadius(RecyclerViewCornerRadius cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Before onCreate, recyclerView is null, so the value is only stored and onCreate adds it.
        if (recyclerView != null) recyclerView.addItemDecoration(cornerRadius);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (cornerRadius != null && recyclerView != null) {
            recyclerView.addItemDecoration(cornerRadius);
        }
    }
}
