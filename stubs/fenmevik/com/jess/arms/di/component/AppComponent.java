// Stand-in for MVPArms (me.jessyan:arms): the application-wide objects that the Dagger components of the
// screens ask for. There is no Dagger compiler here: AppComponentImpl, created by BaseApplication, holds them.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /** Objects the modules share for the life of the application (see IntelligentCache for the keys). */
    Cache<String, Object> extras();
}
