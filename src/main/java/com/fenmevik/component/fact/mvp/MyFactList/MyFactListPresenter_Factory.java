/*
 * Builds MyFactListPresenter instances from three providers: get delegates to provideInstance,
 * which pulls a model and a view, calls the two-argument constructor and only then sets the
 * RxErrorHandler field through MyFactListPresenter_MembersInjector. The component wraps the
 * factory from create in DoubleCheck, so one presenter is made per component.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFactListPresenter_Factory implements Factory<MyFactListPresenter> {
  private final Provider<MyFactListContract.Model> modelProvider;

  private final Provider<MyFactListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyFactListPresenter_Factory(
      Provider<MyFactListContract.Model> modelProvider,
      Provider<MyFactListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MyFactListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MyFactListPresenter provideInstance(
      Provider<MyFactListContract.Model> modelProvider,
      Provider<MyFactListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The providers are read only when this runs, not when the factory is built, so they can be
    // wired before their values are needed.
    MyFactListPresenter instance =
        new MyFactListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so mErrorHandler is still unset while the presenter's
    // constructor body runs.
    MyFactListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MyFactListPresenter_Factory create(
      Provider<MyFactListContract.Model> modelProvider,
      Provider<MyFactListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyFactListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Calls the constructor with model and view only; unlike provideInstance, it leaves
   * mErrorHandler unset.
   */
  public static MyFactListPresenter newMyFactListPresenter(
      MyFactListContract.Model model, MyFactListContract.View rootView) {
    return new MyFactListPresenter(model, rootView);
  }
}
