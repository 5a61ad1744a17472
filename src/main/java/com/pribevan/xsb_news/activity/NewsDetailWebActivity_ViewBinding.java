/*
 * Binds the detail page's bottom-bar items and web content container onto a NewsDetailWebActivity,
 * and later releases them. The constructor first runs the base web bindings, then finds each view
 * in the given root and stores the typed reference on the activity; for the five clickable items
 * it also keeps the raw view so unbind can detach its listener. Every click passes through
 * ButterKnife's debouncing listener, which drops rapid repeat clicks, to the activity's single
 * onClick, which has to tell the items apart by view id.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.web.BaseWebActivity_ViewBinding;
import com.pribevan.xsb_news.R;

public class NewsDetailWebActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  /**
   * Held until unbind; its becoming null is what marks the bindings as already cleared.
   */
  private NewsDetailWebActivity activity2;

  /**
   * Raw views kept only so unbind can remove their click listeners.
   */
  private View itlCollectionView;
  private View itlBottomZanView;
  private View itlBottomShareView;
  private View itlCommentView;
  private View rtvBottomCommentView;

  @UiThread
  public NewsDetailWebActivity_ViewBinding(final NewsDetailWebActivity activity) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailWebActivity_ViewBinding(final NewsDetailWebActivity activity, View view) {
    // Runs the base class's bindings before any of this page's views are looked up.
    super(activity, view);

    this.activity2 = activity;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the method or field that needed it in that error.
    View view1 = Utils.findRequiredView(view, R.id.itl_collection, "method 'onClick'");

    activity.itl_collection = Utils.castView(view1, R.id.itl_collection, "field 'itl_collection'", ImgTextLayout.class);
    this.itlCollectionView = view1;
    this.itlCollectionView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick (View v) {
        activity.onClick(v);
      }
    });


    View view2 = Utils.findRequiredView(view, R.id.itl_bottom_zan, "method 'onClick'");

    activity.itl_bottom_zan = Utils.castView(view2, R.id.itl_bottom_zan, "field 'itl_bottom_zan'", ImgTextLayout.class);
    this.itlBottomZanView = view2;
    this.itlBottomZanView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick (View v) {
        activity.onClick(v);
      }
    });


    View view3 = Utils.findRequiredView(view, R.id.itl_bottom_share, "method 'onClick'");

    activity.itl_bottom_share = Utils.castView(view3, R.id.itl_bottom_share, "field 'itl_bottom_share'", ImgTextLayout.class);
    this.itlBottomShareView = view3;
    this.itlBottomShareView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick (View v) {
        activity.onClick(v);
      }
    });


    View view4 = Utils.findRequiredView(view, R.id.itl_comment, "method 'onClick'");

    activity.itl_comment = Utils.castView(view4, R.id.itl_comment, "field 'itl_comment'", ImgTextLayout.class);
    this.itlCommentView = view4;
    this.itlCommentView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick (View v) {
        activity.onClick(v);
      }
    });


    View view5 = Utils.findRequiredView(view, R.id.rtv_bottom_comment, "method 'onClick'");

    activity.rtv_bottom_comment = Utils.castView(view5, R.id.rtv_bottom_comment, "field 'rtv_bottom_comment'", RoundTextView.class);
    this.rtvBottomCommentView = view5;
    this.rtvBottomCommentView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick (View v) {
        activity.onClick(v);
      }
    });

    // Optional lookup: if the layout has no ll_bottom, the field is set to null instead of
    // failing, so code using it must check for null.
    activity.ll_bottom = Utils.findOptionalViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    activity.fl_webContent = Utils.findRequiredViewAsType(view, R.id.fl_content_web, "field 'fl_webContent'", FrameLayout.class);
  }

  

  @Override public void unbind() {

    NewsDetailWebActivity activity = this.activity2;

    // A second unbind finds activity2 already null and throws instead of clearing again.
    if (activity == null) {

        throw new IllegalStateException("Bindings already cleared.");

    } else {

      this.activity2 = null;

      activity.itl_collection = null;

      activity.itl_bottom_zan = null;

      activity.itl_bottom_share = null;

      activity.itl_comment = null;

      activity.rtv_bottom_comment = null;

      activity.ll_bottom = null;

      activity.fl_webContent = null;


      // Removing the listener drops the anonymous listener's hold on the activity, so the view can
      // no longer call back into it.
      this.itlCollectionView.setOnClickListener(null);

      this.itlCollectionView = null;


      this.itlBottomZanView.setOnClickListener(null);

      this.itlBottomZanView = null;


      this.itlBottomShareView.setOnClickListener(null);

      this.itlBottomShareView = null;


      this.itlCommentView.setOnClickListener(null);

      this.itlCommentView = null;


      this.rtvBottomCommentView.setOnClickListener(null);

      this.rtvBottomCommentView = null;
    
      // The base bindings are cleared last, after this class has released its own.
      super.unbind();

    }

  }


}
