/*
 * Assigns the three @Inject fields of an already constructed presenter from stored providers. The
 * static inject methods write the package-visible fields directly, which needs this class to share
 * the presenter's package, and injectMembers calls them in a fixed order of error handler, data
 * list, adapter. DouShortVideoPresenter_Factory reuses the same static methods right after
 * construction.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DouShortVideoPresenter_MembersInjector implements MembersInjector<DouShortVideoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ArrayList<DouShortVideoBean>> mDataProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public DouShortVideoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<DouShortVideoBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDataProvider = mDataProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Wraps the providers in a new injector; no provider is read here.
   */
  public static MembersInjector<DouShortVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<DouShortVideoBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new DouShortVideoPresenter_MembersInjector(mErrorHandlerProvider, mDataProvider, adapterProvider);
  }

  /**
   * Reads each provider once per call, so injecting twice may assign different objects when the
   * providers are not scoped.
   */
  @Override
  public void injectMembers(DouShortVideoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMData(instance, mDataProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * A static form lets the factory inject a single field without creating an injector instance.
   */
  public static void injectMErrorHandler(DouShortVideoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMData(DouShortVideoPresenter instance,
      ArrayList<DouShortVideoBean> mData) {
    instance.mData = mData;
  }

  public static void injectAdapter(DouShortVideoPresenter instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
