/*
 * Fills the injectable fields of a CommitCommentFragment from five providers. The base presenter
 * is set through BaseFragment's injector; the edit-comment dialog, collect presenter, comment
 * presenter and share helper go through this class's static setters. create and the constructor
 * only store the providers, so nothing is fetched until injectMembers runs, and each run fetches
 * one value from every provider. The static setters also work on their own, so a component can
 * supply values without providers.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommitCommentFragment_MembersInjector
    implements MembersInjector<CommitCommentFragment> {
  /**
   * Held as providers so each injection asks for a value at that moment; whether it is a new
   * object or a shared one depends on the provider.
   */
  private final Provider<CommitCommentPresenter> mPresenterProvider;

  private final Provider<EditCommentDialog> mEditCommentDialogProvider;

  private final Provider<CollectPresenter> mCollectPresenterProvider;

  private final Provider<CommentPresenter> mCommentPresenterProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public CommitCommentFragment_MembersInjector(
      Provider<CommitCommentPresenter> mPresenterProvider,
      Provider<EditCommentDialog> mEditCommentDialogProvider,
      Provider<CollectPresenter> mCollectPresenterProvider,
      Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditCommentDialogProvider = mEditCommentDialogProvider;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  public static MembersInjector<CommitCommentFragment> create(
      Provider<CommitCommentPresenter> mPresenterProvider,
      Provider<EditCommentDialog> mEditCommentDialogProvider,
      Provider<CollectPresenter> mCollectPresenterProvider,
      Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new CommitCommentFragment_MembersInjector(
        mPresenterProvider,
        mEditCommentDialogProvider,
        mCollectPresenterProvider,
        mCommentPresenterProvider,
        shareUtilsProvider);
  }

  @Override
  public void injectMembers(CommitCommentFragment instance) {
    // The base presenter is set first, then the four fields in the order the setters are listed.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditCommentDialog(instance, mEditCommentDialogProvider.get());
    injectMCollectPresenter(instance, mCollectPresenterProvider.get());
    injectMCommentPresenter(instance, mCommentPresenterProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  public static void injectMEditCommentDialog(
      CommitCommentFragment instance, EditCommentDialog mEditCommentDialog) {
    // Assigned directly, so the fragment's fields must be visible from this package rather than
    // private.
    instance.mEditCommentDialog = mEditCommentDialog;
  }

  public static void injectMCollectPresenter(
      CommitCommentFragment instance, CollectPresenter mCollectPresenter) {
    instance.mCollectPresenter = mCollectPresenter;
  }

  public static void injectMCommentPresenter(
      CommitCommentFragment instance, CommentPresenter mCommentPresenter) {
    instance.mCommentPresenter = mCommentPresenter;
  }

  public static void injectShareUtils(CommitCommentFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
