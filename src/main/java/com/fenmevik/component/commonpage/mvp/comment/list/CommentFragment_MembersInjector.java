/*
 * Injects CommentFragment's dependencies. The presenter goes through the base fragment's injector;
 * the adapter and list are set directly. Each call to injectMembers asks every provider for a
 * value, so unscoped bindings give new objects on each injection.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  /**
   * One provider per injected field, in the order injectMembers uses.
   */
  private final Provider<CommentPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<CommentEntity>> mDataProvider;

  public CommentFragment_MembersInjector(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<CommentEntity>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<CommentEntity>> mDataProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // The presenter is set first, through the base fragment's injector, because mPresenter is
    // declared there.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Direct field writes, so mAdapter and mData must stay non-private in CommentFragment.
   */
  public static void injectMAdapter(CommentFragment instance,
      BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(CommentFragment instance, List<CommentEntity> mData) {
    instance.mData = mData;
  }
}
