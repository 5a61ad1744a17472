/*
 * Dagger module that binds CollectModel as the implementation supplied wherever
 * CollectContract.Model is injected.
 */
package com.fenmevik.component.commonpage.mvp.collection.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectModule {
  @Binds
  abstract CollectContract.Model bindActivityModel(CollectModel model);

}
