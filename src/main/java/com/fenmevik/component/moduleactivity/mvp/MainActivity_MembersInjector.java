/*
 * Fills MainActivity's injected fields from three Providers. Each injectMembers call takes one
 * instance from each provider and assigns them in order: the presenter through the base activity's
 * injector, then the error handler, then the model. The static inject helpers write the
 * package-visible fields directly, so other injectors can reuse them.
 */
package com.fenmevik.component.moduleactivity.mvp;

import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ActivityListPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ActivityListContract.Model> modelProvider;

  public MainActivity_MembersInjector(
      Provider<ActivityListPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ActivityListContract.Model> modelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ActivityListPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ActivityListContract.Model> modelProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider, modelProvider);
  }

  /**
   * Each get() may return a new or a shared instance, depending on how the provider was bound.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectMErrorHandler(MainActivity instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectModel(MainActivity instance, ActivityListContract.Model model) {
    instance.model = model;
  }
}
