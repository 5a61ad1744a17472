/*
 * Models one column response as a list of blocks, each with several optional child collections:
 * news items, subblocks, service entries, sub-categories, topics, live streams or a request
 * setting. Row layouts are keyed by the strings from getViewType. Blocks and subblocks return
 * "BLOCK" plus their type, while news items return display_type unchanged, so the two kinds of
 * keys collide only if a display_type itself starts with "BLOCK". Most fields have only getters.
 * The few setters let callers retype a block, rename it, swap its items or change like state after
 * parsing. Any collection may be null when the response leaves it out.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 栏目 columns_new/{id} 的返回: 一列 block, 每个 block 按 type 选择布局 ("BLOCK" + type), 其中的 items 按
 * display_type 选择布局
 */
public class NewsListEntity implements Serializable {

    /**
     * May be null; size() reports that as 0, but get() does not guard it.
     */
    private LinkedList<BlockBean> block;

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public void setBlock(LinkedList<BlockBean> block) {
        this.block = block;
    }

    /**
     * Precondition: block is non-null and 0 <= index < size(), or this throws NullPointerException
     * or IndexOutOfBoundsException. LinkedList.get walks from the nearer end, so an indexed loop
     * over a long list costs quadratic time; iterating getBlock() avoids that.
     */
    public BlockBean get(int index) {
        return block.get(index);
    }

    public int size() {
        // Null-safe, so a loop bounded by size() never reaches get() when block is null.
        return block == null ? 0 : block.size();
    }

    /**
     * One section of the column; which child lists are filled is up to the response, and any of
     * them may be null.
     */
    public static class BlockBean implements ViewTypeItem, Serializable {
        private String id;
        private String father_id;
        private String type;
        private String type_name;
        private String template_name;
        private String name;
        private String intro;
        private String cover;
        private String logo;
        private String redirect_url;
        private int show_num;
        private int sort;
        /**
         * 头部/更多是否显示: 0 不显示, 1 显示
         */
        private int title_app_display;
        private int more_app_display;
        private SettingBean setting;
        /**
         * News items for this block; the element type is BlockBean.ItemsBean, not the smaller
         * SubblockBean.ItemsBean with the same simple name.
         */
        private LinkedList<ItemsBean> items;
        /**
         * Subblocks listed under this block; each carries its own items of SubblockBean.ItemsBean
         * type.
         */
        private LinkedList<SubblockBean> subblock;
        private List<SubblocksBean> subblocks;
        private LinkedList<SubCategoryBean> sub_category;
        private LinkedList<TopicsBean> topics;
        private List<StreamsBean> streams;

