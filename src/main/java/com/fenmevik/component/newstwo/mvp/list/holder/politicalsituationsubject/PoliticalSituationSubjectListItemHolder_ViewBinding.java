/*
 * Ties the item holder's five view fields to views in the row layout by id, and clears them again
 * on unbind. The constructor finds each id under the source view and casts the view to the field's
 * type. Unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PoliticalSituationSubjectListItemHolder_ViewBinding implements Unbinder {
  private PoliticalSituationSubjectListItemHolder target;

  @UiThread
  public PoliticalSituationSubjectListItemHolder_ViewBinding(
      PoliticalSituationSubjectListItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted field name appears in that error message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.item_imgId, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameId, "field 'name'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.introId, "field 'intro'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logoId, "field 'logo'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.rootId, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticalSituationSubjectListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the null check above rather
    // than clear the fields twice.
    this.target = null;

    target.cover = null;
    target.name = null;
    target.intro = null;
    target.logo = null;
    target.constraintLayout = null;
  }
}
