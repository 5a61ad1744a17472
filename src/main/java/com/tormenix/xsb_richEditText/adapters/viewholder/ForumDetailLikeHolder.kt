/*
 * Shows one user who liked a forum post as a circular avatar loaded with Glide from headimgurl;
 * tapping the row passes the user's link to JumpUtils.activityJump. It plugs into the multitype
 * list through ViewHolderInflater, which calls onCreateViewHolder to inflate
 * forum_detail_layout_like and onBindViewHolder for each SimpleUserData.
 */
package com.tormenix.xsb_richEditText.adapters.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumDetailLayoutLikeBinding
import com.tormenix.xsb_richEditText.base.multitype.ViewHolderInflater
import com.tormenix.xsb_richEditText.models.SimpleUserData
import com.pribevan.mvp.utils.JumpUtils

/**
 * @describe 论坛点赞数据
 *
 */
class ForumDetailLikeHolder : ViewHolderInflater<SimpleUserData, ForumDetailLikeHolder.MViewHolder>() {
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so every bind reuses the same view references.
         */
        val mBinding = ForumDetailLayoutLikeBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: SimpleUserData) {
        Glide.with(holder.itemView).load(item.headimgurl).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.mBinding.header)
        holder.itemView.setOnClickListener {
            JumpUtils.activityJump(it.context, item.link)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        return MViewHolder(inflater.inflate(R.layout.forum_detail_layout_like, parent, false))
    }
}
