/*
 * Supplies the SketchImageView list by calling AlbumModule.sets and rejecting a null result. The
 * factory holds no state, so one shared instance serves every caller.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.panpf.sketch.SketchImageView;

public final class AlbumModule_SetsFactory implements Factory<List<SketchImageView>> {
  private static final AlbumModule_SetsFactory INSTANCE = new AlbumModule_SetsFactory();

  @Override
  public List<SketchImageView> get() {
    return provideInstance();
  }

  public static List<SketchImageView> provideInstance() {
    return proxySets();
  }

  public static AlbumModule_SetsFactory create() {
    return INSTANCE;
  }

  /**
   * A null result from sets raises NullPointerException carrying this message.
   */
  public static List<SketchImageView> proxySets() {
    return Preconditions.checkNotNull(
        AlbumModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
