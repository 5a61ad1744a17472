/*
 * Binds the activity's toolbar title TextView and clears it again on unbind. By default the view
 * is looked up in the window's decor view.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ShortVideoListActivity_ViewBinding implements Unbinder {
	private ShortVideoListActivity target;

	@UiThread
	public ShortVideoListActivity_ViewBinding(ShortVideoListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ShortVideoListActivity_ViewBinding(ShortVideoListActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from source or the view is not a
		// TextView, and names the field in the message.
		target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ShortVideoListActivity target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
	}
}
