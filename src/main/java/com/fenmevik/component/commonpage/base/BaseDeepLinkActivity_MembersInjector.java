/*
 * Dagger members injector for BaseDeepLinkActivity: it holds a presenter provider, and each
 * injectMembers call takes a presenter from it and stores it through BaseActivity's injector.
 */
package com.fenmevik.component.commonpage.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDeepLinkActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseDeepLinkActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseDeepLinkActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseDeepLinkActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseDeepLinkActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseDeepLinkActivity<P> instance) {
    // get() is called on every injection, so whether instances share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
