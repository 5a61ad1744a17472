/*
 * Fills ZhiBoRoomFragment's injected fields from four providers: the presenter through the base
 * fragment's injector, then list, mAdapter and mData. Each injectMembers call asks every provider
 * once, so whether two fragments share objects depends on how the providers are scoped. Each
 * static inject method sets one field and can be used apart from injectMembers.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ZhiBoRoomFragment_MembersInjector implements MembersInjector<ZhiBoRoomFragment> {
  private final Provider<ZhiBoRoomPresenter> mPresenterProvider;

  private final Provider<List<String>> listProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider;

  public ZhiBoRoomFragment_MembersInjector(Provider<ZhiBoRoomPresenter> mPresenterProvider,
      Provider<List<String>> listProvider, Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listProvider = listProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  @Override
  public void injectMembers(ZhiBoRoomFragment instance) {
    // Fields are assigned directly, which is why the fragment's injected fields cannot be private.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectList(instance, listProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  public static void injectList(ZhiBoRoomFragment instance, List<String> list) {
    instance.list = list;
  }

  public static void injectMAdapter(ZhiBoRoomFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(ZhiBoRoomFragment instance, List<TvProgram.ProgramBean.ListBean> mData) {
    instance.mData = mData;
  }
}
