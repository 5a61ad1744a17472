/*
 * Sets the Dagger-injected fields of NewsDetailActivity from five providers. It sets the base
 * presenter through the base activity's injector, then the comment presenter, comment list,
 * adapter and share helper. The providers are stored at construction and asked for a value on each
 * injectMembers call, so whether the same instance comes back is decided by how they were built.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<NewsDetailPresenter> mPresenterProvider;
  private final Provider<CommentPresenter> mCommentPresenterProvider;
  private final Provider<List<CommentEntity>> mDataProvider;
  private final Provider<BaseRecyclerAdapter> mAdapterProvider;
  private final Provider<ShareUtils> mShareUtilsProvider;

  public NewsDetailActivity_MembersInjector(
      Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<List<CommentEntity>> mDataProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
    this.mDataProvider = mDataProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Only forwards the five providers to the constructor.
   */
  public static MembersInjector<NewsDetailActivity> create(
      Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<List<CommentEntity>> mDataProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new NewsDetailActivity_MembersInjector(mPresenterProvider, mCommentPresenterProvider, mDataProvider, mAdapterProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // The presenter field belongs to the base activity, so that class's static setter assigns it.
    // The other four fields are assigned by the setters below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCommentPresenter(instance, mCommentPresenterProvider.get());
    // The list and the adapter come from separate providers. The activity depends on the adapter
    // showing this very list, so the graph must supply matching instances.
    injectMData(instance, mDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so a single field can be set
   * without a full injector.
   */
  public static void injectMCommentPresenter(NewsDetailActivity instance,
      CommentPresenter mCommentPresenter) {
    instance.mCommentPresenter = mCommentPresenter;
  }

  public static void injectMData(NewsDetailActivity instance, List<CommentEntity> mData) {
    instance.mData = mData;
  }

  public static void injectMAdapter(NewsDetailActivity instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMShareUtils(NewsDetailActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
