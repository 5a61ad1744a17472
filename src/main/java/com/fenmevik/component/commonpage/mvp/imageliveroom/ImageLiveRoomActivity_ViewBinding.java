/*
 * Binds ImageLiveRoomActivity's toolbar title, cover image, tab layout and pager fields by
 * resource id, and clears them on unbind.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ImageLiveRoomActivity_ViewBinding implements Unbinder {
  private ImageLiveRoomActivity target;

  @UiThread
  public ImageLiveRoomActivity_ViewBinding(ImageLiveRoomActivity target) {
    // The one-argument form searches the whole window from its decor view, so the activity's
    // content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageLiveRoomActivity_ViewBinding(ImageLiveRoomActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a view of the wrong class throws, with the field name
    // in the message.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLiveRoomActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.cover = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
