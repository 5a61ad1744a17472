/*
 * Dagger member injector for AlbumActivity: it keeps one provider per injected field.
 * injectMembers sets mPresenter through the base activity's injector, then mCollectPresenter, then
 * imageViews. Each call takes its values from the providers, so whether instances are shared
 * depends on the bindings behind them. The static inject methods write the package-visible fields
 * directly and can also be called alone.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.panpf.sketch.SketchImageView;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
    private final Provider<AlbumPresenter> mPresenterProvider;
    private final Provider<CollectPresenter> mCollectPresenterProvider;
    private final Provider<List<SketchImageView>> imageViewsProvider;

    public AlbumActivity_MembersInjector(Provider<AlbumPresenter> mPresenterProvider,
                                         Provider<CollectPresenter> mCollectPresenterProvider,
                                         Provider<List<SketchImageView>> imageViewsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mCollectPresenterProvider = mCollectPresenterProvider;
        this.imageViewsProvider = imageViewsProvider;
    }

    /**
     * Factory entry point; it passes the three providers to the constructor unchanged.
     */
    public static MembersInjector<AlbumActivity> create(Provider<AlbumPresenter> mPresenterProvider,
                                                        Provider<CollectPresenter> mCollectPresenterProvider,
                                                        Provider<List<SketchImageView>> imageViewsProvider) {
        return new AlbumActivity_MembersInjector(mPresenterProvider, mCollectPresenterProvider, imageViewsProvider);
    }

    @Override
    public void injectMembers(AlbumActivity instance) {
        // Uses the base injector because mPresenter is set through BaseActivity_MembersInjector
        // rather than by this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMCollectPresenter(instance, mCollectPresenterProvider.get());
        injectImageViews(instance, imageViewsProvider.get());
    }

    public static void injectMCollectPresenter(AlbumActivity instance,
                                               CollectPresenter mCollectPresenter) {
        instance.mCollectPresenter = mCollectPresenter;
    }

    public static void injectImageViews(AlbumActivity instance, List<SketchImageView> imageViews) {
        instance.imageViews = imageViews;
    }
}
