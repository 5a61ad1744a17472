/*
 * Maps each AssociateBean's message_type to one of five item layouts and uses that layout resource
 * id as the RecyclerView view type. getItemViewType picks the id, getViewHolder builds the holder
 * class matching that id, and setViewData checks the same id together with the holder's class
 * before calling that holder's bind method. Types 1 to 4 share the association layout, and 13, 14
 * and 16 each have their own layout. Every other type falls to the simple layout.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.AssociateBean;

public class AssociateAdapter extends BaseRecyclerAdapter<AssociateBean, BaseRecycleViewHolder> {

    /**
     * Reads straight from the adapter's data list, so pos must lie within its bounds.
     */
    public AssociateBean getAssociateBean(int pos) {
        return getData().get(pos);
    }

    /**
     * Example: type 3 returns xsb_mine_item_association, type 13 returns the collection layout,
     * and an unlisted type such as 7 returns the simple layout.
     */
    private int layoutForMessageType(int messageType) {
        if (messageType == 1
                || messageType == 2
                || messageType == 3
                || messageType == 4
        ) {
            return R.layout.xsb_mine_item_association;
        } else if (messageType == 14) {
            return R.layout.xsb_mine_item_association_attention;
        } else if (messageType == 13) {
            return R.layout.xsb_mine_item_association_collection;
        } else if (messageType == 16) {
            return R.layout.xsb_mine_item_association_score;
        } else {
            return R.layout.xsb_mine_item_association_simple;
        }

    }


    @Override
    public int getItemViewType(int position) {
        return layoutForMessageType(getAssociateBean(position).message_type);
    }

    @Override
    protected BaseRecycleViewHolder getViewHolder(View view, int viewType) {
        if (viewType == R.layout.xsb_mine_item_association) {
            return new AssociateViewHolder2(view, viewType);
        } else if (viewType == R.layout.xsb_mine_item_association_simple) {
            return new ContentViewHolder(view, viewType);
        } else if (viewType == R.layout.xsb_mine_item_association_attention) {
            return new AssociateViewHolder(view, viewType);
        } else if (viewType == R.layout.xsb_mine_item_association_score) {
            return new ScoreViewHolder(view, viewType);
        } else if (viewType == R.layout.xsb_mine_item_association_collection) {
            return new CollectionViewHolder(view, viewType);
        }
        // Reached only for ids not checked above, and getItemViewType in this class never returns
        // such an id.
        return new AssociateViewHolder2(view, viewType);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, AssociateBean item, int position) {
        if (holder == null) {
            return;
        }
        // The bean is fetched again by position rather than taken from item. Each branch below
        // runs only when the view type and the holder class agree, so a holder of another class is
        // left unbound.
        AssociateBean bean = getAssociateBean(position);
        int type = holder.getItemViewType();
        if (type == R.layout.xsb_mine_item_association
                && holder instanceof AssociateViewHolder2) {
            ((AssociateViewHolder2) holder).bind(position, bean);
        }
        if (type == R.layout.xsb_mine_item_association_simple
                && holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bind(position, bean);
        }
        if (type == R.layout.xsb_mine_item_association_attention
                && holder instanceof AssociateViewHolder) {
            ((AssociateViewHolder) holder).bindAssociate(position, bean);
        }
        if (type == R.layout.xsb_mine_item_association_score
                && holder instanceof ScoreViewHolder) {
            ((ScoreViewHolder) holder).bind(position, bean);
        }
        if (type == R.layout.xsb_mine_item_association_collection
                && holder instanceof CollectionViewHolder) {
            ((CollectionViewHolder) holder).bind(position, bean);
        }
    }
}
