/*
 * ButterKnife binding for MainActivity: the constructor finds four Button views by id in the
 * source view, which defaults to the window's decor view, and assigns them to the activity's
 * fields; unbind clears them again.
 */
package com.fenmevik.component.commonpage.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // This throws if the id is not found or the view is not a Button, and the quoted field name
    // appears in that error.
    target.button = Utils.findRequiredViewAsType(source, R.id.jump, "field 'button'", Button.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.jump2, "field 'button2'", Button.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.jump3, "field 'button3'", Button.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.jump4, "field 'button4'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
  }
}
