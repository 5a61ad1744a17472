package com.fenmevik.component.matrix.mvp.fragmentmatrix.entity;

import com.fenmevik.component.commonadapter.common_adapter.adapter.ViewTypeItem;

import java.util.LinkedList;
import java.util.List;

/**
 * 栏目 (columns_new/{id}) 的内容: 封面, 标识和各区块; 区块 type 42 为乡镇列表 (sub_category),
 * 45 为乡镇之家的新闻列表, 65 为简介 (items 的第一条)
 */
public class TownsDataBean {
    private String cover;
    private String logo;
    private LinkedList<BlockBean> block;

    public String getCover() {
        return cover;
    }

    public String getLogo() {
        return logo;
    }

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean {
        private String id;
        private String name;
        private int type;
        private List<SubCategoryBean> sub_category;
        private LinkedList<ItemsBean> items;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public List<SubCategoryBean> getSub_category() {
            return sub_category;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public static class SubCategoryBean implements ViewTypeItem {
            private String id;
            private String name;
            /**
             * 1-based place of its block in the column; picks the card colour
             */
            private transient int categoryLevel;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getCategoryLevel() {
                return categoryLevel;
            }

            public void setCategoryLevel(int categoryLevel) {
                this.categoryLevel = categoryLevel;
            }
        }

        public static class ItemsBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
