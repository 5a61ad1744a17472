/*
 * Supplies the news list fragment's dependencies at fragment scope. The model binding resolves to
 * NewsFragmentModel, and the layout manager is made from the view's activity. Two same-typed empty
 * lists are told apart only by their OldData and NewData qualifiers. The adapter is built over the
 * NewData list, and its MultiTypeSupport turns each item's view-type string into a row layout.
 * Because of the scope, every injection of one of these within a single component receives the
 * same object.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;
import com.fenmevik.component.newstwo.mvp.list.config.DisplayType;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class NewsListFragmentModule {


    /**
     * Any request for the contract's Model is satisfied with an injected NewsFragmentModel.
     */
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel newsFragmentModel);


    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
        // Uses the view's activity as the context, and LinearLayoutManager lays rows out
        // vertically by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        // When the RecyclerView is detached from its window, its children go back into the
        // recycled view pool instead of staying attached, so a shared pool can reuse them.
        layoutManager.setRecycleChildrenOnDetach(true);
        return layoutManager;
    }

    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static NewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> list) {
        return new NewsAdapter<>(list, new MultiTypeSupport<ViewTypeItem>() {
            // Checks run from top to bottom and the first equal string wins. Block keys come
            // first, then display-style keys, then a fallback on the item's class.
            @Override
            public int getLayoutId(ViewTypeItem item, int position) {
                // Each check calls equals on a constant with the view type as the argument, so a
                // null view type fails every string branch without throwing and ends at the
                // instanceof test. BLOCK1 is BANNER, BLOCK32 is NEWMICROMATRTITLE and BLOCK2 is
                // EXPRESS.
                if ("BLOCK1".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_banner;
                } else if ("BLOCK32".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_matrix_title;
                } else if ("BLOCK2".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_express;
                } else if (BlockType.HEAD_ROTARY.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_head_rotary;
                } else if (BlockType.CAROUSEL.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_carousel;
                } else if (BlockType.LIVE_HORIZATON_LIST.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_live_horizaton_list;
                } else if (BlockType.LIVE.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_live_player;
                } else if ("BLOCK5".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_hot_video;
                } else if ("BLOCK28".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_service;
                } else if ("BLOCK3".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_hot_headline;
                } else if (BlockType.RECOMMEND_NEWS.equals(item.getViewType()) || BlockType.RECOMMEND_NEWS2.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_header;
                } else if (BlockType.TWO_IMAGES_ONE_ROW.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_four_videos;
                } else if (BlockType.SUBJECT.equals(item.getViewType()) || BlockType.SUBJECT_LINK.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_subject;
                } else if (BlockType.POLITICAL_SITUATION_SUBJECT.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_political_situation_subject_list;
                } else if (BlockType.POLITICAL_SITUATION_SUBJECT_LIST.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_political_sit_subject_list_title;
                } else if (BlockType.NEW_SUBJECT.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua;
                } else if (BlockType.ACTIVITY_KAIHUA.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_activity_by_kaihua;
                } else if (BlockType.DATA_COUNT_KAIHUA.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_data_count;
                } else if (BlockType.WEI_BO_KAI_HUA.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_micro_weibo;
                } else if (BlockType.WECHAT_KAI_HUA.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_micro_wechat;
                } else if (BlockType.VISUAL_TYPE.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_visual_list;
                } else if ("BLOCK84".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_government_affairs_strip_recyclerview;
                } else if (BlockType.TOWN_SUBSCRIBE.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_recyclerview_home;
                } else if (DisplayType.LEFT_IMAGE_TITLE.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_left_image;
                } else if (DisplayType.LEFT_IMAGE_TITLE_VIDEO.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_left_image;
                } else if (DisplayType.RIGHT_IMAFE_TITLE.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                } else if (DisplayType.RIGHT_IMAGE_TITLE_VIDEO.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                } else if (DisplayType.ONE_IMAGE_TITLE.equals(item.getViewType()) || DisplayType.ONE_IMAGE_TITLE2.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image;
                } else if ("19".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_top_title;
                } else if (DisplayType.THREE_IMAGE_TITLE.equals(item.getViewType()) || DisplayType.THREE_IMG.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image;
                } else if ("20".equals(item.getViewType()) || "21".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top;
                } else if (DisplayType.IMAGE_VIDEO.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_video;
                } else if (DisplayType.PLAIN_TEXT.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_plain_text;
                } else if (BlockType.LIVE_BANNER.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_live_banner;
                } else if (DisplayType.LIVE.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_live_item;
                } else if (DisplayType.GOVERNMENT_AFFAIRS.equals(item.getViewType())) {
                    return R.layout.newstwo_holder_gov_affair;
                } else if (item instanceof NewsListEntity.BlockBean.ItemsBean) {
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                } else {
                    return R.layout.newstwo_holder_header;
                }
            }
        });
    }

}
