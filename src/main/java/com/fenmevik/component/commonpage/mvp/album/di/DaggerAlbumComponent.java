/*
 * Implements AlbumComponent. The Builder collects the AppComponent and the view instances, build
 * checks them, and initialize turns them into fields and providers. inject then fills an
 * AlbumActivity with a new AlbumPresenter, a new CollectPresenter and the scoped image-view list.
 * AlbumModel and the image-view list are cached once per component through DoubleCheck, while
 * CollectModel and both presenters are created anew on each injection. The repository manager and
 * the error handler are read from AppComponent at the moment they are needed.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel_Factory;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter_MembersInjector;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.panpf.sketch.SketchImageView;

public final class DaggerAlbumComponent implements AlbumComponent {
  private AlbumContract.View view;

  private AppComponent appComponent;

  private CollectContract.View collectView;

  /**
   * Wraps the AppComponent so AlbumModel_Factory can fetch the repository manager lazily, on each
   * get.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the AlbumModel and later calls on this
   * component return that same instance.
   */
  private Provider<AlbumModel> albumModelProvider;

  /**
   * Also cached per component, so every inject call on this component hands out the same list
   * object.
   */
  private Provider<List<SketchImageView>> setsProvider;

  private DaggerAlbumComponent(Builder builder) {

    initialize(builder);
  }

  public static AlbumComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CollectModel on every call. Unlike AlbumModel it is not cached, so each
   * CollectPresenter gets its own model.
   */
  private CollectModel getCollectModel() {
    return new CollectModel(Preconditions.checkNotNull(
        appComponent.repositoryManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs the presenter with the cached model and the album view, then sets its error-handler
   * field. That field is set only after the constructor returns.
   */
  private AlbumPresenter getAlbumPresenter() {
    return injectAlbumPresenter(
        AlbumPresenter_Factory.newAlbumPresenter(
            albumModelProvider.get(), view));
  }

  private CollectPresenter getCollectPresenter() {
    return injectCollectPresenter(
        CollectPresenter_Factory.newCollectPresenter(
            getCollectModel(), collectView));
  }

  /**
   * Order matters here: repositoryManagerProvider must exist before AlbumModel_Factory.create
   * receives it. The builder's values were already null-checked by build.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.albumModelProvider = DoubleCheck.provider(AlbumModel_Factory.create(repositoryManagerProvider));
    this.view = builder.view;
    this.appComponent = builder.appComponent;
    this.collectView = builder.collectView;
    this.setsProvider = DoubleCheck.provider(AlbumModule_SetsFactory.create());
  }

  @Override
  public void inject(AlbumActivity activity) {
    injectAlbumActivity(activity);
  }

  @CanIgnoreReturnValue
  private AlbumPresenter injectAlbumPresenter(AlbumPresenter instance) {
    // Reads rxErrorHandler from AppComponent for each presenter built. A null return raises
    // NullPointerException rather than leaving the field empty.
    AlbumPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CollectPresenter injectCollectPresenter(CollectPresenter instance) {
    CollectPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the fields in this order: the base activity's presenter, the collect presenter, then the
   * shared image-view list. Calling inject twice on the same activity replaces both presenters
   * with new ones but hands back the same list.
   */
  @CanIgnoreReturnValue
  private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAlbumPresenter());
    AlbumActivity_MembersInjector.injectMCollectPresenter(instance, getCollectPresenter());
    AlbumActivity_MembersInjector.injectImageViews(instance, setsProvider.get());
    return instance;
  }

  /**
   * Holds the inputs until build. Each setter rejects null at once, and a later call replaces an
   * earlier value.
   */
  private static final class Builder implements AlbumComponent.Builder {
    private AlbumContract.View view;

    private AppComponent appComponent;

    private CollectContract.View collectView;

    private CommentContract.View commentView;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AlbumComponent build() {
      // Checks each required input in turn and throws IllegalStateException naming the first
      // missing type. For example, calling build with only appComponent and view set reports
      // CollectContract.View.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AlbumContract.View.class.getCanonicalName() + " must be set");
      }
      if (collectView == null) {
        throw new IllegalStateException(CollectContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumComponent(this);
    }

    @Override
    public Builder view(AlbumContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder collectView(CollectContract.View viewCollect) {
      this.collectView = Preconditions.checkNotNull(viewCollect);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View comment) {
      this.commentView = Preconditions.checkNotNull(comment);
      return this;
    }
  }

  /**
   * Defers the repositoryManager lookup to each get call and fails with NullPointerException if
   * AppComponent returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
