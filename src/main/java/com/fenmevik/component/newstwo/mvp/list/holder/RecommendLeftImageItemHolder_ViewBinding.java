/*
 * Binds the five view fields of RecommendLeftImageItemHolder on top of those bound by
 * BaseRecommendHolder_ViewBinding. The constructor calls super first, so the base views are in
 * place before these lookups run. unbind clears this class's fields and then hands over to the
 * base. Each lookup throws if its id is absent from the item view or the view has a different
 * type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendLeftImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  /**
   * Kept apart from the parent's reference so this class can clear its own fields and detect a
   * repeated unbind.
   */
  private RecommendLeftImageItemHolder target;

  @UiThread
  public RecommendLeftImageItemHolder_ViewBinding(RecommendLeftImageItemHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
    target.tvItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'tvItemClicked'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'constraintLayout'", ConstraintLayout.class);
    // The tv_item_time view is stored in the field named tvVideoLength.
    target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvVideoLength'", TextView.class);
    target.videoLength = Utils.findRequiredViewAsType(source, R.id.video_length, "field 'videoLength'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendLeftImageItemHolder target = this.target;
    // Rejects a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftImage = null;
    target.tvItemClicked = null;
    target.constraintLayout = null;
    target.tvVideoLength = null;
    target.videoLength = null;

    // Called last, so the base binding clears its own fields after this class has finished.
    super.unbind();
  }
}
