/*
 * Adds the banner view lookup on top of the common header bindings. The constructor calls the
 * parent first, so the header fields are bound as well. unbind clears its own field and then
 * delegates, so the parent's fields are also cleared and a repeated call still throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class CarouselHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private CarouselHolder target;

  @UiThread
  public CarouselHolder_ViewBinding(CarouselHolder target, View source) {
    super(target, source);

    this.target = target;

    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    CarouselHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;

    super.unbind();
  }
}
