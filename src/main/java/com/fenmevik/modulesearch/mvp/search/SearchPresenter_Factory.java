/*
 * Builds SearchPresenter for Dagger from providers for the model, the view and the error handler.
 * Each get call creates a new presenter from the model and view, then sets mErrorHandler through
 * the members injector. Field injection has to follow construction because the field belongs to
 * the new instance. newSearchPresenter builds one without the error handler.
 */
package com.fenmevik.modulesearch.mvp.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;
  
  private final Provider<SearchContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  public SearchPresenter_Factory(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }
  
  @Override
  public SearchPresenter get() {
    // Returns a new presenter on every call; this class does no caching.
    return provideInstance(this.modelProvider, this.rootViewProvider, this.mErrorHandlerProvider);
  }
  
  public static SearchPresenter provideInstance(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    SearchPresenter searchPresenter = new SearchPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set only after the constructor finishes.
    SearchPresenter_MembersInjector.injectMErrorHandler(searchPresenter, mErrorHandlerProvider.get());
    return searchPresenter;
  }
  
  public static SearchPresenter_Factory create(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
  
  /**
   * mErrorHandler stays null here until the caller injects it.
   */
  public static SearchPresenter newSearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
