/*
 * Factory for the scope's list of image strings; it takes no inputs, so a single shared instance
 * serves every caller, and each get returns a new empty list from the module.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ImageLiveModule_ProvideImageListFactory implements Factory<ArrayList<String>> {
  /**
   * Stateless, so create always hands back this one object.
   */
  private static final ImageLiveModule_ProvideImageListFactory INSTANCE = new ImageLiveModule_ProvideImageListFactory();

  @Override
  public ArrayList<String> get() {
    return provideInstance();
  }

  public static ArrayList<String> provideInstance() {
    return proxyProvideImageList();
  }

  public static ImageLiveModule_ProvideImageListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<String> proxyProvideImageList() {
    return Preconditions.checkNotNull(
        ImageLiveModule.provideImageList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
