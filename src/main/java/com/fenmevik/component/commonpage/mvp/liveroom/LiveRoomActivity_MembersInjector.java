/*
 * Injects a LiveRoomActivity's fields from Dagger providers: the presenter through the base
 * activity's injector, then the fragment list, stream picker adapter and stream list. The static
 * inject methods each set one field and can be called on their own, and create only wraps the four
 * providers in a new injector.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<StreamsPickerAdapter> streamsPickerAdapterProvider;

  private final Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsListProvider;

  public LiveRoomActivity_MembersInjector(
      Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<StreamsPickerAdapter> streamsPickerAdapterProvider,
      Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.streamsPickerAdapterProvider = streamsPickerAdapterProvider;
    this.streamsListProvider = streamsListProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(
      Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<StreamsPickerAdapter> streamsPickerAdapterProvider,
      Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsListProvider) {
    return new LiveRoomActivity_MembersInjector(
        mPresenterProvider,
        fragmentsProvider,
        streamsPickerAdapterProvider,
        streamsListProvider);
  }

  /**
   * Calls each provider's get once per injection, in this order; whether the lists are fresh or
   * shared depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(LiveRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFragments(instance, fragmentsProvider.get());
    injectStreamsPickerAdapter(instance, streamsPickerAdapterProvider.get());
    injectStreamsList(instance, streamsListProvider.get());
  }

  public static void injectFragments(LiveRoomActivity instance, List<Fragment> fragments) {
    // Stores the list reference as given; setView later appends to this same list.
    instance.fragments = fragments;
  }

  public static void injectStreamsPickerAdapter(
      LiveRoomActivity instance, StreamsPickerAdapter streamsPickerAdapter) {
    instance.streamsPickerAdapter = streamsPickerAdapter;
  }

  public static void injectStreamsList(
      LiveRoomActivity instance, List<LiveRoomDetailEntity.StreamsBean> streamsList) {
    // The same list that setView fills and that picker clicks read by position.
    instance.streamsList = streamsList;
  }
}
