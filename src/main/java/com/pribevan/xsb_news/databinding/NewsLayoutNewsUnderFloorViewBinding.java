/*
 * Binds the news_layout_news_under_floor_view layout, a ConstraintLayout root with nine required
 * children. The children are a RoundTextView, a LinearLayout, a NewsTitleView, an XRecyclerView,
 * an ImageView, a LoadingView, two plain Views and a BaseWebView. The inflate overloads converge
 * on bind, which resolves the children one id at a time. bind either returns a fully populated
 * binding or throws, naming the first absent id. No field can be null once bind has returned, so
 * callers use the views without checks.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.news_title.NewsTitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutNewsUnderFloorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView bottomToMain;

  @NonNull
  public final LinearLayout clUnderFloorContent;

  @NonNull
  public final NewsTitleView ntvTitle;

  @NonNull
  public final XRecyclerView rlvNews;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final LoadingView underFloorLoadingView;

  /**
   * viewOver and viewStatusBar are typed as plain View, so bind accepts any view class under their
   * ids. Widget-specific methods need a cast.
   */
  @NonNull
  public final View viewOver;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final BaseWebView webNews;

  private NewsLayoutNewsUnderFloorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView bottomToMain, @NonNull LinearLayout clUnderFloorContent,
      @NonNull NewsTitleView ntvTitle, @NonNull XRecyclerView rlvNews, @NonNull ImageView titleBg,
      @NonNull LoadingView underFloorLoadingView, @NonNull View viewOver,
      @NonNull View viewStatusBar, @NonNull BaseWebView webNews) {
    this.rootView = rootView;
    this.bottomToMain = bottomToMain;
    this.clUnderFloorContent = clUnderFloorContent;
    this.ntvTitle = ntvTitle;
    this.rlvNews = rlvNews;
    this.titleBg = titleBg;
    this.underFloorLoadingView = underFloorLoadingView;
    this.viewOver = viewOver;
    this.viewStatusBar = viewStatusBar;
    this.webNews = webNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsUnderFloorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the ConstraintLayout's own layout_ attributes are dropped. The result
    // is detached and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsUnderFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every path, so the inflater itself never attaches. bind then runs
    // on the new root, and the flag only decides the addView below; a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.news_layout_news_under_floor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsUnderFloorViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Nine lookups run in field order, and the first failure breaks out and skips every later
    // check. A layout missing both titleBg and webNews therefore reports only titleBg.
    missingId: {
      id = R.id.bottomToMain;
      RoundTextView bottomToMain = rootView.findViewById(id);
      if (bottomToMain == null) {
        break missingId;
      }

      id = R.id.clUnderFloorContent;
      LinearLayout clUnderFloorContent = rootView.findViewById(id);
      if (clUnderFloorContent == null) {
        break missingId;
      }

      id = R.id.ntvTitle;
      NewsTitleView ntvTitle = rootView.findViewById(id);
      if (ntvTitle == null) {
        break missingId;
      }

      id = R.id.rlvNews;
      XRecyclerView rlvNews = rootView.findViewById(id);
      if (rlvNews == null) {
        break missingId;
      }

      id = R.id.titleBg;
      ImageView titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.underFloorLoadingView;
      LoadingView underFloorLoadingView = rootView.findViewById(id);
      if (underFloorLoadingView == null) {
        break missingId;
      }

      id = R.id.viewOver;
      View viewOver = rootView.findViewById(id);
      if (viewOver == null) {
        break missingId;
      }

      // The field is viewStatusBar, but the lookup goes by the id view_status_bar. A layout change
      // must keep that exact id name.
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.webNews;
      BaseWebView webNews = rootView.findViewById(id);
      if (webNews == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root throws
      // ClassCastException, and only after all nine lookups have passed.
      return new NewsLayoutNewsUnderFloorViewBinding((ConstraintLayout) rootView, bottomToMain,
          clUnderFloorContent, ntvTitle, rlvNews, titleBg, underFloorLoadingView, viewOver,
          viewStatusBar, webNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
