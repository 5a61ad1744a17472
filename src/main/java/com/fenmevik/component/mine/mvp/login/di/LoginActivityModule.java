/*
 * Binds LoginContract.Model to LoginActivityModel, so any request for the model interface, such as
 * the presenter's constructor, receives a LoginActivityModel.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivityModel;
import com.fenmevik.component.mine.mvp.login.LoginContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginActivityModule {

    @Binds
    abstract LoginContract.Model bindActivityModel(LoginActivityModel model);

}