        @Override
        public String getViewType() {
            // Concatenation never throws here: type "52" gives "BLOCK52", and a null type gives
            // "BLOCKnull" rather than an exception.
            return "BLOCK" + type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFather_id() {
            return father_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntro() {
            return intro;
        }

        public String getCover() {
            return cover;
        }

        public String getLogo() {
            return logo;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public int getShow_num() {
            return show_num;
        }

        public int getSort() {
            return sort;
        }

        public int getTitle_app_display() {
            return title_app_display;
        }

        public int getMore_app_display() {
            return more_app_display;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        /**
         * Replaces the list reference outright; the previous list is neither merged nor copied.
         */
        public void setItems(LinkedList<ItemsBean> items) {
            this.items = items;
        }

        public LinkedList<SubblockBean> getSubblock() {
            return subblock;
        }

        public List<SubblocksBean> getSubblocks() {
            return subblocks;
        }

        public LinkedList<SubCategoryBean> getSub_category() {
            return sub_category;
        }

        public LinkedList<TopicsBean> getTopics() {
            return topics;
        }

        public List<StreamsBean> getStreams() {
            return streams;
        }

        /**
         * 一条新闻; display_type 决定列表里的样式
         */
        public static class ItemsBean implements ViewTypeItem, Serializable {
            private String id;
            private String type;
            private String display_type;
            private String title;
            private String intro;
            private String thumb;
            private String ext_image_1;
            private String ext_image_2;
            private String ext_image_3;
            private String redirect_url;
            private String wap_url;
            private String author_name;
            private String referer_name;
            private String hits_fake;
            /**
             * likes_fake and is_like are the only counters with setters, so they are the ones that
             * can change after parsing; hits_fake is text and has none.
             */
            private int likes_fake;
            private int is_like;
            /**
             * Values of 0 or less are treated as missing by getTagAndPublishTimeWithLine.
             */
            private long create_at;
            private String start_time;
            private String end_time;
            private int liveStatus;
            private int status;
            private String number;
            private String phone;
            /**
             * 视频时长, 秒
             */
            private int duration;
            private String video_cdn;
            private List<VideosBean> videos;
            private List<DataTagsBean> data_tags;

            @Override
            public String getViewType() {
                // Returned as is, with no "BLOCK" prefix, so item layouts are keyed by the raw
                // display_type; a null display_type gives a null key.
                return display_type;
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getDisplay_type() {
                return display_type;
            }

            public void setDisplay_type(String display_type) {
                // Changing this changes which layout the item gets the next time getViewType is
                // read.
                this.display_type = display_type;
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

            public String getExt_image_1() {
                return ext_image_1;
            }

            public String getExt_image_2() {
                return ext_image_2;
            }

            public String getExt_image_3() {
                return ext_image_3;
            }

            /**
             * 大图: 缩略图, 没有时用扩展图 1
             */
            public String getImageURL() {
                // A null or empty thumb falls back to ext_image_1, which may itself be null: thumb
                // "" with ext_image_1 "a.jpg" gives "a.jpg".
                return thumb != null && !thumb.isEmpty() ? thumb : ext_image_1;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public String getWap_url() {
                return wap_url;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getReferer_name() {
                return referer_name;
            }

            public String getHits_fake() {
                return hits_fake;
            }

            public int getLikes_fake() {
                return likes_fake;
            }

            public void setLikes_fake(int likes_fake) {
                this.likes_fake = likes_fake;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public long getCreate_at() {
                return create_at;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            /**
             * 直播状态: 0 不是直播, 1 即将开始, 2 正在直播, 3 已结束, 4 回放
             */
            public int getLiveStatus() {
                return liveStatus;
            }

            public int getStatus() {
                return status;
            }

            public String getNumber() {
                return number;
            }

            public String getPhone() {
                return phone;
            }

            public boolean hasDuration() {
                // Guard for getDurationString, which does no check of its own and turns 0 into
                // "00:00".
                return duration > 0;
            }

            /**
             * 时长 "mm:ss", 一小时以上 "h:mm:ss"
             */
            public String getDurationString() {
                // Example: duration 3725 gives h = 1, m = 2, s = 5, so "1:02:05"; duration 125
                // gives h = 0 and "02:05".
                int h = duration / 3600;
                // % and / share precedence and run left to right, so this is (duration % 3600) /
                // 60: the minutes left after whole hours.
                int m = duration % 3600 / 60;
                int s = duration % 60;
                // Hours are not padded, and minutes and seconds are padded to two digits, so 36000
                // seconds reads "10:00:00".
                return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
            }

            public String getVideo_cdn() {
                return video_cdn;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public List<DataTagsBean> getData_tags() {
                return data_tags;
            }

            /**
             * 第一个标签, 超过 maxLength 个字截断; 没有标签时为空串
             */
            public String getTagAndPublishTime(int maxLength) {
                // Only the first tag is checked; a null name on it returns "" even if later tags
                // have names.
                if (data_tags == null || data_tags.isEmpty() || data_tags.get(0).getTag_name() == null) {
                    return "";
                }
                String tag = data_tags.get(0).getTag_name();
                // maxLength counts UTF-16 chars and the ellipsis is added on top: "ABCDEFG" with
                // maxLength 4 gives "ABCD…", five chars. A negative maxLength makes substring
                // throw, and 0 turns any tag into "…".
                return tag.length() > maxLength ? tag.substring(0, maxLength) + "…" : tag;
            }

            /**
             * "标签 | 发布时间", 缺的一项不显示
             */
            public String getTagAndPublishTimeWithLine() {
                // Integer.MAX_VALUE turns off truncation, since no String length exceeds it.
                String tag = getTagAndPublishTime(Integer.MAX_VALUE);
                String time = create_at > 0 ? DateFormatUtils.getNewsDateIndex20190610(create_at) : "";
                // If either part is empty, plain concatenation returns the other, or "" when both
                // are empty. The separator appears only when both are present: tag "News" and a
                // non-empty time give "News | " followed by the time.
                return tag.isEmpty() || time.isEmpty() ? tag + time : tag + " | " + time;
            }

            public static class VideosBean implements Serializable {
                private String path;

                public String getPath() {
                    return path;
                }
            }

            public static class DataTagsBean implements Serializable {
                private String tag_name;
                /**
                 * 0 普通 (灰), 其他为高亮
                 */
                private int tag_type;

                public String getTag_name() {
                    return tag_name;
                }

                public int getTag_type() {
                    return tag_type;
                }
            }
        }

        /**
         * 乡镇/栏目订阅里的一个分类
         */
        public static class SubCategoryBean implements Serializable {
            /**
             * Every field has a setter, so a sub-category can be built field by field in code as
             * well as parsed; it is not a ViewTypeItem.
             */
            private String id;
            private String father_id;
            private String name;
            private String cover;
            private String logo;
            private int show_num;
            private int sort;
            private String type;
            private String type_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setFather_id(String father_id) {
                this.father_id = father_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setShow_num(int show_num) {
                this.show_num = show_num;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }

        /**
         * 服务入口 (BLOCK28 的按钮)
         */
        public static class SubblocksBean implements Serializable {
            private String id;
            /**
             * An int, so a missing type stays 0 and getViewType then gives "BLOCK0".
             */
            private int type;
            private String name;
            private String logo;
            private String redirect_url;

            /**
             * Not an override: the class does not implement ViewTypeItem, so this is reached only
             * through a SubblocksBean reference. Type 28 gives "BLOCK28".
             */
            public String getViewType() {
                return "BLOCK" + type;
            }

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getRedirect_url() {
                return redirect_url;
            }
        }

        /**
         * 子模块 (微博/微信号、乡镇推荐、政情专题); 列表里每个子模块占一行, 取父 block 的 type
         */
        public static class SubblockBean implements ViewTypeItem, Serializable {
            private String id;
            /**
             * setType lets a caller copy the parent block's type here, so getViewType returns the
             * parent's key: parent type "30" gives "BLOCK30" for every such subblock.
             */
            private String type;
            private String name;
            private String intro;
            private String cover;
            private String logo;
            /**
             * Refers to the nested SubblockBean.ItemsBean (id, type, title, author, link, time),
             * which shadows BlockBean.ItemsBean inside this class; these items have no
             * display_type and no view type.
             */
            private LinkedList<ItemsBean> items;
            /**
             * False until setHasHead runs, unless parsing fills it; it is not transient, so it
             * survives Java serialization.
             */
            private boolean hasHead;

            @Override
            public String getViewType() {
                return "BLOCK" + type;
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public String getIntro() {
                return intro;
            }

            public String getCover() {
                return cover;
            }

            public String getLogo() {
                return logo;
            }

            public LinkedList<ItemsBean> getItems() {
                return items;
            }

            public boolean isHasHead() {
                return hasHead;
            }

            public void setHasHead(boolean hasHead) {
                this.hasHead = hasHead;
            }

            /**
             * 微博/微信号下的一条
             */
            public static class ItemsBean implements Serializable {
                private String id;
                private String type;
                private String title;
                private String author_name;
                private String redirect_url;
                private long create_at;

                public String getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }

                public String getAuthor_name() {
                    return author_name;
                }

                public String getRedirect_url() {
                    return redirect_url;
                }

                public long getCreate_at() {
                    return create_at;
                }
            }
        }

        /**
         * A topic entry; its type is an int, unlike the String types on blocks, and the class has
         * no view type of its own.
         */
        public static class TopicsBean implements Serializable {
            private String id;
            private int type;
            private String name;
            private String intro;
            private String cover;
            private String redirect_url;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getIntro() {
                return intro;
            }

            public String getCover() {
                return cover;
            }

            public String getRedirect_url() {
                return redirect_url;
            }
        }

        /**
         * 直播流: 名称、封面和播放地址
         */
        public static class StreamsBean implements Serializable {
            private String name;
            private String image;
            /**
             * May be null or empty; each entry carries one url.
             */
            private List<LiveUrlsBean> live_urls;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public List<LiveUrlsBean> getLive_urls() {
                return live_urls;
            }

            public static class LiveUrlsBean implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * 政务信息 block 的设置: 请求地址和参数
         */
        public static class SettingBean implements Serializable {
            private String url;
            /**
             * May be null when a block has no settings; check it before reading params.
             */
            private ParamsBean params;

            public String getUrl() {
                return url;
            }

            public ParamsBean getParams() {
                return params;
            }

            public static class ParamsBean implements Serializable {
                private String id;
                private String service_cid;
                private String region;
                private String attribute;
                /**
                 * Text, not a boolean or int, so callers compare strings.
                 */
                private String is_grade;

                public String getId() {
                    return id;
                }

                public String getService_cid() {
                    return service_cid;
                }

                public String getRegion() {
                    return region;
                }

                public String getAttribute() {
                    return attribute;
                }

                public String getIs_grade() {
                    return is_grade;
                }
            }
        }
    }
}
