/*
 * Supplies the empty program list by calling ZhiBoRoomModule.sets and rejecting a null result with
 * NullPointerException. Because the factory has no dependencies, create always returns the same
 * static instance.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZhiBoRoomModule_SetsFactory
        implements Factory<List<TvProgram.ProgramBean.ListBean>> {
    private static final ZhiBoRoomModule_SetsFactory INSTANCE = new ZhiBoRoomModule_SetsFactory();

    @Override
    public List<TvProgram.ProgramBean.ListBean> get() {
        return provideInstance();
    }

    /**
     * Unscoped on its own, so every call yields a fresh list. Only the component's DoubleCheck
     * wrapper makes the list shared.
     */
    public static List<TvProgram.ProgramBean.ListBean> provideInstance() {
        return proxySets();
    }

    public static ZhiBoRoomModule_SetsFactory create() {
        return INSTANCE;
    }

    public static List<TvProgram.ProgramBean.ListBean> proxySets() {
        return Preconditions.checkNotNull(
                ZhiBoRoomModule.sets(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
