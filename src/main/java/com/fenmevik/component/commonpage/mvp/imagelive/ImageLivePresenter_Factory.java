/*
 * Dagger factory for ImageLivePresenter. It stores one provider for each dependency. get builds a
 * presenter from the model and view through the constructor, then sets the six injected fields one
 * by one through the members injector. Every get call builds a new presenter and asks each
 * provider once for that build. create is how a component obtains the factory, and
 * newImageLivePresenter builds a presenter from constructor arguments only.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageLivePresenter_Factory implements Factory<ImageLivePresenter> {
  /**
   * Providers for the two constructor arguments; the remaining six feed field injection.
   */
  private final Provider<ImageLiveContract.Model> modelProvider;

  private final Provider<ImageLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLiveListAdapter> mAdapterProvider;

  private final Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider;

  /**
   * Providers are stored as given, with no null check, and are first used when get runs.
   */
  public ImageLivePresenter_Factory(
      Provider<ImageLiveContract.Model> modelProvider,
      Provider<ImageLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLiveListAdapter> mAdapterProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * Delegates to provideInstance with this factory's providers.
   */
  @Override
  public ImageLivePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mDataProvider);
  }

  /**
   * The model and view go into the constructor. Then the error handler, Application, image loader,
   * app manager, adapter and data list are injected in that order. refreshList uses the error
   * handler, adapter and list, so it must not run before this method returns.
   */
  public static ImageLivePresenter provideInstance(
      Provider<ImageLiveContract.Model> modelProvider,
      Provider<ImageLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLiveListAdapter> mAdapterProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider) {
    // The presenter is constructed first because field injection needs an instance to write into.
    ImageLivePresenter instance =
        new ImageLivePresenter(modelProvider.get(), rootViewProvider.get());
    ImageLivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImageLivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImageLivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImageLivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ImageLivePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    ImageLivePresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    return instance;
  }

  public static ImageLivePresenter_Factory create(
      Provider<ImageLiveContract.Model> modelProvider,
      Provider<ImageLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLiveListAdapter> mAdapterProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider) {
    // Returns a new factory on each call; the providers are stored unchanged.
    return new ImageLivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        mDataProvider);
  }

  /**
   * The presenter returned here has all six injected fields null until a members injector fills
   * them.
   */
  public static ImageLivePresenter newImageLivePresenter(
      ImageLiveContract.Model model, ImageLiveContract.View rootView) {
    return new ImageLivePresenter(model, rootView);
  }
}
