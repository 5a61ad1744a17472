/*
 * Binds one CommentEntity into a comment row. The avatar is loaded as a circular image with the
 * small default avatar drawable also passed to the loader, and the nickname, content and creation
 * time fill the three text views. CommentHolder_ViewBinding assigns the four view fields from the
 * row's layout IDs.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import me.bzcoder.easyglide.EasyGlide;

public class CommentHolder extends BaseViewHolder<CommentEntity> {
    @BindView(R2.id.iv_head)
    public ImageView mHead;
    @BindView(R2.id.tv_nickname)
    public AppCompatTextView mNickname;
    @BindView(R2.id.tv_content)
    public AppCompatTextView mContent;
    @BindView(R2.id.tv_time)
    public AppCompatTextView mTime;

    public CommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CommentEntity data, int position) {
        // The avatar's own context is used for the image load, so no separate context has to be
        // passed into the holder.
        EasyGlide.loadCircleImage(mHead.getContext(),data.getAvatar(),mHead,R.mipmap.default_avatar_small);
        mNickname.setText(data.getUsername());
        mContent.setText(data.getContent());
        // The creation value is formatted with the pattern yyyy.MM.dd, so the row shows year,
        // month and day separated by dots and no time of day.
        mTime.setText(DateFormatUtils.TimeFormat(data.getCreate_at(),"yyyy.MM.dd"));
    }
}
