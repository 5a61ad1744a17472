/*
 * Plain data holder for one banner entry, with public fields. Its only logic is getTitle_nav_mode,
 * which substitutes mode 1 when no mode was set or no background color is present.
 */
package com.pribevan.xsb_news.bean;

import android.text.TextUtils;

/**
 * Title: NewsBeanBanner Banner数据类
 */
public class NewsBeanBanner {
    public long id;
    public String title;
    public String url;
    public String cover_url;
    public String channel_name;
    public String channel_id;
    public String description;
    public String image_url;
    public String read_count_general;
    public String like_count_general;
    public String comment_count_general;
    public String img_width;
    public String img_height;
    public String tag;
    public int mlf_id;
    public long videoTime;
    public String video_url;
    public int title_nav_mode;
    public int doc_type;
    public String bg_color;
    public String getBg_color() {
        return bg_color;
    }
    public int getTitle_nav_mode() {
        // Example: mode 2 with an empty bg_color returns 1, mode 2 with a color returns 2, and
        // mode 0 returns 1. Reading the field directly skips this fallback.
        if (title_nav_mode == 0 || TextUtils.isEmpty(bg_color)) {
            return 1;
        }
        return title_nav_mode;
    }
}
