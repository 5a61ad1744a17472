/*
 * Binds the dialog's loading view, tab grid and drag view from a root view into the fragment's
 * fields through butterknife, and clears them on unbind. findRequiredViewAsType fails when an id
 * is absent or has the wrong type. unbind may run only once.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.widget.ViewDragHelperView;
import com.pribevan.xsb_news.R;

public class EditNewTabFragment_ViewBinding implements Unbinder {
    private EditNewTabFragment fragment;

    @UiThread
    public EditNewTabFragment_ViewBinding(EditNewTabFragment fragment, View source) {
        this.fragment = fragment;

        fragment.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
        fragment.rlv_tabs = Utils.findRequiredViewAsType(source, R.id.rlv_tabs, "field 'rlv_tabs'", RecyclerView.class);
        fragment.v_viewDrag = Utils.findRequiredViewAsType(source, R.id.v_viewDrag, "field 'v_viewDrag'", ViewDragHelperView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditNewTabFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");}
        // Nulling the reference first means a repeated unbind reaches the exception above.
        this.fragment = null;

        fragment.lv_loading = null;
        fragment.rlv_tabs = null;
        fragment.v_viewDrag = null;
    }
}
