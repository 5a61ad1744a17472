/*
 * Dagger module that supplies RegisterModel wherever RegisterContract.Model is requested in the
 * register component's graph.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterActivityModule {

    @Binds
    abstract RegisterContract.Model bindActivityModel(RegisterModel model);


}
