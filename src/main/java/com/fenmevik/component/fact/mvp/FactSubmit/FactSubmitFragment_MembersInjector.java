/*
 * Sets the fragment's injected members from Dagger providers. create wraps the three providers,
 * and injectMembers takes one value from each: the presenter goes through the base fragment's
 * injector, while mAdapter and mData are assigned through the static helpers. get is called on
 * each provider every time injection runs, so provider scoping decides whether the values are
 * shared.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitFragment_MembersInjector implements MembersInjector<FactSubmitFragment> {
  private final Provider<FactSubmitPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<ArrayList<MediaSelectorFile>> mDataProvider;

  public FactSubmitFragment_MembersInjector(
      Provider<FactSubmitPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<FactSubmitFragment> create(
      Provider<FactSubmitPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
    return new FactSubmitFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(FactSubmitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  public static void injectMAdapter(FactSubmitFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The fragment changes this list and then calls notifyDataSetChanged, so the adapter shows those
   * changes only if it holds the same list instance.
   */
  public static void injectMData(FactSubmitFragment instance,
      ArrayList<MediaSelectorFile> mData) {
    instance.mData = mData;
  }
}
