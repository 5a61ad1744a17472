/*
 * Carries the data for one news list item in public fields and passes it between Android
 * components as a Parcelable. A few methods derive display values from those fields: the first
 * list image, the banner image, a height-to-width ratio, the share cover and the hot-item fold
 * state. setNews_forum_bean copies a forum post into the same fields so it can be shown like other
 * items. The IPlayerBean methods expose id, channel, title, audio link, cover and a detail route
 * for audio playback. writeToParcel and the Parcel constructor must keep the same field order, and
 * nested NewsBean lists travel through this same code.
 */
package com.pribevan.xsb_news_common.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import cn.torvavel.news.listen.IPlayerBean;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player interface is met by urlByIndex, getAudio_url, getRouterUrl, getId, getChannel_id and
 * getList_title, all reading fields of this object; urlByIndex and getRouterUrl also read
 * resources through the XSBCoreApplication instance, which must exist when they are called.
 */
public class NewsBean implements Parcelable, IPlayerBean {
    /**
     * children is not written to a Parcel, so an unparcelled copy has it null.
     */
    public List<BannerListChildrenBean> children;
    /**
     * These counts start at -1, a value no real count takes, so an unassigned count can be told
     * apart from a count of 0; real_read_count is the only one of the four not parcelled and is -1
     * again after unparcelling.
     */
    public long read_count = -1;//阅读数
    public long comment_count = -1;//评论数
    public long like_count = -1;//点赞数
    public long real_read_count = -1;//真实阅读数
    /**
     * activity_status and live_status also default to -1 rather than 0; unlike real_read_count,
     * both survive parcelling.
     */
    public int activity_status = -1;//活动报名状态
    public int live_status = -1;//直播状态
    public String url;
    public String web_view_url;
    public String id;
    public String mlf_id;
    public String tenant_id;
    public String banner_icon;//顶部banner区域
    public long activity_start;//活动开始时间
    public long activity_end;//活动结束时间
    public String list_tag;//列表推荐标签
    public String list_title;//列表标题
    /**
     * When the item is built from a forum post this is set from the picture count: 1 for none, 2
     * for one picture, 3 for two or more; otherwise it is assigned directly.
     */
    public int list_type;//列表类型
    public int doc_type;//文档类型
    public int fixed_number;//固定文章编号
    public String subtitle;//副标题
    public String remark;//简介
    public String icon_url;//图标地址
    /**
     * Starts at 1, not 0, so an item that never sets a style still reports style 1.
     */
    public int carousel_style = 1;//轮播样式
    public int custom_style;//自定义样式
    public int related_count;//相关文章数
    public boolean like_enabled;//文章是否支持点赞
    public String display;
    public String share_url;//分享链接
    public String title;
    /**
     * banner_list, net_work_list, column_news_list and form_list_beans hold nested NewsBean items,
     * which are parcelled recursively through this class's CREATOR.
     */
    public List<NewsBean> banner_list;//轮播图
    public List<NewsBean> net_work_list;
    public String customImgWidth;//自定义预览图宽
    public String customImgHeight;//自定义预览图高
    public String custom_img_width;//自定义文章在列表样式时的预览图宽
    public String custom_img_height;//自定义文章在列表样式时的预览图高
    /**
     * channel_children and local_number_classifications are parcelled through the CREATOR of their
     * own element types.
     */
    public List<NewsLocalNumberBean> channel_children;//二级栏目
    public List<NewsMoreLocalNumberBean> local_number_classifications;//分组信息列表

    public String original_id;//原文ID
    public String original_channel_name;//原文章所在栏目名
    public String original_channel_url;//原文章栏目url地址
    public String src_metadata_id; //源媒资ID
    public int comment_level;//评论等级
    public int mark_read;                 //是否已读

    /**
     * getImagePic, getShareCoverUrl and urlByIndex take element 0 of this list, and
     * getBannerImagePic does so through getImagePic; a null or empty list makes them fall back.
     */
    public List<String> list_pics;//列表图片
    public String video_links;
    public String small_img;//小图
    public long video_duration;//视频时长
    public long video_size;//视频大小

