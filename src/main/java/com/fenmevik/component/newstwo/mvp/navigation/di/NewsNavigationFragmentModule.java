/*
 * Supplies the navigation screen's dependencies: three empty lists, the Model implementation, and
 * a pager adapter built from the view's FragmentManager and the SubBean list.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class NewsNavigationFragmentModule {

    @FragmentScope
    @Provides
    static List<Fragment> provideFragmentList() {
        return new ArrayList<>();

    }

    @FragmentScope
    @Provides
    static List<MenuEntity.SubBean> provideNewsNavSub() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<MenuEntity.OtherBean> provideNewsNavOther() {
        return new ArrayList<>();
    }


    /**
     * Any request for NewsNavigationContract.Model gets a NewsFragmentModel.
     */
    @Binds
    abstract NewsNavigationContract.Model bindNewsModel(NewsFragmentModel newsFragmentModel);

    @FragmentScope
    @Provides
    static NewsNavigationAdapter provideFragmentPagerAdapter(NewsNavigationContract.View viewProvider, List<MenuEntity.SubBean> dataProvider) {
        // Calls getViewFragmentManager on the view, which for VideoNavigationFragment returns its
        // child FragmentManager.
        return new NewsNavigationAdapter(viewProvider.getViewFragmentManager(), dataProvider);
    }
}
