/*
 * Fills MyFactListActivity's injected fields from Dagger providers. injectMembers takes one value
 * from each provider in turn: first the presenter through the base activity's injector, then the
 * adapter, the layout manager and the data list. The static inject methods assign straight into
 * the activity's fields, so those fields must be visible from this class and cannot be private.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyFactListActivity_MembersInjector implements MembersInjector<MyFactListActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that gives a new object depends on the provider's scope.
   */
  private final Provider<MyFactListPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider;

  private final Provider<List<Tip>> mDataProvider;

  public MyFactListActivity_MembersInjector(Provider<MyFactListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<Tip>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<MyFactListActivity> create(
      Provider<MyFactListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<Tip>> mDataProvider) {
    return new MyFactListActivity_MembersInjector(mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider, mDataProvider);
  }

  @Override
  public void injectMembers(MyFactListActivity instance) {
    // Only plain assignments happen here; the activity first uses these fields in initData, where
    // the adapter and layout manager are attached to the RecyclerView.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  public static void injectMAdapter(MyFactListActivity instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(MyFactListActivity instance,
      RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMData(MyFactListActivity instance, List<Tip> mData) {
    instance.mData = mData;
  }
}
