/*
 * Plain holder for one start-page entry: public fields read and written directly, plus a toString
 * that lists every field by name.
 */
package com.pribevan.xsb_splash.bean;

/**
 * 启动页数据源
 */
public class SplashBean {

    public String id;
    public String mlf_id;
    public String status;
    public String pic_url;
    public String url;
    public String title;
    public String creator;
    /**
     * Held as text, unlike the long duration below, so any arithmetic on it needs parsing first.
     */
    public String delay_time;
    public int start_page_type;
    public long duration;
    public String video_url;
    public int brand_show;
    public int page_type;
    public String hongze_id;
    /**
     * Typed as Object, so toString prints whatever that object's own toString returns, or null.
     */
    public Object tag;
    public int launchType;//启动方式
    public String op_jump_type;
    public String op_jump_address;

    /**
     * String fields are wrapped in single quotes and numbers are not, so a null id prints as
     * id='null' while an unset duration prints as duration=0.
     */
    @Override
    public String toString() {
        return "SplashBean{" +
                "id='" + id + '\'' +
                ", mlf_id='" + mlf_id + '\'' +
                ", status='" + status + '\'' +
                ", pic_url='" + pic_url + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", creator='" + creator + '\'' +
                ", delay_time='" + delay_time + '\'' +
                ", start_page_type=" + start_page_type +
                ", duration=" + duration +
                ", video_url='" + video_url + '\'' +
                ", brand_show=" + brand_show +
                ", page_type=" + page_type +
                ", hongze_id='" + hongze_id + '\'' +
                ", tag=" + tag +
                ", launchType=" + launchType +
                ", op_jump_type='" + op_jump_type + '\'' +
                ", op_jump_address='" + op_jump_address + '\'' +
                '}';
    }
}
