/*
 * Supplies the image-live screen's objects for one fragment scope: a vertical layout manager, the
 * shared entry list, an image list, a position map and the list adapter, plus the Model binding.
 * Scoped providers return one object per component, so the entry list the adapter reads is the
 * same list the fragment receives and fills.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.SparseArray;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveListAdapter;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveModel;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ImageLiveModule {

    /**
     * Needs the view bound through the component builder, because the layout manager is built from
     * the view's activity.
     */
    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(ImageLiveContract.View view){
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * One list per fragment scope; the adapter below holds this same instance and picks each row's
     * layout from it.
     */
    @FragmentScope
    @Provides
    static ArrayList<LiveRoomDetailEntity.NewslistBean> provideList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static ArrayList<String> provideImageList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static SparseArray<Integer> provideimagesPosition() {
        return new SparseArray<>();
    }

    @FragmentScope
    @Provides
    static ImageLiveListAdapter provideAdapter(ArrayList<LiveRoomDetailEntity.NewslistBean> list){
        // 首条使用顶部布局，有多图时使用多图布局
        return new ImageLiveListAdapter(list, (bean,position) -> {
            // The first row gets a top layout and every other row a regular one; a non-empty
            // thumbs list picks the multi-image variant. For example, position 0 with three thumbs
            // gives the multiple-image top layout, and position 2 with null thumbs gives the plain
            // image-live layout.
            if (position == 0){
                List<String> thumbs = list.get(position).getThumbs();
                if (thumbs != null && thumbs.size() > 0){
                    Log.v("---lzq",thumbs.toString()+"*ImageLiveModule**"+thumbs.size());
                    return R.layout.commonpage_item_multiple_image_live_top;
                } else {
                    return R.layout.commonpage_item_image_live_top;
                }

            }else {
                List<String> thumbs = list.get(position).getThumbs();
                if (thumbs != null && thumbs.size() > 0){
                    return R.layout.commonpage_item_multiple_image_live;
                }else {
                    return R.layout.commonpage_item_image_live;
                }
            }
        });
    }

    @Binds
    abstract ImageLiveContract.Model bindImageLiveModel(ImageLiveModel model);
}
