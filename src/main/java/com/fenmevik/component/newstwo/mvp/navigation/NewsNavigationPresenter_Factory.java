/*
 * Builds NewsNavigationPresenter instances from six providers. get goes through provideInstance,
 * which constructs the presenter from the model and view, then fills its error handler, adapter
 * and two channel lists through the presenter's members injector, in that order. create is what
 * the component uses, and it wraps the result in DoubleCheck so one presenter is built per
 * component. newNewsNavigationPresenter uses only the constructor arguments and leaves the four
 * injected fields null.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsNavigationPresenter_Factory implements Factory<NewsNavigationPresenter> {
  private final Provider<NewsNavigationContract.Model> modelProvider;

  private final Provider<NewsNavigationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<MenuEntity.SubBean>> mSelectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider;

  public NewsNavigationPresenter_Factory(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSelectDataProvider = mSelectDataProvider;
    this.mUnSelectDataProvider = mUnSelectDataProvider;
  }

  /**
   * Each call builds a new presenter; sharing one instance comes only from a caching wrapper
   * around this factory, such as the component's DoubleCheck.
   */
  @Override
  public NewsNavigationPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAdapterProvider,
        mSelectDataProvider,
        mUnSelectDataProvider);
  }

  public static NewsNavigationPresenter provideInstance(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    // Every provider is asked once per presenter. Because the inject methods only assign, a
    // provider returning null leaves that field null.
    NewsNavigationPresenter instance =
        new NewsNavigationPresenter(modelProvider.get(), rootViewProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMSelectData(instance, mSelectDataProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMUnSelectData(
        instance, mUnSelectDataProvider.get());
    return instance;
  }

  public static NewsNavigationPresenter_Factory create(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    return new NewsNavigationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAdapterProvider,
        mSelectDataProvider,
        mUnSelectDataProvider);
  }

  /**
   * This skips field injection entirely, so the caller must set the error handler, adapter and
   * lists before any request runs.
   */
  public static NewsNavigationPresenter newNewsNavigationPresenter(
      NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
    return new NewsNavigationPresenter(model, rootView);
  }
}
