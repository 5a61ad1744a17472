/*
 * Binds RecommendOneLargeImageItemHolder's four view fields after the base binding has bound the
 * shared ones. On unbind it clears them before handing over to the base. Each lookup throws if the
 * id is missing or the view is not of the declared type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendOneLargeImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendOneLargeImageItemHolder target;

  @UiThread
  public RecommendOneLargeImageItemHolder_ViewBinding(RecommendOneLargeImageItemHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivRecommendOneLarge = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large, "field 'ivRecommendOneLarge'", ImageView.class);
    target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvVideoLength'", TextView.class);
    target.videoLength = Utils.findRequiredViewAsType(source, R.id.video_length, "field 'videoLength'", LinearLayout.class);
    // The cl id must be a RelativeLayout in this holder's layout. The other holders bind the same
    // id as a ConstraintLayout, so their layouts cannot be swapped without changing the field
    // type.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendOneLargeImageItemHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendOneLarge = null;
    target.tvVideoLength = null;
    target.videoLength = null;
    target.relativeLayout = null;

    // The base fields are cleared only after this class's own fields.
    super.unbind();
  }
}
