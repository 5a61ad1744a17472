/*
 * Models a response as a list of categories, each holding an ItemsBean that wraps a list of
 * service entries. Fields are private and have no setters, so values come in only through code
 * that writes fields directly, such as reflection or Java deserialization. CategoryInfoBean is the
 * list row. An adapter reads its getViewType, which returns displayType, so setDisplayType must be
 * called on each category before it is shown.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.io.Serializable;
import java.util.List;

/**
 * 政务信息 (BLOCK52) 的返回: 分类列表, 每个分类下是一组服务入口
 */
public class GovAffairListBean implements Serializable {

    /**
     * Null when the response leaves it out; the getter returns this same list, not a copy.
     */
    private List<CategoryInfoBean> categoryinfo;

    public List<CategoryInfoBean> getCategoryinfo() {
        return categoryinfo;
    }

    public static class CategoryInfoBean implements ViewTypeItem, Serializable {
        private String id;
        private String name;
        private ItemsBean items;
        /**
         * 取所在 block 的 type, 列表按它选择布局; 不来自接口
         */
        private transient String displayType;

        @Override
        public String getViewType() {
            // Null until setDisplayType runs, and null again after Java deserialization, because
            // transient fields are not written.
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public String getName() {
            return name;
        }

        public ItemsBean getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * 一个服务入口; item_type: 1 链接, 2/3 打开外部应用, 4 带登录信息的链接
             */
            public static class ListBean implements Serializable {
                private int id;
                private String name;
                private String intro;
                private String logo;
                private String link;
                private String android_activity;
                /**
                 * If never set it stays 0, which matches none of the codes listed above.
                 */
                private int item_type;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getIntro() {
                    return intro;
                }

                public String getLogo() {
                    return logo;
                }

                public String getLink() {
                    return link;
                }

                public String getAndroid_activity() {
                    return android_activity;
                }

                public int getItem_type() {
                    return item_type;
                }
            }
        }
    }
}
