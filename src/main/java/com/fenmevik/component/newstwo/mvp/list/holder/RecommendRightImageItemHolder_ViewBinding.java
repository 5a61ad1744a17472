/*
 * Binds RecommendRightImageItemHolder's four view fields on top of those bound by
 * BaseRecommendHolder_ViewBinding. On unbind it clears them before the base clears its own. Each
 * lookup throws if its id is missing from the item view or the view has another type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendRightImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendRightImageItemHolder target;

  @UiThread
  public RecommendRightImageItemHolder_ViewBinding(RecommendRightImageItemHolder target, View source) {
    super(target, source);

    this.target = target;

    // Looks up iv_left_image, matching the holder's annotation, and stores it in ivRightImage.
    target.ivRightImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivRightImage'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'constraintLayout'", ConstraintLayout.class);
    target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvVideoLength'", TextView.class);
    target.videoLength = Utils.findRequiredViewAsType(source, R.id.video_length, "field 'videoLength'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendRightImageItemHolder target = this.target;
    // The nulled target marks the bindings as cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightImage = null;
    target.constraintLayout = null;
    target.tvVideoLength = null;
    target.videoLength = null;

    // The base fields are released only after this class's fields.
    super.unbind();
  }
}
