/*
 * Implements SignUpActivityComponent by wiring a provider chain once, when the component is
 * constructed. The Builder collects an AppComponent and the activity's view, and build() stops
 * unless both are set. The repository manager is read from the AppComponent on request, the model
 * is built from it, and the presenter is built from the model and the view. inject pulls the
 * presenter and stores it on the activity through BaseActivity_MembersInjector.
 */
package com.fenmevik.component.moduleactivity.mvp.signup.di;

import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityContract;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityModel;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityModel_Factory;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityPresenter;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSignUpActivityComponent implements SignUpActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SignUpActivityModel> signUpActivityModelProvider;

  private Provider<SignUpActivityContract.View> viewProvider;

  private Provider<SignUpActivityPresenter> signUpActivityPresenterProvider;

  private DaggerSignUpActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static SignUpActivityComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck caches the first model it builds, so every later get() on this component returns
    // that same SignUpActivityModel.
    this.signUpActivityModelProvider =
        DoubleCheck.provider(SignUpActivityModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory hands back the exact view object given to the builder on each get().
    this.viewProvider = InstanceFactory.create(builder.view);
    // The provider is passed raw, which is why unchecked and rawtypes warnings are suppressed on
    // the class. DoubleCheck keeps one presenter per component instance.
    this.signUpActivityPresenterProvider =
        DoubleCheck.provider(
            SignUpActivityPresenter_Factory.create((Provider) signUpActivityModelProvider, viewProvider));
  }

  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  @CanIgnoreReturnValue
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    // On the first injection, get() here creates the model and presenter; later injections through
    // the same component reuse both.
    BaseActivity_MembersInjector.injectMPresenter(instance, signUpActivityPresenterProvider.get());
    return instance;
  }

  // The setters reject null at once through checkNotNull, while build() reports any setter that
  // was never called.
  private static final class Builder implements SignUpActivityComponent.Builder {
    private AppComponent appComponent;

    private SignUpActivityContract.View view;

    @Override
    public SignUpActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            SignUpActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpActivityComponent(this);
    }

    @Override
    public Builder view(SignUpActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Asks the AppComponent again on every get() instead of holding the manager. A null result fails
  // with a NullPointerException carrying the message below.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
