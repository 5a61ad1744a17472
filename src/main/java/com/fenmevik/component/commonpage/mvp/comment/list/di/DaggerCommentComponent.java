/*
 * Implements CommentComponent by building its providers once at construction and then using them
 * to fill a CommentFragment's presenter, adapter and data fields. The builder collects the
 * AppComponent and the view. initialize turns these into a chain: the model depends on the
 * repository manager, the presenter on the model, view and error handler, and the adapter on the
 * comment list. The model, presenter, list and adapter are each wrapped in DoubleCheck, so one
 * component hands out a single instance of each across repeated injections. The two nested
 * provider classes ask AppComponent again on every get.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommentComponent implements CommentComponent {
  /**
   * These providers are assigned once in initialize and are only read afterwards by
   * injectCommentFragment.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CommentModel> commentModelProvider;

  private Provider<CommentContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<List<CommentEntity>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideCommentListAdapterProvider;

  private DaggerCommentComponent(Builder builder) {

    initialize(builder);
  }

  public static CommentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before any factory that takes it as an argument; for example,
   * setsProvider must exist before the adapter factory, or that factory would capture null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.commentModelProvider =
        DoubleCheck.provider(CommentModel_Factory.create(repositoryManagerProvider));
    // The same view instance is returned on every request; the builder has already rejected null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenter_Factory.create((Provider) commentModelProvider, viewProvider, rxErrorHandlerProvider));
    // Scoping the list here is what makes the adapter and the fragment's data field hold one list.
    this.setsProvider = DoubleCheck.provider(CommentModule_SetsFactory.create());
    this.provideCommentListAdapterProvider =
        DoubleCheck.provider(CommentModule_ProvideCommentListAdapterFactory.create(setsProvider));
  }

  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    // The adapter's get on the next line pulls the list first, so the setsProvider.get after it
    // returns that same scoped list rather than a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, commentPresenterProvider.get());
    CommentFragment_MembersInjector.injectMAdapter(instance, provideCommentListAdapterProvider.get());
    CommentFragment_MembersInjector.injectMData(instance, setsProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs: each setter rejects null at once, and build rejects any
   * input that was never set.
   */
  private static final class Builder implements CommentComponent.Builder {
    private AppComponent appComponent;

    private CommentContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CommentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommentComponent build() {
      // For example, calling build after only view(...) throws an IllegalStateException whose
      // message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentComponent(this);
    }
  }

  /**
   * Adapts AppComponent's repositoryManager to a Provider, asking AppComponent again on every get;
   * a null result throws a NullPointerException.
   */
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

  /**
   * Uses the same pattern for the RxErrorHandler that the presenter factory receives.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
