/*
 * Read-only tree for one page of a vod column: a LinkedList of blocks, each block holding an id
 * and a list of items. No setters exist, so getBlock and getItems return null until filled, and
 * callers must check both before iterating.
 */
package com.fenmevik.moduletv.mvp.vodDetail.entity;

import java.util.LinkedList;
import java.util.List;

/**
 * 点播栏目 (columns_new/{id}) 的一页: 各区块与其中的节目
 */
public class IndexTabData {
    private LinkedList<BlockBean> block;

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean {
        private int id;
        private List<ItemsBean> items;

        public int getId() {
            return id;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * An item carries only id, title, thumb and create_at; anything else needed to open it
         * must come from a later request by id.
         */
        public static class ItemsBean {
            private int id;
            private String title;
            private String thumb;
            private long create_at;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public long getCreate_at() {
                return create_at;
            }
        }
    }
}
