// Generated code from Butter Knife. Do not modify!
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ScrollView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the intro fragment's five view fields from its inflated layout, and clears them again when
 * unbind is called.
 */
public class LiveRoomIntroFragment_ViewBinding implements Unbinder {
  private LiveRoomIntroFragment target;

  @UiThread
  public LiveRoomIntroFragment_ViewBinding(LiveRoomIntroFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or has the wrong view
    // type, so a layout change that drops one of these ids fails at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", AppCompatTextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", AppCompatTextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", AppCompatTextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.intro_tv, "field 'introTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomIntroFragment target = this.target;
    // A second unbind throws. Clearing target first lets this object drop its reference to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding onto views after its layout is gone.
    target.scrollView = null;
    target.titleTv = null;
    target.startTimeTv = null;
    target.authorTv = null;
    target.introTv = null;
  }
}
