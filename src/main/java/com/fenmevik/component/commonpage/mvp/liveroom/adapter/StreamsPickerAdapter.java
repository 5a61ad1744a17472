/*
 * Shows stream options in a recycler and marks one as selected. It tracks the selected index and,
 * on a change, refreshes only the two affected rows with a payload rather than rebinding them
 * fully.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.holder.LiveChannelItemHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.List;

public class StreamsPickerAdapter extends BaseRecyclerAdapter<LiveRoomDetailEntity.StreamsBean> {

    public static final String PAYLOAD_TAG = "PAYLOAD_TAG";

    /**
     * Starts at 0, so the first item counts as selected before setmSelected is ever called.
     */
    int mSelected = 0;

    public StreamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> data) {
        super(data, R.layout.commonpage_layout_holder_live_room_steams_picker);
    }

    @Override
    public BaseViewHolder createHolder(View view, int itemType, int position) {
        return new LiveChannelItemHolder(view);
    }

    @Override
    public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> payloads) {
        ((LiveChannelItemHolder) holder).setSelectedStatus(position == mSelected);
    }

    public void setmSelected(int mSelected) {
        // Requests a refresh of the new row, then the old one, before storing the new index;
        // RecyclerView rebinds on a later layout pass, so both rows read the updated mSelected.
        // Moving from 0 to 2 redraws row 2 as selected and row 0 as cleared.
        notifyItemChanged(mSelected, PAYLOAD_TAG);
        notifyItemChanged(this.mSelected, PAYLOAD_TAG);
        this.mSelected = mSelected;
    }
}
