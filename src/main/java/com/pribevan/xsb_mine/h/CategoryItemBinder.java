/*
 * Binds one child tag of the tags-and-channels response to a list row: onCreateView inflates the
 * category row layout, and onBindViewHolder writes the tag's tagName into that row's text view.
 */
package com.pribevan.xsb_mine.h;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pribevan.multitype.BaseViewHolder;
import com.pribevan.multitype.ItemBinder;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.response.TagsAndChannelsResponse;

public class CategoryItemBinder extends ItemBinder<TagsAndChannelsResponse.TagsBean.ChildrenBean> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Passing false uses parent only for layout params; the list attaches the row itself.
        return inflater.inflate(R.layout.xsb_mine_item_category, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull TagsAndChannelsResponse.TagsBean.ChildrenBean item) {
        holder.setText(R.id.text, item.tagName);
    }
}
