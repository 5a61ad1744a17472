/*
 * Binds the three image views on top of the base recommend bindings and clears them on unbind
 * before the base bindings are cleared.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendThreeImageHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  /**
   * Kept apart from the base binding's own reference, so each level can detect a repeated unbind
   * by itself.
   */
  private RecommendThreeImageHolder target;

  @UiThread
  public RecommendThreeImageHolder_ViewBinding(RecommendThreeImageHolder target, View source) {
    // The base binding runs first, so the shared fields are set before the three images.
    super(target, source);

    this.target = target;

    target.ivThreeImages1 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_1, "field 'ivThreeImages1'", ImageView.class);
    target.ivThreeImages2 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_2, "field 'ivThreeImages2'", ImageView.class);
    target.ivThreeImages3 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_3, "field 'ivThreeImages3'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendThreeImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThreeImages1 = null;
    target.ivThreeImages2 = null;
    target.ivThreeImages3 = null;

    // The subclass fields are cleared before the base ones. A second unbind throws at the null
    // check above and never reaches the base.
    super.unbind();
  }
}
