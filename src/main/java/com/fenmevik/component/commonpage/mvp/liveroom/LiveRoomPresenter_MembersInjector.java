/*
 * Sets the RxErrorHandler field on a LiveRoomPresenter that already exists. injectMembers takes
 * the value from the stored provider. The static injectMErrorHandler takes a value the caller has
 * already resolved, which is how LiveRoomPresenter_Factory uses it.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomPresenter_MembersInjector implements MembersInjector<LiveRoomPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveRoomPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LiveRoomPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveRoomPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LiveRoomPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * A plain field write with no null check, so null clears the handler and a second call replaces
   * the first value.
   */
  public static void injectMErrorHandler(LiveRoomPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
