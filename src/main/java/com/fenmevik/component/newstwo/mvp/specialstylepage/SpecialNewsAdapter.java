/*
 * Builds view holders for the special-style news list. The generic base adapter handles the data
 * and the type lookup through the MultiTypeSupport passed in, and this subclass only turns a
 * layout resource id into the matching holder class. Each item type must resolve to one of the
 * layouts tested in createHolder to get its own holder.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMicromatrixListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicroMatrixRoundNavigationGridHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicromatrixListItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper.ReadPaper2Holder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo.ShortVideoItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject.SubjectItemHolderTwo;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeRecommandListHolder;

import java.util.List;

public class SpecialNewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    /**
     * data and typeSupport go straight to the base adapter, and T must be a ViewTypeItem so the
     * type support can map each entry to a layout.
     */
    public SpecialNewsAdapter(List<T> data, MultiTypeSupport<T> typeSupport) {
        super(data, typeSupport);
    }

    /**
     * Compares layoutId against each layout resource in turn and wraps itemView in the holder made
     * for that layout. A layout not listed here still gets a ReadPaper2Holder, so a new item
     * layout needs its own branch or it will be bound as a read-paper entry.
     */
    @Override
    public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {

        if (R.layout.newstwo_new_micromatrix_list == layoutId) {
            return new NewMicromatrixListHolder(itemView);
        } else if (R.layout.newstwo_old_micromatrix_list_item == layoutId) {
            return new OldMicromatrixListItemHolder(itemView);
        } else if (R.layout.newstwo_holder_micro_matrix_round_navigation == layoutId) {
            return new OldMicroMatrixRoundNavigationGridHolder(itemView);
        } else if (R.layout.newstwo_holder_readpaper2 == layoutId) {
            return new ReadPaper2Holder(itemView);
        } else if (R.layout.newstwo_holder_subjecttwo_item == layoutId) {
            return new SubjectItemHolderTwo(itemView);
        } else if (R.layout.newstwo_holder_town_subscribe_recommand_list == layoutId) {
            return new TownSubscribeRecommandListHolder(itemView);
        } else if (R.layout.newstwo_holder_town_subscribe_list == layoutId) {
            return new TownSubscribeListHolder(itemView);
        } else if (R.layout.newstwo_holder_visual_list == layoutId) {
            return new NewVisualHolder(itemView);
        } else if (R.layout.newstwo_holder_short_video_list_item == layoutId) {
            return new ShortVideoItemHolder(itemView);
        } else {
            // Fallback for any unmatched layout id: the same holder as the readpaper2 branch.
            return new ReadPaper2Holder(itemView);
        }
    }
}
