/*
 * Fills a FactListFragment's injected fields from four providers: the presenter, the recycler
 * adapter, the layout manager and the Tip list. injectMembers pulls one value from each provider
 * on every call and writes it straight into the fragment's package-visible fields, so those fields
 * stay null until injectMembers has run.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FactListFragment_MembersInjector implements MembersInjector<FactListFragment> {
    private final Provider<FactListPreseter> mPresenterProvider;

    private final Provider<BaseRecyclerAdapter> mAdapterProvider;

    private final Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider;

    private final Provider<List<Tip>> mDataProvider;

    public FactListFragment_MembersInjector(
            Provider<FactListPreseter> mPresenterProvider,
            Provider<BaseRecyclerAdapter> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
            Provider<List<Tip>> mDataProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
        this.mDataProvider = mDataProvider;
    }

    /**
     * Only wraps the four providers; no provider is queried until injectMembers is called.
     */
    public static MembersInjector<FactListFragment> create(
            Provider<FactListPreseter> mPresenterProvider,
            Provider<BaseRecyclerAdapter> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider,
            Provider<List<Tip>> mDataProvider) {

        return new FactListFragment_MembersInjector(
                mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider, mDataProvider);
    }

    @Override
    public void injectMembers(FactListFragment instance) {
        // The presenter field belongs to the base fragment, so the base injector's setter is used
        // for it instead of a local one.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
        injectMData(instance, mDataProvider.get());
    }

    /**
     * Each static setter assigns one field directly and can be called without an instance of this
     * injector.
     */
    public static void injectMAdapter(
        FactListFragment instance, BaseRecyclerAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectLinearLayoutManager(
        FactListFragment instance,
        RecyclerView.LayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }

    /**
     * The list the provider returns becomes mData itself, so the fragment's later clears and
     * appends act on that same object.
     */
    public static void injectMData(FactListFragment instance, List<Tip> mData) {
        instance.mData = mData;
    }
}
