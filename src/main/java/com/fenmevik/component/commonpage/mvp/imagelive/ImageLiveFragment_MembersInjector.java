/*
 * Assigns a fragment's six injected fields from providers. The presenter goes through the base
 * fragment's injector, and the data list, adapter, layout manager, image list and position map go
 * through static setters that write the package-private fields directly. injectMembers calls get
 * on each provider once per call, in that fixed order. create only forwards to the constructor,
 * which just stores the providers.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ImageLiveFragment_MembersInjector implements MembersInjector<ImageLiveFragment> {
  /**
   * One provider per field. Whether get returns a new object or a shared one depends on how the
   * component binds it.
   */
  private final Provider<ImageLivePresenter> mPresenterProvider;
  private final Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider;
  private final Provider<ImageLiveListAdapter> adapterProvider;
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;
  private final Provider<ArrayList<String>> imageListProvider;
  private final Provider<SparseArray<Integer>> imagesPositionProvider;

  public ImageLiveFragment_MembersInjector(
      Provider<ImageLivePresenter> mPresenterProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider,
      Provider<ImageLiveListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ArrayList<String>> imageListProvider,
      Provider<SparseArray<Integer>> imagesPositionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataProvider = mDataProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.imageListProvider = imageListProvider;
    this.imagesPositionProvider = imagesPositionProvider;
  }

  public static MembersInjector<ImageLiveFragment> create(
      Provider<ImageLivePresenter> mPresenterProvider,
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> mDataProvider,
      Provider<ImageLiveListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ArrayList<String>> imageListProvider,
      Provider<SparseArray<Integer>> imagesPositionProvider) {
    // Argument order must match the constructor, because five of the six providers differ only in
    // their type parameters.
    return new ImageLiveFragment_MembersInjector(mPresenterProvider, mDataProvider, adapterProvider, linearLayoutManagerProvider, imageListProvider, imagesPositionProvider);
  }

  @Override
  public void injectMembers(ImageLiveFragment instance) {
    // A fragment injected twice receives whatever each provider returns on the second call, which
    // replaces the earlier references.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMData(instance, mDataProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectImageList(instance, imageListProvider.get());
    injectImagesPosition(instance, imagesPositionProvider.get());
  }

  /**
   * These setters let a single field be assigned without an injector instance. They write
   * package-private fields, so this class must stay in the fragment's package.
   */
  public static void injectMData(
      ImageLiveFragment instance, ArrayList<LiveRoomDetailEntity.NewslistBean> mData) {
    instance.mData = mData;
  }

  public static void injectAdapter(
      ImageLiveFragment instance, ImageLiveListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLinearLayoutManager(
      ImageLiveFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectImageList(
      ImageLiveFragment instance, ArrayList<String> imageList) {
    instance.imageList = imageList;
  }

  public static void injectImagesPosition(
      ImageLiveFragment instance, SparseArray<Integer> imagesPosition) {
    instance.imagesPosition = imagesPosition;
  }
}
