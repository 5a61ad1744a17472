/*
 * Declares the fact list screen's injector, which takes the screen's view and the app-wide
 * AppComponent through its Builder and fills a FactListFragment from FactListModule. With
 * FragmentScope, each scoped binding is one instance per built component.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FactListModule.class, dependencies = AppComponent.class)
public interface FactListComponent {
  void inject(FactListFragment fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance // Binds the View layer instance into the graph
    Builder view(FactListContract.View view);

    Builder appComponent(AppComponent appComponent); // Sets the AppComponent dependency

    FactListComponent build();
  }
}
