/*
 * Builds the fact list screen's object graph and fills a FactListFragment from it. The constructor
 * wires every provider once from the Builder's view and AppComponent. Each inject call then sets a
 * new presenter plus the cached adapter, layout manager and tip list into the fragment. The list
 * provider is cached, so the adapter and the fragment hold the very same List, and tips the
 * fragment adds become the adapter's data. The Builder needs both inputs before build succeeds.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment_MembersInjector;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.FactListModel_Factory;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter_Factory;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter_MembersInjector;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerFactListComponent implements FactListComponent {
  /**
   * Read again each time a presenter is built, to fetch its error handler; repository manager
   * lookups go through repositoryManagerProvider instead.
   */
  private AppComponent appComponent;

  private Provider<FactListModel> factListModelProvider;

  private Provider<FactListContract.View> viewProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<List<Tip>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  /**
   * The raw view, handed straight to each new presenter; viewProvider wraps this same instance for
   * the layout manager factory.
   */
  private FactListContract.View view;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerFactListComponent(Builder builder) {
    view = builder.view;
    appComponent = builder.appComponent;
    repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first result, so one FactListModel serves every presenter this
    // component builds, even though each inject makes a new presenter.
    factListModelProvider =
        DoubleCheck.provider(FactListModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory just returns the view passed to the Builder on every get.
    viewProvider = InstanceFactory.create(builder.view);
    // The layout manager is only made on its first get, which happens inside inject, so the view's
    // activity is read then and not at build time.
    provideLayoutManagerProvider =
        DoubleCheck.provider(
            FactListModule_ProvideLayoutManagerFactory.create(viewProvider));
    provideListProvider =
        DoubleCheck.provider(FactListModule_ProvideListFactory.create());
    // The adapter factory takes the cached list provider, so the adapter wraps the same List that
    // injectMData later gives the fragment.
    provideActivityListAdapterProvider =
        DoubleCheck.provider(
            FactListModule_ProvideActivityListAdapterFactory.create(provideListProvider));
  }

  public static FactListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FactListFragment fragment) {
    injectFactListFragment(fragment);
  }

  /**
   * Not scoped: every call makes a fresh presenter from the shared model and the view, then sets
   * its error handler.
   */
  private FactListPreseter getFactListPreseter() {
    return injectFactListPreseter(FactListPreseter_Factory.newFactListPreseter(factListModelProvider.get(), view));
  }

  @CanIgnoreReturnValue
  private FactListPreseter injectFactListPreseter(FactListPreseter instance) {
    // The AppComponent is asked on every call; a null handler throws NullPointerException with
    // this message instead of being injected.
    FactListPreseter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FactListFragment injectFactListFragment(FactListFragment instance) {
    // Field order does not affect sharing: whichever of the adapter or list getters runs first
    // creates the list and the other reuses it. Calling inject twice gives a second presenter but
    // the same adapter, layout manager and list.
    BaseFragment_MembersInjector.injectMPresenter(instance, getFactListPreseter());
    FactListFragment_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    FactListFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    FactListFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    return instance;
  }

  private static final class Builder implements FactListComponent.Builder {
    private FactListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FactListContract.View view) {
      // A null argument throws NullPointerException here at once, so build only has to catch a
      // setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FactListComponent build() {
      // Both inputs are required; each missing one fails with IllegalStateException naming its
      // type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactListComponent(this);
    }
  }

  /**
   * Not cached: each get asks the AppComponent again, and a null repository manager throws
   * NullPointerException with the message below.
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
