/*
 * Binds the news_layout_news_tab_with_viewpager layout, whose views are inflated straight into a
 * caller-supplied parent. inflate adds the layout's views to parent and then binds against parent
 * itself. getRoot therefore returns the caller's ViewGroup, and every lookup searches that
 * parent's subtree. The bound views are two CircleImageViews, two LinearLayouts, a LoadingView, a
 * ViewPager, a RoundTextView and two ViewStubs.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutNewsTabWithViewpagerBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. It is typed as plain
   * View because bind receives the caller's parent rather than a root cast from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView civClose;

  @NonNull
  public final LinearLayout flInputCode;

  @NonNull
  public final CircleImageView imbEditTab;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final ViewPager mvpNews;

  @NonNull
  public final RoundTextView rtvInputCode;

  /**
   * A ViewStub reference stays meaningful only until the stub is inflated. Inflating removes the
   * stub from the hierarchy and puts the inflated layout in its place.
   */
  @NonNull
  public final ViewStub vsSecondLocalTabFragment;

  @NonNull
  public final ViewStub vsUnreadMessageNotify;

  private NewsLayoutNewsTabWithViewpagerBinding(@NonNull View rootView,
      @NonNull CircleImageView civClose, @NonNull LinearLayout flInputCode,
      @NonNull CircleImageView imbEditTab, @NonNull LinearLayout llTabs,
      @NonNull LoadingView lvLoading, @NonNull ViewPager mvpNews,
      @NonNull RoundTextView rtvInputCode, @NonNull ViewStub vsSecondLocalTabFragment,
      @NonNull ViewStub vsUnreadMessageNotify) {
    this.rootView = rootView;
    this.civClose = civClose;
    this.flInputCode = flInputCode;
    this.imbEditTab = imbEditTab;
    this.llTabs = llTabs;
    this.lvLoading = lvLoading;
    this.mvpNews = mvpNews;
    this.rtvInputCode = rtvInputCode;
    this.vsSecondLocalTabFragment = vsSecondLocalTabFragment;
    this.vsUnreadMessageNotify = vsUnreadMessageNotify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking form exists, because the layout's views need a ViewGroup to be placed in.
   */
  @NonNull
  public static NewsLayoutNewsTabWithViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at runtime, so a null parent fails with the name "parent"
    // instead of somewhere deeper.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become parent's
    // children. Its return value is ignored, and parent is bound directly.
    inflater.inflate(R.layout.news_layout_news_tab_with_viewpager, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLayoutNewsTabWithViewpagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run from civ_close to vs_unread_message_notify. Because the root is the caller's
      // parent, a view with the same id that parent already held could match before the newly
      // inflated one.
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

      id = R.id.imb_editTab;
      CircleImageView imbEditTab = rootView.findViewById(id);
      if (imbEditTab == null) {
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

      id = R.id.rtv_inputCode;
      RoundTextView rtvInputCode = rootView.findViewById(id);
      if (rtvInputCode == null) {
        break missingId;
      }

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

      // rootView is passed without a cast, so any View is accepted as the root here. The other
      // bindings in this document cast their roots to a concrete layout class.
      return new NewsLayoutNewsTabWithViewpagerBinding(rootView, civClose, flInputCode, imbEditTab,
          llTabs, lvLoading, mvpNews, rtvInputCode, vsSecondLocalTabFragment,
          vsUnreadMessageNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
