/*
 * Looks up the fragment's loading layout, refresh layout and recycler view in the given root view
 * and writes them into its fields. unbind nulls those fields and this binding's target, so the
 * binding can be cleared only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShortVideoListFragment_ViewBinding implements Unbinder {
	private ShortVideoListFragment target;

	@UiThread
	public ShortVideoListFragment_ViewBinding(ShortVideoListFragment target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from source or the view has another type, so the
		// layout must contain all three.
		target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ShortVideoListFragment target = this.target;
		// Calling unbind twice throws, and the fragment's view fields are null after it.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.loadingView = null;
		target.refreshLayout = null;
		target.recyclerView = null;
	}
}
