/*
 * Binds a QuKan programme schedule, showing time, name and an optional type-2 badge per row. The
 * row whose id matches the current playing program shows an animated icon and theme-colored text.
 * Text color for other rows depends on play_state. setPlayingProgram stores the playing program
 * and redraws every row.
 */
package com.pribevan.xsb_news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsQuKanProgram;
import com.selrovel.core.common.glide.GlideApp;

/**
 * 描述:趣看节目单adapter
 */
public class QuKanProgramAdapter extends BaseRecyclerAdapter<NewsQuKanProgram, BaseRecycleViewHolder> {
    /**
     * Null means no row is marked playing.
     */
    NewsQuKanProgram playingProgram;

    public QuKanProgramAdapter() {
        super(R.layout.news_item_qukan_program);
    }

    boolean isPlaying(NewsQuKanProgram programBean) {
        // Matches by id, so a different object with the same id still counts as playing.
        return playingProgram != null && TextUtils.equals(programBean.id, playingProgram.id);
    }

    public void setPlayingProgram(NewsQuKanProgram playingProgram) {
        this.playingProgram = playingProgram;
        // Rebinds every row, because both the old and the new playing row must change.
        notifyDataSetChanged();
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsQuKanProgram programBean, int position) {
        TextView rtv_time = holder.getView(R.id.rtv_time);
        TextView tv_icon = holder.getView(R.id.tv_icon);
        // The badge appears only for programs whose type is 2.
        Utils.setVisibilityIfChanged(tv_icon, programBean.type == 2 ? View.VISIBLE : View.GONE);
        TextView rtv_name = holder.getView(R.id.rtv_name);
        rtv_time.setText(programBean.play_start_time);
        rtv_name.setText(programBean.name);
        ImageView rtv_playing = holder.getView(R.id.rtv_playing);
        rtv_playing.setColorFilter(rtv_playing.getResources().getColor(R.color.color_normal_theme));
        if (isPlaying(programBean)) {
            Utils.setVisibilityIfChanged(rtv_playing, View.VISIBLE);
            GlideApp.with(rtv_playing).asGif().load(R.mipmap.news_icon_news_voice_playing).into(rtv_playing);
        } else {
            GlideApp.with(rtv_playing).asBitmap().load(R.mipmap.news_icon_news_voice_playing).into(rtv_playing);
            Utils.setVisibilityIfChanged(rtv_playing, View.GONE);
        }
        Utils.setVisibilityIfChanged(rtv_playing, isPlaying(programBean) ? View.VISIBLE : View.GONE);
        // Example: a non-playing row with play_state 1 or 2 gets _222222; any other state gets
        // _9CA1A7; the playing row gets the theme color whatever its state.
        int colorId = isPlaying(programBean) ? R.color.color_normal_theme : (programBean.play_state == 1 || programBean.play_state == 2) ? R.color._222222 : R.color._9CA1A7;
        rtv_time.setTextColor(rtv_time.getResources().getColor(colorId));
        rtv_name.setTextColor(rtv_time.getResources().getColor(colorId));
    }
}
