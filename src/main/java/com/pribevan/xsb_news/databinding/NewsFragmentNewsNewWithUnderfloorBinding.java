/*
 * Gives typed access to the views of the news_fragment_news_new_with_underfloor layout, whose root
 * is a FrameLayout. Both inflate overloads build the view tree and then pass it to bind. A caller
 * that already has the tree can call bind directly. bind looks up nineteen child views by ID in a
 * fixed order and stops at the first one that is absent, naming that ID in the exception. Each
 * reference is final and set once in the private constructor, so the binding always points at the
 * same views.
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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribevan.mvp.news_title.NewsTitleView;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.widget.underFloor.NewsHeaderUnderFloorView;
import com.pribevan.widget.underFloor.NewsUnderFloorView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsNewWithUnderfloorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civClose;

  @NonNull
  public final LinearLayout flInputCode;

  @NonNull
  public final FrameLayout flNewsVp;

  @NonNull
  public final ImageView headerUnderFloorTitleBg;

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
  public final AppBarLayout newHeaderAppBar;

  @NonNull
  public final NewsHeaderUnderFloorView newsHeaderUnderFloorView;

  @NonNull
  public final ConstraintLayout newsTitleViewParent;

  @NonNull
  public final NewsUnderFloorView newsUnderFloorViewId;

  @NonNull
  public final NewsTitleView ntvHeaderUnderFloorTitle;

  @NonNull
  public final ConstraintLayout ntvHeaderUnderFloorTitleParent;

  @NonNull
  public final RoundTextView rtvInputCode;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This points at the stub itself. After the stub is inflated it is replaced in the tree, but
   * this reference still names the stub and not the view that replaced it.
   */
  @NonNull
  public final ViewStub vsSecondLocalTabFragment;

  @NonNull
  public final ViewStub vsUnreadMessageNotify;

  /**
   * Does no checking of its own, because bind calls it only after every lookup has returned a
   * non-null view. Being private, it can only be reached through bind.
   */
  private NewsFragmentNewsNewWithUnderfloorBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civClose, @NonNull LinearLayout flInputCode,
      @NonNull FrameLayout flNewsVp, @NonNull ImageView headerUnderFloorTitleBg,
      @NonNull CircleImageView imbEditTab, @NonNull ImageView imgHeaderBg,
      @NonNull LinearLayout llTabs, @NonNull LoadingView lvLoading, @NonNull ViewPager mvpNews,
      @NonNull AppBarLayout newHeaderAppBar, @NonNull NewsHeaderUnderFloorView newsHeaderUnderFloorView,
      @NonNull ConstraintLayout newsTitleViewParent, @NonNull NewsUnderFloorView newsUnderFloorViewId,
      @NonNull NewsTitleView ntvHeaderUnderFloorTitle,
      @NonNull ConstraintLayout ntvHeaderUnderFloorTitleParent, @NonNull RoundTextView rtvInputCode,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewStub vsSecondLocalTabFragment,
      @NonNull ViewStub vsUnreadMessageNotify) {
    this.rootView = rootView;
    this.civClose = civClose;
    this.flInputCode = flInputCode;
    this.flNewsVp = flNewsVp;
    this.headerUnderFloorTitleBg = headerUnderFloorTitleBg;
    this.imbEditTab = imbEditTab;
    this.imgHeaderBg = imgHeaderBg;
    this.llTabs = llTabs;
    this.lvLoading = lvLoading;
    this.mvpNews = mvpNews;
    this.newHeaderAppBar = newHeaderAppBar;
    this.newsHeaderUnderFloorView = newsHeaderUnderFloorView;
    this.newsTitleViewParent = newsTitleViewParent;
    this.newsUnderFloorViewId = newsUnderFloorViewId;
    this.ntvHeaderUnderFloorTitle = ntvHeaderUnderFloorTitle;
    this.ntvHeaderUnderFloorTitleParent = ntvHeaderUnderFloorTitleParent;
    this.rtvInputCode = rtvInputCode;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vsSecondLocalTabFragment = vsSecondLocalTabFragment;
    this.vsUnreadMessageNotify = vsUnreadMessageNotify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container. The caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static NewsFragmentNewsNewWithUnderfloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsNewWithUnderfloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Giving the parent still lets the inflater
    // build layout params of the parent's type, while the call returns the layout root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.news_fragment_news_new_with_underfloor, parent, false);
    // The parent must be non-null when this is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsNewWithUnderfloorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can tell which lookup was the
    // last one tried.
    int id;
    // Any lookup that returns null breaks out of this block to the exception below. A pass in
    // which every view is found returns from inside the block and never reaches the exception.
    missingId: {
      id = R.id.civ_close;
      // findViewById searches the whole subtree. A view of another class under this ID would fail
      // here with a ClassCastException rather than be reported as missing.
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

      id = R.id.headerUnderFloorTitleBg;
      ImageView headerUnderFloorTitleBg = rootView.findViewById(id);
      if (headerUnderFloorTitleBg == null) {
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

      id = R.id.newHeaderAppBar;
      AppBarLayout newHeaderAppBar = rootView.findViewById(id);
      if (newHeaderAppBar == null) {
        break missingId;
      }

      id = R.id.newsHeaderUnderFloorView;
      NewsHeaderUnderFloorView newsHeaderUnderFloorView = rootView.findViewById(id);
      if (newsHeaderUnderFloorView == null) {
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

      id = R.id.ntvHeaderUnderFloorTitle;
      NewsTitleView ntvHeaderUnderFloorTitle = rootView.findViewById(id);
      if (ntvHeaderUnderFloorTitle == null) {
        break missingId;
      }

      id = R.id.ntvHeaderUnderFloorTitleParent;
      ConstraintLayout ntvHeaderUnderFloorTitleParent = rootView.findViewById(id);
      if (ntvHeaderUnderFloorTitleParent == null) {
        break missingId;
      }

      id = R.id.rtv_inputCode;
      RoundTextView rtvInputCode = rootView.findViewById(id);
      if (rtvInputCode == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vs_secondLocalTabFragment;
      // Both stubs must still be in the tree for their lookups to succeed, so bind has to run
      // before either stub is inflated.
      ViewStub vsSecondLocalTabFragment = rootView.findViewById(id);
      if (vsSecondLocalTabFragment == null) {
        break missingId;
      }

      id = R.id.vs_unread_message_notify;
      ViewStub vsUnreadMessageNotify = rootView.findViewById(id);
      if (vsUnreadMessageNotify == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. It runs only after all nineteen
      // lookups have succeeded.
      return new NewsFragmentNewsNewWithUnderfloorBinding((FrameLayout) rootView, civClose,
          flInputCode, flNewsVp, headerUnderFloorTitleBg, imbEditTab, imgHeaderBg, llTabs, lvLoading,
          mvpNews, newHeaderAppBar, newsHeaderUnderFloorView, newsTitleViewParent,
          newsUnderFloorViewId, ntvHeaderUnderFloorTitle, ntvHeaderUnderFloorTitleParent,
          rtvInputCode, smartRefreshLayout, vsSecondLocalTabFragment, vsUnreadMessageNotify);
    }
    // Turns the numeric ID into its package:type/entry name. For a missing flNewsVp, for example,
    // the message ends in "id/flNewsVp".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a binding with every field filled or no binding at
    // all, never one with some views null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
