/*
 * Binds rightMenus on top of the parent's three views. unbind clears this field first and then
 * lets the parent clear its own.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewsListFragmentWithPadding_ViewBinding extends NewsListFragment_ViewBinding {
  private NewsListFragmentWithPadding target;

  @UiThread
  public NewsListFragmentWithPadding_ViewBinding(NewsListFragmentWithPadding target, View source) {
    super(target, source);

    this.target = target;

    // This throws if the layout has no LinearLayout with this id.
    target.rightMenus = Utils.findRequiredViewAsType(source, R.id.news_layout_search_right_menusId, "field 'rightMenus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListFragmentWithPadding target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightMenus = null;

    // The parent's unbind also throws if its bindings were already cleared.
    super.unbind();
  }
}
