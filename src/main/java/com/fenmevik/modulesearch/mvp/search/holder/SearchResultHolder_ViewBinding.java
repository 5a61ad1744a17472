/*
 * Connects a SearchResultHolder to its inflated row. The constructor looks up each of the six
 * views by id, checks its class and assigns it to the matching public field. unbind nulls all six
 * and drops the target, and it may run only once.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class SearchResultHolder_ViewBinding implements Unbinder {
  private SearchResultHolder target;

  @UiThread
  public SearchResultHolder_ViewBinding(SearchResultHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view's class differs from the
    // field type, so layout ids and field types must change together.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover_news, "field 'cover'", ImageView.class);
    target.radioIco = Utils.findRequiredViewAsType(source, R.id.iv_radio_news, "field 'radioIco'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.iv_title_news, "field 'title'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'time'", AppCompatTextView.class);
    target.browse = Utils.findRequiredViewAsType(source, R.id.iv_browse_news, "field 'browse'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local lets the field be cleared first. A second unbind then finds
    // null and throws instead of clearing twice.
    SearchResultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.radioIco = null;
    target.title = null;
    target.time = null;
    target.browse = null;
    target.constraintLayout = null;
  }
}
