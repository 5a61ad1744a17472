/*
 * Connects the six view fields of DataCountHolder to the views in its row layout and later clears
 * them. The constructor lets the base binding attach the header views before looking up the six
 * views here. Unbind clears them before handing off to the base unbind, so binding and release run
 * in mirrored order.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.datacount;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class DataCountHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  /**
   * This is non-null only between construction and the first unbind, and a null value marks the
   * binding as already released.
   */
  private DataCountHolder target;

  @UiThread
  public DataCountHolder_ViewBinding(DataCountHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, so a layout without these ids breaks construction.
    target.team = Utils.findRequiredViewAsType(source, R.id.img_team, "field 'team'", AppCompatImageView.class);
    target.teamCount = Utils.findRequiredViewAsType(source, R.id.team_count, "field 'teamCount'", AppCompatTextView.class);
    target.volunteer = Utils.findRequiredViewAsType(source, R.id.img_volunteer, "field 'volunteer'", AppCompatImageView.class);
    target.volunteerCount = Utils.findRequiredViewAsType(source, R.id.volunteer_count, "field 'volunteerCount'", AppCompatTextView.class);
    target.tissue = Utils.findRequiredViewAsType(source, R.id.img_tissue, "field 'tissue'", AppCompatImageView.class);
    target.tissueCount = Utils.findRequiredViewAsType(source, R.id.tissue_count, "field 'tissueCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DataCountHolder target = this.target;
    // A second call to unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.team = null;
    target.teamCount = null;
    target.volunteer = null;
    target.volunteerCount = null;
    target.tissue = null;
    target.tissueCount = null;

    super.unbind();
  }
}
