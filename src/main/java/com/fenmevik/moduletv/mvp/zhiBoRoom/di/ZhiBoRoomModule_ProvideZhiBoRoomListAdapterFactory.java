/*
 * Creates the live-room list adapter from a provider of the program list. get pulls the list from
 * that provider and passes it to ZhiBoRoomModule.provideZhiBoRoomListAdapter, failing with
 * NullPointerException if the module returns null. Unlike the dependency-free factories it keeps
 * state, so create builds a new instance holding the given provider.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory
        implements Factory<BaseRecyclerAdapter> {
    private final Provider<List<TvProgram.ProgramBean.ListBean>> listProvider;

    public ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory(
            Provider<List<TvProgram.ProgramBean.ListBean>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public BaseRecyclerAdapter get() {
        // Each call builds a new adapter and asks listProvider for its list again. The component's
        // DoubleCheck wrapper is what limits this to one adapter.
        return provideInstance(listProvider);
    }

    public static BaseRecyclerAdapter provideInstance(
            Provider<List<TvProgram.ProgramBean.ListBean>> listProvider) {
        return proxyProvideZhiBoRoomListAdapter(listProvider.get());
    }

    public static ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory create(
            Provider<List<TvProgram.ProgramBean.ListBean>> listProvider) {
        return new ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory(listProvider);
    }

    public static BaseRecyclerAdapter proxyProvideZhiBoRoomListAdapter(
            List<TvProgram.ProgramBean.ListBean> list) {
        return Preconditions.checkNotNull(
                ZhiBoRoomModule.provideZhiBoRoomListAdapter(list),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
