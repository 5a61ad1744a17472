// Generated code from Butter Knife. Do not modify!
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up five views in the fragment's layout, stores three of them in the fragment's fields and
 * sends clicks from all five to the fragment's onViewClicked; unbind undoes this.
 */
public class CommitCommentFragment_ViewBinding implements Unbinder {
  private CommitCommentFragment target;

  /**
   * The five clicked views are kept here only so unbind can detach their listeners.
   */
  private View view7f013567;

  private View view7f013682;

  private View view7f01358e;

  private View view7f0135ae;

  private View view7f01358f;

  @UiThread
  public CommitCommentFragment_ViewBinding(final CommitCommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the text names the field and
    // method in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.backimgId, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.backimgId, "field 'backImageView'", ImageView.class);
    view7f013567 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Every listener here calls the same
    // onViewClicked, which has to tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_comment, "field 'showComment' and method 'onViewClicked'");
    target.showComment = Utils.castView(view, R.id.show_comment, "field 'showComment'", TextView.class);
    view7f013682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_collect, "field 'doCollect' and method 'onViewClicked'");
    target.doCollect = Utils.castView(view, R.id.do_collect, "field 'doCollect'", ImageView.class);
    view7f01358e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // go_edit_comment and do_share only take clicks; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.go_edit_comment, "method 'onViewClicked'");
    view7f0135ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_share, "method 'onViewClicked'");
    view7f01358f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCommentFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.showComment = null;
    target.doCollect = null;

    // Removing the listeners drops their reference to the fragment, so these views no longer keep
    // it reachable.
    view7f013567.setOnClickListener(null);
    view7f013567 = null;
    view7f013682.setOnClickListener(null);
    view7f013682 = null;
    view7f01358e.setOnClickListener(null);
    view7f01358e = null;
    view7f0135ae.setOnClickListener(null);
    view7f0135ae = null;
    view7f01358f.setOnClickListener(null);
    view7f01358f = null;
  }
}
