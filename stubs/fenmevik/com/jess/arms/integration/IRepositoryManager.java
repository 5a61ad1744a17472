// Stand-in for MVPArms (me.jessyan:arms): where the models get their Retrofit services.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    /** The Retrofit service of the given interface, built once and then reused. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
