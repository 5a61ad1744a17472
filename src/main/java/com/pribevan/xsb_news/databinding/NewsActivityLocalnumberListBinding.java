/*
 * Wraps news_activity_localnumber_list: a LinearLayout root holding a loading view, a ViewPager
 * and two ViewStubs. inflate builds the tree, and bind resolves the four children in order,
 * stopping at the first one missing. The stubs are held as stubs; inflating either one later
 * replaces it in the hierarchy, while the final field keeps pointing at the detached stub.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevan.view.LoadingView;
import com.pribevan.xsb_news.R;

public final class NewsActivityLocalnumberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final ViewPager mvpNews;

  /**
   * The stub can be found only while it is still in the tree, so binding a root whose stub was
   * already inflated reports vs_tabImgBg as missing.
   */
  @NonNull
  public final ViewStub vsTabImgBg;

  @NonNull
  public final ViewStub vsTabNoImgBg;

  private NewsActivityLocalnumberListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull ViewPager mvpNews, @NonNull ViewStub vsTabImgBg,
      @NonNull ViewStub vsTabNoImgBg) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.mvpNews = mvpNews;
    this.vsTabImgBg = vsTabImgBg;
    this.vsTabNoImgBg = vsTabNoImgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityLocalnumberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityLocalnumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows, so bind sees this layout's root.
    View root = inflater.inflate(R.layout.news_activity_localnumber_list, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityLocalnumberListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.vs_tabImgBg;
      ViewStub vsTabImgBg = rootView.findViewById(id);
      if (vsTabImgBg == null) {
        break missingId;
      }

      id = R.id.vs_tabNoImgBg;
      ViewStub vsTabNoImgBg = rootView.findViewById(id);
      if (vsTabNoImgBg == null) {
        break missingId;
      }

      return new NewsActivityLocalnumberListBinding((LinearLayout) rootView, lvLoading, mvpNews,
          vsTabImgBg, vsTabNoImgBg);
    }
    // For example, with the loading view and pager present but vs_tabImgBg absent, id is
    // R.id.vs_tabImgBg here, and vs_tabNoImgBg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
