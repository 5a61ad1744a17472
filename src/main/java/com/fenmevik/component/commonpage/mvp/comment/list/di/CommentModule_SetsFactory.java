/*
 * Supplies the comment list by calling CommentModule.sets and rejecting a null result. The factory
 * holds no state, so create always returns one shared instance.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommentModule_SetsFactory implements Factory<List<CommentEntity>> {
  private static final CommentModule_SetsFactory INSTANCE = new CommentModule_SetsFactory();

  @Override
  public List<CommentEntity> get() {
    return provideInstance();
  }

  public static List<CommentEntity> provideInstance() {
    return proxySets();
  }

  public static CommentModule_SetsFactory create() {
    return INSTANCE;
  }

  /**
   * Each call yields a new list; sharing a single list comes only from the scoping wrapper in the
   * component.
   */
  public static List<CommentEntity> proxySets() {
    return Preconditions.checkNotNull(CommentModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
