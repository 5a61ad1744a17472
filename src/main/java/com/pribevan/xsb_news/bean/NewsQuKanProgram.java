/*
 * Plain holder for one scheduled programme: id, name, start time, duration, type and play state.
 */
package com.pribevan.xsb_news.bean;

public class NewsQuKanProgram {
    public String id;
    public String name;
    public String play_start_time;
    public long duration;
    public int type;
    public int play_state;//播放状态，0未开始、1正在直播、2回放
}
