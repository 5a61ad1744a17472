/*
 * Members injector for SignUpActivity: injectMembers takes a presenter from its provider and
 * passes it to BaseActivity_MembersInjector.injectMPresenter. This is where the activity's
 * mPresenter comes from, the presenter onClick calls signUp on.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpActivityPresenter> mPresenterProvider;

  public SignUpActivity_MembersInjector(Provider<SignUpActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpActivityPresenter> mPresenterProvider) {
    return new SignUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
