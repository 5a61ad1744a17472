/*
 * Default fragment whose overrides do no work: layout id 0, no initial or lazy data loading, and
 * an empty component setup. Its injected temp int is set by
 * NullBaseLazyLoadFragment_MembersInjector.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * Describe: PagerAdapter中缺省继承的Fragment
 */
public class NullBaseLazyLoadFragment extends BaseLazyLoadFragment {

    @Inject
    protected int temp;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
