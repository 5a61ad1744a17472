/*
 * Dagger module that satisfies any request for PersonalInfoContract.Model with an injected
 * PersonalInfoActivityModel, through a binding rather than a provider method.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivityModel;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalInfoModule {

    @Binds
    abstract PersonalInfoContract.Model bindActivityModel(PersonalInfoActivityModel model);
}
