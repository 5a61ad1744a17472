/*
 * Sets the activity's presenter from a Dagger Provider when the activity's members are injected.
 */
package com.fenmevik.component.mine.mvp.register;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAndUpdatePassActivity_MembersInjector
    implements MembersInjector<RegisterAndUpdatePassActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterAndUpdatePassActivity_MembersInjector(
      Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterAndUpdatePassActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterAndUpdatePassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterAndUpdatePassActivity instance) {
    // Each call asks the provider again, so whether the presenter is shared or new depends on the
    // provider's scope. The field itself is set through the base activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
