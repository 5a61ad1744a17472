/*
 * Creates ZhiBoRoomPresenter in two steps: the constructor takes the model and view, and then
 * mErrorHandler is assigned as a field, which is why that field cannot be private. get and
 * provideInstance build a new presenter on every call; create only wraps the three providers.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhiBoRoomPresenter_Factory implements Factory<ZhiBoRoomPresenter> {
  private final Provider<ZhiBoRoomContract.Model> modelProvider;

  private final Provider<ZhiBoRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ZhiBoRoomPresenter_Factory(Provider<ZhiBoRoomContract.Model> modelProvider,
      Provider<ZhiBoRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ZhiBoRoomPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ZhiBoRoomPresenter provideInstance(Provider<ZhiBoRoomContract.Model> modelProvider,
      Provider<ZhiBoRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    ZhiBoRoomPresenter instance = new ZhiBoRoomPresenter(modelProvider.get(), rootViewProvider.get());
    // Assigned after construction, so the presenter's constructor must not use mErrorHandler.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static ZhiBoRoomPresenter_Factory create(Provider<ZhiBoRoomContract.Model> modelProvider,
      Provider<ZhiBoRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ZhiBoRoomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
