// Stand-in for MVPArms (me.jessyan:arms): the key-value store behind AppComponent.extras().
package com.jess.arms.integration.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface Cache<K, V> {
    @Nullable
    V get(@NonNull K key);

    @Nullable
    V put(@NonNull K key, @NonNull V value);

    @Nullable
    V remove(@NonNull K key);
}
