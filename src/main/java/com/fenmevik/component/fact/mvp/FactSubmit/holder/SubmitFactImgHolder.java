/*
 * Binds one grid cell of the submit page to a MediaSelectorFile: a path equal to "default" marks
 * the add cell, and any other path is loaded as a picture with an optional video mark.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.holder;

import android.view.View;
import android.widget.ImageView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 爆料提交页的一格: "default" 是添加格 (无删除), 其余显示所选图片或视频, 带删除按钮 (点击由页面设置)
 */
public class SubmitFactImgHolder extends BaseViewHolder<MediaSelectorFile> {
    public ImageView image;
    public View delete;
    public View videoMark;

    public SubmitFactImgHolder(View v) {
        super(v);
        image = v.findViewById(R.id.iv_fact_submit);
        delete = v.findViewById(R.id.iv_fact_delete);
        videoMark = v.findViewById(R.id.iv_fact_video);
    }

    @Override
    public void setData(MediaSelectorFile data, int position) {
        // Putting the literal first means a null path falls into the else branch instead of
        // throwing.
        if ("default".equals(data.path)) {
            image.setImageResource(R.drawable.fact_ic_add);
            delete.setVisibility(View.GONE);
            videoMark.setVisibility(View.GONE);
        } else {
            // Both branches set every visibility because holders are recycled; a cell reused from
            // the add slot would otherwise keep its delete and video marks hidden, and the
            // reverse.
            EasyGlide.loadImage(mContext, data.path, image);
            delete.setVisibility(View.VISIBLE);
            videoMark.setVisibility(data.isVideo ? View.VISIBLE : View.GONE);
        }
    }
}
