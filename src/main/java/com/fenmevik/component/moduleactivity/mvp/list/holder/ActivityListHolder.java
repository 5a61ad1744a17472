/*
 * Binds one ActivityEntity into a list row. It loads the thumbnail into the image view, sets the
 * title and a start-to-end date line, then sets the button's label, clickability and background.
 * The button state depends on the entity's status, the current time in seconds and its sign-up
 * flag. The matching view binding fills the four view fields before setData runs.
 */
package com.fenmevik.component.moduleactivity.mvp.list.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import me.bzcoder.easyglide.EasyGlide;

public class ActivityListHolder extends BaseViewHolder<ActivityEntity> {
    /**
     * Left package-visible, like the public fields, so the view binding can assign it directly.
     */
    @BindView(R2.id.img_activity)
    ImageView imageView;
    @BindView(R2.id.title_activity)
    public AppCompatTextView title;
    @BindView(R2.id.time_activity)
    public AppCompatTextView time;
    @BindView(R2.id.btn_activity)
    public AppCompatButton btn;

    public ActivityListHolder(View v) {
        super(v);
    }

    @Override
    public void setData(ActivityEntity data, int position) {
        EasyGlide.loadImage(imageView.getContext(),data.getThumb(),imageView);
        title.setText(data.getTitle());
        // Both timestamps are formatted with the "yyyy.MM.dd" pattern; they are later compared
        // with currentTimeMillis()/1000, so they hold epoch seconds.
        time.setText("时间：" + DateFormatUtils.TimeFormat(data.getStart_time(),"yyyy.MM.dd") + "-" + DateFormatUtils.TimeFormat(data.getEnd_time(),"yyyy.MM.dd"));
        // Status 0 shows the disabled state whatever the time is; a status other than 0 or 1
        // changes nothing, so the recycled button keeps what an earlier bind set.
        if (data.getStatus() == 0) {
            btn.setText("未开始");
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
        } else if (data.getStatus() == 1) {
            // Seconds since the epoch, matching the entity timestamps. With start 1000 and end
            // 2000, time 500 takes the first branch, time 2500 the second, and time 1500 the
            // sign-up branch.
            long time = System.currentTimeMillis() / 1000;
            if (time < data.getStart_time()) {
                btn.setText("未开始");
                btn.setClickable(false);
                btn.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
            }
            // Neither branch below fires when time equals start or end exactly,
            // leaving the button as the previous bind set it.
            if (time > data.getEnd_time()) {
                btn.setText("已结束");
                btn.setClickable(false);
                btn.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
            }
            if (time > data.getStart_time() && time < data.getEnd_time()) {
                // A sign-up flag other than 0 or 1 sets nothing, so the button keeps its earlier
                // state.
                if (data.getIs_signup() == 0) {
                    btn.setText("报名");
                    btn.setClickable(true);
                    btn.setBackgroundResource(R.drawable.activity_corner20_bg_globalcolor);
                } else if (data.getIs_signup() == 1) {
                    btn.setText("已报名");
                    btn.setClickable(false);
                    btn.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
                }
            }
        }
    }
}
