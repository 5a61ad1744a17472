/*
 * Builds the comment list adapter on demand by fetching the list from its provider and passing it
 * to CommentModule.provideCommentListAdapter. get and provideInstance read the list at call time,
 * while proxyProvideCommentListAdapter takes a list already obtained. Every path rejects a null
 * adapter.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommentModule_ProvideCommentListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<CommentEntity>> listProvider;

  public CommentModule_ProvideCommentListAdapterFactory(Provider<List<CommentEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  /**
   * The list is read from the provider on every call, so whether calls share a list depends on the
   * provider passed in; the component wraps it in DoubleCheck.
   */
  public static BaseRecyclerAdapter provideInstance(Provider<List<CommentEntity>> listProvider) {
    return proxyProvideCommentListAdapter(listProvider.get());
  }

  public static CommentModule_ProvideCommentListAdapterFactory create(Provider<List<CommentEntity>> listProvider) {
    return new CommentModule_ProvideCommentListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideCommentListAdapter(List<CommentEntity> list) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(CommentModule.provideCommentListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
