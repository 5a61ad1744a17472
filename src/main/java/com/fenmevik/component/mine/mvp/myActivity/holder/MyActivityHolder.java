/*
 * Shows one PersonActivity in a list row. The @LayoutId and @ViewId names point to the
 * mine_item_my_activity layout and its title, thumb and time views. bindData fills them with the
 * title, an image loaded by EasyGlide, and the start time passed through the shared date
 * formatter.
 */
package com.fenmevik.component.mine.mvp.myActivity.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 我报名的一个活动: 标题, 图片, 开始时间
 */
@LayoutId("mine_item_my_activity")
public class MyActivityHolder extends CommonHolder<PersonActivity> {
    @ViewId("title")
    public AppCompatTextView title;
    @ViewId("thumb")
    public AppCompatImageView thumb;
    @ViewId("time")
    public AppCompatTextView time;

    @Override
    public void bindData(PersonActivity activity) {
        title.setText(activity.getTitle());
        EasyGlide.loadImage(thumb.getContext(), activity.getThumb(), thumb);
        time.setText(DateFormatUtils.getNewsDateIndex20190610(activity.getStart_time()));
    }
}
