/*
 * Fills the injectable fields of a VodDetailActivity from four Dagger providers: the presenter, a
 * recycler adapter, a list of VodDetailBean items and a ShareUtils helper. The providers are
 * passed in once, through the constructor or create, and each injectMembers call asks every
 * provider for a value and writes it straight into the activity. The presenter goes through
 * BaseActivity_MembersInjector because that field belongs to the base activity. The other three
 * use the static setters here, which can also be called on their own.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VodDetailActivity_MembersInjector implements MembersInjector<VodDetailActivity> {
  private final Provider<VodDetailPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdaperProvider;

  private final Provider<List<VodDetailBean>> mDataProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public VodDetailActivity_MembersInjector(Provider<VodDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdaperProvider,
      Provider<List<VodDetailBean>> mDataProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdaperProvider = mAdaperProvider;
    this.mDataProvider = mDataProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  public static MembersInjector<VodDetailActivity> create(
      Provider<VodDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdaperProvider,
      Provider<List<VodDetailBean>> mDataProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new VodDetailActivity_MembersInjector(
        mPresenterProvider, mAdaperProvider, mDataProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(VodDetailActivity instance) {
    // Each injection calls get() on every provider again, so whether the activity receives a
    // shared or a new object is decided by the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // These three fields are assigned directly from this package, so they must not be made private
    // in VodDetailActivity.
    injectMAdaper(instance, mAdaperProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  public static void injectMAdaper(VodDetailActivity instance, BaseRecyclerAdapter mAdaper) {
    instance.mAdaper = mAdaper;
  }

  public static void injectMData(VodDetailActivity instance, List<VodDetailBean> mData) {
    instance.mData = mData;
  }

  public static void injectMShareUtils(VodDetailActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
