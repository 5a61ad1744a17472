/*
 * Fills the two view fields of a FactDetailImgHolder by looking up their ids in the source view
 * and checking their types, then sets them back to null on unbind. A binding can be cleared only
 * once, because the target reference is dropped before the fields are cleared.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.MessagePicturesLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class FactDetailImgHolder_ViewBinding implements Unbinder {
  private FactDetailImgHolder target;

  @UiThread
  public FactDetailImgHolder_ViewBinding(FactDetailImgHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class, and
    // the quoted field name appears in its message.
    target.messagePicturesLayout = Utils.findRequiredViewAsType(source, R.id.fact_detail_picturesId, "field 'messagePicturesLayout'", MessagePicturesLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerId, "field 'playerView'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactDetailImgHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagePicturesLayout = null;
    target.playerView = null;
  }
}
