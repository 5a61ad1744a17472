/*
 * Fills ImageLivePresenter's six injected fields after construction. injectMembers asks each
 * stored provider for a value and passes it to the matching static inject method, which writes the
 * presenter's package-private field directly. The factory calls those static methods itself,
 * without an injector instance. The fields are set in a fixed order: error handler, Application,
 * image loader, app manager, adapter, then data list.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageLivePresenter_MembersInjector implements MembersInjector<ImageLivePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLiveListAdapter> mAdapterProvider;

  private final Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider;

  /**
   * Providers are stored unchanged and are only queried when injectMembers runs.
   */
  public ImageLivePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLiveListAdapter> mAdapterProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * Wraps the providers in a new injector; no value is fetched yet.
   */
  public static MembersInjector<ImageLivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLiveListAdapter> mAdapterProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider) {
    return new ImageLivePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mDataProvider);
  }

  @Override
  public void injectMembers(ImageLivePresenter instance) {
    // Each call reads every provider again and overwrites any values set by an earlier call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Each static setter assigns its value without a null check, so passing null clears the field.
   */
  public static void injectMErrorHandler(ImageLivePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ImageLivePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ImageLivePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ImageLivePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter and list set here are the ones the presenter's load callbacks fill and notify.
   */
  public static void injectMAdapter(ImageLivePresenter instance, ImageLiveListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The list is stored by reference, so the presenter's later clear and addAll calls change this
   * same object.
   */
  public static void injectMData(
      ImageLivePresenter instance, ArrayList<LiveRoomDetailEntity.NewslistBean> mData) {
    instance.mData = mData;
  }
}
