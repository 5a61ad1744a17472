/*
 * Maps each of three counters to its display label, its list icon and its suffix string resource,
 * each picked by a switch on the constant.
 */
package com.pribevan.xsb_news_common.utils;

import com.pribevan.xsb_news_common.R;

public enum CountEnum {
    READ_COUNT,
    LIKE_COUNT,
    COMMENT_COUNT;

    public String desc() {
        switch (this) {
            case READ_COUNT:
                return "浏览量";
            case LIKE_COUNT:
                return "点赞数";
            case COMMENT_COUNT:
                return "评论数";
        }
        // Java does not treat an enum switch as exhaustive, so this return is required; an
        // unhandled constant gets an empty label.
        return "";
    }

    public int drawableId() {
        switch (this) {
            case READ_COUNT:
                return R.mipmap.newslistpage_list_cell_icon_read;
            case LIKE_COUNT:
                return R.mipmap.newslistpage_list_cell_icon_like;
            case COMMENT_COUNT:
                return R.mipmap.newslistpage_list_cell_icon_comment;
        }
        return -1;
    }

    public int suffix() {
        switch (this) {
            case READ_COUNT:
                return R.string.read_count_general_suffix;
            case LIKE_COUNT:
                return R.string.news_like_count_general_suffix;
            case COMMENT_COUNT:
                return R.string.comment_count_general_suffix;
        }
        // Falls back to the read-count suffix, a valid resource, where drawableId falls back to
        // -1.
        return R.string.read_count_general_suffix;
    }
}
