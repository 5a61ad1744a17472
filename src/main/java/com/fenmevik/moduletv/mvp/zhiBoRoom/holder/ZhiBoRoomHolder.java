/*
 * Draws one programme row: start time, title and a status label, with the title and time coloured
 * according to the row's select flag.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

/**
 * 节目单的一行: 开播时间, 节目名, 状态 (1 回看, 2 直播中, 3 未开播); 正在播的一行 (select) 用主题色
 */
public class ZhiBoRoomHolder extends BaseViewHolder<TvProgram.ProgramBean.ListBean> {
    private final TextView time;
    private final TextView title;
    private final TextView status;

    public ZhiBoRoomHolder(View itemView) {
        super(itemView);
        time = itemView.findViewById(R.id.tv_zhibo_time);
        title = itemView.findViewById(R.id.tv_zhibo_title);
        status = itemView.findViewById(R.id.tv_zhibo_status);
    }

    @Override
    public void setData(TvProgram.ProgramBean.ListBean data, int position) {
        // Shows only the HH:mm part of play_time, so the day is not visible in the row.
        time.setText(DateFormatUtils.TimeFormat(data.getPlay_time(), "HH:mm"));
        title.setText(data.getProgram_title());
        // Any status other than 1 or 2, including 0, is labelled as not yet on air.
        status.setText(data.getProgram_status() == 1 ? "回看" : data.getProgram_status() == 2 ? "直播中" : "未开播");
        // Both colours are set on every bind, so a recycled row never keeps a stale highlight.
        int color = itemView.getResources().getColor(data.isSelect() ? R.color.public_colorPrimary : R.color.public_color_4A4A4A);
        title.setTextColor(color);
        time.setTextColor(color);
    }
}
