/*
 * Binds each comment to one list row. The avatar is loaded as a circular image, with the small
 * default avatar as placeholder. The nickname and comment text go straight into their text views.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class DouCommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public DouCommentAdapter(int layoutResId, @Nullable List<CommentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        EasyGlide.loadCircleImage(mContext,item.getAvatar(),(ImageView) helper.getView(com.fenmevik.component.commonpage.R.id.iv_head),com.fenmevik.component.commonpage.R.mipmap.default_avatar_small);
        helper.setText(com.fenmevik.component.commonpage.R.id.tv_nickname,item.getUsername());
        helper.setText(com.fenmevik.component.commonpage.R.id.tv_content,item.getContent());
        // Creation time is formatted by DateFormatUtils with the pattern yyyy.MM.dd, so the row
        // shows only the date.
        helper.setText(com.fenmevik.component.commonpage.R.id.tv_time, DateFormatUtils.TimeFormat(item.getCreate_at(),"yyyy.MM.dd"));
    }
}
