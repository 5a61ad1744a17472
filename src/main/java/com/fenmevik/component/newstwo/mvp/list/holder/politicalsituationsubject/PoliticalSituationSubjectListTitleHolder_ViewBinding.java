/*
 * Assigns the title holder's logo, intro, name and img fields from views found by id under the
 * source view, and sets them back to null on unbind. Only the first unbind clears them; later
 * calls throw.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class PoliticalSituationSubjectListTitleHolder_ViewBinding implements Unbinder {
  private PoliticalSituationSubjectListTitleHolder target;

  @UiThread
  public PoliticalSituationSubjectListTitleHolder_ViewBinding(
      PoliticalSituationSubjectListTitleHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has another view type, so the layout must hold
    // logoId, introId, nameId and back_imgId.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logoId, "field 'logo'", ImageView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.introId, "field 'intro'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameId, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.back_imgId, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticalSituationSubjectListTitleHolder target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.intro = null;
    target.name = null;
    target.img = null;
  }
}
