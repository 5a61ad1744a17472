/*
 * Wires the news detail screen, which needs two views: the article view and a comment list view. A
 * Builder collects AppComponent and both views. initialize turns AppComponent's repository
 * manager, Gson, Application and error handler into providers. It then builds cached providers for
 * the article model and presenter, the comment model and presenter, the comment list and its
 * adapter, and the share helper. One error handler provider feeds both presenters and one
 * repository manager provider feeds both models. inject fills every field of the activity from
 * this graph.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import android.app.Application;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule_ProvideCommentListAdapterFactory;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule_SetsFactory;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel_Factory;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  /**
   * These four bridges ask AppComponent again on each get(). The cached model and presenter
   * providers built on them call each bridge only once per object they create.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<NewsDetailModel> newsDetailModelProvider;

  /**
   * Returns the article view from the Builder. It feeds the article presenter and the share
   * helper, never the comment presenter.
   */
  private Provider<NewsDetailContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private Provider<CommentModel> commentModelProvider;

  /**
   * Returns the comment view from the Builder, used only by the comment presenter.
   */
  private Provider<CommentContract.View> commentViewProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  /**
   * The comment list. The adapter's module method and the activity's mData field both take it from
   * this one cached provider, so they receive the same list object.
   */
  private Provider<List<CommentEntity>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideCommentListAdapterProvider;

  private Provider<ShareUtils> provideShareUtilsProvider;

  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.newsDetailModelProvider =
        DoubleCheck.provider(
            NewsDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The raw Provider cast works only while each NewsDetailModel is a NewsDetailContract.Model,
    // because the value is cast when it is passed to the presenter constructor.
    this.newsDetailPresenterProvider =
        DoubleCheck.provider(
            NewsDetailPresenter_Factory.create(
                (Provider) newsDetailModelProvider, viewProvider, rxErrorHandlerProvider));
    this.commentModelProvider =
        DoubleCheck.provider(CommentModel_Factory.create(repositoryManagerProvider));
    this.commentViewProvider = InstanceFactory.create(builder.commentView);
    // Same raw cast for the comment side, so each CommentModel has to be a CommentContract.Model.
    this.commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenter_Factory.create(
                (Provider) commentModelProvider, commentViewProvider, rxErrorHandlerProvider));
    this.setsProvider = DoubleCheck.provider(CommentModule_SetsFactory.create());
    this.provideCommentListAdapterProvider =
        DoubleCheck.provider(CommentModule_ProvideCommentListAdapterFactory.create(setsProvider));
    // The share helper is built from the article view provider, not the comment view.
    this.provideShareUtilsProvider =
        DoubleCheck.provider(NewsDetailModule_ProvideShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    injectNewsDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    NewsDetailActivity_MembersInjector.injectMCommentPresenter(
        instance, commentPresenterProvider.get());
    NewsDetailActivity_MembersInjector.injectMData(instance, setsProvider.get());
    NewsDetailActivity_MembersInjector.injectMAdapter(
        instance, provideCommentListAdapterProvider.get());
    NewsDetailActivity_MembersInjector.injectMShareUtils(instance, provideShareUtilsProvider.get());
    return instance;
  }

  /**
   * All three setters must be called before build(), and each rejects null at once. build checks
   * appComponent, then view, then commentView, so the exception names the first one missing.
   */
  private static final class Builder implements NewsDetailComponent.Builder {
    private AppComponent appComponent;

    private NewsDetailContract.View view;

    private CommentContract.View commentView;

    @Override
    public NewsDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            NewsDetailContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(
            CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }

    @Override
    public Builder view(NewsDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View view2) {
      this.commentView = Preconditions.checkNotNull(view2);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider; a null result throws
   * NullPointerException with this message instead of being passed on. It is shared by the article
   * model and the comment model.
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
   * Read only by the article model, as a field set after construction.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the article model, set after Gson.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both presenters; each cached presenter reads it once, when it is first built.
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
