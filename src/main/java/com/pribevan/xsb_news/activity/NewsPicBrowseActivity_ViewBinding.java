/*
 * Binds img_save on the gallery activity after the superclass bindings, searching the decor view
 * when no source view is given. unbind clears that field and the target once, and a second call
 * throws.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pribevan.xsb_news.R;

public class NewsPicBrowseActivity_ViewBinding extends NewsDetailPhotoActivity_ViewBinding {
  private NewsPicBrowseActivity target;

  @UiThread
  public NewsPicBrowseActivity_ViewBinding(NewsPicBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPicBrowseActivity_ViewBinding(NewsPicBrowseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout has no img_save of type ImageView.
    target.img_save = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'img_save'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsPicBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.img_save = null;

    super.unbind();
  }
}
