/*
 * Binds the main news fragment layout to typed fields: image views, containers, a ViewPager, a
 * loading view and two ViewStubs. Either inflate overload builds the view tree from the layout
 * resource and passes it to bind. bind looks up thirteen children by id and stops at the first
 * missing one; otherwise it stores them all with the FrameLayout root. The holder's fields are
 * final, and every field points into the one tree returned by getRoot.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.widget.underFloor.NewsUnderFloorView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civClose;

  /**
   * Declared as LinearLayout, so the view with id fl_inputCode must be a LinearLayout in the
   * layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flInputCode;

  @NonNull
  public final FrameLayout flNewsVp;

  @NonNull
  public final CircleImageView imbEditTab;

  @NonNull
  public final ImageView imgHeaderBg;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final ViewPager mvpNews;

  @NonNull
  public final ConstraintLayout newsTitleViewParent;

  @NonNull
  public final NewsUnderFloorView newsUnderFloorViewId;

  @NonNull
  public final RoundTextView rtvInputCode;

  /**
   * Holds the ViewStub placeholder itself. A ViewStub removes itself from its parent when
   * inflated, so afterwards this field still refers to the stub, not to the inflated content.
   */
  @NonNull
  public final ViewStub vsSecondLocalTabFragment;

  @NonNull
  public final ViewStub vsUnreadMessageNotify;

  private NewsFragmentNewsNewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civClose, @NonNull LinearLayout flInputCode,
      @NonNull FrameLayout flNewsVp, @NonNull CircleImageView imbEditTab,
      @NonNull ImageView imgHeaderBg, @NonNull LinearLayout llTabs, @NonNull LoadingView lvLoading,
      @NonNull ViewPager mvpNews, @NonNull ConstraintLayout newsTitleViewParent,
      @NonNull NewsUnderFloorView newsUnderFloorViewId, @NonNull RoundTextView rtvInputCode,
      @NonNull ViewStub vsSecondLocalTabFragment, @NonNull ViewStub vsUnreadMessageNotify) {
    this.rootView = rootView;
    this.civClose = civClose;
    this.flInputCode = flInputCode;
    this.flNewsVp = flNewsVp;
    this.imbEditTab = imbEditTab;
    this.imgHeaderBg = imgHeaderBg;
    this.llTabs = llTabs;
    this.lvLoading = lvLoading;
    this.mvpNews = mvpNews;
    this.newsTitleViewParent = newsTitleViewParent;
    this.newsUnderFloorViewId = newsUnderFloorViewId;
    this.rtvInputCode = rtvInputCode;
    this.vsSecondLocalTabFragment = vsSecondLocalTabFragment;
    this.vsUnreadMessageNotify = vsUnreadMessageNotify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_news_new, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException. The
      // inflate call above never attaches, so the view is added at most once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The order matters only for the error. For example, with both lv_loading and mvp_news absent,
    // the lookup stops at lv_loading and that id is reported.
    missingId: {
      id = R.id.civ_close;
      CircleImageView civClose = rootView.findViewById(id);
      if (civClose == null) {
        break missingId;
      }

      id = R.id.fl_inputCode;
      LinearLayout flInputCode = rootView.findViewById(id);
      if (flInputCode == null) {
        break missingId;
      }

      id = R.id.flNewsVp;
      FrameLayout flNewsVp = rootView.findViewById(id);
      if (flNewsVp == null) {
        break missingId;
      }

      id = R.id.imb_editTab;
      CircleImageView imbEditTab = rootView.findViewById(id);
      if (imbEditTab == null) {
        break missingId;
      }

      id = R.id.img_headerBg;
      ImageView imgHeaderBg = rootView.findViewById(id);
      if (imgHeaderBg == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.mvp_news;
      ViewPager mvpNews = rootView.findViewById(id);
      if (mvpNews == null) {
        break missingId;
      }

      id = R.id.newsTitleView_parent;
      ConstraintLayout newsTitleViewParent = rootView.findViewById(id);
      if (newsTitleViewParent == null) {
        break missingId;
      }

      id = R.id.news_underFloorView_id;
      NewsUnderFloorView newsUnderFloorViewId = rootView.findViewById(id);
      if (newsUnderFloorViewId == null) {
        break missingId;
      }

      id = R.id.rtv_inputCode;
      RoundTextView rtvInputCode = rootView.findViewById(id);
      if (rtvInputCode == null) {
        break missingId;
      }

      // Stub lookups are meant for a tree whose stubs are not yet inflated, because an inflated
      // ViewStub leaves the tree. Binding such a tree fails here unless another view still carries
      // this id.
      id = R.id.vs_secondLocalTabFragment;
      ViewStub vsSecondLocalTabFragment = rootView.findViewById(id);
      if (vsSecondLocalTabFragment == null) {
        break missingId;
      }

      id = R.id.vs_unread_message_notify;
      ViewStub vsUnreadMessageNotify = rootView.findViewById(id);
      if (vsUnreadMessageNotify == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a missing child is
      // reported before any type mismatch of the root.
      return new NewsFragmentNewsNewBinding((FrameLayout) rootView, civClose, flInputCode, flNewsVp,
          imbEditTab, imgHeaderBg, llTabs, lvLoading, mvpNews, newsTitleViewParent,
          newsUnderFloorViewId, rtvInputCode, vsSecondLocalTabFragment, vsUnreadMessageNotify);
    }
    // getResourceName turns the stored int id back into its package-qualified name, so the
    // exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
