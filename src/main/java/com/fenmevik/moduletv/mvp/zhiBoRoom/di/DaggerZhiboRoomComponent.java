/*
 * Wires the object graph for the two live-room fragments. The builder collects a view and an
 * AppComponent, the constructor turns them into a chain of providers, and inject fills a
 * fragment's presenter, time list, adapter and data list from that chain. The presenter, model,
 * time list, data list and adapter providers are wrapped in DoubleCheck, so each value is created
 * at most once per component instance and reused by every inject call on it. The list given to the
 * adapter factory and the list injected as mData come from the same provider, so they are one
 * object.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomBroadcastFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomBroadcastFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel_Factory;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomPresenter;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZhiboRoomComponent implements ZhiboRoomComponent {

    /**
     * Used both by the adapter provider and by the mData injection, so both receive the one scoped
     * list instance.
     */
    private Provider<List<TvProgram.ProgramBean.ListBean>> setsProvider;
    private Provider<List<String>> provideTimeListProvider;
    private Provider<BaseRecyclerAdapter> provideZhiBoRoomListAdapterProvider;

    /**
     * Not scoped itself, so each get asks the AppComponent again. The model provider that wraps it
     * is scoped, so in practice it is read once per model.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<ZhiBoRoomModel> zhiBoRoomModelProvider;
    private Provider<ZhiBoRoomContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<ZhiBoRoomPresenter> zhiBoRoomPresenterProvider;


    private DaggerZhiboRoomComponent(Builder builder) {

        initialize(builder);
    }

    public static ZhiboRoomComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider fields passed to create at that
     * moment, so a provider must be assigned before any factory that depends on it. Moving the
     * setsProvider line below the adapter line would hand the adapter factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.zhiBoRoomModelProvider = DoubleCheck.provider(ZhiBoRoomModel_Factory.create(repositoryManagerProvider));
        // The view cannot be null here, because view() rejects null and build rejects a missing
        // view.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        // Wrapped in DoubleCheck, so every fragment injected by this component gets the same
        // presenter instance, built with the bound view.
        this.zhiBoRoomPresenterProvider = DoubleCheck.provider(ZhiBoRoomPresenter_Factory.create(
                (Provider) zhiBoRoomModelProvider, viewProvider, rxErrorHandlerProvider));
        this.provideTimeListProvider = DoubleCheck.provider(ZhiBoRoomModule_ProvideTimeListFactory.create());
        this.setsProvider = DoubleCheck.provider(ZhiBoRoomModule_SetsFactory.create());
        this.provideZhiBoRoomListAdapterProvider = DoubleCheck.provider(ZhiBoRoomModule_ProvideZhiBoRoomListAdapterFactory.create(setsProvider));




    }


    @Override
    public void inject(ZhiBoRoomFragment fragment) {
        injectZhiBoRoomFragment(fragment);
    }

    @Override
    public void inject(ZhiBoRoomBroadcastFragment fragment) {
        injectZhiBoRoomBroadcastFragment(fragment);
    }

    /**
     * Fills the fragment's fields in a fixed order. The first get on each scoped provider creates
     * its value, and later injections reuse it. For example, injecting a ZhiBoRoomFragment and
     * then a ZhiBoRoomBroadcastFragment with one component gives both the same presenter, adapter
     * and data list.
     */
    @CanIgnoreReturnValue
    private ZhiBoRoomFragment injectZhiBoRoomFragment(ZhiBoRoomFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, zhiBoRoomPresenterProvider.get());
        ZhiBoRoomFragment_MembersInjector.injectList(instance, provideTimeListProvider.get());
        ZhiBoRoomFragment_MembersInjector.injectMAdapter(instance, provideZhiBoRoomListAdapterProvider.get());
        // This is the same list object the adapter provider was built from, so the fragment's
        // mData and the adapter's constructor argument are identical.
        ZhiBoRoomFragment_MembersInjector.injectMData(instance, setsProvider.get());
        return instance;
    }


    @CanIgnoreReturnValue
    private ZhiBoRoomBroadcastFragment injectZhiBoRoomBroadcastFragment(ZhiBoRoomBroadcastFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, zhiBoRoomPresenterProvider.get());
        ZhiBoRoomBroadcastFragment_MembersInjector.injectList(instance, provideTimeListProvider.get());
        ZhiBoRoomBroadcastFragment_MembersInjector.injectMAdapter(instance, provideZhiBoRoomListAdapterProvider.get());
        ZhiBoRoomBroadcastFragment_MembersInjector.injectMData(instance, setsProvider.get());
        return instance;
    }


    /**
     * Brings the parent AppComponent's repository manager into this graph. A null result throws
     * NullPointerException with the message below instead of reaching the model.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Same pattern as above, for the RxErrorHandler supplied by the AppComponent.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }



    /**
     * Both setters reject null at once with NullPointerException, and build then checks that each
     * setter was called.
     */
    private static final class Builder implements ZhiboRoomComponent.Builder {
        private AppComponent appComponent;
        private ZhiBoRoomContract.View view;

        @Override
        public Builder view(ZhiBoRoomContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ZhiboRoomComponent build() {
            // For example, calling only view(...) and then build() throws IllegalStateException
            // naming AppComponent as the missing dependency.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ZhiBoRoomContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerZhiboRoomComponent(this);
        }


    }
}
