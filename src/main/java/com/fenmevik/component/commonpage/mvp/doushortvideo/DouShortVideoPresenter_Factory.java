/*
 * Builds DouShortVideoPresenter instances for Dagger by calling the two-argument constructor with
 * the model and view, then assigning the three field dependencies through
 * DouShortVideoPresenter_MembersInjector in the order error handler, data list, adapter. Each get
 * call draws new values from every Provider, so whether instances share a list or adapter depends
 * on how those providers are scoped.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DouShortVideoPresenter_Factory implements Factory<DouShortVideoPresenter> {
  private final Provider<DouShortVideoContract.Model> modelProvider;

  private final Provider<DouShortVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ArrayList<DouShortVideoBean>> mDataProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public DouShortVideoPresenter_Factory(Provider<DouShortVideoContract.Model> modelProvider,
      Provider<DouShortVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<DouShortVideoBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDataProvider = mDataProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DouShortVideoPresenter get() {
    // Delegates to the static builder so the component can also build an instance without holding
    // a factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mDataProvider, adapterProvider);
  }

  public static DouShortVideoPresenter provideInstance(
      Provider<DouShortVideoContract.Model> modelProvider,
      Provider<DouShortVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<DouShortVideoBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // Constructor arguments come first; the field injections follow on the finished instance, so
    // the constructor cannot rely on those fields.
    DouShortVideoPresenter instance = new DouShortVideoPresenter(modelProvider.get(), rootViewProvider.get());
    DouShortVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DouShortVideoPresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    DouShortVideoPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is obtained from them until get is called.
   */
  public static DouShortVideoPresenter_Factory create(
      Provider<DouShortVideoContract.Model> modelProvider,
      Provider<DouShortVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<DouShortVideoBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new DouShortVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mDataProvider, adapterProvider);
  }

  /**
   * Builds a presenter with the model and view only, leaving the error handler, data list and
   * adapter null until injected.
   */
  public static DouShortVideoPresenter newDouShortVideoPresenter(
      DouShortVideoContract.Model model, DouShortVideoContract.View rootView) {
    return new DouShortVideoPresenter(model, rootView);
  }
}
