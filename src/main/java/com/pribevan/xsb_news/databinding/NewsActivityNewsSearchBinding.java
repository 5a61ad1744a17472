/*
 * Binds the views of the news_activity_news_search layout to typed, final fields so callers can
 * reach them without their own lookups. inflate builds the view tree from that layout and hands it
 * to bind. bind finds each required child by id in a fixed order, then passes them all to the
 * private constructor in one call. getRoot then returns the same top view that bind received. If
 * any child is absent, bind throws instead of returning a binding with a null field, so every
 * field of an instance is non-null.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.ScrollTextSwitcher;
import com.pribevan.xsb_news.R;

/**
 * Instances are immutable: each field is final and is set once by the constructor.
 */
public final class NewsActivityNewsSearchBinding implements ViewBinding {
  /**
   * The top view that bind received, exposed through getRoot. bind casts it to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down to xrvResult holds the child that bind looked up under the
   * matching id. For example, flCancel holds the view found by the fl_cancel id, and being final
   * it cannot be swapped after binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RelativeLayout llSearchCondition;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final LoadingView lvConditionLoading;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final LinearLayout rbCondition;

  @NonNull
  public final RoundTextView rbConditionAll;

  @NonNull
  public final RoundTextView rbConditionAutoType;

  @NonNull
  public final RoundTextView rbConditionContent;

  @NonNull
  public final RoundTextView rbConditionTimeType;

  @NonNull
  public final RoundTextView rbConditionTitle;

  @NonNull
  public final RecyclerView rcvForumTopic;

  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final RoundEditTextView revSearch;

  @NonNull
  public final RoundTextView rtvAllChannel;

  @NonNull
  public final RoundTextView rtvAllHistory;

  @NonNull
  public final RoundTextView rtvAllType;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final ScrollTextSwitcher scrollTextSwitcher;

  @NonNull
  public final RoundTextView trvEmpty;

  @NonNull
  public final View viewConditionTypeLine;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPagerTabLayout vtlVTab;

  @NonNull
  public final RecyclerView xrvHotSearch;

  @NonNull
  public final XRecyclerView xrvKeyWordSearch;

  @NonNull
  public final XRecyclerView xrvResult;

  /**
   * Private, so instances come only from bind, after all 29 lookups have succeeded. The arguments
   * arrive in the same order as the fields are declared.
   */
  private NewsActivityNewsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flCancel, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llResult, @NonNull RelativeLayout llSearchCondition,
      @NonNull LinearLayout llTopContent, @NonNull LoadingView lvConditionLoading,
      @NonNull LoadingView lvLoading, @NonNull LinearLayout rbCondition,
      @NonNull RoundTextView rbConditionAll, @NonNull RoundTextView rbConditionAutoType,
      @NonNull RoundTextView rbConditionContent, @NonNull RoundTextView rbConditionTimeType,
      @NonNull RoundTextView rbConditionTitle, @NonNull RecyclerView rcvForumTopic,
      @NonNull RecyclerView rcvService, @NonNull RoundEditTextView revSearch,
      @NonNull RoundTextView rtvAllChannel, @NonNull RoundTextView rtvAllHistory,
      @NonNull RoundTextView rtvAllType, @NonNull RoundTextView rtvCancel,
      @NonNull ScrollTextSwitcher scrollTextSwitcher, @NonNull RoundTextView trvEmpty,
      @NonNull View viewConditionTypeLine, @NonNull View viewStatusBar,
      @NonNull ViewPagerTabLayout vtlVTab, @NonNull RecyclerView xrvHotSearch,
      @NonNull XRecyclerView xrvKeyWordSearch, @NonNull XRecyclerView xrvResult) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flCancel = flCancel;
    this.flContent = flContent;
    this.llResult = llResult;
    this.llSearchCondition = llSearchCondition;
    this.llTopContent = llTopContent;
    this.lvConditionLoading = lvConditionLoading;
    this.lvLoading = lvLoading;
    this.rbCondition = rbCondition;
    this.rbConditionAll = rbConditionAll;
    this.rbConditionAutoType = rbConditionAutoType;
    this.rbConditionContent = rbConditionContent;
    this.rbConditionTimeType = rbConditionTimeType;
    this.rbConditionTitle = rbConditionTitle;
    this.rcvForumTopic = rcvForumTopic;
    this.rcvService = rcvService;
    this.revSearch = revSearch;
    this.rtvAllChannel = rtvAllChannel;
    this.rtvAllHistory = rtvAllHistory;
    this.rtvAllType = rtvAllType;
    this.rtvCancel = rtvCancel;
    this.scrollTextSwitcher = scrollTextSwitcher;
    this.trvEmpty = trvEmpty;
    this.viewConditionTypeLine = viewConditionTypeLine;
    this.viewStatusBar = viewStatusBar;
    this.vtlVTab = vtlVTab;
    this.xrvHotSearch = xrvHotSearch;
    this.xrvKeyWordSearch = xrvKeyWordSearch;
    this.xrvResult = xrvResult;
  }

  /**
   * Returns the very view passed to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root then gets no layout params from a
   * container, so the caller decides how and where to add it.
   */
  @NonNull
  public static NewsActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params, without
    // adding the root. Adding happens in the next step, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.news_activity_news_search, parent, false);
    // attachToParent set to true needs a non-null parent; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, with id
    // still holding the id that was not found. For example, if fl_cancel is absent, appBar was
    // already found, id is set to the fl_cancel id, the lookup returns null, and the break leaves
    // id at that value.
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView and all its descendants, and its result is assigned to the
      // declared type with no check in this code. A view of another class under this id would
      // therefore fail with a ClassCastException rather than break out.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_cancel;
      FrameLayout flCancel = rootView.findViewById(id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_searchCondition;
      RelativeLayout llSearchCondition = rootView.findViewById(id);
      if (llSearchCondition == null) {
        break missingId;
      }

      id = R.id.ll_TopContent;
      LinearLayout llTopContent = rootView.findViewById(id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.lvConditionLoading;
      LoadingView lvConditionLoading = rootView.findViewById(id);
      if (lvConditionLoading == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rbCondition;
      LinearLayout rbCondition = rootView.findViewById(id);
      if (rbCondition == null) {
        break missingId;
      }

      id = R.id.rbConditionAll;
      RoundTextView rbConditionAll = rootView.findViewById(id);
      if (rbConditionAll == null) {
        break missingId;
      }

      id = R.id.rbConditionAutoType;
      RoundTextView rbConditionAutoType = rootView.findViewById(id);
      if (rbConditionAutoType == null) {
        break missingId;
      }

      id = R.id.rbConditionContent;
      RoundTextView rbConditionContent = rootView.findViewById(id);
      if (rbConditionContent == null) {
        break missingId;
      }

      id = R.id.rbConditionTimeType;
      RoundTextView rbConditionTimeType = rootView.findViewById(id);
      if (rbConditionTimeType == null) {
        break missingId;
      }

      id = R.id.rbConditionTitle;
      RoundTextView rbConditionTitle = rootView.findViewById(id);
      if (rbConditionTitle == null) {
        break missingId;
      }

      id = R.id.rcv_forum_topic;
      RecyclerView rcvForumTopic = rootView.findViewById(id);
      if (rcvForumTopic == null) {
        break missingId;
      }

      id = R.id.rcv_service;
      RecyclerView rcvService = rootView.findViewById(id);
      if (rcvService == null) {
        break missingId;
      }

      id = R.id.rev_search;
      RoundEditTextView revSearch = rootView.findViewById(id);
      if (revSearch == null) {
        break missingId;
      }

      id = R.id.rtv_allChannel;
      RoundTextView rtvAllChannel = rootView.findViewById(id);
      if (rtvAllChannel == null) {
        break missingId;
      }

      id = R.id.rtv_allHistory;
      RoundTextView rtvAllHistory = rootView.findViewById(id);
      if (rtvAllHistory == null) {
        break missingId;
      }

      id = R.id.rtv_allType;
      RoundTextView rtvAllType = rootView.findViewById(id);
      if (rtvAllType == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      RoundTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.scrollTextSwitcher;
      ScrollTextSwitcher scrollTextSwitcher = rootView.findViewById(id);
      if (scrollTextSwitcher == null) {
        break missingId;
      }

      id = R.id.trv_empty;
      RoundTextView trvEmpty = rootView.findViewById(id);
      if (trvEmpty == null) {
        break missingId;
      }

      id = R.id.viewConditionTypeLine;
      View viewConditionTypeLine = rootView.findViewById(id);
      if (viewConditionTypeLine == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vtl_vTab;
      ViewPagerTabLayout vtlVTab = rootView.findViewById(id);
      if (vtlVTab == null) {
        break missingId;
      }

      id = R.id.xrv_hotSearch;
      RecyclerView xrvHotSearch = rootView.findViewById(id);
      if (xrvHotSearch == null) {
        break missingId;
      }

      id = R.id.xrv_keyWordSearch;
      XRecyclerView xrvKeyWordSearch = rootView.findViewById(id);
      if (xrvKeyWordSearch == null) {
        break missingId;
      }

      id = R.id.xrv_result;
      XRecyclerView xrvResult = rootView.findViewById(id);
      if (xrvResult == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view, so every argument is non-null at this
      // point.
      return new NewsActivityNewsSearchBinding((LinearLayout) rootView, appBar, flCancel,
          flContent, llResult, llSearchCondition, llTopContent, lvConditionLoading, lvLoading,
          rbCondition, rbConditionAll, rbConditionAutoType, rbConditionContent, rbConditionTimeType,
          rbConditionTitle, rcvForumTopic, rcvService, revSearch, rtvAllChannel, rtvAllHistory,
          rtvAllType, rtvCancel, scrollTextSwitcher, trvEmpty, viewConditionTypeLine, viewStatusBar,
          vtlVTab, xrvHotSearch, xrvKeyWordSearch, xrvResult);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number. It can itself throw Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause, and nothing is returned on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
