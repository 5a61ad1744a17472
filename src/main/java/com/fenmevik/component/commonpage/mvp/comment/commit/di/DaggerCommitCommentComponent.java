/*
 * Wires the bottom comment bar. The Builder collects the app component and three views, build
 * refuses to continue until all four are set, and initialize turns them into providers. inject
 * fills a CommitCommentFragment with its own presenter, the edit-comment dialog, a collect
 * presenter, the comment presenter and the share helper. The dialog, comment model, comment
 * presenter and share helper sit behind DoubleCheck, so one instance serves every fragment
 * injected by this component. The commit presenter, the collect presenter and their models are
 * built fresh on each inject.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentModel;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommitCommentComponent implements CommitCommentComponent {
  /**
   * Source of the repository manager and error handler; each lookup calls it again, and nothing it
   * returns is cached here.
   */
  private AppComponent appComponent;

  private CommitCommentContract.View view;

  /**
   * Passed as the view of every CollectPresenter this component builds.
   */
  private CollectContract.View collectView;

  private Provider<CommitCommentContract.View> viewProvider;

  /**
   * Built once from viewProvider and then reused, so every injection through this component gets
   * the same dialog.
   */
  private Provider<EditCommentDialog> provideEditCommentDialogProvider;

  /**
   * Asks AppComponent on every get; the DoubleCheck around the comment model is what makes that
   * model a single instance.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<CommentModel> commentModelProvider;

  private Provider<CommentContract.View> commentViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<ShareUtils> provideEditShareUtilsProvider;

  private DaggerCommitCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static CommitCommentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new model on each call, with the repository manager checked for null; only
   * getCommitCommentPresenter uses it.
   */
  private CommitCommentModel getCommitCommentModel() {
    return new CommitCommentModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CommitCommentPresenter getCommitCommentPresenter() {
    return new CommitCommentPresenter(getCommitCommentModel(), view);
  }

  private CollectModel getCollectModel() {
    return new CollectModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Construction alone is not enough: injectCollectPresenter sets the presenter's error handler
   * before it is returned.
   */
  private CollectPresenter getCollectPresenter() {
    return injectCollectPresenter(
        CollectPresenter_Factory.newCollectPresenter(getCollectModel(), collectView));
  }

  /**
   * Order matters. viewProvider must exist before the dialog and share-helper factories that take
   * it, and the repository manager and error-handler providers must exist before the comment model
   * and comment presenter that use them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.provideEditCommentDialogProvider =
        DoubleCheck.provider(
            CommitCommentModule_ProvideEditCommentDialogFactory.create(viewProvider));
    this.collectView = builder.collectView;
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.commentModelProvider =
        DoubleCheck.provider(CommentModel_Factory.create(repositoryManagerProvider));
    // commentView is kept only inside this provider, since nothing else here needs it.
    this.commentViewProvider = InstanceFactory.create(builder.commentView);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Example: injecting two fragments through the same component hands both the same
    // CommentPresenter, while each gets its own CommitCommentPresenter.
    this.commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenter_Factory.create(
                (Provider) commentModelProvider, commentViewProvider, rxErrorHandlerProvider));
    this.provideEditShareUtilsProvider =
        DoubleCheck.provider(CommitCommentModule_ProvideEditShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(CommitCommentFragment fragment) {
    injectCommitCommentFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CollectPresenter injectCollectPresenter(CollectPresenter instance) {
    // Reads the error handler from AppComponent each time and throws a NullPointerException if it
    // returns null.
    CollectPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CommitCommentFragment injectCommitCommentFragment(CommitCommentFragment instance) {
    // Same order as CommitCommentFragment_MembersInjector: base presenter first, then dialog,
    // collect presenter, comment presenter and share helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommitCommentPresenter());
    CommitCommentFragment_MembersInjector.injectMEditCommentDialog(
        instance, provideEditCommentDialogProvider.get());
    CommitCommentFragment_MembersInjector.injectMCollectPresenter(instance, getCollectPresenter());
    CommitCommentFragment_MembersInjector.injectMCommentPresenter(
        instance, commentPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectShareUtils(
        instance, provideEditShareUtilsProvider.get());
    return instance;
  }

  private static final class Builder implements CommitCommentComponent.Builder {
    private AppComponent appComponent;

    private CommitCommentContract.View view;

    private CollectContract.View collectView;

    private CommentContract.View commentView;

    @Override
    public CommitCommentComponent build() {
      // Each missing input is reported by its type name, and the first missing one in this order
      // stops the build.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CommitCommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (collectView == null) {
        throw new IllegalStateException(
            CollectContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(
            CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommitCommentComponent(this);
    }

    @Override
    public Builder view(CommitCommentContract.View view) {
      // A null argument throws at once, so build only sees fields that were never set, never nulls
      // passed in.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder collectView(CollectContract.View view2) {
      this.collectView = Preconditions.checkNotNull(view2);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View view3) {
      this.commentView = Preconditions.checkNotNull(view3);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider so factories can take it; a null result
   * throws.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter for the error handler, used by the comment presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
