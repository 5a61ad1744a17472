/*
 * Wires the personal info screen. The Builder collects the view and the AppComponent, the
 * constructor builds double-checked providers for the model and presenter, and inject hands the
 * presenter to the activity through PersonalInfoActivity_MembersInjector. With both providers
 * wrapped in DoubleCheck, one component yields a single model and a single presenter however many
 * times inject runs. The repository manager and error handler are fetched from AppComponent
 * through lambdas only when a provider needs them.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivityModel;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivityModel_Factory;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity_MembersInjector;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the personal info screen (written in the form Dagger generates for PersonalInfoActivityComponent):
 * model and presenter are scoped to the component, the presenter gets the app's error handler.
 */
public final class DaggerPersonalInfoActivityComponent implements PersonalInfoActivityComponent {
  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  private DaggerPersonalInfoActivityComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Unlike the login component, the model comes from its factory, which receives the repository
    // manager as a provider lambda.
    Provider<PersonalInfoActivityModel> modelProvider = DoubleCheck.provider(
        PersonalInfoActivityModel_Factory.create(() -> Preconditions.checkNotNull(appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method")));
    // The view set on the Builder is wrapped as a fixed instance, so the presenter receives that
    // same activity.
    this.personalInfoPresenterProvider = DoubleCheck.provider(PersonalInfoPresenter_Factory.create(
        (Provider) modelProvider, InstanceFactory.create(builder.view),
        () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method")));
  }

  public static PersonalInfoActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    // A new MembersInjector wraps the scoped provider on every call, while the presenter itself
    // still comes from that one DoubleCheck provider.
    PersonalInfoActivity_MembersInjector.create(personalInfoPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements PersonalInfoActivityComponent.Builder {
    private PersonalInfoContract.PersonalInfoView view;

    private AppComponent appComponent;

    @Override
    public Builder view(PersonalInfoContract.PersonalInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PersonalInfoActivityComponent build() {
      // The setters reject null, so these checks only catch a setter that was never called. build
      // then fails with an IllegalStateException naming the missing type.
      if (view == null) {
        throw new IllegalStateException(PersonalInfoContract.PersonalInfoView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoActivityComponent(this);
    }
  }
}