    public int video_status;//视频状态
    public String video_url;//视频地址
    public String channel_id;
    public String channel_code;
    public String category_code;
    public String channel_url; //栏目地址
    public String channel_name;
    public String source_channel_id;
    public String doc_title;//文档标题
    public String summary;
    public String web_link;//跳转地址
    public String sort_number;
    public long published_at;//发表时间
    public String read_count_general;//一般阅读数  用于展示
    public String like_count_general;//一般点赞数  用于展示
    public String comment_count_general;//一般评论数  用于展示
    public int show_type;//列表展示样式
    public boolean support_image_comment;//是否支持图片评论
    public boolean vr;//是否为VR内容
    public boolean cycle_carousel;//轮播是否循环

    public String local_url;

    public String place_number_router_url;//号码链接
    public boolean isUseSelfChannelId;//是否用自己资讯自带的栏目id相关内容

    public List<NewsLocalNumberBean> recommend_list;//推荐号码
    public List<NewsLocalNumberBean> localNumberChildren;//关注的号
    public boolean isNewLocalNumber;

    public String audio_url;//音频链接

    public List<NewsBeanLabelBean> label_list;
    /**
     * useHtmlStyle is not parcelled and comes back false after unparcelling.
     */
    public boolean useHtmlStyle;
    public int banner_style;

    /**
     * isForum is changed only by setNews_forum_bean and the Parcel constructor; news_forum_bean
     * itself is not parcelled, so after unparcelling isForum can be true while news_forum_bean is
     * null.
     */
    private boolean isForum;
    private NewsForumBean news_forum_bean;

    public String currentLocalNumTabChoose;//本地号码tab 当前选中的栏目
    /**
     * op_jump_type and op_jump_address are not parcelled, so an unparcelled copy holds these
     * initial strings again whatever they were set to.
     */
    public String op_jump_type = "无链接";//跳转类型
    public String op_jump_address = "-";//跳转地址
    public String banner_url;
    public int banner_type;

    /**
     * setNews_forum_bean writes "1" here when the forum URL path matches either reporter route and
     * "0" otherwise.
     */
    public String isReporter;//是否是记者，"1"是 "0"否
    public long share_count;
    public String share_count_general;
    public String place_number_name;//号码名称
    public String place_number_url;//号码地址

    public int video_pos;
    public int video_width;//视频宽度
    public int video_height;//视频高度
    public int live_show_type = -1;

    public String live_reminder_set;

    public List<NewsBean> column_news_list;
    public String cardName;
    public List<CommunityVideoBean> video_news_list;//短视频列表
    public boolean followed;//是否已经关注
    public String related_channel_id;
    public String live_notice;

    /**
     * 活动报名数量
     */
    public String activity_register_count;

    /**
     * 播放数，用于展示
     */
    public String play_count_general;

    public String group_name;
    public long group_Id;

    //语音新闻播放状态
    public int voicePlayingStatus;

    public List<NewsBean> form_list_beans;//帖子信息列表
    public String form_more_link;

    //二级栏目的展示数量
    public int custom_show_num = -1;

    public String highlight_fields;//列表高亮搜索关键字

    public boolean is_show_list_title;//列表是否显示标题
    public boolean is_jump_new_page;//是否打开新页面

    public int custom_title_position;//标题位置

    //分享图
    public String share_img;

    public String video_cover;
    //帖子类型
    public int post_type;

    public NewsLocalNumberBean place_number;//对应本地号码
    public String carousel_img_width;
    public String img_width;
    public String header_img_width;
    public String carousel_img_height;
    public String img_height;
    public String header_img_height;

    /**
     * Sets only the type and title; every other field keeps its declared default.
     */
    public NewsBean(int list_type, String list_title) {
        this.list_type = list_type;
        this.list_title = list_title;
    }

    public NewsBean() {
    }

