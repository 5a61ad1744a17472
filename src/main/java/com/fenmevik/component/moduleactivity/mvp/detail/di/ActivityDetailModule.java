/*
 * Tells the injector to supply an ActivityDetailModel wherever ActivityDetailContract.Model is
 * requested, such as in the detail presenter's constructor.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityDetailModule {

    @Binds
    abstract ActivityDetailContract.Model bindActivityModel(ActivityDetailModel model);

}
