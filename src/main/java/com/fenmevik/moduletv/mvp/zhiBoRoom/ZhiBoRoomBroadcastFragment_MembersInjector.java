/*
 * Sets the fragment's injected fields from four Providers. The constructor and create only keep
 * the Providers; nothing is fetched until injectMembers runs. injectMembers then takes one value
 * from each Provider and stores it, the presenter through BaseFragment_MembersInjector and the
 * rest through this class's static inject methods. Each call therefore receives whatever the
 * Providers return at that moment.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ZhiBoRoomBroadcastFragment_MembersInjector implements MembersInjector<ZhiBoRoomBroadcastFragment> {
  private final Provider<ZhiBoRoomPresenter> mPresenterProvider;

  private final Provider<List<String>> listProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider;

  public ZhiBoRoomBroadcastFragment_MembersInjector(
      Provider<ZhiBoRoomPresenter> mPresenterProvider,
      Provider<List<String>> listProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listProvider = listProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<ZhiBoRoomBroadcastFragment> create(
      Provider<ZhiBoRoomPresenter> mPresenterProvider,
      Provider<List<String>> listProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
    return new ZhiBoRoomBroadcastFragment_MembersInjector(
        mPresenterProvider, listProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(ZhiBoRoomBroadcastFragment instance) {
    // Fields are assigned in order: presenter, date list, adapter, then program list. If a
    // Provider throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectList(instance, listProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so list, mAdapter and mData must
   * remain visible within the package, as they are now.
   */
  public static void injectList(ZhiBoRoomBroadcastFragment instance, List<String> list) {
    instance.list = list;
  }

  public static void injectMAdapter(
      ZhiBoRoomBroadcastFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(
      ZhiBoRoomBroadcastFragment instance, List<TvProgram.ProgramBean.ListBean> mData) {
    instance.mData = mData;
  }
}