    /**
     * 高宽比，保留四位小数；任一值为空或无法解析时返回 -1
     */
    public static float getHeightWidthProportion(String width, String height) {
        // Divides height by width, scales by 10000, rounds and scales back, keeping four decimals:
        // width "1080" and height "608" give 0.56296… → 5629.6 → 5630 → 0.563. A string
        // Float.parseFloat rejects throws NumberFormatException, which the empty catch turns into
        // the -1 result.
        try {
            if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                float widthValue = Float.parseFloat(width);
                return Math.round(Float.parseFloat(height) / widthValue * 10000.0F) / 10000.0F;
            }
        } catch (Exception e) {
        }
        // Reached when either string is null or empty, or when parsing failed.
        return -1.0F;
    }

    public String getImagePic() {
        // Returns the first list picture, or null when the list is null or empty.
        if (list_pics != null && list_pics.size() != 0) {
            return list_pics.get(0);
        }
        return null;
    }

    /**
     * 优先使用小图，没有时使用列表第一张图
     *
     * @return
     */
    public String getBannerImagePic() {
        // Falls back to getImagePic, so the result can still be null when there is neither a small
        // image nor a list picture.
        return TextUtils.isEmpty(small_img) ? getImagePic() : small_img;
    }

    public String getListTag() {
        return list_tag;
    }

    public String getListTitle() {
        return list_title;
    }

    public boolean isForum() {
        return isForum;
    }

    public NewsForumBean getNews_forum_bean() {
        return news_forum_bean;
    }

    /**
     * 用帖子信息填充资讯字段
     *
     * @param news_forum_bean
     */
    public void setNews_forum_bean(NewsForumBean news_forum_bean) {
        // The reference is stored before the null check, so passing null clears news_forum_bean
        // while leaving every field copied by an earlier call in place.
        this.news_forum_bean = news_forum_bean;
        if (news_forum_bean != null) {
            if (TextUtils.isEmpty(news_forum_bean.link_pic)) {
                list_type = 1;
            } else {
                // list_pics is replaced by a fresh list only on this branch; when link_pic is
                // empty the old list_pics is kept and only list_type changes.
                list_pics = new ArrayList<>();
                // link_pic is a comma-separated list: "a.jpg,b.jpg" becomes two entries and
                // list_type 3. split drops trailing empty strings, so a link_pic of only commas
                // such as "," yields no entries and takes the size 0 branch to list_type 1.
                Collections.addAll(list_pics, news_forum_bean.link_pic.split(","));
                int size = list_pics.size();
                if (size == 0) {
                    list_type = 1;
                } else if (size == 1) {
                    list_type = 2;
                } else {
                    list_type = 3;
                }
            }
            // title and list_title both get the post title; the three count fields below get the
            // post's display strings, while the numeric read_count, like_count and comment_count
            // keep their previous values.
            title = list_title = news_forum_bean.title;
            like_count_general = news_forum_bean.zan_num;
            comment_count_general = news_forum_bean.comment_num;
            read_count_general = news_forum_bean.view_count;
            published_at = news_forum_bean.published_at;
            this.id = news_forum_bean.id;
            this.url = news_forum_bean.getUrl();
            // Only a non-empty URL is parsed; with an empty one isReporter keeps whatever value it
            // had.
            if(!TextUtils.isEmpty(this.url)) {
                Uri uri = Uri.parse(url);
                String path = uri.getPath();
                // Only the path part of the URL is compared with the two router strings from
                // resources, so scheme, host and query parameters do not affect the result.
                boolean Reporter = TextUtils.equals(XSBCoreApplication.getInstance().getString(R.string.are_router_detail_reporter), path)
                        || TextUtils.equals(XSBCoreApplication.getInstance().getString(R.string.are_router_post_newImgText_forum_Reporter), path);
                this.isReporter = Reporter ? "1" : "0";
            }
            this.mark_read = news_forum_bean.mark_read;
            // Overwrites any earlier tag with an empty string.
            this.list_tag = "";
            post_type = news_forum_bean.post_type;

            this.video_duration = news_forum_bean.videoTime;
            this.video_url = news_forum_bean.videoUrl;
            // mlf_id gets the same post id as id.
            this.mlf_id = news_forum_bean.id;
        }
        // Set last and from the argument alone: false for null, true otherwise.
        this.isForum = news_forum_bean != null;
    }

    public Pair<Boolean, String> getShareCoverUrl() {
        // Gives (true, share_img) when share_img is non-empty; otherwise the flag is false and the
        // cover is the first list picture, unless NewsCommonUtils.isListEmpty reports the list
        // empty, in which case it stays "".
        boolean use_other_card = false;
        String cover_url = "";

        if (!TextUtils.isEmpty(share_img)) {
            use_other_card = true;
            cover_url = share_img;
        } else {
            if (!NewsCommonUtils.isListEmpty(list_pics)) {
                cover_url = list_pics.get(0);
            }
        }

        return new Pair<>(use_other_card, cover_url);
    }

    public boolean hotExpand() {
        // Only 1 counts as expanded; the initial -1 and the collapsed 0 both return false.
        return this.foldStatus == 1;
    }

    /**
     * 收起0 展开1
     */
    private int foldStatus = -1;//热点收起/展开状态  -1表示无效 0收起，1展开

    /**
     * Moves foldStatus from -1 to 0 or 1; nothing in this class sets it back to -1, and the value
     * is parcelled.
     */
    public void toggleStatus(boolean isExpand) {
        foldStatus = isExpand ? 1 : 0;
    }

    @Override
    public String urlByIndex() {
        // The first list picture is offered as the player cover only while the
        // news_voice_use_default resource flag is false; when the flag is true or there is no
        // picture, null is returned.
        if (list_pics != null && list_pics.size() != 0&&!XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_voice_use_default)) {
            return list_pics.get(0);
        }
        return null;
    }

    @Override
    public String getAudio_url() {
        return audio_url;
    }

    @Override
    public String getRouterUrl() {
        // Appends id and from_channel query parameters to the route string from resources, turning
        // null into empty text: id "42" with channel_id null gives the route followed by
        // "?id=42&from_channel=". The values are concatenated without URL encoding.
        return XSBCoreApplication.getInstance().getResources().getString(R.string.NewsVoiceDetailActivity) + "?id=" +
                (id == null ? "" : id) + "&from_channel=" + (channel_id == null ? "" : channel_id);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getChannel_id() {
        return channel_id;
    }

    @Override
    public String getList_title() {
        return list_title;
    }

    @Override
    public String toString() {
        // Shows only url after a fixed prefix; no other field appears.
        return "NewsBean{}" + url;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, removed or moved
     * in one method but not the other shifts every later read. Field initializers run before this
     * body, so the unparcelled fields children, real_read_count, useHtmlStyle, news_forum_bean,
     * op_jump_type and op_jump_address take their declared defaults.
     */
    protected NewsBean(Parcel in) {
        display = in.readString();
        banner_icon = in.readString();
        banner_type = in.readInt();
        banner_url = in.readString();
        title = in.readString();
        // Nested NewsBean lists are rebuilt through this class's own CREATOR; a list written as
        // null comes back null rather than empty.
        banner_list = in.createTypedArrayList(CREATOR);
        net_work_list = in.createTypedArrayList(CREATOR);
        customImgWidth = in.readString();
        customImgHeight = in.readString();
        custom_img_width = in.readString();
        custom_img_height = in.readString();
        channel_children = in.createTypedArrayList(NewsLocalNumberBean.CREATOR);
        local_number_classifications = in.createTypedArrayList(NewsMoreLocalNumberBean.CREATOR);
        share_url = in.readString();
        video_duration = in.readLong();
        video_size = in.readLong();
        video_url = in.readString();
        video_status = in.readInt();
        video_links = in.readString();
        id = in.readString();
        mlf_id = in.readString();
        list_title = in.readString();
        list_pics = in.createStringArrayList();
        small_img = in.readString();
        list_tag = in.readString();
        list_type = in.readInt();
        doc_type = in.readInt();
        url = in.readString();
        fixed_number = in.readInt();
        original_id = in.readString();
        original_channel_name = in.readString();
        original_channel_url = in.readString();
        src_metadata_id = in.readString();
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        like_enabled = in.readByte() != 0;
        comment_level = in.readInt();
        channel_id = in.readString();
        channel_name = in.readString();
        channel_code = in.readString();
        category_code = in.readString();
        channel_url = in.readString();
        source_channel_id = in.readString();
        doc_title = in.readString();
        summary = in.readString();
        web_link = in.readString();
        sort_number = in.readString();
        published_at = in.readLong();
        tenant_id = in.readString();
        read_count = in.readLong();
        comment_count = in.readLong();
        like_count = in.readLong();
        activity_start = in.readLong();
        activity_end = in.readLong();
        activity_status = in.readInt();
        live_status = in.readInt();
        live_reminder_set = in.readString();
        show_type = in.readInt();
        subtitle = in.readString();
        remark = in.readString();
        icon_url = in.readString();
        related_count = in.readInt();
        column_news_list = in.createTypedArrayList(CREATOR);
        carousel_style = in.readInt();
        custom_style = in.readInt();
        cardName = in.readString();
        video_news_list = in.createTypedArrayList(CommunityVideoBean.CREATOR);
        read_count_general = in.readString();
        like_count_general = in.readString();
        comment_count_general = in.readString();
        activity_register_count = in.readString();
        place_number_name = in.readString();
        place_number_url = in.readString();
        local_url = in.readString();
        related_channel_id = in.readString();
        place_number_router_url = in.readString();
        live_notice = in.readString();
        mark_read = in.readInt();
        followed = in.readByte() != 0;
        video_pos = in.readInt();
        recommend_list = in.createTypedArrayList(NewsLocalNumberBean.CREATOR);
        localNumberChildren = in.createTypedArrayList(NewsLocalNumberBean.CREATOR);
        video_cover = in.readString();
        video_width = in.readInt();
        video_height = in.readInt();
        live_show_type = in.readInt();
        vr = in.readByte() != 0;
        cycle_carousel = in.readByte() != 0;
        audio_url = in.readString();
        voicePlayingStatus = in.readInt();
        isUseSelfChannelId = in.readByte() != 0;
        banner_style = in.readInt();
        custom_show_num = in.readInt();
        play_count_general = in.readString();
        custom_title_position = in.readInt();
        isNewLocalNumber = in.readByte() != 0;
        currentLocalNumTabChoose = in.readString();
        label_list = in.createTypedArrayList(NewsBeanLabelBean.CREATOR);
        // readParcelable needs a class loader that can load NewsLocalNumberBean; the matching
        // writeParcelable records the class name and also accepts null.
        place_number = in.readParcelable(NewsLocalNumberBean.class.getClassLoader());
        isForum = in.readByte() != 0;
        form_list_beans = in.createTypedArrayList(CREATOR);
        form_more_link = in.readString();
        share_count = in.readLong();
        share_count_general = in.readString();
        // foldStatus is parcelled, so the expanded or collapsed state of a hot item survives the
        // copy.
        foldStatus = in.readInt();
        post_type = in.readInt();
        isReporter = in.readString();
        carousel_img_width = in.readString();
        img_width = in.readString();
        header_img_width = in.readString();
        carousel_img_height = in.readString();
        img_height = in.readString();
        header_img_height = in.readString();
        is_show_list_title = in.readByte() != 0;
        is_jump_new_page = in.readByte() != 0;
        web_view_url = in.readString();
        group_name = in.readString();
        group_Id = in.readLong();
        highlight_fields = in.readString();
        support_image_comment = in.readByte() != 0;
        share_img = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field; it builds each instance
     * through the Parcel constructor.
     */
    public static final Creator<NewsBean> CREATOR = new Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel in) {
            return new NewsBean(in);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the format the Parcel constructor reads; both must change
        // together.
        dest.writeString(display);
        dest.writeString(banner_icon);
        dest.writeInt(banner_type);
        dest.writeString(banner_url);
        dest.writeString(title);
        // writeTypedList writes -1 for a null list and otherwise writes each nested NewsBean
        // through this same method.
        dest.writeTypedList(banner_list);
        dest.writeTypedList(net_work_list);
        dest.writeString(customImgWidth);
        dest.writeString(customImgHeight);
        dest.writeString(custom_img_width);
        dest.writeString(custom_img_height);
        dest.writeTypedList(channel_children);
        dest.writeTypedList(local_number_classifications);
        dest.writeString(share_url);
        dest.writeLong(video_duration);
        dest.writeLong(video_size);
        dest.writeString(video_url);
        dest.writeInt(video_status);
        dest.writeString(video_links);
        dest.writeString(id);
        dest.writeString(mlf_id);
        dest.writeString(list_title);
        dest.writeStringList(list_pics);
        dest.writeString(small_img);
        dest.writeString(list_tag);
        dest.writeInt(list_type);
        dest.writeInt(doc_type);
        dest.writeString(url);
        dest.writeInt(fixed_number);
        dest.writeString(original_id);
        dest.writeString(original_channel_name);
        dest.writeString(original_channel_url);
        dest.writeString(src_metadata_id);
        dest.writeByte((byte) (like_enabled ? 1 : 0));
        dest.writeInt(comment_level);
        dest.writeString(channel_id);
        dest.writeString(channel_name);
        dest.writeString(channel_code);
        dest.writeString(category_code);
        dest.writeString(channel_url);
        dest.writeString(source_channel_id);
        dest.writeString(doc_title);
        dest.writeString(summary);
        dest.writeString(web_link);
        dest.writeString(sort_number);
        dest.writeLong(published_at);
        dest.writeString(tenant_id);
        dest.writeLong(read_count);
        dest.writeLong(comment_count);
        dest.writeLong(like_count);
        dest.writeLong(activity_start);
        dest.writeLong(activity_end);
        dest.writeInt(activity_status);
        dest.writeInt(live_status);
        dest.writeString(live_reminder_set);
        dest.writeInt(show_type);
        dest.writeString(subtitle);
        dest.writeString(remark);
        dest.writeString(icon_url);
        dest.writeInt(related_count);
        dest.writeTypedList(column_news_list);
        dest.writeInt(carousel_style);
        dest.writeInt(custom_style);
        dest.writeString(cardName);
        dest.writeTypedList(video_news_list);
        dest.writeString(read_count_general);
        dest.writeString(like_count_general);
        dest.writeString(comment_count_general);
        dest.writeString(activity_register_count);
        dest.writeString(place_number_name);
        dest.writeString(place_number_url);
        dest.writeString(local_url);
        dest.writeString(related_channel_id);
        dest.writeString(place_number_router_url);
        dest.writeString(live_notice);
        dest.writeInt(mark_read);
        dest.writeByte((byte) (followed ? 1 : 0));
        dest.writeInt(video_pos);
        dest.writeTypedList(recommend_list);
        dest.writeTypedList(localNumberChildren);
        dest.writeString(video_cover);
        dest.writeInt(video_width);
        dest.writeInt(video_height);
        dest.writeInt(live_show_type);
        dest.writeByte((byte) (vr ? 1 : 0));
        dest.writeByte((byte) (cycle_carousel ? 1 : 0));
        dest.writeString(audio_url);
        dest.writeInt(voicePlayingStatus);
        dest.writeByte((byte) (isUseSelfChannelId ? 1 : 0));
        dest.writeInt(banner_style);
        dest.writeInt(custom_show_num);
        dest.writeString(play_count_general);
        dest.writeInt(custom_title_position);
        dest.writeByte((byte) (isNewLocalNumber ? 1 : 0));
        dest.writeString(currentLocalNumTabChoose);
        dest.writeTypedList(label_list);
        // flags are passed on so place_number is written with the same write flags as this object.
        dest.writeParcelable(place_number, flags);
        dest.writeByte((byte) (isForum ? 1 : 0));
        dest.writeTypedList(form_list_beans);
        dest.writeString(form_more_link);
        dest.writeLong(share_count);
        dest.writeString(share_count_general);
        dest.writeInt(foldStatus);
        dest.writeInt(post_type);
        dest.writeString(isReporter);
        dest.writeString(carousel_img_width);
        dest.writeString(img_width);
        dest.writeString(header_img_width);
        dest.writeString(carousel_img_height);
        dest.writeString(img_height);
        dest.writeString(header_img_height);
        dest.writeByte((byte) (is_show_list_title ? 1 : 0));
        dest.writeByte((byte) (is_jump_new_page ? 1 : 0));
        dest.writeString(web_view_url);
        dest.writeString(group_name);
        dest.writeLong(group_Id);
        dest.writeString(highlight_fields);
        dest.writeByte((byte) (support_image_comment ? 1 : 0));
        // share_img is the last value; a field appended at the end of both methods leaves all
        // existing positions unchanged.
        dest.writeString(share_img);
    }
}
