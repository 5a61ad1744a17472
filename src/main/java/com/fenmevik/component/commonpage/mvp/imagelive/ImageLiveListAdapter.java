/*
 * Recycler adapter for a live room's news list that picks a view holder for each item layout. The
 * layout id chosen through the MultiTypeSupport decides the holder. The two top layouts get the
 * view count and creation time, and the other two get the item count. Set the header values with
 * the setters before holders are created, because they are passed in when each holder is built.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;

import java.util.ArrayList;

public class ImageLiveListAdapter extends BaseRecyclerAdapter<LiveRoomDetailEntity.NewslistBean> {
    /**
     * Header values passed to the top holders; they are null and 0 until the setters run.
     */
    String viewCount;
    long createAt;

    public ImageLiveListAdapter(ArrayList<LiveRoomDetailEntity.NewslistBean> data, MultiTypeSupport<LiveRoomDetailEntity.NewslistBean> multiTypeSupport) {
        super(data, multiTypeSupport);
    }

    @Override
    public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
        if (layoutId == R.layout.commonpage_item_image_live_top){
            return new ImageLiveTopHolder(view, viewCount, createAt);
        }else if (layoutId == R.layout.commonpage_item_multiple_image_live){
            // The multi-image and single-image holders get the list size at the moment the holder
            // is created, not when it is bound.
            return new MultipleImageLiveHolder(view,mData.size());
        }else if (layoutId == R.layout.commonpage_item_multiple_image_live_top){
            return  new MultipleImageLiveTopHolder(view, viewCount, createAt);
        }else {
            // Any layout id not matched above falls back to the single-image holder.
            return new ImageLiveHolder(view,mData.size());
        }
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }


    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }


}
