/*
 * Fills a FactDetailActivity's injected fields from five providers. injectMembers takes one value
 * from each provider and assigns it: first the presenter through the base activity's injector,
 * then the adapter, layout manager, data list and image watcher. Each static inject method does a
 * single assignment, so it can be called without an injector instance. Whether a get() returns a
 * new or a shared object depends on the provider passed in.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FactDetailActivity_MembersInjector implements MembersInjector<FactDetailActivity> {
  private final Provider<FactDetailPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider;

  private final Provider<List<TipDetail>> mDataProvider;

  private final Provider<ImageWatcherHelper> iwHelperProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public FactDetailActivity_MembersInjector(
      Provider<FactDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<TipDetail>> mDataProvider,
      Provider<ImageWatcherHelper> iwHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mDataProvider = mDataProvider;
    this.iwHelperProvider = iwHelperProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FactDetailActivity> create(
      Provider<FactDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
      Provider<List<TipDetail>> mDataProvider,
      Provider<ImageWatcherHelper> iwHelperProvider) {
    return new FactDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider, mDataProvider, iwHelperProvider);
  }

  @Override
  public void injectMembers(FactDetailActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector, which handles mPresenter, and it is
    // set before the other fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each provider's get() is called once per injectMembers, so injecting the same activity twice
    // calls every provider twice and replaces each field.
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMData(instance, mDataProvider.get());
    injectIwHelper(instance, iwHelperProvider.get());
  }

  public static void injectMAdapter(FactDetailActivity instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(FactDetailActivity instance,
      RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMData(FactDetailActivity instance, List<TipDetail> mData) {
    instance.mData = mData;
  }

  public static void injectIwHelper(FactDetailActivity instance, ImageWatcherHelper iwHelper) {
    instance.iwHelper = iwHelper;
  }
}
