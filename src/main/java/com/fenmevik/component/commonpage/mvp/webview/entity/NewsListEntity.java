/*
 * Models a column's response as nested read-only beans: the entity holds an int type, a link URL
 * and a list of blocks, each block holds a LinkedList of items, and each item may carry a list of
 * video paths. Items keep their own type as a String, apart from the column's int type. Every list
 * stays null when the JSON omits it, since nothing initialises them.
 */
package com.fenmevik.component.commonpage.mvp.webview.entity;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 栏目 columns_new/{id} 的返回. 问政栏目 (type 23 政策, 34 问政) 只给 link_url, 其他栏目给 block 列表
 */
public class NewsListEntity implements Serializable {
    private int type;
    private String link_url;
    /**
     * When a column sends only link_url, this stays null.
     */
    private List<BlockBean> block;

    public int getType() {
        return type;
    }

    public String getLink_url() {
        return link_url;
    }

    public List<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean implements Serializable {
        private String id;
        private LinkedList<ItemsBean> items;

        /**
         * Returns the field itself, so a caller that adds or removes items changes this bean.
         */
        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {
            private String id;
            private String type;
            private String title;
            private String intro;
            private String thumb;
            private String wap_url;
            private String redirect_url;
            private String phone;
            private String information;
            private String video_cdn;
            /**
             * Each entry holds only a path string.
             */
            private List<VideosBean> videos;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getThumb() {
                return thumb;
            }

            public String getWap_url() {
                return wap_url;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            /**
             * 电话条目 (type "phone") 的号码
             */
            public String getPhone() {
                return phone;
            }

            /**
             * 说明条目 (type "information") 的文字
             */
            public String getInformation() {
                return information;
            }

            public String getVideo_cdn() {
                return video_cdn;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public static class VideosBean implements Serializable {
                private String path;

                public String getPath() {
                    return path;
                }
            }
        }
    }
}
