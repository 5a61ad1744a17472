/*
 * Binds the fragment's list and publish button from the source view after the parent binding, and
 * routes publish clicks to the fragment's onClick through a debouncing listener. unbind clears
 * both fields and the click listener, then the parent's bindings.
 */
package com.pribevan.community.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsTabFragment_ViewBinding;

public class CommunityVideoGridFragment_ViewBinding extends NewsTabFragment_ViewBinding {
  private CommunityVideoGridFragment target;

  private View imgPublishView;

  @UiThread
  public CommunityVideoGridFragment_ViewBinding(final CommunityVideoGridFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rcv_content = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcv_content'", XRecyclerView.class);
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_publish, "field 'img_publish' and method 'onClick'");
    target.img_publish = Utils.castView(view, R.id.img_publish, "field 'img_publish'", ImageView.class);
    // Kept here so the listener can still be detached in unbind after the target's field is
    // cleared.
    imgPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityVideoGridFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_content = null;
    target.img_publish = null;

    imgPublishView.setOnClickListener(null);
    imgPublishView = null;

    // The parent is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
