/*
 * Injects VodFragment's three members from providers: the presenter through the base fragment's
 * injector, then the adapter and the data list. Each injectMembers call reads each provider once.
 * Whether the fragment gets shared or fresh instances depends on how those providers are scoped.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VodFragment_MembersInjector implements MembersInjector<VodFragment> {
  private final Provider<VodPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<VodBean>> mDataProvider;

  public VodFragment_MembersInjector(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<VodBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<VodFragment> create(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<VodBean>> mDataProvider) {
    return new VodFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(VodFragment instance) {
    // The presenter field is declared in the base fragment, so the base fragment's injector sets
    // it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * The static setters let a component assign fields directly without creating an injector
   * instance.
   */
  public static void injectMAdapter(
      VodFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(VodFragment instance, List<VodBean> mData) {
    instance.mData = mData;
  }
}
