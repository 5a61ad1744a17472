/*
 * Describes one navigation menu, with its selected channels as SubBean items (carrying type, link
 * and sort) and its addable channels as OtherBean items (with sort only). Every field is exposed
 * through a getter only. sub and other may be null, and the presenter then leaves the matching
 * list empty.
 */
package com.fenmevik.component.newstwo.mvp.navigation.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 导航菜单: sub 为用户已选的频道 (按顺序), other 为可添加的频道
 */
public class MenuEntity implements Serializable {

    private String id;
    private String name;
    private List<SubBean> sub;
    private List<OtherBean> other;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    /**
     * Items of the selected-channel list that the presenter fills and that the pager adapter is
     * built with.
     */
    public static class SubBean implements Serializable {
        private String id;
        private String name;
        private String type;
        private String link_url;
        private int sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }

        public int getSort() {
            return sort;
        }
    }

    /**
     * An addable channel, carrying only its id, name and order, with no type or link.
     */
    public static class OtherBean implements Serializable {
        private String id;
        private String name;
        private int sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }
    }
}
