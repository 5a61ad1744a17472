/*
 * Supplies the live-room objects: one fragment list, two fixed tab-title lists told apart by name,
 * two pager adapters over that same fragment list with different titles, and a stream list with
 * its picker adapter. It also maps the model contract to LiveRoomModel. Every provider is
 * activity-scoped, so within one component each runs once and all consumers share the same lists.
 * Filling the fragment or stream list later therefore changes what the adapters built on it show.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class LiveRoomModule {

    @ActivityScope
    @Provides
    static List<Fragment> provideFragmentList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("Live")
    static List<String> provideTitles() {
        // Returns a fixed-size list, so adding or removing titles throws; its order must match the
        // order of fragments added for the "LiveAdapter" pager.
        return Arrays.asList("简介", "直播间", "评论");
    }

    @ActivityScope
    @Provides
    @Named("ImageLive")
    static List<String> provideTitlesByImageLive() {
        return Arrays.asList("直播间", "评论", "投票");
    }

    @ActivityScope
    @Provides
    @Named("LiveAdapter")
    static LiveRoomAdapter provideFragmentPagerAdapter(LiveRoomContract.View view, List<Fragment> fragments, @Named("Live") List<String> titles) {
        // Takes the fragment manager from the bound view, so the view must be able to supply one
        // when this adapter is first requested.
        return new LiveRoomAdapter(view.getViewFragmentManager(), fragments, titles);
    }

    @ActivityScope
    @Provides
    @Named("ImageLiveAdapter")
    static LiveRoomAdapter provideFragmentPagerAdapter2(LiveRoomContract.View view, List<Fragment> fragments, @Named("ImageLive") List<String> titles) {
        return new LiveRoomAdapter(view.getViewFragmentManager(), fragments, titles);
    }

    @ActivityScope
    @Provides
    static List<LiveRoomDetailEntity.StreamsBean> provideStreamsBean() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static StreamsPickerAdapter provideSteamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> data) {
        // Receives the same scoped list that provideStreamsBean returned, so filling that list
        // changes what the picker displays once it is notified.
        return new StreamsPickerAdapter(data);
    }

    /**
     * Whenever a LiveRoomContract.Model is requested, the LiveRoomModel binding is used in its
     * place.
     */
    @Binds
    abstract LiveRoomContract.Model bindLiveRoomModel(LiveRoomModel model);


}
