/*
 * Dagger component for the image-live fragment scope: its builder takes the fragment's view and
 * the app-level component, and inject fills the fragment's fields from ImageLiveModule and
 * AppComponent.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ImageLiveModule.class)
public interface ImageLiveComponent {
    void inject(ImageLiveFragment imageLiveFragment);

    /**
     * Both view and appComponent must be supplied before build; the view is bound as an instance
     * so module methods can take it as a parameter.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ImageLiveContract.View view);
        Builder appComponent(AppComponent appComponent);
        ImageLiveComponent build();
    }
}
