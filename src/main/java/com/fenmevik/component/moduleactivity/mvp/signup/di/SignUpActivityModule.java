/*
 * Abstract Dagger module made only of a @Binds method, so the component never needs an instance of
 * the module itself.
 */
package com.fenmevik.component.moduleactivity.mvp.signup.di;

import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityContract;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class SignUpActivityModule {

    //将SignUpActivityModel绑定为SignUpActivityContract.Model的实现
    @Binds
    abstract SignUpActivityContract.Model bindActivityModel(SignUpActivityModel model);

}
