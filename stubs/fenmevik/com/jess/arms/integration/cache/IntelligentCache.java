// Stand-in for MVPArms (me.jessyan:arms): a cache of two parts. Keys made with getKeyOfKeep(...) are kept
// until removed; any other key lives in a least-recently-used part of bounded size.
package com.jess.arms.integration.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mMap = new HashMap<>();
    private final Map<String, V> mCache;

    public IntelligentCache(final int size) {
        this.mCache = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > size;
            }
        };
    }

    @NonNull
    public static String getKeyOfKeep(@NonNull String key) {
        return KEY_KEEP + key;
    }

    @Nullable
    @Override
    public synchronized V get(@NonNull String key) {
        return key.startsWith(KEY_KEEP) ? mMap.get(key) : mCache.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(@NonNull String key, @NonNull V value) {
        return key.startsWith(KEY_KEEP) ? mMap.put(key, value) : mCache.put(key, value);
    }

    @Nullable
    @Override
    public synchronized V remove(@NonNull String key) {
        return key.startsWith(KEY_KEEP) ? mMap.remove(key) : mCache.remove(key);
    }
}
