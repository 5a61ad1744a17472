/*
 * Fills the injected fields of an ActivityListFragment from four providers. The presenter is set
 * through the base fragment's injector. The adapter, layout manager and data list are written
 * directly by the static methods below. The fragment needs all four set before initData and
 * requestData use them.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  private final Provider<ActivityListPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider;

  private final Provider<List<ActivityEntity>> mDataProvider;

  public ActivityListFragment_MembersInjector(
      Provider<ActivityListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<ActivityEntity>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<ActivityListFragment> create(
      Provider<ActivityListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<ActivityEntity>> mDataProvider) {
    return new ActivityListFragment_MembersInjector(mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider, mDataProvider);
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {
    // The presenter field is set through BaseFragment_MembersInjector, while the other three
    // fields are declared on ActivityListFragment itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // The data list comes from its own provider, separate from the adapter's. Rows update only if
    // both end up holding the same list instance.
    injectMData(instance, mDataProvider.get());
  }

  /**
   * These are plain assignments with no null checks; a null is stored and surfaces only when
   * initData calls a method on that field.
   */
  public static void injectMAdapter(ActivityListFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(ActivityListFragment instance,
      RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMData(ActivityListFragment instance, List<ActivityEntity> mData) {
    instance.mData = mData;
  }
}
