/*
 * Supplies the time list for injection by delegating to ZhiBoRoomModule.provideTimeList and
 * rejecting a null result with NullPointerException. Because the factory has no dependencies,
 * create returns one shared static instance.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZhiBoRoomModule_ProvideTimeListFactory implements Factory<List<String>> {
    private static final ZhiBoRoomModule_ProvideTimeListFactory INSTANCE =
            new ZhiBoRoomModule_ProvideTimeListFactory();

    @Override
    public List<String> get() {
        return provideInstance();
    }

    /**
     * get, provideInstance and proxyProvideTimeList all end in the same checked module call, and
     * none of them caches the result.
     */
    public static List<String> provideInstance() {
        return proxyProvideTimeList();
    }

    public static ZhiBoRoomModule_ProvideTimeListFactory create() {
        return INSTANCE;
    }

    public static List<String> proxyProvideTimeList() {
        return Preconditions.checkNotNull(
                ZhiBoRoomModule.provideTimeList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
