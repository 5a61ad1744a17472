/*
 * Factory for the SparseArray of Integer values provided to the scope; it takes no inputs, so one
 * shared instance is used, and each get yields a new empty array.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import android.util.SparseArray;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLiveModule_ProvideimagesPositionFactory implements Factory<SparseArray<Integer>> {
  private static final ImageLiveModule_ProvideimagesPositionFactory INSTANCE = new ImageLiveModule_ProvideimagesPositionFactory();

  @Override
  public SparseArray<Integer> get() {
    return provideInstance();
  }

  public static SparseArray<Integer> provideInstance() {
    return proxyProvideimagesPosition();
  }

  public static ImageLiveModule_ProvideimagesPositionFactory create() {
    return INSTANCE;
  }

  public static SparseArray<Integer> proxyProvideimagesPosition() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        ImageLiveModule.provideimagesPosition(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
