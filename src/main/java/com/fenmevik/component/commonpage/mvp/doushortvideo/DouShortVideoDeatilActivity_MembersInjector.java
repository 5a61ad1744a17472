/*
 * Dagger members injector for the detail activity: it holds one provider per injected field. On
 * injectMembers it pulls a value from each provider and assigns the fields in a fixed order. The
 * presenter goes through the base activity's injector. The adapter, data list, snap helper and
 * layout manager are then set through static helpers, which other code can also call directly.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DouShortVideoDeatilActivity_MembersInjector implements MembersInjector<DouShortVideoDeatilActivity> {
  private final Provider<DouShortVideoPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  private final Provider<ArrayList<DouShortVideoBean>> mDataProvider;

  private final Provider<PagerSnapHelper> snapHelperProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Stores the providers as given; none is called until injectMembers runs.
   */
  public DouShortVideoDeatilActivity_MembersInjector(Provider<DouShortVideoPresenter> mPresenterProvider, Provider<BaseRecyclerAdapter> adapterProvider, Provider<ArrayList<DouShortVideoBean>> mDataProvider, Provider<PagerSnapHelper> snapHelperProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mDataProvider = mDataProvider;
    this.snapHelperProvider = snapHelperProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same five providers.
   */
  public static MembersInjector<DouShortVideoDeatilActivity> create(
      Provider<DouShortVideoPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<DouShortVideoBean>> mDataProvider,
      Provider<PagerSnapHelper> snapHelperProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new DouShortVideoDeatilActivity_MembersInjector(mPresenterProvider, adapterProvider, mDataProvider, snapHelperProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DouShortVideoDeatilActivity instance) {
    // Each get() may return a new or a shared instance, depending on the provider's binding; the
    // presenter is assigned first, before the view fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMData(instance, mDataProvider.get());
    injectSnapHelper(instance, snapHelperProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The static setters write the activity's fields directly from another class, so those fields
   * must stay non-private.
   */
  public static void injectAdapter(DouShortVideoDeatilActivity instance,
      BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMData(DouShortVideoDeatilActivity instance,
      ArrayList<DouShortVideoBean> mData) {
    instance.mData = mData;
  }

  public static void injectSnapHelper(DouShortVideoDeatilActivity instance,
      PagerSnapHelper snapHelper) {
    instance.snapHelper = snapHelper;
  }

  public static void injectLinearLayoutManager(DouShortVideoDeatilActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
