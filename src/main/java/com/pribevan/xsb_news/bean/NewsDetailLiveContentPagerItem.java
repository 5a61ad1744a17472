/*
 * Describes one tab or menu of a live page, with its display, comment and credit settings. The two
 * setters inspect the loosely typed JSON values the parser passes in. When material or
 * material_id_list arrives as a JSON array, it is turned into a typed list; any other value is
 * kept in another form.
 */
package com.pribevan.xsb_news.bean;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class NewsDetailLiveContentPagerItem {

    public int gj_type;
    public String onair_id;
    // 正常动态菜单变量
    public String menu_id;
    public String menu_name;
    public int menu_type;
    public String menu_sort;
    public String link;
    public String ctime;
    public String update_time;
    public String status;
    public String about_activity;

    public String give_credit;
    public String top_credit;
    public int on_annoymous;
    public String comment_style;
    public String comment_group_url;
    public String comment_success_text;
    public String credit_rule;
    public String on_subscribe;
    public String attend_group_id;
    public String comment_group_id;
    public int on_gps;
    public int on_comment_review;
    public boolean on_show_title;
    public String publisher;
    public List<NewsDetailLiveSingleListBean> materialList;
    private Object material;
    private Object material_id_list;

    /**
     * A JSON array becomes materialList and leaves the private material field untouched. Any other
     * value is stored raw and leaves materialList unchanged. Conversion errors are printed and
     * swallowed.
     */
    public void setMaterial(Object material) {
        try {
            if (material instanceof JSONArray) {
                materialList = ((JSONArray) material).toJavaList(NewsDetailLiveSingleListBean.class);
            } else {
                this.material = material;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A JSON array becomes a List of String. Any other value is stored as its toString text. A
     * null value throws inside the try, so the error is printed and the field keeps its old value.
     */
    public void setMaterial_id_list(Object material_id_list) {
        try {
            if (material_id_list instanceof JSONArray) {
                JSONArray listArr = ((JSONArray) material_id_list);
                this.material_id_list = listArr.toJavaList(String.class);
            } else {
                this.material_id_list = material_id_list.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
